/*
 * Declares the data-binding view of R.layout.activity_pass_activate, with four child views and an
 * ActivatePassViewModel variable. ActivityPassActivateBindingImpl supplies setViewModel and the
 * binding logic. The inflate overloads build the layout with no parent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel;
import nl.obrorex.lornezo.ui.utils.StepperView;

import org.lornezo.railplanner.R;

public abstract class ActivityPassActivateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public final TextView current;

  @NonNull
  public final StepperView stepper;

  /**
   * Written by the setViewModel implementation and read back by getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected ActivatePassViewModel mViewModel;

  protected ActivityPassActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, FragmentContainerView contentFrame, TextView current,
      StepperView stepper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentFrame = contentFrame;
    this.current = current;
    this.stepper = stepper;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so views refresh on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ActivatePassViewModel viewModel);


  @Nullable

  public ActivatePassViewModel getViewModel() {

    return mViewModel;

  }

  @NonNull
  public static ActivityPassActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPassActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attach set to false, so the root has no container layout
    // params.
    return ViewDataBinding.<ActivityPassActivateBinding>inflateInternal(inflater, R.layout.activity_pass_activate, null, false, component);
  }
}
