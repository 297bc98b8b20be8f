/*
 * Abstract binding for the social login screen, holding the close image, the title and subtitle
 * text views, and the Facebook and Google buttons. These fields are set once through the
 * constructor. The inflate methods build the binding from R.layout.fragment_deu_social_login.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public abstract class FragmentDeuSocialLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialButton facebook;

  @NonNull
  public final MaterialButton google;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  protected FragmentDeuSocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, MaterialButton facebook, MaterialButton google, TextView txtSubTitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.facebook = facebook;
    this.google = google;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentDeuSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeuSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentDeuSocialLoginBinding>inflateInternal(inflater, R.layout.fragment_deu_social_login, root, attachToRoot, component);
  }
}
