/*
 * Binds the views of a filter drawer layout whose root is a LinearLayout. The layout has
 * containers, a header, a footer, a RelativeLayout, a divider, a TextView and a MaterialButton.
 * Only bind is offered here, so callers pass a view they already inflated or obtained. bind
 * resolves eight children by id and reuses the root itself as drawerContainer. If any child is
 * absent, it throws a NullPointerException naming that id, and no binding is built.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class ViewBenefitFilterDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout drawer;

  @NonNull
  public final LinearLayout drawerContainer;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final MaterialButton showResult;

  private ViewBenefitFilterDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryContainer, @NonNull TextView clearAll,
      @NonNull LinearLayout discountContainer, @NonNull View divider,
      @NonNull RelativeLayout drawer, @NonNull LinearLayout drawerContainer,
      @NonNull FrameLayout footer, @NonNull LinearLayout header, @NonNull MaterialButton showResult) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.clearAll = clearAll;
    this.discountContainer = discountContainer;
    this.divider = divider;
    this.drawer = drawer;
    this.drawerContainer = drawerContainer;
    this.footer = footer;
    this.header = header;
    this.showResult = showResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitFilterDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical field order: categoryContainer, clearAll, discountContainer,
    // divider, drawer, footer, header, showResult. If several are absent, the first in this list
    // is the one reported.
    missingId: {
      id = R.id.categoryContainer;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drawer;
      RelativeLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // drawerContainer needs no lookup and cannot fail, so id is not updated here. A later
      // failure still reports the footer, header or showResult id. This cast throws
      // ClassCastException before the remaining lookups run if the root is not a LinearLayout.
      LinearLayout drawerContainer = (LinearLayout) rootView;

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.showResult;
      MaterialButton showResult = ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
        break missingId;
      }

      // All eight lookups succeeded. rootView is passed twice, once as the root and once, already
      // cast, as drawerContainer.
      return new ViewBenefitFilterDrawerBinding((LinearLayout) rootView, categoryContainer,
          clearAll, discountContainer, divider, drawer, drawerContainer, footer, header,
          showResult);
    }
    // The resource name of the failed id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
