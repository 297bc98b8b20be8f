/*
 * Inflates or binds one stop row: a ConstraintLayout root with an AttributesView, an indicator
 * ImageView, the station name, and four TextViews for arrival and departure times and delays.
 * inflate always requires a parent, uses it for layout params and attaches only when asked, then
 * hands the root to bind. bind resolves the seven ids in a fixed order, and the first one not
 * found stops the search and goes into the NullPointerException message.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.utils.graphic.AttributesView;

import org.lornezo.railplanner.R;

public final class StopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributesView attribute;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stopArrivalDelay;

  @NonNull
  public final TextView stopArrivalTime;

  @NonNull
  public final TextView stopDepartureDelay;

  @NonNull
  public final TextView stopDepartureTime;

  /**
   * Private: instances come only from bind, after all seven views have been found non-null.
   */
  private StopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributesView attribute, @NonNull ImageView indicator,
      @NonNull TextView stationName, @NonNull TextView stopArrivalDelay,
      @NonNull TextView stopArrivalTime, @NonNull TextView stopDepartureDelay,
      @NonNull TextView stopDepartureTime) {
    this.rootView = rootView;
    this.attribute = attribute;
    this.indicator = indicator;
    this.stationName = stationName;
    this.stopArrivalDelay = stopArrivalDelay;
    this.stopArrivalTime = stopArrivalTime;
    this.stopDepartureDelay = stopDepartureDelay;
    this.stopDepartureTime = stopDepartureTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the returned view is the row's own root;
    // when attachToParent is true, the row is added to parent below instead.
    View root = inflater.inflate(R.layout.stop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopItemBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup and read only after a break, so the exception names the
    // first missing id. For example, if the first four views exist but stop_arrival_time does not,
    // the message names stop_arrival_time and the two departure ids are never checked.
    missingId: {
      id = R.id.attribute;
      AttributesView attribute = ViewBindings.findChildViewById(rootView, id);
      if (attribute == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.stop_arrival_delay;
      TextView stopArrivalDelay = ViewBindings.findChildViewById(rootView, id);
      if (stopArrivalDelay == null) {
        break missingId;
      }

      id = R.id.stop_arrival_time;
      TextView stopArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (stopArrivalTime == null) {
        break missingId;
      }

      id = R.id.stop_departure_delay;
      TextView stopDepartureDelay = ViewBindings.findChildViewById(rootView, id);
      if (stopDepartureDelay == null) {
        break missingId;
      }

      id = R.id.stop_departure_time;
      TextView stopDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (stopDepartureTime == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new StopItemBinding((ConstraintLayout) rootView, attribute, indicator, stationName,
          stopArrivalDelay, stopArrivalTime, stopDepartureDelay, stopDepartureTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
