/*
 * Inflates or binds the tooltip_with_action layout: a LinearLayout root with a doneBtn TextView,
 * the two indicator ImageViews popupIndicatorBottom and popupIndicatorUp, and the popupText
 * TextView. Both inflate overloads go through bind. bind requires all four ids and throws
 * NullPointerException naming the first missing one.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class TooltipWithActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final ImageView popupIndicatorBottom;

  @NonNull
  public final ImageView popupIndicatorUp;

  @NonNull
  public final TextView popupText;

  private TooltipWithActionBinding(@NonNull LinearLayout rootView, @NonNull TextView doneBtn,
      @NonNull ImageView popupIndicatorBottom, @NonNull ImageView popupIndicatorUp,
      @NonNull TextView popupText) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.popupIndicatorBottom = popupIndicatorBottom;
    this.popupIndicatorUp = popupIndicatorUp;
    this.popupText = popupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the tooltip's own root. parent only shapes its
    // layout params, and adding the root to parent is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.tooltip_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipWithActionBinding bind(@NonNull View rootView) {
    int id;
    // Both indicators are required. A layout lacking popupIndicatorBottom fails with that name in
    // the message, because id still holds the last id tried, and popupIndicatorUp and popupText
    // are then never searched.
    missingId: {
      id = R.id.doneBtn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.popupIndicatorBottom;
      ImageView popupIndicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (popupIndicatorBottom == null) {
        break missingId;
      }

      id = R.id.popupIndicatorUp;
      ImageView popupIndicatorUp = ViewBindings.findChildViewById(rootView, id);
      if (popupIndicatorUp == null) {
        break missingId;
      }

      id = R.id.popupText;
      TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new TooltipWithActionBinding((LinearLayout) rootView, doneBtn, popupIndicatorBottom,
          popupIndicatorUp, popupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
