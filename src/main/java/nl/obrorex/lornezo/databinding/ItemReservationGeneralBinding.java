/*
 * Wraps the item_reservation_general layout, whose root is itself a GeneralNavItemView, so the
 * binding holds only that root and returns it from getRoot.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView;

import org.lornezo.railplanner.R;

@SuppressWarnings("NullableProblems")
public final class ItemReservationGeneralBinding implements ViewBinding {
    @NonNull
    private final GeneralNavItemView rootView;

    private ItemReservationGeneralBinding(@NonNull GeneralNavItemView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public GeneralNavItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReservationGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the parent supplies layout params, then
        // attaches explicitly below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_reservation_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReservationGeneralBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done. A root of any other type throws ClassCastException.
        return new ItemReservationGeneralBinding((nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView) rootView);
    }
}
