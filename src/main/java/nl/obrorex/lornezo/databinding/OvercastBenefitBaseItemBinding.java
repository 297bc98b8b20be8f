/*
 * Binds a benefit item layout rooted in a ConstraintLayout, exposing two images and three text
 * views. bind looks the five up by resource ID and throws on the first absent one; the private
 * constructor only stores them, so every field of a returned instance is non-null.
 * OvercastBenefitCardItemBinding calls this bind on a nested copy of the layout, so a failure here
 * can also surface from that class.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class OvercastBenefitBaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitBody;

  @NonNull
  public final TextView benefitTitle;

  @NonNull
  public final ImageView benefitTripImage;

  @NonNull
  public final ImageView categoryImageview;

  @NonNull
  public final TextView discountLabel;

  private OvercastBenefitBaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitBody, @NonNull TextView benefitTitle,
      @NonNull ImageView benefitTripImage, @NonNull ImageView categoryImageview,
      @NonNull TextView discountLabel) {
    this.rootView = rootView;
    this.benefitBody = benefitBody;
    this.benefitTitle = benefitTitle;
    this.benefitTripImage = benefitTripImage;
    this.categoryImageview = categoryImageview;
    this.discountLabel = discountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvercastBenefitBaseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benefit_body;
      TextView benefitBody = ViewBindings.findChildViewById(rootView, id);
      if (benefitBody == null) {
        break missingId;
      }

      id = R.id.benefit_title;
      TextView benefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      id = R.id.benefit_trip_image;
      ImageView benefitTripImage = ViewBindings.findChildViewById(rootView, id);
      if (benefitTripImage == null) {
        break missingId;
      }

      id = R.id.category_imageview;
      ImageView categoryImageview = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageview == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; when called from
      // OvercastBenefitCardItemBinding the root is the nested benefit_item view, so that view must
      // be a ConstraintLayout as well.
      return new OvercastBenefitBaseItemBinding((ConstraintLayout) rootView, benefitBody,
          benefitTitle, benefitTripImage, categoryImageview, discountLabel);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
