/*
 * Holds the views of a travel-days layout with a LinearLayout root: the same travel-days and
 * inbound/outbound frames and text views as LayoutTravelDaysDefaultBinding, but without the
 * divider. bind resolves the six children in order and throws on the first missing one, so a
 * constructed instance has every field set. getRoot returns the root given to bind.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class LayoutTravelDaysGreekIslandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inboundOutboundFrame;

  @NonNull
  public final TextView inboundoutboundChange;

  @NonNull
  public final TextView inboundoutboundValue;

  @NonNull
  public final TextView travelDaysChange;

  @NonNull
  public final LinearLayout travelDaysFrame;

  @NonNull
  public final TextView travelDaysValue;

  private LayoutTravelDaysGreekIslandsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inboundOutboundFrame, @NonNull TextView inboundoutboundChange,
      @NonNull TextView inboundoutboundValue, @NonNull TextView travelDaysChange,
      @NonNull LinearLayout travelDaysFrame, @NonNull TextView travelDaysValue) {
    this.rootView = rootView;
    this.inboundOutboundFrame = inboundOutboundFrame;
    this.inboundoutboundChange = inboundoutboundChange;
    this.inboundoutboundValue = inboundoutboundValue;
    this.travelDaysChange = travelDaysChange;
    this.travelDaysFrame = travelDaysFrame;
    this.travelDaysValue = travelDaysValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelDaysGreekIslandsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inboundOutboundFrame;
      LinearLayout inboundOutboundFrame = ViewBindings.findChildViewById(rootView, id);
      if (inboundOutboundFrame == null) {
        break missingId;
      }

      id = R.id.inboundoutboundChange;
      TextView inboundoutboundChange = ViewBindings.findChildViewById(rootView, id);
      if (inboundoutboundChange == null) {
        break missingId;
      }

      id = R.id.inboundoutboundValue;
      TextView inboundoutboundValue = ViewBindings.findChildViewById(rootView, id);
      if (inboundoutboundValue == null) {
        break missingId;
      }

      id = R.id.travelDaysChange;
      TextView travelDaysChange = ViewBindings.findChildViewById(rootView, id);
      if (travelDaysChange == null) {
        break missingId;
      }

      id = R.id.travelDaysFrame;
      LinearLayout travelDaysFrame = ViewBindings.findChildViewById(rootView, id);
      if (travelDaysFrame == null) {
        break missingId;
      }

      id = R.id.travelDaysValue;
      TextView travelDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (travelDaysValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and otherwise throws ClassCastException.
      return new LayoutTravelDaysGreekIslandsBinding((LinearLayout) rootView, inboundOutboundFrame,
          inboundoutboundChange, inboundoutboundValue, travelDaysChange, travelDaysFrame,
          travelDaysValue);
    }
    // getResourceName turns the stored ID into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
