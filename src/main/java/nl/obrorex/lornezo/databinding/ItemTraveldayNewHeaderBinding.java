/*
 * Binds a header layout rooted in a FrameLayout that holds a date text, two TagViews and an image.
 * It offers bind but no inflate, so it wraps a view that already exists; ItemTravelBinding calls
 * it on its travel_header child. bind throws NullPointerException naming the first of the four
 * children not found.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.utils.graphic.TagView;

import org.lornezo.railplanner.R;

public final class ItemTraveldayNewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TagView eTicket;

  @NonNull
  public final TagView inboundOutbound;

  @NonNull
  public final ImageView moreBtn;

  /**
   * The root itself, same object as getRoot(), not a separate child.
   */
  @NonNull
  public final FrameLayout travelDayHeader;

  private ItemTraveldayNewHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView dateInfo,
      @NonNull TagView eTicket, @NonNull TagView inboundOutbound, @NonNull ImageView moreBtn,
      @NonNull FrameLayout travelDayHeader) {
    this.rootView = rootView;
    this.dateInfo = dateInfo;
    this.eTicket = eTicket;
    this.inboundOutbound = inboundOutbound;
    this.moreBtn = moreBtn;
    this.travelDayHeader = travelDayHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraveldayNewHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup sets id first, so a break leaves the first missing ID; with e_ticket and moreBtn
    // both absent, the message names e_ticket.
    missingId: {
      id = R.id.date_info;
      TextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.e_ticket;
      TagView eTicket = ViewBindings.findChildViewById(rootView, id);
      if (eTicket == null) {
        break missingId;
      }

      id = R.id.inbound_outbound;
      TagView inboundOutbound = ViewBindings.findChildViewById(rootView, id);
      if (inboundOutbound == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // No lookup: the root is cast, which throws ClassCastException for a root that is not a
      // FrameLayout, and id keeps R.id.moreBtn since a cast never yields null.
      FrameLayout travelDayHeader = (FrameLayout) rootView;

      return new ItemTraveldayNewHeaderBinding((FrameLayout) rootView, dateInfo, eTicket,
          inboundOutbound, moreBtn, travelDayHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
