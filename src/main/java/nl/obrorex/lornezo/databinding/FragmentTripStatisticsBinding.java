/*
 * Binds the twelve views of the fragment_trip_statistics layout, eleven TextViews and one
 * RecyclerView, under a ScrollView root. inflate creates the view tree and delegates to bind,
 * which walks the IDs from countries through visited_places in a fixed order. It throws a
 * NullPointerException naming the first ID not found. Fields are public and final, so callers use
 * the views directly, while the references themselves never change after construction.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class FragmentTripStatisticsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView countries;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final RecyclerView recyclerviewCountries;

  @NonNull
  public final TextView timeOnTrainDays;

  @NonNull
  public final TextView timeOnTrainHours;

  @NonNull
  public final TextView timeOnTrainMinutes;

  @NonNull
  public final TextView totalKm;

  @NonNull
  public final TextView totalPlaces;

  @NonNull
  public final TextView totalTrains;

  @NonNull
  public final TextView trains;

  @NonNull
  public final TextView traveledKm;

  @NonNull
  public final TextView visitedPlaces;

  /**
   * Private; the only caller is bind, once all twelve lookups have succeeded, so no field can hold
   * null.
   */
  private FragmentTripStatisticsBinding(@NonNull ScrollView rootView, @NonNull TextView countries,
      @NonNull TextView disclaimer, @NonNull RecyclerView recyclerviewCountries,
      @NonNull TextView timeOnTrainDays, @NonNull TextView timeOnTrainHours,
      @NonNull TextView timeOnTrainMinutes, @NonNull TextView totalKm,
      @NonNull TextView totalPlaces, @NonNull TextView totalTrains, @NonNull TextView trains,
      @NonNull TextView traveledKm, @NonNull TextView visitedPlaces) {
    this.rootView = rootView;
    this.countries = countries;
    this.disclaimer = disclaimer;
    this.recyclerviewCountries = recyclerviewCountries;
    this.timeOnTrainDays = timeOnTrainDays;
    this.timeOnTrainHours = timeOnTrainHours;
    this.timeOnTrainMinutes = timeOnTrainMinutes;
    this.totalKm = totalKm;
    this.totalPlaces = totalPlaces;
    this.totalTrains = totalTrains;
    this.trains = trains;
    this.traveledKm = traveledKm;
    this.visitedPlaces = visitedPlaces;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build matching layout params.
    // addView then attaches the root explicitly, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_trip_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripStatisticsBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and reaches the throw below; the block itself can only end in
    // the return.
    missingId: {
      id = R.id.countries;
      // findChildViewById searches the root's descendants and returns null when the ID is absent.
      TextView countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.recyclerview_countries;
      RecyclerView recyclerviewCountries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCountries == null) {
        break missingId;
      }

      id = R.id.time_on_train_days;
      TextView timeOnTrainDays = ViewBindings.findChildViewById(rootView, id);
      if (timeOnTrainDays == null) {
        break missingId;
      }

      id = R.id.time_on_train_hours;
      TextView timeOnTrainHours = ViewBindings.findChildViewById(rootView, id);
      if (timeOnTrainHours == null) {
        break missingId;
      }

      id = R.id.time_on_train_minutes;
      TextView timeOnTrainMinutes = ViewBindings.findChildViewById(rootView, id);
      if (timeOnTrainMinutes == null) {
        break missingId;
      }

      id = R.id.total_km;
      TextView totalKm = ViewBindings.findChildViewById(rootView, id);
      if (totalKm == null) {
        break missingId;
      }

      id = R.id.total_places;
      TextView totalPlaces = ViewBindings.findChildViewById(rootView, id);
      if (totalPlaces == null) {
        break missingId;
      }

      id = R.id.total_trains;
      TextView totalTrains = ViewBindings.findChildViewById(rootView, id);
      if (totalTrains == null) {
        break missingId;
      }

      id = R.id.trains;
      // trains and total_trains are distinct IDs, and each is required; either one missing stops
      // bind at its own check.
      TextView trains = ViewBindings.findChildViewById(rootView, id);
      if (trains == null) {
        break missingId;
      }

      id = R.id.traveled_km;
      TextView traveledKm = ViewBindings.findChildViewById(rootView, id);
      if (traveledKm == null) {
        break missingId;
      }

      id = R.id.visited_places;
      TextView visitedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (visitedPlaces == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. All but recyclerviewCountries
      // are TextViews, so swapping two of them would still compile.
      return new FragmentTripStatisticsBinding((ScrollView) rootView, countries, disclaimer,
          recyclerviewCountries, timeOnTrainDays, timeOnTrainHours, timeOnTrainMinutes, totalKm,
          totalPlaces, totalTrains, trains, traveledKm, visitedPlaces);
    }
    // getResourceName renders the failing ID in package:type/entry form. If only visited_places
    // were missing, the message would end in id/visited_places after all eleven earlier checks
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
