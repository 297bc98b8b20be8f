/*
 * Declares the binding type for R.layout.fragment_rpa_social_login. It exposes two buttons, an
 * image, a feedback block and three text views as public fields, which a subclass supplies through
 * the protected constructor. The static inflate methods create an instance from that layout.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public abstract class FragmentRpaSocialLoginBinding extends ViewDataBinding {

  // UI elements
  @NonNull
  public final MaterialButton btnFacebook;
  @NonNull
  public final MaterialButton btnGoogle;
  @NonNull
  public final ImageView close;
  @NonNull
  public final FeedbackBlock feedbackSocialLogin;
  @NonNull
  public final TextView txtSubTitle;
  @NonNull
  public final TextView txtTitle;
  @NonNull
  public final TextView txtUseDifferentMethod;

  /**
   * localFieldCount goes straight to ViewDataBinding, which sizes its observer slots with it; each
   * view argument is stored in the field of the same name.
   */
  protected FragmentRpaSocialLoginBinding(Object bindingComponent, View root, int localFieldCount

                , MaterialButton btnFacebook, MaterialButton btnGoogle, ImageView close, FeedbackBlock feedbackSocialLogin
                , TextView txtSubTitle, TextView txtTitle, TextView txtUseDifferentMethod
  ) {

    super(bindingComponent, root, localFieldCount

    );

    // initialize UI elements
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.close = close;
    this.feedbackSocialLogin = feedbackSocialLogin;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtUseDifferentMethod = txtUseDifferentMethod;

  }

  /**
   * Uses the default DataBindingComponent, which is null unless one has been set through
   * DataBindingUtil.
   */
  public static FragmentRpaSocialLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpaSocialLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the caller still has to add the
    // returned binding's root to a view tree.
    return ViewDataBinding.<FragmentRpaSocialLoginBinding>inflateInternal(inflater, R.layout.fragment_rpa_social_login, null, false, bindingComponent);
  }
}
