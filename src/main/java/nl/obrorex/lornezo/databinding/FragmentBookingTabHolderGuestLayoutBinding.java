/*
 * Declares the guest layout view and the view model slot for the binding that handles users who
 * are not logged in. An implementing subclass supplies setViewModel and the binding logic.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel;

public abstract class FragmentBookingTabHolderGuestLayoutBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; getViewModel returns it, or null before any model is
     * set.
     */
    @Bindable
    protected BookingViewModel mViewModel;

    @NonNull
    public final LinearLayout guestLayout;

    protected FragmentBookingTabHolderGuestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         LinearLayout guestLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestLayout = guestLayout;
    }

    public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }
}
