/*
 * Binds a small LinearLayout-rooted layout with three text views for arrival/departure time, date
 * and travel info. The one-argument inflate forwards to the three-argument one with no parent;
 * that one inflates the layout, optionally attaches it, and passes the root to bind, where the
 * three children are looked up by ID and the first missing one causes an exception.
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

public final class OverviewInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalDepartureTime;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView travelInfo;

  private OverviewInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalDepartureTime, @NonNull TextView date,
      @NonNull TextView travelInfo) {
    this.rootView = rootView;
    this.arrivalDepartureTime = arrivalDepartureTime;
    this.date = date;
    this.travelInfo = travelInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrival_departure_time;
      TextView arrivalDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDepartureTime == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.travel_info;
      TextView travelInfo = ViewBindings.findChildViewById(rootView, id);
      if (travelInfo == null) {
        break missingId;
      }

      return new OverviewInfoWindowBinding((LinearLayout) rootView, arrivalDepartureTime, date,
          travelInfo);
    }
    // Reached only through a break; the resource name of the failed ID becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
