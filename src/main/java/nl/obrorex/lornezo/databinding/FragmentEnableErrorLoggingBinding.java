/*
 * Binds the error-logging screen layout, which holds eight required child views, under a
 * LinearLayout root. The inflate overloads build the view tree from the layout and optionally
 * attach it to a parent before handing it to bind. bind looks up each child by id in a fixed
 * order. The first missing child stops the lookup and is reported in a NullPointerException with
 * its resource name. On success every field is non-null and stays fixed for the binding's
 * lifetime.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView;

import org.lornezo.railplanner.R;

public final class FragmentEnableErrorLoggingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton buttonContactUs;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout shareDeviceId;

  @NonNull
  public final LinearLayout shareDeviceIdContainer;

  @NonNull
  public final TextView shortDeviceId;

  @NonNull
  public final GeneralNavItemView switchHavingTrouble;

  @NonNull
  public final TextView title;

  private FragmentEnableErrorLoggingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MaterialButton buttonContactUs, @NonNull TextView description,
      @NonNull LinearLayout shareDeviceId, @NonNull LinearLayout shareDeviceIdContainer,
      @NonNull TextView shortDeviceId, @NonNull GeneralNavItemView switchHavingTrouble,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.buttonContactUs = buttonContactUs;
    this.description = description;
    this.shareDeviceId = shareDeviceId;
    this.shareDeviceIdContainer = shareDeviceIdContainer;
    this.shortDeviceId = shortDeviceId;
    this.switchHavingTrouble = switchHavingTrouble;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableErrorLoggingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableErrorLoggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards. The parent still
    // supplies layout parameters during inflation, and bind always receives the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enable_error_logging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableErrorLoggingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order back, button_contact_us, description, shareDeviceId,
    // shareDeviceIdContainer, shortDeviceId, switch_having_trouble, title. With several views
    // missing, only the first in that order is named.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_contact_us;
      MaterialButton buttonContactUs = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactUs == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.shareDeviceId;
      LinearLayout shareDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (shareDeviceId == null) {
        break missingId;
      }

      id = R.id.shareDeviceIdContainer;
      LinearLayout shareDeviceIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareDeviceIdContainer == null) {
        break missingId;
      }

      id = R.id.shortDeviceId;
      TextView shortDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (shortDeviceId == null) {
        break missingId;
      }

      id = R.id.switch_having_trouble;
      // The lookup is typed by the assignment, so the view with this id is expected to be a
      // GeneralNavItemView; another type fails with a ClassCastException.
      GeneralNavItemView switchHavingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (switchHavingTrouble == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout for the
      // cast to hold.
      return new FragmentEnableErrorLoggingBinding((LinearLayout) rootView, back, buttonContactUs,
          description, shareDeviceId, shareDeviceIdContainer, shortDeviceId, switchHavingTrouble,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
