/*
 * Binds the header row of the trip choice bottom sheet, a layout made of a single TextView that
 * serves as both the root and the title. inflate creates it under a parent and forwards it to
 * bind, which rejects null and casts the view.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.lornezo.railplanner.R;

public final class ItemChooseTripBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerTitleTextView;

  private ItemChooseTripBottomSheetHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView headerTitleTextView) {
    this.rootView = rootView;
    this.headerTitleTextView = headerTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTripBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_trip_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTripBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so this check is the only guard against
    // storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the header title.
    TextView headerTitleTextView = (TextView) rootView;

    // getRoot and headerTitleTextView both return this one view; a root of any other type throws
    // ClassCastException at the cast above.
    return new ItemChooseTripBottomSheetHeaderBinding((TextView) rootView, headerTitleTextView);
  }
}
