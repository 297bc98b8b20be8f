/*
 * Abstract binding for the email login screen. It exposes the back image, the email and password
 * inputs, the feedback block, the forgot-password text, the login button and the scroll view, plus
 * nested header and footer bindings. It also holds an EmailLoginViewModel, which a subclass sets
 * through setViewModel. getViewModel returns mViewModel, which is null until set.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginViewModel;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;
import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText;

import org.lornezo.railplanner.R;

public abstract class FragmentEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LiveErrorTextInputEditText email;

  @NonNull
  public final FeedbackBlock feedbackBlock;

  /**
   * This is the binding of the included footer layout; header below works the same way.
   */
  @NonNull
  public final FragmentEmailLoginFooterBinding footer;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final FragmentEmailLoginHeaderBinding header;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final LiveErrorTextInputEditText password;

  @NonNull
  public final ScrollView scroll;

  /**
   * Marked Bindable so a change can be announced through notifyPropertyChanged; it is protected so
   * the implementing subclass can write it.
   */
  @Bindable
  protected EmailLoginViewModel mViewModel;

  protected FragmentEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LiveErrorTextInputEditText email, FeedbackBlock feedbackBlock,
      FragmentEmailLoginFooterBinding footer, TextView forgotPassword,
      FragmentEmailLoginHeaderBinding header, MaterialButton login,
      LiveErrorTextInputEditText password, ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.email = email;
    this.feedbackBlock = feedbackBlock;
    this.footer = footer;
    this.forgotPassword = forgotPassword;
    this.header = header;
    this.login = login;
    this.password = password;
    this.scroll = scroll;
  }

  public abstract void setViewModel(@Nullable EmailLoginViewModel viewModel);

  @Nullable
  public EmailLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent, so the view is always inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, null, false, component);
  }
}
