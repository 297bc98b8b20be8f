/*
 * Wraps the station sheet's LinearLayout root together with its RecyclerView, which bind finds by
 * id.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

/**
 * View binding for bottom_sheet_map_station, the sheet under the station map that lists the
 * stations near the selected one. Only reached through its include in fragment_station_map.
 */
public final class BottomSheetMapStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView stationList;

  private BottomSheetMapStationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stationList) {
    this.rootView = rootView;
    this.stationList = stationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method, so the view must already exist. bind searches only below rootView
   * for station_list and throws a NullPointerException naming the id if it is absent.
   */
  @NonNull
  public static BottomSheetMapStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.station_list;
      RecyclerView stationList = ViewBindings.findChildViewById(rootView, id);
      if (stationList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BottomSheetMapStationBinding((LinearLayout) rootView, stationList);
    }
    // getResourceName supplies the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
