/*
 * Holds direct references to the views of a reservation details layout whose root is a
 * LinearLayout, so callers read fields instead of searching the tree themselves. The static bind
 * method is the only way to get an instance: it resolves fourteen child views by resource ID one
 * after another, reuses the root for one more field, and hands everything to the private
 * constructor, which just stores it. If any lookup returns null, bind stops there and throws, so a
 * returned binding has every field set. getRoot returns the same view that bind received.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.ui.shared.IndicationPriceView;
import nl.obrorex.lornezo.ui.shared.PrefixTextView;

import org.lornezo.railplanner.R;

public final class JourneyDetailsReservationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookinglink;

  @NonNull
  public final LinearLayout classesPriceFrame;

  /**
   * Same object as rootView: bind assigns the root view to this field instead of looking it up, so
   * both references point to one LinearLayout.
   */
  @NonNull
  public final LinearLayout journeyDetailsExpandedRoot;

  @NonNull
  public final LinearLayout reservationCouchetteFrame;

  @NonNull
  public final IndicationPriceView reservationCouchettePriceFrom;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies bind, and callers needing
   * a subtype must cast it themselves.
   */
  @NonNull
  public final View reservationExpandedTag;

  @NonNull
  public final TextView reservationExpandedText;

  @NonNull
  public final IndicationPriceView reservationFirstClassPriceFrom;

  @NonNull
  public final PrefixTextView reservationFirstClassPriceTitle;

  @NonNull
  public final LinearLayout reservationFrame;

  @NonNull
  public final IndicationPriceView reservationPriceFrame;

  @NonNull
  public final IndicationPriceView reservationSecondClassPriceFrom;

  @NonNull
  public final PrefixTextView reservationSecondClassTitle;

  @NonNull
  public final LinearLayout reservationSleeperFrame;

  @NonNull
  public final IndicationPriceView reservationSleeperPriceFrom;

  /**
   * Private so that instances only come from bind, which has already checked every argument;
   * nothing is validated again here.
   */
  private JourneyDetailsReservationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookinglink, @NonNull LinearLayout classesPriceFrame,
      @NonNull LinearLayout journeyDetailsExpandedRoot,
      @NonNull LinearLayout reservationCouchetteFrame,
      @NonNull IndicationPriceView reservationCouchettePriceFrom, @NonNull View reservationExpandedTag,
      @NonNull TextView reservationExpandedText,
      @NonNull IndicationPriceView reservationFirstClassPriceFrom,
      @NonNull PrefixTextView reservationFirstClassPriceTitle,
      @NonNull LinearLayout reservationFrame, @NonNull IndicationPriceView reservationPriceFrame,
      @NonNull IndicationPriceView reservationSecondClassPriceFrom,
      @NonNull PrefixTextView reservationSecondClassTitle,
      @NonNull LinearLayout reservationSleeperFrame,
      @NonNull IndicationPriceView reservationSleeperPriceFrom) {
    this.rootView = rootView;
    this.bookinglink = bookinglink;
    this.classesPriceFrame = classesPriceFrame;
    this.journeyDetailsExpandedRoot = journeyDetailsExpandedRoot;
    this.reservationCouchetteFrame = reservationCouchetteFrame;
    this.reservationCouchettePriceFrom = reservationCouchettePriceFrom;
    this.reservationExpandedTag = reservationExpandedTag;
    this.reservationExpandedText = reservationExpandedText;
    this.reservationFirstClassPriceFrom = reservationFirstClassPriceFrom;
    this.reservationFirstClassPriceTitle = reservationFirstClassPriceTitle;
    this.reservationFrame = reservationFrame;
    this.reservationPriceFrame = reservationPriceFrame;
    this.reservationSecondClassPriceFrom = reservationSecondClassPriceFrom;
    this.reservationSecondClassTitle = reservationSecondClassTitle;
    this.reservationSleeperFrame = reservationSleeperFrame;
    this.reservationSleeperPriceFrom = reservationSleeperPriceFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls ViewBindings.findChildViewById for each child in the fixed order below. Before each
   * lookup the ID is written to id, so when a lookup returns null the break leaves id naming
   * exactly that first missing view. Example: if bookinglink and classes_price_frame are found but
   * reservation_couchette_frame is not, id still holds that third ID, the message names it, and
   * the later views are never searched.
   */
  @NonNull
  public static JourneyDetailsReservationViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one jump to the error path after it;
    // reaching the return inside means all lookups succeeded.
    missingId: {
      id = R.id.bookinglink;
      // The generic result is assigned to TextView, so a view with this ID but of an incompatible
      // class fails here with ClassCastException rather than with the missing-view error.
      TextView bookinglink = ViewBindings.findChildViewById(rootView, id);
      if (bookinglink == null) {
        break missingId;
      }

      id = R.id.classes_price_frame;
      LinearLayout classesPriceFrame = ViewBindings.findChildViewById(rootView, id);
      if (classesPriceFrame == null) {
        break missingId;
      }

      // No lookup for this field: the root is reused, and this cast, like the one in the
      // constructor call, throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout journeyDetailsExpandedRoot = (LinearLayout) rootView;

      id = R.id.reservation_couchette_frame;
      LinearLayout reservationCouchetteFrame = ViewBindings.findChildViewById(rootView, id);
      if (reservationCouchetteFrame == null) {
        break missingId;
      }

      id = R.id.reservation_couchette_price_from;
      IndicationPriceView reservationCouchettePriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (reservationCouchettePriceFrom == null) {
        break missingId;
      }

      id = R.id.reservation_expanded_tag;
      View reservationExpandedTag = ViewBindings.findChildViewById(rootView, id);
      if (reservationExpandedTag == null) {
        break missingId;
      }

      id = R.id.reservation_expanded_text;
      TextView reservationExpandedText = ViewBindings.findChildViewById(rootView, id);
      if (reservationExpandedText == null) {
        break missingId;
      }

      id = R.id.reservation_first_class_price_from;
      IndicationPriceView reservationFirstClassPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (reservationFirstClassPriceFrom == null) {
        break missingId;
      }

      id = R.id.reservation_first_class_price_title;
      PrefixTextView reservationFirstClassPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationFirstClassPriceTitle == null) {
        break missingId;
      }

      id = R.id.reservation_frame;
      LinearLayout reservationFrame = ViewBindings.findChildViewById(rootView, id);
      if (reservationFrame == null) {
        break missingId;
      }

      id = R.id.reservation_price_frame;
      IndicationPriceView reservationPriceFrame = ViewBindings.findChildViewById(rootView, id);
      if (reservationPriceFrame == null) {
        break missingId;
      }

      id = R.id.reservation_second_class_price_from;
      IndicationPriceView reservationSecondClassPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (reservationSecondClassPriceFrom == null) {
        break missingId;
      }

      id = R.id.reservation_second_class_title;
      PrefixTextView reservationSecondClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationSecondClassTitle == null) {
        break missingId;
      }

      id = R.id.reservation_sleeper_frame;
      LinearLayout reservationSleeperFrame = ViewBindings.findChildViewById(rootView, id);
      if (reservationSleeperFrame == null) {
        break missingId;
      }

      id = R.id.reservation_sleeper_price_from;
      IndicationPriceView reservationSleeperPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (reservationSleeperPriceFrom == null) {
        break missingId;
      }

      return new JourneyDetailsReservationViewBinding((LinearLayout) rootView, bookinglink,
          classesPriceFrame, journeyDetailsExpandedRoot, reservationCouchetteFrame,
          reservationCouchettePriceFrom, reservationExpandedTag, reservationExpandedText,
          reservationFirstClassPriceFrom, reservationFirstClassPriceTitle, reservationFrame,
          reservationPriceFrame, reservationSecondClassPriceFrom, reservationSecondClassTitle,
          reservationSleeperFrame, reservationSleeperPriceFrom);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full resource
    // name for the message and throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so handlers for other exception
    // types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
