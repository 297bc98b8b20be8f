/*
 * Wraps an already inflated ConstraintLayout and exposes six child views as typed fields: two
 * images, two subtitles and two titles. Only bind builds an instance. It looks up each id under
 * the root in a fixed order, stops at the first id that is absent, and turns that id into an
 * exception message.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class PlaceholderGuideHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View image;

  @NonNull
  public final View image2;

  @NonNull
  public final View subtitle;

  @NonNull
  public final View subtitle2;

  @NonNull
  public final View title;

  @NonNull
  public final View title2;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the six
   * views is null.
   */
  private PlaceholderGuideHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View image, @NonNull View image2, @NonNull View subtitle, @NonNull View subtitle2,
      @NonNull View title, @NonNull View title2) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderGuideHorizontalBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing;
    // for example, if image is found but image2 is not, the message names image2.
    int id;
    missingId: {
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      View image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      View subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      View title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id message.
      return new PlaceholderGuideHorizontalBinding((ConstraintLayout) rootView, image, image2,
          subtitle, subtitle2, title, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
