/*
 * Declares the change-password layout's views and its bindable ChangePasswordViewModel, plus
 * inflate methods that build the binding for that layout; a subclass implements setViewModel and
 * the binding logic.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel;
import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText;

import org.lornezo.railplanner.R;

/**
 * Holds three LiveErrorTextInputEditText inputs alongside a LinearLayout, a MaterialButton and one
 * TextInputLayout, all final and assigned once in the constructor.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LiveErrorTextInputEditText currentPassword;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final LiveErrorTextInputEditText newPassword;

  @NonNull
  public final LiveErrorTextInputEditText newPasswordRepeat;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Stays null until the subclass's setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveErrorTextInputEditText currentPassword, LinearLayout linearLayout,
      MaterialButton materialButton, LiveErrorTextInputEditText newPassword,
      LiveErrorTextInputEditText newPasswordRepeat, TextInputLayout textInputLayout) {
    // _localFieldCount passes through to ViewDataBinding as the number of observable slots the
    // subclass manages.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPassword = currentPassword;
    this.linearLayout = linearLayout;
    this.materialButton = materialButton;
    this.newPassword = newPassword;
    this.newPasswordRepeat = newPasswordRepeat;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with a binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_change_password with no parent and without attaching; the caller attaches
    // the returned root.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }
}
