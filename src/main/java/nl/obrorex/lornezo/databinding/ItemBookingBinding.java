/*
 * Declares the four text views of a booking list item and the bindable booking they show, with the
 * binding logic supplied by a subclass. Inflation goes through the data binding runtime for the
 * item_booking layout, and callers then pass a booking to setBooking.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.data.source.booking.Booking;

import org.lornezo.railplanner.R;

public abstract class ItemBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView6;

  /**
   * Holds the booking last passed to setBooking; getBooking returns it, or null before one has
   * been set.
   */
  @Bindable
  protected Booking mBooking;

  protected ItemBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView separator, TextView status, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.separator = separator;
    this.status = status;
    this.textView6 = textView6;
  }

  public abstract void setBooking(@Nullable Booking booking);

  @Nullable
  public Booking getBooking() {
    return mBooking;
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate forwards DataBindingUtil's default component to this overload,
    // which inflates item_booking and returns the concrete binding.
    return ViewDataBinding.<ItemBookingBinding>inflateInternal(inflater, R.layout.item_booking, root, attachToRoot, component);
  }
}
