/*
 * Binds an already inflated LinearLayout root and the MaterialButton with id goToMyTripBtn inside
 * it; bind throws NullPointerException naming goToMyTripBtn if it is absent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class TicketViewNoJourneysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton goToMyTripBtn;

  private TicketViewNoJourneysBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton goToMyTripBtn) {
    this.rootView = rootView;
    this.goToMyTripBtn = goToMyTripBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketViewNoJourneysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goToMyTripBtn;
      // The generic lookup assigns to MaterialButton, so a view of another type under this id
      // fails with ClassCastException rather than with the missing-id message.
      MaterialButton goToMyTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToMyTripBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new TicketViewNoJourneysBinding((LinearLayout) rootView, goToMyTripBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
