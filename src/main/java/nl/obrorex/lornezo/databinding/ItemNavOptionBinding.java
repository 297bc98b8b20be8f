/*
 * Gives typed access to the views of a nav-option item whose root is a ConstraintLayout: an arrow
 * image, an option container, a checkbox, a radio button, a switch, and name and description
 * texts. The static bind method looks up every child by id. Only when all seven are found does it
 * call the private constructor, which just stores them. getRoot hands back the root that was
 * passed in, and a layout missing any of these ids makes bind throw instead of returning a partial
 * holder.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class ItemNavOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final FrameLayout layOptionContainer;

  @NonNull
  public final AppCompatCheckBox optionCheckBox;

  @NonNull
  public final AppCompatRadioButton optionRadioBtn;

  @NonNull
  public final SwitchCompat optionSwitch;

  @NonNull
  public final TextView txtNavOptionDescription;

  @NonNull
  public final TextView txtNavOptionName;

  private ItemNavOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull FrameLayout layOptionContainer, @NonNull AppCompatCheckBox optionCheckBox,
      @NonNull AppCompatRadioButton optionRadioBtn, @NonNull SwitchCompat optionSwitch,
      @NonNull TextView txtNavOptionDescription, @NonNull TextView txtNavOptionName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layOptionContainer = layOptionContainer;
    this.optionCheckBox = optionCheckBox;
    this.optionRadioBtn = optionRadioBtn;
    this.optionSwitch = optionSwitch;
    this.txtNavOptionDescription = txtNavOptionDescription;
    this.txtNavOptionName = txtNavOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavOptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup returns null the code after the
    // labeled block can name exactly which view was missing.
    int id;
    // Any failed lookup breaks out of this block; the block itself can only end by returning, so
    // the code after it runs only for a missing view.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layOptionContainer;
      FrameLayout layOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layOptionContainer == null) {
        break missingId;
      }

      id = R.id.optionCheckBox;
      AppCompatCheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      id = R.id.optionRadioBtn;
      AppCompatRadioButton optionRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioBtn == null) {
        break missingId;
      }

      id = R.id.optionSwitch;
      SwitchCompat optionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optionSwitch == null) {
        break missingId;
      }

      id = R.id.txtNavOptionDescription;
      TextView txtNavOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtNavOptionDescription == null) {
        break missingId;
      }

      id = R.id.txtNavOptionName;
      TextView txtNavOptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtNavOptionName == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even when every child was found.
      return new ItemNavOptionBinding((ConstraintLayout) rootView, imgArrow, layOptionContainer,
          optionCheckBox, optionRadioBtn, optionSwitch, txtNavOptionDescription, txtNavOptionName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
