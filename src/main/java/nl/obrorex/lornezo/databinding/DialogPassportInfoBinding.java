/*
 * Binds the dialog_passport_info layout, exposing its ScrollView root, two ImageView and TextView
 * pairs and a MaterialButton as typed fields. inflate creates the views and hands the root to
 * bind. bind resolves the five ids in a fixed order and builds the binding only when all are
 * present; otherwise it throws, naming the first absent id. Only the three-argument inflate
 * exists, so callers wanting no parent pass null and false.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class DialogPassportInfoBinding implements ViewBinding {
    /**
     * bind casts its argument to ScrollView, so a layout whose top element is another type throws
     * ClassCastException there.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView nationalidIcon;

    @NonNull
    public final TextView nationalidTitle;

    @NonNull
    public final ImageView passportIcon;

    @NonNull
    public final TextView passportTitle;

    @NonNull
    public final MaterialButton understood;

    /**
     * Every argument comes from a successful lookup in bind, so the fields never hold null.
     */
    private DialogPassportInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView nationalidIcon,
            @NonNull TextView nationalidTitle, @NonNull ImageView passportIcon,
            @NonNull TextView passportTitle, @NonNull MaterialButton understood) {
        this.rootView = rootView;
        this.nationalidIcon = nationalidIcon;
        this.nationalidTitle = nationalidTitle;
        this.passportIcon = passportIcon;
        this.passportTitle = passportTitle;
        this.understood = understood;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPassportInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created with parent for layout params but not attached, so the returned View
        // is the new root, not parent.
        View root = inflater.inflate(R.layout.dialog_passport_info, parent, false);
        // Attaching needs a non-null parent; a null one combined with true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPassportInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn and reports the first one missing.
        int id;
        // Example: if passport_icon is missing, the two nationalid views are found and id is set
        // to R.id.passport_icon. The null result breaks out, and the thrown message names
        // passport_icon; passport_title and understood are never looked up.
        missingId: {
            id = R.id.nationalid_icon;
            ImageView nationalidIcon = ViewBindings.findChildViewById(rootView, id);
            if (nationalidIcon == null) {
                break missingId;
            }

            id = R.id.nationalid_title;
            TextView nationalidTitle = ViewBindings.findChildViewById(rootView, id);
            if (nationalidTitle == null) {
                break missingId;
            }

            id = R.id.passport_icon;
            ImageView passportIcon = ViewBindings.findChildViewById(rootView, id);
            if (passportIcon == null) {
                break missingId;
            }

            id = R.id.passport_title;
            TextView passportTitle = ViewBindings.findChildViewById(rootView, id);
            if (passportTitle == null) {
                break missingId;
            }

            id = R.id.understood;
            MaterialButton understood = ViewBindings.findChildViewById(rootView, id);
            if (understood == null) {
                break missingId;
            }

            return new DialogPassportInfoBinding((ScrollView) rootView, nationalidIcon,
                    nationalidTitle, passportIcon, passportTitle, understood);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
