/*
 * Holds typed references to every view of the station map layout, so callers reach them without
 * repeated lookups. inflate builds the tree from R.layout.fragment_station_map and hands its root
 * to bind. bind looks up ten children by id, wraps the bottom sheet in its own nested binding, and
 * either returns a fully populated instance or throws a NullPointerException carrying the resource
 * name of the id it could not find. getRoot returns the same RelativeLayout that bind received.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import org.lornezo.railplanner.R;

/**
 * Every public field is final and set once in the private constructor, so an instance always
 * points into one fixed view tree.
 */
public final class FragmentStationMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding rather than a view; the bottom sheet's own children are reached
   * through its fields.
   */
  @NonNull
  public final BottomSheetMapStationBinding bottomSheet;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView favouriteButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView infoWindowContainer;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageButton myLocation;

  @NonNull
  public final TextView stationDistance;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView zoomNeededMessage;

  /**
   * Private, so bind is the only way in, and every instance has passed all ten lookups.
   */
  private FragmentStationMapBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetMapStationBinding bottomSheet, @NonNull TextView country,
      @NonNull ImageView favouriteButton, @NonNull ImageView image,
      @NonNull CardView infoWindowContainer, @NonNull MapView map, @NonNull ImageButton myLocation,
      @NonNull TextView stationDistance, @NonNull TextView stationName,
      @NonNull TextView zoomNeededMessage) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.country = country;
    this.favouriteButton = favouriteButton;
    this.image = image;
    this.infoWindowContainer = infoWindowContainer;
    this.map = map;
    this.myLocation = myLocation;
    this.stationDistance = stationDistance;
    this.stationName = stationName;
    this.zoomNeededMessage = zoomNeededMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching
    // is done separately below. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_station_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStationMapBinding bind(@NonNull View rootView) {
    // Any missing child view aborts with the id of the first one not found.
    int id;
    // Each break jumps out of this labelled block to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      // id is assigned before each lookup so that, after a break, the error message names exactly
      // the view that was missing.
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs at once, so a child missing inside the bottom sheet throws from there
      // before any of the later ids here are checked.
      BottomSheetMapStationBinding bindingBottomSheet = BottomSheetMapStationBinding.bind(bottomSheet);

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.favouriteButton;
      ImageView favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoWindowContainer;
      CardView infoWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowContainer == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myLocation;
      ImageButton myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.stationDistance;
      TextView stationDistance = ViewBindings.findChildViewById(rootView, id);
      if (stationDistance == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.zoomNeededMessage;
      TextView zoomNeededMessage = ViewBindings.findChildViewById(rootView, id);
      if (zoomNeededMessage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException; the missing-id
      // message is only reached when a lookup fails.
      return new FragmentStationMapBinding((RelativeLayout) rootView, bindingBottomSheet, country,
          favouriteButton, image, infoWindowContainer, map, myLocation, stationDistance,
          stationName, zoomNeededMessage);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the id
    // even across packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
