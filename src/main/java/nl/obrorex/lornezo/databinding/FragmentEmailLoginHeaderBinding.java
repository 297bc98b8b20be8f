/*
 * Wraps the email login header layout, whose one required child is the title text view. bind looks
 * that child up under the given root and throws a NullPointerException naming the id when it is
 * absent. The email login binding calls bind only when the header view exists.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class FragmentEmailLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginTitle;

  private FragmentEmailLoginHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailLoginHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so that must be the header layout's top-level type.
      return new FragmentEmailLoginHeaderBinding((LinearLayout) rootView, loginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
