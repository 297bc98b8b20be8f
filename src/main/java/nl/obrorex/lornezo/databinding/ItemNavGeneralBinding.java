/*
 * Binds the item_nav_general layout: a ConstraintLayout row with five text views (action, label,
 * subtitle, tag and title), start and end images, a check box, a switch and a radio button. There
 * is no inflate method, so the caller supplies a root that is already inflated. bind requires all
 * ten children, checks them in field order, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.lornezo.railplanner.R;

/**
 * bind requires every one of the ten children, so a layout that lacks any of them cannot be bound
 * with this class.
 */
public final class ItemNavGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the following fields are set once in the constructor and are never null after bind
   * returns.
   */
  @NonNull
  public final TextView action;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final SwitchMaterial navSwitch;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tagTextView;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance, and only after all ten lookups have
   * succeeded.
   */
  private ItemNavGeneralBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull MaterialCheckBox checkBox, @NonNull ImageView endImage, @NonNull TextView label,
      @NonNull SwitchMaterial navSwitch, @NonNull MaterialRadioButton radioButton,
      @NonNull ImageView startImage, @NonNull TextView subtitle, @NonNull TextView tagTextView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.checkBox = checkBox;
    this.endImage = endImage;
    this.label = label;
    this.navSwitch = navSwitch;
    this.radioButton = radioButton;
    this.startImage = startImage;
    this.subtitle = subtitle;
    this.tagTextView = tagTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's root ConstraintLayout, not a parent. Lookups search only its
   * descendants.
   */
  @NonNull
  public static ItemNavGeneralBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id ends up in the exception.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Field names are the camel-case form of the layout ids; for example, check_box becomes
      // checkBox and tag_text_view becomes tagTextView.
      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.end_image;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Typed as SwitchMaterial. If a different widget carries this id, assigning the lookup
      // result fails with ClassCastException instead of returning null.
      id = R.id.nav_switch;
      SwitchMaterial navSwitch = ViewBindings.findChildViewById(rootView, id);
      if (navSwitch == null) {
        break missingId;
      }

      id = R.id.radio_button;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.start_image;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag_text_view;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNavGeneralBinding((ConstraintLayout) rootView, action, checkBox, endImage,
          label, navSwitch, radioButton, startImage, subtitle, tagTextView, title);
    }
    // For example, if radio_button is missing, the five earlier lookups succeed, id is
    // R.id.radio_button, and the message names that resource. The later lookups are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
