/*
 * Holds typed references to the four child views of the journey-result header and to its
 * LinearLayout root. Callers either use inflate, which creates the layout and hands the new root
 * to bind, or call bind directly on a view that already has this layout. bind looks up each child
 * by id in a fixed order and stops at the first one it cannot find, so a returned binding has
 * every field set.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class HeaderJourneyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View topMargin;

  private HeaderJourneyResultBinding(@NonNull LinearLayout rootView, @NonNull View bottomMargin,
      @NonNull ImageView headerIcon, @NonNull TextView headerText, @NonNull View topMargin) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
    this.topMargin = topMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderJourneyResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent to build layout parameters without adding the
    // view; the view is added on the next line only when attachToParent is true, so it is attached
    // at most once.
    View root = inflater.inflate(R.layout.header_journey_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderJourneyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HeaderJourneyResultBinding((LinearLayout) rootView, bottomMargin, headerIcon,
          headerText, topMargin);
    }
    // Only reached through a break, with id holding the first missing view; e.g. if bottom_margin
    // is found but header_icon is not, the message names header_icon and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
