/*
 * Gives typed access to the three required segment views inside the
 * overview_redeemed_pass_progress layout, whose root is a LinearLayout. inflate builds the view
 * tree and passes it to bind. bind looks up every segment in a fixed order and either returns a
 * binding with all fields filled or throws, naming the first id it could not find.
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

import org.lornezo.railplanner.R;

public final class OverviewRedeemedPassProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View segment1;

  @NonNull
  public final View segment2;

  @NonNull
  public final View segment3;

  private OverviewRedeemedPassProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View segment1, @NonNull View segment2, @NonNull View segment3) {
    this.rootView = rootView;
    this.segment1 = segment1;
    this.segment2 = segment2;
    this.segment3 = segment3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewRedeemedPassProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the root take its layout params from
    // parent. Attaching is done separately, so a true flag needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.overview_redeemed_pass_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewRedeemedPassProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the view that failed. For
    // example, if segment1 and segment2 are found but segment3 is not, id equals R.id.segment3 and
    // the message ends in ":id/segment3".
    missingId: {
      id = R.id.segment1;
      View segment1 = ViewBindings.findChildViewById(rootView, id);
      if (segment1 == null) {
        break missingId;
      }

      id = R.id.segment2;
      View segment2 = ViewBindings.findChildViewById(rootView, id);
      if (segment2 == null) {
        break missingId;
      }

      id = R.id.segment3;
      View segment3 = ViewBindings.findChildViewById(rootView, id);
      if (segment3 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new OverviewRedeemedPassProgressBinding((LinearLayout) rootView, segment1, segment2,
          segment3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
