/*
 * Declares the views of the address list item and the bindable address row they show, and leaves
 * to a subclass how that row is applied. The inflate methods build the item_address layout through
 * the data binding runtime, which returns the concrete binding; callers then supply a row with
 * setAddress.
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

import nl.obrorex.lornezo.ui.menu.myprofile.address.list.AddressAdapter;

import org.lornezo.railplanner.R;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final View divider;

  /**
   * Holds the last row passed to setAddress; getAddress returns it unchanged and gives null until
   * a row has been set.
   */
  @Bindable
  protected AddressAdapter.AddressRowData mAddress;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.divider = divider;
  }

  public abstract void setAddress(@Nullable
      AddressAdapter.AddressRowData address);

  @Nullable
  public AddressAdapter.AddressRowData getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }
}
