/*
 * Binds the three child views image, subtitle and title under an inflated ConstraintLayout root;
 * bind is the only way to get an instance and throws NullPointerException naming the first id it
 * cannot find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class PlaceholderGuideVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View image;

  @NonNull
  public final View subtitle;

  @NonNull
  public final View title;

  private PlaceholderGuideVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull View image,
      @NonNull View subtitle, @NonNull View title) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderGuideVerticalBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before its null check, so the exception built below names exactly
    // the view that failed; once one id is missing, the later ids are never searched.
    int id;
    missingId: {
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new PlaceholderGuideVerticalBinding((ConstraintLayout) rootView, image, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
