/*
 * Wraps the inactive passes layout and its one required child, a retry button, for a view the
 * caller has already inflated. bind fails fast when the button is absent, so retryButton is never
 * null on a returned binding.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class InactiveStatePassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton retryButton;

  private InactiveStatePassesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InactiveStatePassesBinding bind(@NonNull View rootView) {
    MaterialButton retryButton = ViewBindings.findChildViewById(rootView, R.id.retry_button);
    if (retryButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.retry_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other root type throws ClassCastException here, after
    // the button lookup has already passed.
    return new InactiveStatePassesBinding((LinearLayout) rootView, retryButton);
  }
}
