/*
 * Wraps the item_reservation_title layout, a lone TextView root, so binding consists of casting
 * the root and keeping it for getRoot.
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
public final class ItemReservationTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemReservationTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReservationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent's layout params without attaching the view. Attachment
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_reservation_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReservationTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast is the only check on the root's type beyond the null test above.
        return new ItemReservationTitleBinding((android.widget.TextView) rootView);
    }
}
