/*
 * Binds the item_travel layout, a LinearLayout root with over twenty required descendants, among
 * them a Barrier, custom views for the pass button, price and attribute tag, and a nested header.
 * inflate creates the tree and defers to bind, which looks each child up by ID in a fixed order,
 * binds the header view through ItemTraveldayNewHeaderBinding, and throws NullPointerException
 * naming the first missing ID. tripContainer needs no lookup because it is the root itself, and
 * travelHeader holds a binding object rather than a view. A returned instance has all twenty-three
 * public fields set and final.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.ui.shared.IndicationPriceView;
import nl.obrorex.lornezo.utils.graphic.AddToPassButton;
import nl.obrorex.lornezo.utils.graphic.AttributeText;

import org.lornezo.railplanner.R;

public final class ItemTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AddToPassButton is a project view; the view under this ID must be of that class, or bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final AddToPassButton addToPassBtn;

  @NonNull
  public final FrameLayout addToPassBtnAccessibilityFrame;

  @NonNull
  public final LinearLayout addTravel;

  @NonNull
  public final TextView arrivalDelay;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final ImageView arrow;

  /**
   * Barrier is a ConstraintLayout helper, but bind still requires its ID to exist, just like a
   * drawn view.
   */
  @NonNull
  public final Barrier barrierLine1;

  @NonNull
  public final TextView changes;

  @NonNull
  public final TextView departureDelay;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView manualJourney;

  @NonNull
  public final TextView nextDayInfo;

  @NonNull
  public final ConstraintLayout reservationFrame;

  @NonNull
  public final IndicationPriceView reservationPriceFrame;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View reservationTag;

  @NonNull
  public final TextView reservationText;

  @NonNull
  public final AttributeText specialAttributeTag;

  @NonNull
  public final ConstraintLayout subContainerTime;

  /**
   * A nested binding, not a view; its root is reached through travelHeader.getRoot().
   */
  @NonNull
  public final ItemTraveldayNewHeaderBinding travelHeader;

  /**
   * Same object as the root returned by getRoot(), cast from the view passed to bind.
   */
  @NonNull
  public final LinearLayout tripContainer;

  @NonNull
  public final TextView tripStationNames;

  /**
   * Private; the argument order matches the field order and the call in bind, so adding a view
   * means changing all three together.
   */
  private ItemTravelBinding(@NonNull LinearLayout rootView, @NonNull AddToPassButton addToPassBtn,
      @NonNull FrameLayout addToPassBtnAccessibilityFrame, @NonNull LinearLayout addTravel,
      @NonNull TextView arrivalDelay, @NonNull TextView arrivalTime, @NonNull ImageView arrow,
      @NonNull Barrier barrierLine1, @NonNull TextView changes, @NonNull TextView departureDelay,
      @NonNull TextView departureTime, @NonNull TextView duration,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView manualJourney,
      @NonNull TextView nextDayInfo, @NonNull ConstraintLayout reservationFrame,
      @NonNull IndicationPriceView reservationPriceFrame, @NonNull View reservationTag,
      @NonNull TextView reservationText, @NonNull AttributeText specialAttributeTag,
      @NonNull ConstraintLayout subContainerTime,
      @NonNull ItemTraveldayNewHeaderBinding travelHeader, @NonNull LinearLayout tripContainer,
      @NonNull TextView tripStationNames) {
    this.rootView = rootView;
    this.addToPassBtn = addToPassBtn;
    this.addToPassBtnAccessibilityFrame = addToPassBtnAccessibilityFrame;
    this.addTravel = addTravel;
    this.arrivalDelay = arrivalDelay;
    this.arrivalTime = arrivalTime;
    this.arrow = arrow;
    this.barrierLine1 = barrierLine1;
    this.changes = changes;
    this.departureDelay = departureDelay;
    this.departureTime = departureTime;
    this.duration = duration;
    this.itemContainer = itemContainer;
    this.manualJourney = manualJourney;
    this.nextDayInfo = nextDayInfo;
    this.reservationFrame = reservationFrame;
    this.reservationPriceFrame = reservationPriceFrame;
    this.reservationTag = reservationTag;
    this.reservationText = reservationText;
    this.specialAttributeTag = specialAttributeTag;
    this.subContainerTime = subContainerTime;
    this.travelHeader = travelHeader;
    this.tripContainer = tripContainer;
    this.tripStationNames = tripStationNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; attaching follows
    // below when requested.
    View root = inflater.inflate(R.layout.item_travel, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemTravelBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, and a null result breaks out with id naming that child;
    // lookups run in the order written, so with arrow and duration both absent only arrow is
    // reported.
    missingId: {
      id = R.id.addToPassBtn;
      AddToPassButton addToPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToPassBtn == null) {
        break missingId;
      }

      id = R.id.addToPassBtn_accessibility_frame;
      FrameLayout addToPassBtnAccessibilityFrame = ViewBindings.findChildViewById(rootView, id);
      if (addToPassBtnAccessibilityFrame == null) {
        break missingId;
      }

      id = R.id.add_travel;
      LinearLayout addTravel = ViewBindings.findChildViewById(rootView, id);
      if (addTravel == null) {
        break missingId;
      }

      id = R.id.arrival_delay;
      TextView arrivalDelay = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDelay == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.barrier_line_1;
      Barrier barrierLine1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierLine1 == null) {
        break missingId;
      }

      id = R.id.changes;
      TextView changes = ViewBindings.findChildViewById(rootView, id);
      if (changes == null) {
        break missingId;
      }

      id = R.id.departure_delay;
      TextView departureDelay = ViewBindings.findChildViewById(rootView, id);
      if (departureDelay == null) {
        break missingId;
      }

      id = R.id.departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.manual_journey;
      TextView manualJourney = ViewBindings.findChildViewById(rootView, id);
      if (manualJourney == null) {
        break missingId;
      }

      id = R.id.next_day_info;
      TextView nextDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (nextDayInfo == null) {
        break missingId;
      }

      id = R.id.reservation_frame;
      ConstraintLayout reservationFrame = ViewBindings.findChildViewById(rootView, id);
      if (reservationFrame == null) {
        break missingId;
      }

      id = R.id.reservation_price_frame;
      IndicationPriceView reservationPriceFrame = ViewBindings.findChildViewById(rootView, id);
      if (reservationPriceFrame == null) {
        break missingId;
      }

      id = R.id.reservation_tag;
      View reservationTag = ViewBindings.findChildViewById(rootView, id);
      if (reservationTag == null) {
        break missingId;
      }

      id = R.id.reservation_text;
      TextView reservationText = ViewBindings.findChildViewById(rootView, id);
      if (reservationText == null) {
        break missingId;
      }

      // Same ID name as in ItemTicketLegBinding; each binding searches only under its own root, so
      // the two do not clash.
      id = R.id.specialAttributeTag;
      AttributeText specialAttributeTag = ViewBindings.findChildViewById(rootView, id);
      if (specialAttributeTag == null) {
        break missingId;
      }

      id = R.id.sub_container_time;
      ConstraintLayout subContainerTime = ViewBindings.findChildViewById(rootView, id);
      if (subContainerTime == null) {
        break missingId;
      }

      id = R.id.travel_header;
      // Fetched as a plain View and handed to ItemTraveldayNewHeaderBinding.bind, which casts it
      // to FrameLayout and checks its own four children.
      View travelHeader = ViewBindings.findChildViewById(rootView, id);
      if (travelHeader == null) {
        break missingId;
      }
      // A missing header child throws from the nested bind with that child's ID, so the error path
      // below never sees it; header children are thus checked before tripStationNames.
      ItemTraveldayNewHeaderBinding binding_travelHeader = ItemTraveldayNewHeaderBinding.bind(travelHeader);

      // No lookup: the root is cast again, so id still holds R.id.travel_header, and since a cast
      // never gives null no break is needed.
      LinearLayout tripContainer = (LinearLayout) rootView;

      // Looked up after the header, so its absence is reported only when the header and all
      // earlier children are present.
      id = R.id.tripStationNames;
      TextView tripStationNames = ViewBindings.findChildViewById(rootView, id);
      if (tripStationNames == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemTravelBinding((LinearLayout) rootView, addToPassBtn,
          addToPassBtnAccessibilityFrame, addTravel, arrivalDelay, arrivalTime, arrow,
          barrierLine1, changes, departureDelay, departureTime, duration, itemContainer,
          manualJourney, nextDayInfo, reservationFrame, reservationPriceFrame, reservationTag,
          reservationText, specialAttributeTag, subContainerTime, binding_travelHeader,
          tripContainer, tripStationNames);
    }
    // getResourceName gives package:id/entry, so the message names, for example, the
    // id/arrival_time entry when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
