/*
 * Binds the shared main section of the pass overview cards: a ConstraintLayout with a chevron,
 * pass name, passenger name, starting-tomorrow badge and usability period. Unlike the other
 * bindings here it has no inflate method and is bound from an existing view. The active, blocked,
 * expired and redeemed card bindings each find that view by the main_section ID and pass it to
 * bind. Lookups run in a fixed order, and the first missing child ends the search with an
 * exception.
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

public final class PassOverviewMainSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final TextView passName;

  @NonNull
  public final TextView passengerFullName;

  @NonNull
  public final TextView startingTomorrowBadge;

  @NonNull
  public final TextView usabilityPeriod;

  private PassOverviewMainSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronRight, @NonNull TextView passName,
      @NonNull TextView passengerFullName, @NonNull TextView startingTomorrowBadge,
      @NonNull TextView usabilityPeriod) {
    this.rootView = rootView;
    this.chevronRight = chevronRight;
    this.passName = passName;
    this.passengerFullName = passengerFullName;
    this.startingTomorrowBadge = startingTomorrowBadge;
    this.usabilityPeriod = usabilityPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassOverviewMainSectionBinding bind(@NonNull View rootView) {
    // Keeps the current ID so the failure path can report which child was missing. For instance,
    // if passName is absent, id holds R.id.passName when the block is left.
    int id;
    missingId: {
      id = R.id.chevron_right;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.passName;
      TextView passName = ViewBindings.findChildViewById(rootView, id);
      if (passName == null) {
        break missingId;
      }

      id = R.id.passengerFullName;
      TextView passengerFullName = ViewBindings.findChildViewById(rootView, id);
      if (passengerFullName == null) {
        break missingId;
      }

      id = R.id.startingTomorrowBadge;
      TextView startingTomorrowBadge = ViewBindings.findChildViewById(rootView, id);
      if (startingTomorrowBadge == null) {
        break missingId;
      }

      id = R.id.usabilityPeriod;
      TextView usabilityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (usabilityPeriod == null) {
        break missingId;
      }

      // The cast requires the view passed in, in practice the main_section container, to be a
      // ConstraintLayout.
      return new PassOverviewMainSectionBinding((ConstraintLayout) rootView, chevronRight, passName,
          passengerFullName, startingTomorrowBadge, usabilityPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
