/*
 * Inflates or binds the terminal info window layout: a LinearLayout root with four TextViews for
 * arrival_departure, an extra label, the station name and a time. Both inflate overloads end in
 * bind. bind looks the four ids up in order and throws NullPointerException naming the first one
 * that is absent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class TerminalInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalDeparture;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView time;

  private TerminalInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalDeparture, @NonNull TextView extraLabel,
      @NonNull TextView stationName, @NonNull TextView time) {
    this.rootView = rootView;
    this.arrivalDeparture = arrivalDeparture;
    this.extraLabel = extraLabel;
    this.stationName = stationName;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params come only from the layout itself and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root. The parent, if given, only
    // provides layout params, and the root is attached to it below when requested.
    View root = inflater.inflate(R.layout.terminal_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever id was searched last; for example, if arrival_departure and extra_label
    // are found but station_name is not, the message names station_name and time is never looked
    // up.
    missingId: {
      id = R.id.arrival_departure;
      TextView arrivalDeparture = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDeparture == null) {
        break missingId;
      }

      id = R.id.extra_label;
      TextView extraLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraLabel == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new TerminalInfoWindowBinding((LinearLayout) rootView, arrivalDeparture, extraLabel,
          stationName, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
