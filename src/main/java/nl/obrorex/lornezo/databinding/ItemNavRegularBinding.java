/*
 * Gives typed access to the views of a regular nav item with a ConstraintLayout root: an end
 * frame, an arrow and an icon image, a LinearLayout body, a checkbox, a radio button, a switch,
 * and name and description texts. bind finds all nine children by id before calling the private
 * constructor, which only stores them, and getRoot returns the root passed to bind. If any id is
 * absent from the layout, bind throws and no holder is built.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class ItemNavRegularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout endFrame;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgNavRegularIcon;

  @NonNull
  public final LinearLayout itemNavBody;

  @NonNull
  public final AppCompatCheckBox regularCheckBox;

  @NonNull
  public final AppCompatRadioButton regularRadioBtn;

  @NonNull
  public final SwitchCompat regularSwitch;

  @NonNull
  public final TextView txtNavRegularDescription;

  @NonNull
  public final TextView txtNavRegularName;

  private ItemNavRegularBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout endFrame,
      @NonNull ImageView imgArrow, @NonNull ImageView imgNavRegularIcon,
      @NonNull LinearLayout itemNavBody, @NonNull AppCompatCheckBox regularCheckBox,
      @NonNull AppCompatRadioButton regularRadioBtn, @NonNull SwitchCompat regularSwitch,
      @NonNull TextView txtNavRegularDescription, @NonNull TextView txtNavRegularName) {
    this.rootView = rootView;
    this.endFrame = endFrame;
    this.imgArrow = imgArrow;
    this.imgNavRegularIcon = imgNavRegularIcon;
    this.itemNavBody = itemNavBody;
    this.regularCheckBox = regularCheckBox;
    this.regularRadioBtn = regularRadioBtn;
    this.regularSwitch = regularSwitch;
    this.txtNavRegularDescription = txtNavRegularDescription;
    this.txtNavRegularName = txtNavRegularName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavRegularBinding bind(@NonNull View rootView) {
    // Records the id being searched for at each step, so a failed lookup can be reported by name
    // after leaving the labeled block.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; for example, if both imgArrow
      // and txtNavRegularName are absent, the message names imgArrow, because it is checked
      // earlier.
      id = R.id.endFrame;
      FrameLayout endFrame = ViewBindings.findChildViewById(rootView, id);
      if (endFrame == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgNavRegularIcon;
      ImageView imgNavRegularIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNavRegularIcon == null) {
        break missingId;
      }

      id = R.id.itemNavBody;
      LinearLayout itemNavBody = ViewBindings.findChildViewById(rootView, id);
      if (itemNavBody == null) {
        break missingId;
      }

      id = R.id.regularCheckBox;
      AppCompatCheckBox regularCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (regularCheckBox == null) {
        break missingId;
      }

      id = R.id.regularRadioBtn;
      AppCompatRadioButton regularRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (regularRadioBtn == null) {
        break missingId;
      }

      id = R.id.regularSwitch;
      SwitchCompat regularSwitch = ViewBindings.findChildViewById(rootView, id);
      if (regularSwitch == null) {
        break missingId;
      }

      id = R.id.txtNavRegularDescription;
      TextView txtNavRegularDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtNavRegularDescription == null) {
        break missingId;
      }

      id = R.id.txtNavRegularName;
      TextView txtNavRegularName = ViewBindings.findChildViewById(rootView, id);
      if (txtNavRegularName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast also requires the root view itself
      // to be a ConstraintLayout, or it throws a ClassCastException.
      return new ItemNavRegularBinding((ConstraintLayout) rootView, endFrame, imgArrow,
          imgNavRegularIcon, itemNavBody, regularCheckBox, regularRadioBtn, regularSwitch,
          txtNavRegularDescription, txtNavRegularName);
    }
    // Converts the failing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
