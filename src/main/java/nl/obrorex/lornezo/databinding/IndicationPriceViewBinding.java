/*
 * Gives typed access to the price indication view: an error image, a progress bar and three text
 * views inside a ConstraintLayout root. inflate creates the layout under a parent and forwards it
 * to bind, which resolves the five children in declaration order and stops at the first missing
 * one. This class sets no visibility or text itself; it only stores the references it finds.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class IndicationPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicationPriceErrorImage;

  @NonNull
  public final TextView indicationPriceFrom;

  @NonNull
  public final ProgressBar indicationPriceProgress;

  @NonNull
  public final TextView reservationPriceFromHead;

  @NonNull
  public final TextView reservationPriceFromSub;

  private IndicationPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicationPriceErrorImage, @NonNull TextView indicationPriceFrom,
      @NonNull ProgressBar indicationPriceProgress, @NonNull TextView reservationPriceFromHead,
      @NonNull TextView reservationPriceFromSub) {
    this.rootView = rootView;
    this.indicationPriceErrorImage = indicationPriceErrorImage;
    this.indicationPriceFrom = indicationPriceFrom;
    this.indicationPriceProgress = indicationPriceProgress;
    this.reservationPriceFromHead = reservationPriceFromHead;
    this.reservationPriceFromSub = reservationPriceFromSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicationPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using the parent to
    // build its layout parameters; addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.indication_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicationPriceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indication_price_error_image;
      ImageView indicationPriceErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicationPriceErrorImage == null) {
        break missingId;
      }

      id = R.id.indication_price_from;
      TextView indicationPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (indicationPriceFrom == null) {
        break missingId;
      }

      id = R.id.indication_price_progress;
      ProgressBar indicationPriceProgress = ViewBindings.findChildViewById(rootView, id);
      if (indicationPriceProgress == null) {
        break missingId;
      }

      id = R.id.reservation_price_from_head;
      TextView reservationPriceFromHead = ViewBindings.findChildViewById(rootView, id);
      if (reservationPriceFromHead == null) {
        break missingId;
      }

      id = R.id.reservation_price_from_sub;
      TextView reservationPriceFromSub = ViewBindings.findChildViewById(rootView, id);
      if (reservationPriceFromSub == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so every public field of the new binding is
      // non-null; the ConstraintLayout cast throws if the layout root is of another type.
      return new IndicationPriceViewBinding((ConstraintLayout) rootView,
          indicationPriceErrorImage, indicationPriceFrom, indicationPriceProgress,
          reservationPriceFromHead, reservationPriceFromSub);
    }
    // getResourceName turns the stored id into its full name for the message; e.g. a missing
    // progress bar stops the block at the third lookup and reports indication_price_progress,
    // leaving the last two ids unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
