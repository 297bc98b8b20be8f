/*
 * Binds the dialog_toggle_options layout: a NestedScrollView root plus a MaterialButton, an
 * ImageView, a TextView and the app's GeneralNavItemView and FeedbackBlock views, all exposed as
 * typed fields. inflate builds the views and passes the root to bind. bind resolves the five ids
 * in order and constructs the binding only if every one is found; otherwise it throws a
 * NullPointerException with the first absent id's name.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public final class DialogToggleOptionsBinding implements ViewBinding {
    /**
     * bind casts the root to NestedScrollView, so the layout must use one as its top element.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton actionBtn;

    @NonNull
    public final ImageView dialogFeedbackClose;

    @NonNull
    public final TextView dialogOptionsTitle;

    @NonNull
    public final GeneralNavItemView switchNavItem;

    @NonNull
    public final FeedbackBlock toggleDialogFeedbackBlock;

    /**
     * Called from bind alone, after each lookup succeeded, so all fields are non-null.
     */
    private DialogToggleOptionsBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton actionBtn, @NonNull ImageView dialogFeedbackClose,
            @NonNull TextView dialogOptionsTitle, @NonNull GeneralNavItemView switchNavItem,
            @NonNull FeedbackBlock toggleDialogFeedbackBlock) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.dialogFeedbackClose = dialogFeedbackClose;
        this.dialogOptionsTitle = dialogOptionsTitle;
        this.switchNavItem = switchNavItem;
        this.toggleDialogFeedbackBlock = toggleDialogFeedbackBlock;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToggleOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so inflate returns the new root, not parent; parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_toggle_options, parent, false);
        // parent must be non-null when this flag is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToggleOptionsBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn and reports the first one missing.
        int id;
        // Example: if switchNavItem is missing, the first three lookups succeed and id becomes
        // R.id.switchNavItem. The null result breaks out, and the message names switchNavItem;
        // toggleDialogFeedbackBlock is not searched.
        missingId: {
            id = R.id.action_btn;
            MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.dialog_feedback_close;
            ImageView dialogFeedbackClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogFeedbackClose == null) {
                break missingId;
            }

            id = R.id.dialog_options_title;
            TextView dialogOptionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogOptionsTitle == null) {
                break missingId;
            }

            id = R.id.switchNavItem;
            // The found view is cast to GeneralNavItemView on assignment, so a view of another
            // class under this id throws ClassCastException instead of reaching the null check.
            GeneralNavItemView switchNavItem = ViewBindings.findChildViewById(rootView, id);
            if (switchNavItem == null) {
                break missingId;
            }

            id = R.id.toggleDialogFeedbackBlock;
            FeedbackBlock toggleDialogFeedbackBlock = ViewBindings.findChildViewById(rootView, id);
            if (toggleDialogFeedbackBlock == null) {
                break missingId;
            }

            return new DialogToggleOptionsBinding((NestedScrollView) rootView, actionBtn,
                    dialogFeedbackClose, dialogOptionsTitle, switchNavItem,
                    toggleDialogFeedbackBlock);
        }
        // getResourceName maps the held id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
