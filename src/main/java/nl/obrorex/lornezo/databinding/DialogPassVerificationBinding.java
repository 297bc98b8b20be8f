/*
 * Wraps the dialog_pass_verification layout, giving callers its ConstraintLayout root and five
 * child views as typed final fields. Both inflate overloads finish in bind. bind finds every child
 * by id under the root before it calls the private constructor, so a layout lacking any of the ids
 * throws a NullPointerException instead of yielding a partial binding.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class DialogPassVerificationBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView description;

    @NonNull
    public final EditText passCoverCode;

    @NonNull
    public final TextView passNumberHeader;

    /**
     * Only bind calls this, and only once every lookup has succeeded, which keeps each field
     * non-null.
     */
    private DialogPassVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinue, @NonNull ImageView closeBtn,
            @NonNull TextView description, @NonNull EditText passCoverCode,
            @NonNull TextView passNumberHeader) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.closeBtn = closeBtn;
        this.description = description;
        this.passCoverCode = passCoverCode;
        this.passNumberHeader = passNumberHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Behaves like the three-argument form with no parent and no attaching, so the root gets no
     * layout params from a container.
     */
    @NonNull
    public static DialogPassVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPassVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater would otherwise return the parent, not
        // the root that bind needs; passing parent still gives the root its layout params.
        View root = inflater.inflate(R.layout.dialog_pass_verification, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPassVerificationBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn and reports the first one missing.
        int id;
        // Example: with closeBtn absent, btnContinue is found and id becomes R.id.closeBtn. That
        // lookup returns null, and the break skips the return with id still set, so the message
        // names closeBtn and the last three ids go unchecked.
        missingId: {
            id = R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.passCoverCode;
            EditText passCoverCode = ViewBindings.findChildViewById(rootView, id);
            if (passCoverCode == null) {
                break missingId;
            }

            id = R.id.passNumberHeader;
            TextView passNumberHeader = ViewBindings.findChildViewById(rootView, id);
            if (passNumberHeader == null) {
                break missingId;
            }

            return new DialogPassVerificationBinding((ConstraintLayout) rootView, btnContinue,
                    closeBtn, description, passCoverCode, passNumberHeader);
        }
        // getResourceName expands the numeric id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
