/*
 * Binds a layout with a LinearLayoutCompat root and one required MaterialButton, exposed as
 * primaryActionBtn. inflate creates the tree and hands it to bind, which checks the button and
 * wraps both views. A missing button raises NullPointerException with its resource name.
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

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class PassOverviewGroupPassButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton primaryActionBtn;

  private PassOverviewGroupPassButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton primaryActionBtn) {
    this.rootView = rootView;
    this.primaryActionBtn = primaryActionBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PassOverviewGroupPassButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // expects. Attaching, if requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.pass_overview_group_pass_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassOverviewGroupPassButtonBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, for the error message.
    int id;
    missingId: {
      id = R.id.primaryActionBtn;
      MaterialButton primaryActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new PassOverviewGroupPassButtonBinding((LinearLayoutCompat) rootView,
          primaryActionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
