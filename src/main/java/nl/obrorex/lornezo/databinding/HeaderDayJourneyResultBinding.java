/*
 * Binds the header_day_journey_result layout: a LinearLayout root with one required TextView under
 * the ID header_day. inflate builds the tree and delegates to bind, which fails with a
 * NullPointerException naming that ID when the view is missing.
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

public final class HeaderDayJourneyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerDay;

  private HeaderDayJourneyResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerDay) {
    this.rootView = rootView;
    this.headerDay = headerDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDayJourneyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches the root when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.header_day_journey_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDayJourneyResultBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // There is only one lookup here, so reaching the throw always means header_day is missing.
    missingId: {
      id = R.id.header_day;
      TextView headerDay = ViewBindings.findChildViewById(rootView, id);
      if (headerDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new HeaderDayJourneyResultBinding((LinearLayout) rootView, headerDay);
    }
    // The reported name ends in id/header_day, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
