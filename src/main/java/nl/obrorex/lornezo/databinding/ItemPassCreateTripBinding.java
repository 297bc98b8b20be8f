/*
 * Gives typed access to the views of the item_pass_create_trip layout: an avatar initial, a
 * selection radio button, the pass name, the passenger's full name and the usability period.
 * inflate builds the view tree and hands it to bind. bind finds each child by id and only then
 * constructs the holder, and getRoot returns the ConstraintLayout root.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import org.lornezo.railplanner.R;

public final class ItemPassCreateTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avatarInitial;

  @NonNull
  public final MaterialRadioButton itemSelected;

  @NonNull
  public final TextView passName;

  @NonNull
  public final TextView passengerFullName;

  @NonNull
  public final TextView usabilityPeriod;

  private ItemPassCreateTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avatarInitial, @NonNull MaterialRadioButton itemSelected,
      @NonNull TextView passName, @NonNull TextView passengerFullName,
      @NonNull TextView usabilityPeriod) {
    this.rootView = rootView;
    this.avatarInitial = avatarInitial;
    this.itemSelected = itemSelected;
    this.passName = passName;
    this.passengerFullName = passengerFullName;
    this.usabilityPeriod = usabilityPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new item root rather than the parent, which is
    // what bind needs; passing the parent still lets the root receive layout parameters from it.
    View root = inflater.inflate(R.layout.item_pass_create_trip, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassCreateTripBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding that child's id; the block
    // otherwise only exits by returning.
    missingId: {
      id = R.id.avatarInitial;
      TextView avatarInitial = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitial == null) {
        break missingId;
      }

      // The resource id is item_selected while the field is itemSelected, so searching the layout
      // for this view needs the underscored name.
      id = R.id.item_selected;
      MaterialRadioButton itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.passName;
      TextView passName = ViewBindings.findChildViewById(rootView, id);
      if (passName == null) {
        break missingId;
      }

      id = R.id.passengerFullName;
      TextView passengerFullName = ViewBindings.findChildViewById(rootView, id);
      if (passengerFullName == null) {
        break missingId;
      }

      id = R.id.usabilityPeriod;
      TextView usabilityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (usabilityPeriod == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemPassCreateTripBinding((ConstraintLayout) rootView, avatarInitial,
          itemSelected, passName, passengerFullName, usabilityPeriod);
    }
    // Turns the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
