/*
 * Binds the views of the train_facilities_item layout: a divider View, an icon ImageView and a
 * TextView under a ConstraintLayout root. inflate builds the layout and passes the root to bind.
 * bind finds the three children by id and either returns a binding with all of them set or throws
 * a NullPointerException naming the first id it could not find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class TrainFacilitiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView facilityIcon;

  @NonNull
  public final TextView facilityText;

  private TrainFacilitiesItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView facilityIcon, @NonNull TextView facilityText) {
    this.rootView = rootView;
    this.divider = divider;
    this.facilityIcon = facilityIcon;
    this.facilityText = facilityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFacilitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added by hand if asked, so bind always receives
    // the item root rather than the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.train_facilities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFacilitiesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Checks run in the order divider, facilityIcon, facilityText. If several are absent, the
    // first one in that order is the id reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.facilityIcon;
      ImageView facilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (facilityIcon == null) {
        break missingId;
      }

      id = R.id.facilityText;
      TextView facilityText = ViewBindings.findChildViewById(rootView, id);
      if (facilityText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new TrainFacilitiesItemBinding((ConstraintLayout) rootView, divider, facilityIcon,
          facilityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
