/*
 * Declares the binding type for the reservation screen. It exposes the reservation RecyclerView
 * and holds the bindable ReservationViewModel that subclasses set through setViewModel. Its static
 * inflate methods load R.layout.fragment_reservation: the three-argument form passes the default
 * binding component to the four-argument form, which calls inflateInternal.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.reservation.ReservationViewModel;

import org.lornezo.railplanner.R;

public abstract class FragmentReservationBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerReservationList;

    @Bindable
    protected ReservationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields a subclass may register; the list view
     * is stored once here.
     */
    protected FragmentReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerReservationList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerReservationList = recyclerReservationList;
    }

    public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

    @NonNull
    public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag are passed through unchanged, so the caller decides whether
        // the inflated root is added to the parent.
        return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, root, attachToRoot, component);
    }

}
