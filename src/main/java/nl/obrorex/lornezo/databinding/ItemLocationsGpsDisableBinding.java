/*
 * Holds typed references to a button, a linear container and a progress bar inside the
 * item_locations_gps_disable layout, whose root is a FrameLayout. A caller can use inflate, which
 * builds the layout and passes its root to bind, or can call bind directly on a view that is
 * already inflated. bind looks up each child by id and returns a new instance, or throws a
 * NullPointerException that names the first id it could not find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class ItemLocationsGpsDisableBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is not one of the children that bind looks up.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton enableGps;

  @NonNull
  public final LinearLayout gpsContainer;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ItemLocationsGpsDisableBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton enableGps, @NonNull LinearLayout gpsContainer,
      @NonNull ProgressBar progressLoader) {
    this.rootView = rootView;
    this.enableGps = enableGps;
    this.gpsContainer = gpsContainer;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationsGpsDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout's own root and not the
    // parent. Passing parent still lets the layout params come from it.
    View root = inflater.inflate(R.layout.item_locations_gps_disable, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationsGpsDisableBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id ends up in the exception.
    int id;
    missingId: {
      id = R.id.enableGps;
      MaterialButton enableGps = ViewBindings.findChildViewById(rootView, id);
      if (enableGps == null) {
        break missingId;
      }

      id = R.id.gpsContainer;
      LinearLayout gpsContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpsContainer == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new ItemLocationsGpsDisableBinding((FrameLayout) rootView, enableGps, gpsContainer,
          progressLoader);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
