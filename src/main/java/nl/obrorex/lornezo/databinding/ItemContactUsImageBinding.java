/*
 * Wraps a contact form image cell, exposing the thumbnail image view and the delete image view
 * under a ConstraintLayout root. bind is the only entry point, so the caller must pass the already
 * inflated cell root. It resolves the delete view before the thumbnail and throws a
 * NullPointerException naming the first id that is missing.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class ItemContactUsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactUsDeleteView;

  @NonNull
  public final ImageView contactUsItemImageView;

  private ItemContactUsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactUsDeleteView, @NonNull ImageView contactUsItemImageView) {
    this.rootView = rootView;
    this.contactUsDeleteView = contactUsDeleteView;
    this.contactUsItemImageView = contactUsItemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactUsImageBinding bind(@NonNull View rootView) {
    // id always holds the id last attempted, which the code after the labelled block turns into
    // the resource name reported in the exception.
    int id;
    missingId: {
      id = R.id.contactUsDeleteView;
      ImageView contactUsDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsDeleteView == null) {
        break missingId;
      }

      id = R.id.contactUsItemImageView;
      ImageView contactUsItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsItemImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a missing child is reported before
      // a wrong root type would be.
      return new ItemContactUsImageBinding((ConstraintLayout) rootView, contactUsDeleteView,
          contactUsItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
