/*
 * Wraps the item_weekday_calendar layout, a single TextView root that also serves as the
 * weekdayHeaderName field, so bind needs no child lookups.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.lornezo.railplanner.R;

public final class ItemWeekdayCalendarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView weekdayHeaderName;

  private ItemWeekdayCalendarBinding(@NonNull TextView rootView,
      @NonNull TextView weekdayHeaderName) {
    this.rootView = rootView;
    this.weekdayHeaderName = weekdayHeaderName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekdayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weekday_calendar, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekdayCalendarBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so weekdayHeaderName and getRoot() refer to one TextView; the cast
    // throws ClassCastException if the root is another type.
    TextView weekdayHeaderName = (TextView) rootView;

    return new ItemWeekdayCalendarBinding((TextView) rootView, weekdayHeaderName);
  }
}
