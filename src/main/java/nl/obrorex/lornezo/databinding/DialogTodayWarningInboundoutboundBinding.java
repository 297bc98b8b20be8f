/*
 * Binds the dialog_today_warning_inboundoutbound layout, exposing its ConstraintLayout root, two
 * MaterialButtons and three TextViews as typed final fields. inflate creates the views and passes
 * the root to bind, the single place the constructor is called. bind looks the five ids up in
 * order and throws a NullPointerException naming the first it cannot find, so a binding never
 * exists with a view absent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class DialogTodayWarningInboundoutboundBinding implements ViewBinding {
    /**
     * Handed out by getRoot; bind casts the incoming view to ConstraintLayout, which throws if the
     * layout's top element is another type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancelActivationInboundOutboundButton;

    @NonNull
    public final MaterialButton confirmActivationInboundOutboundButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView useInboundOutboundFaq;

    /**
     * All five views arrive already checked non-null by bind and are stored once.
     */
    private DialogTodayWarningInboundoutboundBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton cancelActivationInboundOutboundButton,
            @NonNull MaterialButton confirmActivationInboundOutboundButton,
            @NonNull TextView description, @NonNull TextView title,
            @NonNull TextView useInboundOutboundFaq) {
        this.rootView = rootView;
        this.cancelActivationInboundOutboundButton = cancelActivationInboundOutboundButton;
        this.confirmActivationInboundOutboundButton = confirmActivationInboundOutboundButton;
        this.description = description;
        this.title = title;
        this.useInboundOutboundFaq = useInboundOutboundFaq;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTodayWarningInboundoutboundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but with attachToRoot false gives the root the parent's layout
        // params while still returning the root itself, which bind requires.
        View root = inflater.inflate(R.layout.dialog_today_warning_inboundoutbound, parent, false);
        // With true here, parent cannot be null, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTodayWarningInboundoutboundBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn and reports the first one missing.
        int id;
        // Example: if title is missing, both buttons and description resolve and id becomes
        // R.id.title. Its lookup is null, the break lands after the block, and the message names
        // title, leaving useInboundOutboundFaq unchecked.
        missingId: {
            id = R.id.cancelActivationInboundOutboundButton;
            MaterialButton cancelActivationInboundOutboundButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelActivationInboundOutboundButton == null) {
                break missingId;
            }

            id = R.id.confirmActivationInboundOutboundButton;
            MaterialButton confirmActivationInboundOutboundButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmActivationInboundOutboundButton == null) {
                break missingId;
            }

            // R.id.description is also looked up by the pass verification binding; the search is
            // limited to views under rootView, so the same id in another layout does not
            // interfere.
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.useInboundOutboundFaq;
            TextView useInboundOutboundFaq = ViewBindings.findChildViewById(rootView, id);
            if (useInboundOutboundFaq == null) {
                break missingId;
            }

            return new DialogTodayWarningInboundoutboundBinding((ConstraintLayout) rootView,
                    cancelActivationInboundOutboundButton, confirmActivationInboundOutboundButton,
                    description, title, useInboundOutboundFaq);
        }
        // getResourceName gives the full package:type/entry name of the id held when the break
        // fired.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
