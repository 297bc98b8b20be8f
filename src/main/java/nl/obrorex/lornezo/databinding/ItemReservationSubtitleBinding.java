/*
 * Wraps the item_reservation_subtitle layout, whose root is a single TextView, so the binding
 * holds only that view and returns it from getRoot.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.lornezo.railplanner.R;

@SuppressWarnings("NullableProblems")
public final class ItemReservationSubtitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemReservationSubtitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReservationSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the parent supplies layout params. It is added
        // explicitly below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_reservation_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReservationSubtitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed. A root that is not a TextView throws ClassCastException.
        return new ItemReservationSubtitleBinding((android.widget.TextView) rootView);
    }
}
