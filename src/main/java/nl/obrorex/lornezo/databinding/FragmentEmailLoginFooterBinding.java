/*
 * Holds the two views of the email login footer layout, found by id under a given root view. bind
 * checks each required child in a fixed order and builds the binding only when every one exists.
 * The first missing view ends the lookup with a NullPointerException naming its resource id. The
 * email login binding calls bind only when the footer view is present.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class FragmentEmailLoginFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOtherWaysToLogin;

  @NonNull
  public final TextView txtCreateAccount;

  private FragmentEmailLoginFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOtherWaysToLogin, @NonNull TextView txtCreateAccount) {
    this.rootView = rootView;
    this.btnOtherWaysToLogin = btnOtherWaysToLogin;
    this.txtCreateAccount = txtCreateAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailLoginFooterBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id last looked up, so after a break it names the missing view.
    // btn_otherWaysToLogin is checked first; if both views are missing, the message names that
    // one.
    missingId: {
      id = R.id.btn_otherWaysToLogin;
      MaterialButton btnOtherWaysToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherWaysToLogin == null) {
        break missingId;
      }

      id = R.id.txt_createAccount;
      TextView txtCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateAccount == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a LinearLayout fails with a
      // ClassCastException here.
      return new FragmentEmailLoginFooterBinding((LinearLayout) rootView, btnOtherWaysToLogin,
          txtCreateAccount);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
