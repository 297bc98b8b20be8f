/*
 * Inflates or binds the popup_datepicker_info layout, a LinearLayout holding a doneBtn TextView, a
 * popupIndicator ImageView and a popupText TextView. Both inflate overloads lead into bind. bind
 * looks the three ids up in order and throws with the name of the first one missing.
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

public final class PopupDatepickerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final ImageView popupIndicator;

  @NonNull
  public final TextView popupText;

  private PopupDatepickerInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView doneBtn,
      @NonNull ImageView popupIndicator, @NonNull TextView popupText) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.popupIndicator = popupIndicator;
    this.popupText = popupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDatepickerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDatepickerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done explicitly below, so the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.popup_datepicker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDatepickerInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break getResourceName reports the missing view; for
    // example, it reports popupIndicator when doneBtn was found but the indicator was not.
    missingId: {
      id = R.id.doneBtn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.popupIndicator;
      ImageView popupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popupIndicator == null) {
        break missingId;
      }

      id = R.id.popupText;
      TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      return new PopupDatepickerInfoBinding((LinearLayout) rootView, doneBtn, popupIndicator,
          popupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
