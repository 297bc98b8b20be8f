/*
 * Gives typed, direct access to the views of the view_ticket layout, so callers need not look each
 * one up again. `inflate` builds the layout, can add it to a parent, and passes the new root to
 * `bind`. `bind` looks up each required child by ID in a fixed order. Only when every lookup
 * succeeds does it call the private constructor, which stores the views in final fields. The first
 * missing ID stops the sequence and raises a NullPointerException that names that ID's resource;
 * the root itself must be a LinearLayout because `bind` casts it.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

/**
 * Implementing ViewBinding lets generic code reach the ticket layout's root through `getRoot`
 * without knowing this class.
 */
public final class ViewTicketBinding implements ViewBinding {
  /**
   * The root that `bind` received, kept private and exposed only through `getRoot` as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null once `bind`
   * returns, because `bind` throws before constructing if any lookup fails.
   */
  @NonNull
  public final TextView activatedOn;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final LinearLayout barcodeIsMissingLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout clipperOut;

  @NonNull
  public final TextClock clock;

  @NonNull
  public final TextView conditionOfUsageBtn;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final TextView editJourneyBtn;

  @NonNull
  public final LinearLayout inboundOutboundLabel;

  @NonNull
  public final TextView inboundOutboundText;

  @NonNull
  public final TextView lastOnlineTv;

  @NonNull
  public final ImageView leftClip;

  @NonNull
  public final LinearLayout legContainer;

  @NonNull
  public final LinearLayout lnrPassExpiredBanner;

  @NonNull
  public final TableRow modificationFrame;

  @NonNull
  public final TextView passAttribute;

  @NonNull
  public final TextView passClass;

  @NonNull
  public final TextView passName;

  @NonNull
  public final TextView passNumber;

  @NonNull
  public final TextView passportId;

  @NonNull
  public final TextView residence;

  @NonNull
  public final ImageView rightClip;

  @NonNull
  public final ProgressBar securityImageIsMissingProgressBar;

  @NonNull
  public final TextView textviewSpecimen;

  @NonNull
  public final TextView textviewWaveCodeExpiredOverlay;

  @NonNull
  public final ScrollView ticketScrollView;

  @NonNull
  public final TextView travellerName;

  @NonNull
  public final TextView validOn;

  @NonNull
  public final ImageView waveCode;

