/*
 * Declares the binding type for the reset-password screen. It exposes the email input and the
 * send-link button, and holds a bindable ResetPasswordViewModel with a getter and an abstract
 * setter. Its inflate methods load R.layout.fragment_reset_password, the one-argument form
 * supplying the default binding component.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordViewModel;

import org.lornezo.railplanner.R;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText email;
    @NonNull
    public final com.google.android.material.button.MaterialButton sendLink;

    @Bindable
    protected ResetPasswordViewModel mViewModel;

    protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText email
        , com.google.android.material.button.MaterialButton sendLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.sendLink = sendLink;
    }

    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  /**
   * Returns whatever view model was last stored by the subclass's setViewModel, or null before one
   * is set.
   */
  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false yields a detached root view, and LayoutInflater
        // then ignores the root's layout parameters.
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
    }

}
