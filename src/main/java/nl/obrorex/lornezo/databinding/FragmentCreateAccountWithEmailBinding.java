/*
 * Declares the data-binding type for the email sign-up form. It holds name, email, password and
 * repeated-password inputs, a checkbox with its text and frame, a close icon, a scroll container
 * and the next button. The bound CreateAccountViewModel lives in mViewModel; subclasses set it
 * through setViewModel, and the layout reads it when binding. Instances come from inflateInternal
 * for this layout, which uses the default component unless one is passed.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountViewModel;
import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText;

import org.lornezo.railplanner.R;

public abstract class FragmentCreateAccountWithEmailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxFrame;

  @NonNull
  public final TextView checkBoxText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LiveErrorTextInputEditText confirmPassword;

  @NonNull
  public final LiveErrorTextInputEditText email;

  @NonNull
  public final LiveErrorTextInputEditText firstName;

  @NonNull
  public final LiveErrorTextInputEditText password;

  @NonNull
  public final MaterialButton registerNextButton;

  @NonNull
  public final ScrollView scrollableContainer;

  @NonNull
  public final LinearLayout submitFrame;

  /**
   * getViewModel returns this as-is, so it stays null until a view model is set.
   */
  protected CreateAccountViewModel mViewModel;

  protected FragmentCreateAccountWithEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LinearLayout checkBoxFrame, TextView checkBoxText,
      ImageView close, LiveErrorTextInputEditText confirmPassword,
      LiveErrorTextInputEditText email, LiveErrorTextInputEditText firstName,
      LiveErrorTextInputEditText password, MaterialButton registerNextButton,
      ScrollView scrollableContainer, LinearLayout submitFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxFrame = checkBoxFrame;
    this.checkBoxText = checkBoxText;
    this.close = close;
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.firstName = firstName;
    this.password = password;
    this.registerNextButton = registerNextButton;
    this.scrollableContainer = scrollableContainer;
    this.submitFrame = submitFrame;
  }

  /**
   * Implementations store the model and schedule a rebind, so the layout's expressions and
   * callbacks use it.
   */
  public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);

  @Nullable
  public CreateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateAccountWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and left unattached, so the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentCreateAccountWithEmailBinding>inflateInternal(inflater, R.layout.fragment_create_account_with_email, null, false, component);
  }
}
