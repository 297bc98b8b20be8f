/*
 * Binds the deactivate-pass layout, a LinearLayoutCompat root with one FeedbackBlock child, to a
 * typed field. inflate creates the tree and calls bind. bind requires the FeedbackBlock and, if it
 * is absent, throws an exception naming its ID.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public final class PassOverviewDeactivatepassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's FeedbackBlock view, so callers use it without a cast of their own.
   */
  @NonNull
  public final FeedbackBlock feedback;

  private PassOverviewDeactivatepassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FeedbackBlock feedback) {
    this.rootView = rootView;
    this.feedback = feedback;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PassOverviewDeactivatepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pass_overview_deactivatepass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassOverviewDeactivatepassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback;
      FeedbackBlock feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayoutCompat; a root of another type fails the cast with
      // ClassCastException.
      return new PassOverviewDeactivatepassBinding((LinearLayoutCompat) rootView, feedback);
    }
    // Only reached when the FeedbackBlock lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
