/*
 * Declares the data-binding holder for the item_reservation_expandable layout. It exposes a header
 * GeneralNavItemView and two MaterialButton website buttons, and keeps a ReservationExpandableRow
 * for a subclass to bind. Instances come from the inflate overloads. setData is abstract, and no
 * getter for the row is declared.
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

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView;
import nl.obrorex.lornezo.ui.reservation.ReservationExpandableRow;

import org.lornezo.railplanner.R;

public abstract class ItemReservationExpandableBinding extends ViewDataBinding {
  @NonNull
  public final GeneralNavItemView header;

  @NonNull
  public final MaterialButton websiteButton;

  @NonNull
  public final MaterialButton websiteButtonLornezo;

  /**
   * Holds the row last passed to setData; it is null until one is set and is read directly by
   * subclasses.
   */
  @Bindable
  protected ReservationExpandableRow mData;

  protected ItemReservationExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralNavItemView header, MaterialButton websiteButton,
      MaterialButton websiteButtonLornezo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.websiteButton = websiteButton;
    this.websiteButtonLornezo = websiteButtonLornezo;
  }

  public abstract void setData(@Nullable ReservationExpandableRow data);

  @NonNull
  public static ItemReservationExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is inflated; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<ItemReservationExpandableBinding>inflateInternal(inflater, R.layout.item_reservation_expandable, root, attachToRoot, component);
  }
}
