/*
 * Abstract binding for the social relogin screen. It holds the Facebook and Google buttons, a
 * FeedbackBlock, a text view for switching login method, and a nested binding for the shared email
 * login header. Instances come from the inflate methods, which load
 * R.layout.fragment_deu_social_relogin.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public abstract class FragmentDeuSocialReloginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton facebook;

  @NonNull
  public final FeedbackBlock feedbackBlock;

  @NonNull
  public final MaterialButton google;

  /**
   * This is the binding of an included header layout, so its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final FragmentEmailLoginHeaderBinding header;

  @NonNull
  public final TextView useDifferentLoginMethod;

  protected FragmentDeuSocialReloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton facebook, FeedbackBlock feedbackBlock, MaterialButton google,
      FragmentEmailLoginHeaderBinding header, TextView useDifferentLoginMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebook = facebook;
    this.feedbackBlock = feedbackBlock;
    this.google = google;
    this.header = header;
    this.useDifferentLoginMethod = useDifferentLoginMethod;
  }

  @NonNull
  public static FragmentDeuSocialReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeuSocialReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeuSocialReloginBinding>inflateInternal(inflater, R.layout.fragment_deu_social_relogin, root, attachToRoot, component);
  }
}
