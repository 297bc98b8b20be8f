/*
 * Wraps a location list row laid out in a LinearLayout, with an icon, a title, a subtitle and a
 * divider. inflate builds the row detached and attaches it to parent only on request. bind
 * resolves the four children by id in order and returns the binding, or throws with the resource
 * name of the first id not found.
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

import org.lornezo.railplanner.R;

public final class ItemLocationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so the layout may use any view type for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationSubtitle;

  @NonNull
  public final TextView locationTitle;

  private ItemLocationBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView locationIcon, @NonNull TextView locationSubtitle,
      @NonNull TextView locationTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.locationIcon = locationIcon;
    this.locationSubtitle = locationSubtitle;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent yields its layout params without attaching; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The break target: a failed lookup leaves id at that view's id and skips the return, so with
    // the divider present but locationIcon missing, the message names locationIcon.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationSubtitle;
      TextView locationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSubtitle == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one, or this line
      // throws ClassCastException.
      return new ItemLocationBinding((LinearLayout) rootView, divider, locationIcon,
          locationSubtitle, locationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
