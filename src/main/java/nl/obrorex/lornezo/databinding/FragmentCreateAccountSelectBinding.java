/*
 * Declares the data-binding type for the create-account chooser screen: a close icon, title and
 * subtitle texts, and three MaterialButtons. Instances come from inflateInternal for this layout,
 * which supplies the views to the constructor. Callers then read the public fields.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public abstract class FragmentCreateAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialButton email;

  @NonNull
  public final MaterialButton facebook;

  @NonNull
  public final MaterialButton google;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  protected FragmentCreateAccountSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, MaterialButton email, MaterialButton facebook,
      MaterialButton google, TextView txtSubTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.email = email;
    this.facebook = facebook;
    this.google = google;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentCreateAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached, so it has no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentCreateAccountSelectBinding>inflateInternal(inflater, R.layout.fragment_create_account_select, null, false, component);
  }
}
