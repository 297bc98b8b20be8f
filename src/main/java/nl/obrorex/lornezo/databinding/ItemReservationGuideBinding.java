/*
 * Declares the view fields and the ReservationItem variable for the item_reservation_guide layout,
 * and ItemReservationGuideBindingImpl fills them and implements setReservationItem. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, which inflates the layout and returns the
 * binding typed as this class.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.reservation.ReservationItem;

import org.lornezo.railplanner.R;

public abstract class ItemReservationGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reservationExpandedContainer;

  @NonNull
  public final TextView txtReservationDesc;

  @NonNull
  public final MaterialButton websiteButton;

  @NonNull
  public final MaterialButton websiteButtonLornezo;

  /**
   * Holds the last item passed to setReservationItem, and subclasses read it when they rebind.
   */
  @Bindable
  protected ReservationItem mReservationItem;

  /**
   * The views arrive already resolved from the layout. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ItemReservationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reservationExpandedContainer, TextView txtReservationDesc,
      MaterialButton websiteButton, MaterialButton websiteButtonLornezo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationExpandedContainer = reservationExpandedContainer;
    this.txtReservationDesc = txtReservationDesc;
    this.websiteButton = websiteButton;
    this.websiteButtonLornezo = websiteButtonLornezo;
  }

  public abstract void setReservationItem(@Nullable ReservationItem reservationItem);

  @NonNull
  public static ItemReservationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the guide layout id so that the binding created for that layout is returned, typed as
    // ItemReservationGuideBinding.
    return ViewDataBinding.<ItemReservationGuideBinding>inflateInternal(inflater, R.layout.item_reservation_guide, root, attachToRoot, component);
  }
}
