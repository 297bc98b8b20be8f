/*
 * Binds a FrameLayout root and the ConstraintLayout with id ticketContainer inside it; bind fails
 * with a NullPointerException naming that id if it is absent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class PlaceholderTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ticketContainer;

  private PlaceholderTicketBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ticketContainer) {
    this.rootView = rootView;
    this.ticketContainer = ticketContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ticketContainer;
      // findChildViewById is generic, so its result is assigned as a ConstraintLayout without an
      // explicit cast; a view of another type under this id fails at this assignment with
      // ClassCastException.
      ConstraintLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      return new PlaceholderTicketBinding((FrameLayout) rootView, ticketContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