  /**
   * Private, so `bind` is the only way to get an instance, and every instance has all views
   * resolved. Arguments are positional and many share the TextView type, so swapping two of them
   * in the call from `bind` still compiles but wires a field to the wrong view.
   */
  private ViewTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView activatedOn,
      @NonNull ImageView barcode, @NonNull LinearLayout barcodeIsMissingLayout,
      @NonNull CardView cardView, @NonNull LinearLayout clipperOut, @NonNull TextClock clock,
      @NonNull TextView conditionOfUsageBtn, @NonNull TextView dateOfBirth,
      @NonNull TextView editJourneyBtn, @NonNull LinearLayout inboundOutboundLabel,
      @NonNull TextView inboundOutboundText, @NonNull TextView lastOnlineTv,
      @NonNull ImageView leftClip, @NonNull LinearLayout legContainer,
      @NonNull LinearLayout lnrPassExpiredBanner, @NonNull TableRow modificationFrame,
      @NonNull TextView passAttribute, @NonNull TextView passClass, @NonNull TextView passName,
      @NonNull TextView passNumber, @NonNull TextView passportId, @NonNull TextView residence,
      @NonNull ImageView rightClip, @NonNull ProgressBar securityImageIsMissingProgressBar,
      @NonNull TextView textviewSpecimen, @NonNull TextView textviewWaveCodeExpiredOverlay,
      @NonNull ScrollView ticketScrollView, @NonNull TextView travellerName,
      @NonNull TextView validOn, @NonNull ImageView waveCode) {
    this.rootView = rootView;
    this.activatedOn = activatedOn;
    this.barcode = barcode;
    this.barcodeIsMissingLayout = barcodeIsMissingLayout;
    this.cardView = cardView;
    this.clipperOut = clipperOut;
    this.clock = clock;
    this.conditionOfUsageBtn = conditionOfUsageBtn;
    this.dateOfBirth = dateOfBirth;
    this.editJourneyBtn = editJourneyBtn;
    this.inboundOutboundLabel = inboundOutboundLabel;
    this.inboundOutboundText = inboundOutboundText;
    this.lastOnlineTv = lastOnlineTv;
    this.leftClip = leftClip;
    this.legContainer = legContainer;
    this.lnrPassExpiredBanner = lnrPassExpiredBanner;
    this.modificationFrame = modificationFrame;
    this.passAttribute = passAttribute;
    this.passClass = passClass;
    this.passName = passName;
    this.passNumber = passNumber;
    this.passportId = passportId;
    this.residence = residence;
    this.rightClip = rightClip;
    this.securityImageIsMissingProgressBar = securityImageIsMissingProgressBar;
    this.textviewSpecimen = textviewSpecimen;
    this.textviewWaveCodeExpiredOverlay = textviewWaveCodeExpiredOverlay;
    this.ticketScrollView = ticketScrollView;
    this.travellerName = travellerName;
    this.validOn = validOn;
    this.waveCode = waveCode;
  }

  /**
   * Overrides ViewBinding's View-typed root with the narrower LinearLayout, which is safe because
   * `bind` has already cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * `parent` may be null only when `attachToParent` is false; with true and a null parent,
   * `parent.addView` throws. The returned binding wraps the ticket root, not the parent.
   */
  @NonNull
  public static ViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes `inflate` return the layout's own root rather than the parent, so
    // `bind` receives the ticket view. The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_ticket, parent, false);
    if (attachToParent) {
      // Adding the view by hand has the same effect as attaching during inflation, but keeps
      // `root` pointing at the ticket view for `bind`.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all these IDs with the expected types, and whose own
   * type is LinearLayout.
   */
  @NonNull
  public static ViewTicketBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the lookup that
    // failed.
    int id;
    // Every path through this labeled block ends in either the return or a break, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.activatedOn;
      // Returns null when no view with this ID exists under `rootView`. The result is cast to
      // TextView at the assignment, so a view with this ID but another type fails with
      // ClassCastException rather than taking the null path.
      TextView activatedOn = ViewBindings.findChildViewById(rootView, id);
      if (activatedOn == null) {
        break missingId;
      }

      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcodeIsMissingLayout;
      LinearLayout barcodeIsMissingLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIsMissingLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The layout ID clipper_out maps to the camelCase name `clipperOut`; the same rule gives
      // `leftClip`, `modificationFrame`, `rightClip` and `textviewSpecimen`.
      id = R.id.clipper_out;
      LinearLayout clipperOut = ViewBindings.findChildViewById(rootView, id);
      if (clipperOut == null) {
        break missingId;
      }

      // Example: if the layout has no clock view, `id` is R.id.clock when the break runs, so the
      // exception names that ID and none of the later lookups are attempted.
      id = R.id.clock;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.conditionOfUsageBtn;
      TextView conditionOfUsageBtn = ViewBindings.findChildViewById(rootView, id);
      if (conditionOfUsageBtn == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      TextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.editJourneyBtn;
      TextView editJourneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (editJourneyBtn == null) {
        break missingId;
      }

      id = R.id.inboundOutboundLabel;
      LinearLayout inboundOutboundLabel = ViewBindings.findChildViewById(rootView, id);
      if (inboundOutboundLabel == null) {
        break missingId;
      }

      id = R.id.inboundOutboundText;
      TextView inboundOutboundText = ViewBindings.findChildViewById(rootView, id);
      if (inboundOutboundText == null) {
        break missingId;
      }

      id = R.id.lastOnlineTv;
      TextView lastOnlineTv = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineTv == null) {
        break missingId;
      }

      id = R.id.left_clip;
      ImageView leftClip = ViewBindings.findChildViewById(rootView, id);
      if (leftClip == null) {
        break missingId;
      }

      id = R.id.legContainer;
      LinearLayout legContainer = ViewBindings.findChildViewById(rootView, id);
      if (legContainer == null) {
        break missingId;
      }

      id = R.id.lnrPassExpiredBanner;
      LinearLayout lnrPassExpiredBanner = ViewBindings.findChildViewById(rootView, id);
      if (lnrPassExpiredBanner == null) {
        break missingId;
      }

      id = R.id.modification_frame;
      TableRow modificationFrame = ViewBindings.findChildViewById(rootView, id);
      if (modificationFrame == null) {
        break missingId;
      }

      id = R.id.passAttribute;
      TextView passAttribute = ViewBindings.findChildViewById(rootView, id);
      if (passAttribute == null) {
        break missingId;
      }

      id = R.id.passClass;
      TextView passClass = ViewBindings.findChildViewById(rootView, id);
      if (passClass == null) {
        break missingId;
      }

      id = R.id.passName;
      TextView passName = ViewBindings.findChildViewById(rootView, id);
      if (passName == null) {
        break missingId;
      }

      id = R.id.passNumber;
      TextView passNumber = ViewBindings.findChildViewById(rootView, id);
      if (passNumber == null) {
        break missingId;
      }

      id = R.id.passportId;
      TextView passportId = ViewBindings.findChildViewById(rootView, id);
      if (passportId == null) {
        break missingId;
      }

      id = R.id.residence;
      TextView residence = ViewBindings.findChildViewById(rootView, id);
      if (residence == null) {
        break missingId;
      }

      id = R.id.right_clip;
      ImageView rightClip = ViewBindings.findChildViewById(rootView, id);
      if (rightClip == null) {
        break missingId;
      }

      // A missing progress bar aborts the whole binding just like a missing text view, because
      // every view here is required.
      id = R.id.securityImageIsMissingProgressBar;
      ProgressBar securityImageIsMissingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (securityImageIsMissingProgressBar == null) {
        break missingId;
      }

      id = R.id.textview_specimen;
      TextView textviewSpecimen = ViewBindings.findChildViewById(rootView, id);
      if (textviewSpecimen == null) {
        break missingId;
      }

      id = R.id.textviewWaveCodeExpiredOverlay;
      TextView textviewWaveCodeExpiredOverlay = ViewBindings.findChildViewById(rootView, id);
      if (textviewWaveCodeExpiredOverlay == null) {
        break missingId;
      }

      id = R.id.ticketScrollView;
      ScrollView ticketScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ticketScrollView == null) {
        break missingId;
      }

      id = R.id.travellerName;
      TextView travellerName = ViewBindings.findChildViewById(rootView, id);
      if (travellerName == null) {
        break missingId;
      }

      id = R.id.validOn;
      TextView validOn = ViewBindings.findChildViewById(rootView, id);
      if (validOn == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all thirty child views were found.
      id = R.id.waveCode;
      ImageView waveCode = ViewBindings.findChildViewById(rootView, id);
      if (waveCode == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a root of another type
      // throws ClassCastException here instead of the missing-view message.
      return new ViewTicketBinding((LinearLayout) rootView, activatedOn, barcode,
          barcodeIsMissingLayout, cardView, clipperOut, clock, conditionOfUsageBtn, dateOfBirth,
          editJourneyBtn, inboundOutboundLabel, inboundOutboundText, lastOnlineTv, leftClip,
          legContainer, lnrPassExpiredBanner, modificationFrame, passAttribute, passClass, passName,
          passNumber, passportId, residence, rightClip, securityImageIsMissingProgressBar,
          textviewSpecimen, textviewWaveCodeExpiredOverlay, ticketScrollView, travellerName,
          validOn, waveCode);
    }
    // Turns the numeric ID of the failed lookup into its full "package:type/entry" resource name
    // so the message is readable; an ID unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
