/*
 * Binds the expired-pass header layout, whose LinearLayout root contains a single required
 * MaterialButton. inflate builds the tree and passes it to bind, which checks that the button
 * exists and wraps both views in a new instance.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class PassDetailsHeaderExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton removeExpiredPassBtn;

  private PassDetailsHeaderExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton removeExpiredPassBtn) {
    this.rootView = rootView;
    this.removeExpiredPassBtn = removeExpiredPassBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassDetailsHeaderExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment happens through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pass_details_header_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassDetailsHeaderExpiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.removeExpiredPassBtn;
      // Only one view is required, so the labelled block has one exit. A null result jumps to the
      // exception with id set to this button.
      MaterialButton removeExpiredPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeExpiredPassBtn == null) {
        break missingId;
      }

      return new PassDetailsHeaderExpiredBinding((LinearLayout) rootView, removeExpiredPassBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
