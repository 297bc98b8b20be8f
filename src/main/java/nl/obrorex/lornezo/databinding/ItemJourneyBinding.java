/*
 * Holds direct references to every view in a journey list item: departure and arrival times with
 * their delays, the duration, the changes, a next-day note, a special attribute tag and the
 * reservation group with its price view. inflate creates the item layout detached, attaches it if
 * asked, and hands the root to bind. bind looks up each child by id and either returns a binding
 * holding them all or throws, naming the first id it could not find. The binding keeps no state
 * beyond these final references.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.ui.shared.IndicationPriceView;
import nl.obrorex.lornezo.utils.graphic.AttributeText;

import org.lornezo.railplanner.R;

public final class ItemJourneyBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalDelay;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView changes;

  /**
   * Not looked up as a child: bind assigns the root itself here, so container and getRoot return
   * the same layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView departureDelay;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AttributeText journeySpecialAttributeTag;

  @NonNull
  public final TextView nextDayInfo;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references rather than
   * containing them, yet it must still exist in the layout for bind to succeed.
   */
  @NonNull
  public final Group reservationFrame;

  @NonNull
  public final IndicationPriceView reservationIndicationPrice;

  @NonNull
  public final View reservationTag;

  @NonNull
  public final TextView reservationText;

  private ItemJourneyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrivalDelay,
      @NonNull TextView arrivalTime, @NonNull ImageView arrow, @NonNull TextView changes,
      @NonNull ConstraintLayout container, @NonNull TextView departureDelay,
      @NonNull TextView departureTime, @NonNull View divider, @NonNull TextView duration,
      @NonNull AttributeText journeySpecialAttributeTag, @NonNull TextView nextDayInfo,
      @NonNull Group reservationFrame, @NonNull IndicationPriceView reservationIndicationPrice,
      @NonNull View reservationTag, @NonNull TextView reservationText) {
    this.rootView = rootView;
    this.arrivalDelay = arrivalDelay;
    this.arrivalTime = arrivalTime;
    this.arrow = arrow;
    this.changes = changes;
    this.container = container;
    this.departureDelay = departureDelay;
    this.departureTime = departureTime;
    this.divider = divider;
    this.duration = duration;
    this.journeySpecialAttributeTag = journeySpecialAttributeTag;
    this.nextDayInfo = nextDayInfo;
    this.reservationFrame = reservationFrame;
    this.reservationIndicationPrice = reservationIndicationPrice;
    this.reservationTag = reservationTag;
    this.reservationText = reservationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; parent must
    // be non-null whenever attachToParent is true, or the addView below fails.
    View root = inflater.inflate(R.layout.item_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJourneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.arrival_delay;
      // findChildViewById searches under the root and returns null, rather than throwing, when the
      // id is absent.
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

      id = R.id.changes;
      TextView changes = ViewBindings.findChildViewById(rootView, id);
      if (changes == null) {
        break missingId;
      }

      // Taken between changes and departure_delay because the root layout is the container; with
      // no lookup, this step can never break out.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.journeySpecialAttributeTag;
      // The result is assigned to an AttributeText, so the layout must declare that type under
      // this id, or the assignment fails with a cast error.
      AttributeText journeySpecialAttributeTag = ViewBindings.findChildViewById(rootView, id);
      if (journeySpecialAttributeTag == null) {
        break missingId;
      }

      id = R.id.next_day_info;
      TextView nextDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (nextDayInfo == null) {
        break missingId;
      }

      id = R.id.reservation_frame;
      Group reservationFrame = ViewBindings.findChildViewById(rootView, id);
      if (reservationFrame == null) {
        break missingId;
      }

      id = R.id.reservation_indication_price;
      IndicationPriceView reservationIndicationPrice = ViewBindings.findChildViewById(rootView, id);
      if (reservationIndicationPrice == null) {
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

      // Reached only when all fourteen lookups have succeeded; the root is cast to
      // ConstraintLayout, so the layout's top element must be of that type.
      return new ItemJourneyBinding((ConstraintLayout) rootView, arrivalDelay, arrivalTime, arrow,
          changes, container, departureDelay, departureTime, divider, duration,
          journeySpecialAttributeTag, nextDayInfo, reservationFrame, reservationIndicationPrice,
          reservationTag, reservationText);
    }
    // For example, if reservation_tag is absent, the break leaves id at R.id.reservation_tag,
    // getResourceName turns it into its full package:type/entry name, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
