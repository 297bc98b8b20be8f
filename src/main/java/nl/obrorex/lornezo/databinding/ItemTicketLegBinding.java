/*
 * Gives typed access to the views of the item_ticket_leg layout, which has a RelativeLayout root.
 * inflate creates the tree and passes it to bind, which looks up seven required children by ID and
 * hands them to the private constructor. bind throws NullPointerException for the first child it
 * cannot find, so an instance exists only with every field set, and those final fields keep the
 * references found at bind time.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.utils.graphic.AttributeText;

import org.lornezo.railplanner.R;

public final class ItemTicketLegBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout legContentContainer;

  @NonNull
  public final TextView legDescription;

  @NonNull
  public final View legIndicator;

  @NonNull
  public final View lineIndicator;

  @NonNull
  public final TextView manualTravelInfo;

  @NonNull
  public final TextView reservationInfo;

  /**
   * A view of another class under this ID fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final AttributeText specialAttributeTag;

  private ItemTicketLegBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout legContentContainer, @NonNull TextView legDescription,
      @NonNull View legIndicator, @NonNull View lineIndicator, @NonNull TextView manualTravelInfo,
      @NonNull TextView reservationInfo, @NonNull AttributeText specialAttributeTag) {
    this.rootView = rootView;
    this.legContentContainer = legContentContainer;
    this.legDescription = legDescription;
    this.legIndicator = legIndicator;
    this.lineIndicator = lineIndicator;
    this.manualTravelInfo = manualTravelInfo;
    this.reservationInfo = reservationInfo;
    this.specialAttributeTag = specialAttributeTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketLegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params here; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_ticket_leg, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemTicketLegBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup stores its ID in id first, so a break carries the first missing ID to the error
    // path; with legDescription and reservationInfo both absent, only legDescription is reported.
    missingId: {
      id = R.id.legContentContainer;
      LinearLayout legContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (legContentContainer == null) {
        break missingId;
      }

      id = R.id.legDescription;
      TextView legDescription = ViewBindings.findChildViewById(rootView, id);
      if (legDescription == null) {
        break missingId;
      }

      id = R.id.legIndicator;
      View legIndicator = ViewBindings.findChildViewById(rootView, id);
      if (legIndicator == null) {
        break missingId;
      }

      id = R.id.lineIndicator;
      View lineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicator == null) {
        break missingId;
      }

      id = R.id.manualTravelInfo;
      TextView manualTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (manualTravelInfo == null) {
        break missingId;
      }

      id = R.id.reservationInfo;
      TextView reservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (reservationInfo == null) {
        break missingId;
      }

      id = R.id.specialAttributeTag;
      AttributeText specialAttributeTag = ViewBindings.findChildViewById(rootView, id);
      if (specialAttributeTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new ItemTicketLegBinding((RelativeLayout) rootView, legContentContainer,
          legDescription, legIndicator, lineIndicator, manualTravelInfo, reservationInfo,
          specialAttributeTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
