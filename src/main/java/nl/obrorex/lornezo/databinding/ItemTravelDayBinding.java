/*
 * Binds the item_travel_day layout: a RelativeLayout root holding a badge image, a
 * ConstraintLayout and two text views. inflate creates the tree and passes it to bind, which looks
 * up those four children by ID and throws NullPointerException naming the first one not found; a
 * returned instance holds all of them in final fields.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class ItemTravelDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeTravelDay;

  @NonNull
  public final ConstraintLayout dayContainer;

  @NonNull
  public final TextView dayDate;

  @NonNull
  public final TextView dayNumber;

  private ItemTravelDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView badgeTravelDay, @NonNull ConstraintLayout dayContainer,
      @NonNull TextView dayDate, @NonNull TextView dayNumber) {
    this.rootView = rootView;
    this.badgeTravelDay = badgeTravelDay;
    this.dayContainer = dayContainer;
    this.dayDate = dayDate;
    this.dayNumber = dayNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent, if given, still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_travel_day, parent, false);
    // parent must be non-null when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelDayBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id tracks the current lookup, so a break reports the earliest missing child; with day_date
    // and day_number both missing, the message names day_date.
    missingId: {
      id = R.id.badge_travel_day;
      ImageView badgeTravelDay = ViewBindings.findChildViewById(rootView, id);
      if (badgeTravelDay == null) {
        break missingId;
      }

      id = R.id.day_container;
      ConstraintLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.day_date;
      TextView dayDate = ViewBindings.findChildViewById(rootView, id);
      if (dayDate == null) {
        break missingId;
      }

      id = R.id.day_number;
      TextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      // Only reached after all four lookups succeeded; the cast fails with ClassCastException
      // unless the root is a RelativeLayout.
      return new ItemTravelDayBinding((RelativeLayout) rootView, badgeTravelDay, dayContainer,
          dayDate, dayNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
