/*
 * Declares the data-binding holder for the item_reservation_country_list layout, which exposes no
 * views of its own and carries a ReservationCountryItem for a subclass to bind. The inflate
 * overloads build it from that layout, and the shorter one supplies the default binding component.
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

import nl.obrorex.lornezo.ui.reservation.search.ReservationCountryItem;

import org.lornezo.railplanner.R;

public abstract class ItemReservationCountryListBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setItem; no getter is declared here, so subclasses read the
   * field directly.
   */
  @Bindable
  protected ReservationCountryItem mItem;

  protected ItemReservationCountryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ReservationCountryItem item);

  @NonNull
  public static ItemReservationCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed country-list layout, forwarding root and attachToRoot unchanged.
    return ViewDataBinding.<ItemReservationCountryListBinding>inflateInternal(inflater, R.layout.item_reservation_country_list, root, attachToRoot, component);
  }
}
