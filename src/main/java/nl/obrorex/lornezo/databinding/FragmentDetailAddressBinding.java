/*
 * Holds typed references to the views of the address detail form and to the AddressDetailViewModel
 * they are bound to, so a fragment can reach each input without looking it up by id. A caller gets
 * an instance through inflate, which inflates fragment_detail_address and returns the concrete
 * binding made for that layout. The caller then hands over the view model with setViewModel. The
 * subclass implements setViewModel and fills mViewModel; getViewModel only returns what was last
 * set, or null before the first call.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel;
import nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter;
import nl.obrorex.lornezo.utils.graphic.CustomSpinner;

import org.lornezo.railplanner.R;

public abstract class FragmentDetailAddressBinding extends ViewDataBinding {
  @NonNull
  public final InputLayoutWithCounter addressAdditional;

  @NonNull
  public final InputLayoutWithCounter city;

  @NonNull
  public final CustomSpinner countryPicker;

  @NonNull
  public final MaterialCheckBox defaultBilling;

  @NonNull
  public final MaterialCheckBox defaultShipping;

  @NonNull
  public final InputLayoutWithCounter firstName;

  @NonNull
  public final InputLayoutWithCounter lastName;

  @NonNull
  public final InputLayoutWithCounter postalCode;

  @NonNull
  public final TextView preferencesLabel;

  @NonNull
  public final CustomSpinner statePicker;

  @NonNull
  public final InputLayoutWithCounter street;

  @Bindable
  protected AddressDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument
   * comes from the inflated layout and is stored once, so every field stays the same view for the
   * binding's lifetime.
   */
  protected FragmentDetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputLayoutWithCounter addressAdditional, InputLayoutWithCounter city,
      CustomSpinner countryPicker, MaterialCheckBox defaultBilling,
      MaterialCheckBox defaultShipping, InputLayoutWithCounter firstName,
      InputLayoutWithCounter lastName, InputLayoutWithCounter postalCode,
      TextView preferencesLabel, CustomSpinner statePicker, InputLayoutWithCounter street) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAdditional = addressAdditional;
    this.city = city;
    this.countryPicker = countryPicker;
    this.defaultBilling = defaultBilling;
    this.defaultShipping = defaultShipping;
    this.firstName = firstName;
    this.lastName = lastName;
    this.postalCode = postalCode;
    this.preferencesLabel = preferencesLabel;
    this.statePicker = statePicker;
    this.street = street;
  }

  public abstract void setViewModel(@Nullable AddressDetailViewModel viewModel);

  @Nullable
  public AddressDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, so the returned root belongs to no view group
    // and the caller must attach it.
    return ViewDataBinding.<FragmentDetailAddressBinding>inflateInternal(inflater, R.layout.fragment_detail_address, null, false, component);
  }
}
