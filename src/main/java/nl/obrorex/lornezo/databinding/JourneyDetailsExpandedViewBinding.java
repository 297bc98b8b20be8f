/*
 * Wraps a layout that is already inflated and whose root is a LinearLayout, and exposes its
 * facilities text and intermediate stations list as typed fields. bind is its only factory, so it
 * is reached through a parent that already holds this layout, as the item binding does with its
 * expanded_view child. bind either returns a full object or throws, naming the first id it could
 * not find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class JourneyDetailsExpandedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView facilities;

  @NonNull
  public final LinearLayout intermediateStations;

  /**
   * Not a separate child: bind fills it from the same cast as rootView, so both fields point to
   * one object.
   */
  @NonNull
  public final LinearLayout journeyDetailsExpandedRoot;

  private JourneyDetailsExpandedViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView facilities, @NonNull LinearLayout intermediateStations,
      @NonNull LinearLayout journeyDetailsExpandedRoot) {
    this.rootView = rootView;
    this.facilities = facilities;
    this.intermediateStations = intermediateStations;
    this.journeyDetailsExpandedRoot = journeyDetailsExpandedRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDetailsExpandedViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run facilities first; a null from either one leaves the block with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.facilities;
      TextView facilities = ViewBindings.findChildViewById(rootView, id);
      if (facilities == null) {
        break missingId;
      }

      id = R.id.intermediate_stations;
      LinearLayout intermediateStations = ViewBindings.findChildViewById(rootView, id);
      if (intermediateStations == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class throws ClassCastException here
      // instead of the missing-view exception.
      LinearLayout journeyDetailsExpandedRoot = (LinearLayout) rootView;

      return new JourneyDetailsExpandedViewBinding((LinearLayout) rootView, facilities,
          intermediateStations, journeyDetailsExpandedRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
