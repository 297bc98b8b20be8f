/*
 * Binds the eight child views of the train_stop_item layout under a FrameLayout root. The children
 * are two connection-line Views, a FrameLayout container with a station indicator View, a station
 * name TextView, arrival and departure time TextViews, and a LinearLayout time container. inflate
 * creates the layout from R.layout.train_stop_item and delegates to bind. bind resolves each child
 * by id in a fixed order and builds the binding only when all eight exist. Otherwise it throws a
 * NullPointerException with the missing resource name.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class TrainStopItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View connectionLineBottom;

  @NonNull
  public final View connectionLineTop;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final View stationIndicator;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stopArrivalTime;

  @NonNull
  public final TextView stopDepartureTime;

  @NonNull
  public final LinearLayout stopTimeContainer;

  private TrainStopItemBinding(@NonNull FrameLayout rootView, @NonNull View connectionLineBottom,
      @NonNull View connectionLineTop, @NonNull FrameLayout indicatorContainer,
      @NonNull View stationIndicator, @NonNull TextView stationName,
      @NonNull TextView stopArrivalTime, @NonNull TextView stopDepartureTime,
      @NonNull LinearLayout stopTimeContainer) {
    this.rootView = rootView;
    this.connectionLineBottom = connectionLineBottom;
    this.connectionLineTop = connectionLineTop;
    this.indicatorContainer = indicatorContainer;
    this.stationIndicator = stationIndicator;
    this.stationName = stationName;
    this.stopArrivalTime = stopArrivalTime;
    this.stopDepartureTime = stopDepartureTime;
    this.stopTimeContainer = stopTimeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainStopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params but returns the item
    // root itself, which bind needs. Adding to the parent happens only afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.train_stop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainStopItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The lookups use the layout's snake_case ids, such as connection_line_bottom, while the
    // fields are camelCase. Renaming an id in the layout means changing its R.id reference here.
    // Order matters for the error: connection_line_bottom is checked first and stop_time_container
    // last. So if both are absent, only connection_line_bottom is reported.
    missingId: {
      id = R.id.connection_line_bottom;
      View connectionLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (connectionLineBottom == null) {
        break missingId;
      }

      id = R.id.connection_line_top;
      View connectionLineTop = ViewBindings.findChildViewById(rootView, id);
      if (connectionLineTop == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.station_indicator;
      View stationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stationIndicator == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.stop_arrival_time;
      TextView stopArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (stopArrivalTime == null) {
        break missingId;
      }

      id = R.id.stop_departure_time;
      TextView stopDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (stopDepartureTime == null) {
        break missingId;
      }

      id = R.id.stop_time_container;
      LinearLayout stopTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopTimeContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new TrainStopItemBinding((FrameLayout) rootView, connectionLineBottom,
          connectionLineTop, indicatorContainer, stationIndicator, stationName, stopArrivalTime,
          stopDepartureTime, stopTimeContainer);
    }
    // id still holds the value from the failed lookup, because every break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
