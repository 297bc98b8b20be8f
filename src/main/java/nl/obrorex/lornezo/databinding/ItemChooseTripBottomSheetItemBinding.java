/*
 * Binds a trip-choice list row whose root ConstraintLayout holds three text views and a checkbox,
 * so callers get typed references instead of repeated lookups. inflate creates the row from its
 * layout resource without attaching it, adds it to the parent if asked, then hands the root to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class ItemChooseTripBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself for this field rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView passNameTextView;

  @NonNull
  public final AppCompatCheckBox selectTripCheckBox;

  @NonNull
  public final TextView travellerNameTextView;

  @NonNull
  public final TextView tripNameTextView;

  private ItemChooseTripBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView passNameTextView,
      @NonNull AppCompatCheckBox selectTripCheckBox, @NonNull TextView travellerNameTextView,
      @NonNull TextView tripNameTextView) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.passNameTextView = passNameTextView;
    this.selectTripCheckBox = selectTripCheckBox;
    this.travellerNameTextView = travellerNameTextView;
    this.tripNameTextView = tripNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTripBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind receives the row
    // itself rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_trip_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTripBottomSheetItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the code after the labelled block can report which view
    // was missing; for example, a row lacking selectTripCheckBox throws with that resource name,
    // and the two text views after it are never looked up.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // child lookup runs.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.passNameTextView;
      TextView passNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (passNameTextView == null) {
        break missingId;
      }

      id = R.id.selectTripCheckBox;
      AppCompatCheckBox selectTripCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectTripCheckBox == null) {
        break missingId;
      }

      id = R.id.travellerNameTextView;
      TextView travellerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (travellerNameTextView == null) {
        break missingId;
      }

      id = R.id.tripNameTextView;
      TextView tripNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripNameTextView == null) {
        break missingId;
      }

      return new ItemChooseTripBottomSheetItemBinding((ConstraintLayout) rootView, mainContainer,
          passNameTextView, selectTripCheckBox, travellerNameTextView, tripNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
