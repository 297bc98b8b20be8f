/*
 * Declares the views of the traveller details bottom sheet and a Traveller binding variable. A
 * subclass passes the views into the constructor and, when it binds, fills the value text views
 * from mTraveller.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.data.source.booking.Traveller;

public abstract class FragmentTravellerBottomSheetBinding extends ViewDataBinding {
  @Bindable
  protected Traveller mTraveller;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final TextView birthDateTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView idNumberTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView passReference;

  @NonNull
  public final TextView passReferenceTitle;

  @NonNull
  public final TextView passType;

  @NonNull
  public final TextView passTypeTitle;

  @NonNull
  public final TextView residence;

  @NonNull
  public final TextView residenceTitle;

  @NonNull
  public final TextView title;

  /**
   * The views are stored by parameter position, so callers must pass them in exactly this order;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentTravellerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView birthDate, TextView birthDateTitle, ImageView close,
      View divider1, View divider2, TextView idNumber, TextView idNumberTitle, TextView name,
      TextView nameTitle, TextView passReference, TextView passReferenceTitle, TextView passType,
      TextView passTypeTitle, TextView residence, TextView residenceTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = birthDate;
    this.birthDateTitle = birthDateTitle;
    this.close = close;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.idNumber = idNumber;
    this.idNumberTitle = idNumberTitle;
    this.name = name;
    this.nameTitle = nameTitle;
    this.passReference = passReference;
    this.passReferenceTitle = passReferenceTitle;
    this.passType = passType;
    this.passTypeTitle = passTypeTitle;
    this.residence = residence;
    this.residenceTitle = residenceTitle;
    this.title = title;
  }
}
