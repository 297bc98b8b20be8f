/*
 * Wraps a LinearLayout-rooted travel-days layout and keeps references to seven child views: two
 * frames, a divider and four text views. bind looks them up by resource ID in a fixed order and
 * either builds the binding through the private constructor or throws naming the first ID it could
 * not find. Every field is final and set once, and getRoot returns the root passed to bind.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class LayoutTravelDaysDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inboundOutboundFrame;

  /**
   * Typed as a plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View inboundOutboundFrameDivider;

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

  private LayoutTravelDaysDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inboundOutboundFrame, @NonNull View inboundOutboundFrameDivider,
      @NonNull TextView inboundoutboundChange, @NonNull TextView inboundoutboundValue,
      @NonNull TextView travelDaysChange, @NonNull LinearLayout travelDaysFrame,
      @NonNull TextView travelDaysValue) {
    this.rootView = rootView;
    this.inboundOutboundFrame = inboundOutboundFrame;
    this.inboundOutboundFrameDivider = inboundOutboundFrameDivider;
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
  public static LayoutTravelDaysDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inboundOutboundFrame;
      LinearLayout inboundOutboundFrame = ViewBindings.findChildViewById(rootView, id);
      if (inboundOutboundFrame == null) {
        break missingId;
      }

      id = R.id.inboundOutboundFrameDivider;
      View inboundOutboundFrameDivider = ViewBindings.findChildViewById(rootView, id);
      if (inboundOutboundFrameDivider == null) {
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

      // The root cast runs only after all lookups have passed and throws ClassCastException when
      // the root is not a LinearLayout.
      return new LayoutTravelDaysDefaultBinding((LinearLayout) rootView, inboundOutboundFrame,
          inboundOutboundFrameDivider, inboundoutboundChange, inboundoutboundValue,
          travelDaysChange, travelDaysFrame, travelDaysValue);
    }
    // Only reached via break, with id still set to the ID of the view that was not found, which
    // getResourceName converts to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
