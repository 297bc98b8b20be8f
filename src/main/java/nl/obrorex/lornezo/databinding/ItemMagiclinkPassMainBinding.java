/*
 * Binds the item_magiclink_pass_main layout: a ConstraintLayout root holding text views, two image
 * views, a linear container and a radio button. There is no inflate method, so binding starts from
 * a view that already exists; ItemMagiclinkPassOverviewBinding does this with the child it finds
 * under R.id.passMain. Lookups run in field order and stop at the first child that is absent, and
 * that id is reported in a NullPointerException.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import org.lornezo.railplanner.R;

public final class ItemMagiclinkPassMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avatarMagiclinkTextView;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final LinearLayout childPassContainer;

  @NonNull
  public final ImageView childPassInfo;

  @NonNull
  public final MaterialRadioButton itemSelected;

  @NonNull
  public final TextView magicLinkSecondLine;

  @NonNull
  public final TextView magiclinkThirdLine;

  @NonNull
  public final TextView travellerName;

  /**
   * Private, so bind is the only way to create an instance; once built, all nine references are
   * non-null.
   */
  private ItemMagiclinkPassMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avatarMagiclinkTextView, @NonNull ImageView chevronRight,
      @NonNull LinearLayout childPassContainer, @NonNull ImageView childPassInfo,
      @NonNull MaterialRadioButton itemSelected, @NonNull TextView magicLinkSecondLine,
      @NonNull TextView magiclinkThirdLine, @NonNull TextView travellerName) {
    this.rootView = rootView;
    this.avatarMagiclinkTextView = avatarMagiclinkTextView;
    this.chevronRight = chevronRight;
    this.childPassContainer = childPassContainer;
    this.childPassInfo = childPassInfo;
    this.itemSelected = itemSelected;
    this.magicLinkSecondLine = magicLinkSecondLine;
    this.magiclinkThirdLine = magiclinkThirdLine;
    this.travellerName = travellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is the layout's own root, not a parent. Children are searched beneath it, and the
   * same view is cast to ConstraintLayout.
   */
  @NonNull
  public static ItemMagiclinkPassMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id ends up in the exception.
    int id;
    missingId: {
      // Field names are the camel-case form of the layout ids. For example,
      // avatar_magiclink_textView becomes avatarMagiclinkTextView and chevron_right becomes
      // chevronRight.
      id = R.id.avatar_magiclink_textView;
      TextView avatarMagiclinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (avatarMagiclinkTextView == null) {
        break missingId;
      }

      id = R.id.chevron_right;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.childPassContainer;
      LinearLayout childPassContainer = ViewBindings.findChildViewById(rootView, id);
      if (childPassContainer == null) {
        break missingId;
      }

      id = R.id.childPassInfo;
      ImageView childPassInfo = ViewBindings.findChildViewById(rootView, id);
      if (childPassInfo == null) {
        break missingId;
      }

      id = R.id.itemSelected;
      MaterialRadioButton itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.magicLinkSecondLine;
      TextView magicLinkSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkSecondLine == null) {
        break missingId;
      }

      id = R.id.magiclinkThirdLine;
      TextView magiclinkThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (magiclinkThirdLine == null) {
        break missingId;
      }

      id = R.id.travellerName;
      TextView travellerName = ViewBindings.findChildViewById(rootView, id);
      if (travellerName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast needs a ConstraintLayout root.
      return new ItemMagiclinkPassMainBinding((ConstraintLayout) rootView, avatarMagiclinkTextView,
          chevronRight, childPassContainer, childPassInfo, itemSelected, magicLinkSecondLine,
          magiclinkThirdLine, travellerName);
    }
    // id holds the last value assigned, which is the first lookup that failed. For example, if
    // chevron_right is missing, avatar_magiclink_textView resolves, id becomes R.id.chevron_right,
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
