/*
 * Wraps an already inflated layout whose root is a LinearLayout. bind looks up the required
 * retryBtn below it and exposes the button as a public field; getRoot returns the root.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class ErrorStatePassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton retryBtn;

  private ErrorStatePassesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton retryBtn) {
    this.rootView = rootView;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStatePassesBinding bind(@NonNull View rootView) {
    // A missing required child jumps out of the block to the error below.
    int id;
    missingId: {
      id = R.id.retryBtn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it happens only
      // after retryBtn was found.
      return new ErrorStatePassesBinding((LinearLayout) rootView, retryBtn);
    }
    // id still holds R.id.retryBtn here, so the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
