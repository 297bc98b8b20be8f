/*
 * Declares the views and bindable view model of the change-name layout as fields, with factory
 * methods that inflate that layout into a concrete binding; a subclass supplies setViewModel and
 * fills mViewModel.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameViewModel;
import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText;

import org.lornezo.railplanner.R;

/**
 * Exposes each view with an id in the layout as a public final field, set once in the constructor,
 * so fragments reach views through the binding.
 */
public abstract class FragmentChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView counter2;

  @NonNull
  public final LiveErrorTextInputEditText firstname;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final LiveErrorTextInputEditText lastname;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @Bindable
  protected ChangeNameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the view arguments are
   * taken from the mapped view array in the order of this parameter list.
   */
  protected FragmentChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, TextView counter2, LiveErrorTextInputEditText firstname,
      TextView lastNameTitle, LiveErrorTextInputEditText lastname, ConstraintLayout linearLayout,
      MaterialButton materialButton, TextInputLayout textInputLayout,
      TextInputLayout textInputLayout2, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.counter2 = counter2;
    this.firstname = firstname;
    this.lastNameTitle = lastNameTitle;
    this.lastname = lastname;
    this.linearLayout = linearLayout;
    this.materialButton = materialButton;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public abstract void setViewModel(@Nullable ChangeNameViewModel viewModel);

  @Nullable
  public ChangeNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with a binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to its
    // container.
    return ViewDataBinding.<FragmentChangeNameBinding>inflateInternal(inflater, R.layout.fragment_change_name, null, false, component);
  }
}
