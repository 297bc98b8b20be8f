/*
 * Declares the data-binding contract for the redeem-pass screen. It exposes its input fields,
 * labels, stepper, terms checkbox and redeem button as final references, plus a bindable
 * RedeemPassViewModel slot. Instances come from inflate, which asks the data binding runtime to
 * inflate activity_redeem_pass. That call returns a concrete subclass, which supplies
 * setViewModel. The view fields are set once in the constructor; the view model can be swapped
 * later through setViewModel.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassViewModel;
import nl.obrorex.lornezo.ui.utils.StepperView;

import org.lornezo.railplanner.R;

/**
 * Abstract because the view-model wiring is left to a subclass. Callers use only this type and
 * obtain instances through inflate.
 */
public abstract class ActivityRedeemPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final TextInputEditText passNumber;

  @NonNull
  public final TextInputLayout passNumberLayout;

  @NonNull
  public final TextView passNumberTitle;

  @NonNull
  public final MaterialButton redeemPassBtn;

  @NonNull
  public final Space space;

  @NonNull
  public final StepperView stepper;

  @NonNull
  public final MaterialCheckBox termsCheckbox;

  @NonNull
  public final TextView title;

  @Bindable
  protected RedeemPassViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observed
   * fields from it. The remaining arguments become the final view references.
   */
  protected ActivityRedeemPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView current, TextView description, TextInputEditText lastName,
      TextInputLayout lastNameLayout, TextView lastNameTitle, TextInputEditText passNumber,
      TextInputLayout passNumberLayout, TextView passNumberTitle, MaterialButton redeemPassBtn,
      Space space, StepperView stepper, MaterialCheckBox termsCheckbox, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.current = current;
    this.description = description;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.lastNameTitle = lastNameTitle;
    this.passNumber = passNumber;
    this.passNumberLayout = passNumberLayout;
    this.passNumberTitle = passNumberTitle;
    this.redeemPassBtn = redeemPassBtn;
    this.space = space;
    this.stepper = stepper;
    this.termsCheckbox = termsCheckbox;
    this.title = title;
  }

  /**
   * Implemented by the concrete subclass. Passing null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable RedeemPassViewModel viewModel);

  @Nullable
  public RedeemPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRedeemPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ActivityRedeemPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with no parent and no attachment, and returns the
    // binding the data binding runtime maps to this layout. The cast narrows it to this abstract
    // type.
    return (ActivityRedeemPassBinding)ViewDataBinding.<ActivityRedeemPassBinding>inflateInternal(inflater, R.layout.activity_redeem_pass, null, false, component);
  }
}
