/*
 * Binds the dialog_two_choices layout, exposing its LinearLayout root and seven children as typed
 * final fields: three TextViews, an AppCompatCheckBox, an ImageView and two MaterialButtons.
 * inflate creates the views and passes the root to bind. bind resolves the seven ids in order and
 * builds the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class DialogTwoChoicesBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one or a
     * ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatCheckBox dontAskAgain;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView infoLink;

    @NonNull
    public final MaterialButton negative;

    @NonNull
    public final MaterialButton positive;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind after all seven lookups succeeded, so every field is non-null.
     */
    private DialogTwoChoicesBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
            @NonNull AppCompatCheckBox dontAskAgain, @NonNull ImageView icon,
            @NonNull TextView infoLink, @NonNull MaterialButton negative,
            @NonNull MaterialButton positive, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.dontAskAgain = dontAskAgain;
        this.icon = icon;
        this.infoLink = infoLink;
        this.negative = negative;
        this.positive = positive;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTwoChoicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the new root rather than parent, which bind
        // needs; parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_two_choices, parent, false);
        // parent has to be non-null when attaching, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTwoChoicesBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn and reports the first one missing.
        int id;
        // Example: if infoLink is missing, description, dont_ask_again and icon resolve and id
        // becomes R.id.infoLink. Its lookup returns null, and the break reaches the throw with
        // that id, so the message names infoLink while negative, positive and title go unchecked.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.dont_ask_again;
            // The result is cast to AppCompatCheckBox on assignment, so a view of another class
            // under this id throws ClassCastException instead of the missing-view message.
            AppCompatCheckBox dontAskAgain = ViewBindings.findChildViewById(rootView, id);
            if (dontAskAgain == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.infoLink;
            TextView infoLink = ViewBindings.findChildViewById(rootView, id);
            if (infoLink == null) {
                break missingId;
            }

            id = R.id.negative;
            MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
            if (negative == null) {
                break missingId;
            }

            id = R.id.positive;
            MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
            if (positive == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogTwoChoicesBinding((LinearLayout) rootView, description, dontAskAgain,
                    icon, infoLink, negative, positive, title);
        }
        // getResourceName expands the last id assigned before the break into its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
