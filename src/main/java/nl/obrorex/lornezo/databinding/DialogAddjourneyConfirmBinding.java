/*
 * Wraps the dialog_addjourney_confirm layout, a LinearLayout root with a confirm MaterialButton
 * and a dontAskAgain checkbox. inflate builds the view without attaching it, optionally adds it to
 * parent, then calls bind. bind resolves both ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class DialogAddjourneyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatCheckBox dontAskAgain;

  private DialogAddjourneyConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull AppCompatCheckBox dontAskAgain) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dontAskAgain = dontAskAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddjourneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root, so bind receives the dialog's
    // own root even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_addjourney_confirm, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddjourneyConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dontAskAgain;
      AppCompatCheckBox dontAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontAskAgain == null) {
        break missingId;
      }

      // Both children were found. The root cast throws ClassCastException unless the bound view is
      // a LinearLayout.
      return new DialogAddjourneyConfirmBinding((LinearLayout) rootView, confirmButton,
          dontAskAgain);
    }
    // If confirmButton is absent, id still holds R.id.confirmButton and dontAskAgain is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
