/*
 * Holds typed references to the four child views of the default_info_window layout, whose root is
 * a LinearLayout. Callers either inflate the layout, which then binds the new view, or pass an
 * already inflated view straight to bind. Both routes end in bind, which looks up every child by
 * id and throws a NullPointerException naming the first id it cannot find. The fields are final
 * and set once in the private constructor, so a binding can only be obtained through these static
 * methods.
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

public final class DefaultInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalDepartureTime;

  @NonNull
  public final LinearLayout reservation;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView transferDuration;

  private DefaultInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalDepartureTime, @NonNull LinearLayout reservation,
      @NonNull TextView stationName, @NonNull TextView transferDuration) {
    this.rootView = rootView;
    this.arrivalDepartureTime = arrivalDepartureTime;
    this.reservation = reservation;
    this.stationName = stationName;
    this.transferDuration = transferDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself, while a true flag would
    // return parent instead. A non-null parent still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.default_info_window, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultInfoWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrival_departure_time;
      TextView arrivalDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDepartureTime == null) {
        break missingId;
      }

      id = R.id.reservation;
      LinearLayout reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.transfer_duration;
      TextView transferDuration = ViewBindings.findChildViewById(rootView, id);
      if (transferDuration == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new DefaultInfoWindowBinding((LinearLayout) rootView, arrivalDepartureTime,
          reservation, stationName, transferDuration);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, if arrival_departure_time is found but reservation is not, id is
    // R.id.reservation. getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
