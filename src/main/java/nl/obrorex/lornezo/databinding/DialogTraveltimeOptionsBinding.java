/*
 * Binds the dialog_traveltime_options layout, exposing its FrameLayout root and six child views,
 * including a RecyclerView and the app's FeedbackBlock, as typed final fields. inflate creates the
 * views and passes the root to bind, the only caller of the constructor. bind resolves the six ids
 * in a fixed order and throws a NullPointerException naming the first one absent, so a binding is
 * never built around a partial layout.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public final class DialogTraveltimeOptionsBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts its argument to FrameLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton actionBtn;

    @NonNull
    public final ImageView dialogFeedbackClose;

    @NonNull
    public final TextView dialogOptionsReset;

    @NonNull
    public final TextView dialogOptionsTitle;

    @NonNull
    public final FeedbackBlock travelTimeFeedbackBlock;

    @NonNull
    public final RecyclerView travelTimeRecyclerView;

    /**
     * Each argument was found non-null in bind before this runs, and the fields are set once.
     */
    private DialogTraveltimeOptionsBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton actionBtn, @NonNull ImageView dialogFeedbackClose,
            @NonNull TextView dialogOptionsReset, @NonNull TextView dialogOptionsTitle,
            @NonNull FeedbackBlock travelTimeFeedbackBlock,
            @NonNull RecyclerView travelTimeRecyclerView) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.dialogFeedbackClose = dialogFeedbackClose;
        this.dialogOptionsReset = dialogOptionsReset;
        this.dialogOptionsTitle = dialogOptionsTitle;
        this.travelTimeFeedbackBlock = travelTimeFeedbackBlock;
        this.travelTimeRecyclerView = travelTimeRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTraveltimeOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the root that bind needs rather than parent,
        // while parent still provides layout params.
        View root = inflater.inflate(R.layout.dialog_traveltime_options, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTraveltimeOptionsBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn and reports the first one missing.
        int id;
        // Example: if travelTimeRecyclerView is absent, five lookups succeed and id becomes
        // R.id.travelTimeRecyclerView. The sixth lookup returns null, and the break reaches the
        // throw with that id, so the message names travelTimeRecyclerView.
        missingId: {
            // action_btn, dialog_feedback_close and dialog_options_title are also looked up by the
            // toggle options binding; each search stays under rootView, so sharing ids across the
            // two layouts causes no clash.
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

            id = R.id.dialog_options_reset;
            TextView dialogOptionsReset = ViewBindings.findChildViewById(rootView, id);
            if (dialogOptionsReset == null) {
                break missingId;
            }

            id = R.id.dialog_options_title;
            TextView dialogOptionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogOptionsTitle == null) {
                break missingId;
            }

            id = R.id.travelTimeFeedbackBlock;
            // Assignment casts the found view to FeedbackBlock, so a view of another class under
            // this id throws ClassCastException rather than being reported as missing.
            FeedbackBlock travelTimeFeedbackBlock = ViewBindings.findChildViewById(rootView, id);
            if (travelTimeFeedbackBlock == null) {
                break missingId;
            }

            id = R.id.travelTimeRecyclerView;
            RecyclerView travelTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (travelTimeRecyclerView == null) {
                break missingId;
            }

            return new DialogTraveltimeOptionsBinding((FrameLayout) rootView, actionBtn,
                    dialogFeedbackClose, dialogOptionsReset, dialogOptionsTitle,
                    travelTimeFeedbackBlock, travelTimeRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
