/*
 * Declares the views and the bindable view model of the booking tab holder layout, leaving
 * setViewModel to a subclass. inflate passes the layout, a null parent and the binding component
 * to the shared inflateInternal helper and casts the result to this type.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel;

import org.lornezo.railplanner.R;

public abstract class FragmentBookingTabHolderBinding extends ViewDataBinding {
  /**
   * A nested binding object for the empty-state part of the layout rather than a plain view.
   */
  @NonNull
  public final FragmentBookingTabHolderEmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout layoutBookings;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read through getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * _localFieldCount is handed to the superclass, which uses it to size its observed-field
   * tracking.
   */
  protected FragmentBookingTabHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentBookingTabHolderEmptyLayoutBinding emptyLayout, LinearLayout layoutBookings,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.layoutBookings = layoutBookings;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBookingTabHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ((FragmentBookingTabHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_tab_holder, null, false, bindingComponent));
  }
}
