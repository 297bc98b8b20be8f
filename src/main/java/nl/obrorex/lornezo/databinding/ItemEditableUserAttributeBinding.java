/*
 * Wraps an editable user attribute row: a LinearLayout root with an icon, the attribute's name,
 * its current value and an edit label. bind resolves the four children in a fixed order (icon,
 * name, edit text, value) and stops at the first one missing, reporting its resource name in a
 * NullPointerException. On success every field is non-null, matching the annotations.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class ItemEditableUserAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView txtAttributeName;

  @NonNull
  public final TextView txtEditUserAttribute;

  @NonNull
  public final TextView txtUserAttribute;

  private ItemEditableUserAttributeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView txtAttributeName, @NonNull TextView txtEditUserAttribute,
      @NonNull TextView txtUserAttribute) {
    this.rootView = rootView;
    this.icon = icon;
    this.txtAttributeName = txtAttributeName;
    this.txtEditUserAttribute = txtEditUserAttribute;
    this.txtUserAttribute = txtUserAttribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditableUserAttributeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break the value names the view that
    // failed; for instance, with txtEditUserAttribute absent the message uses that resource name
    // and txtUserAttribute is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txtAttributeName;
      TextView txtAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (txtAttributeName == null) {
        break missingId;
      }

      id = R.id.txtEditUserAttribute;
      TextView txtEditUserAttribute = ViewBindings.findChildViewById(rootView, id);
      if (txtEditUserAttribute == null) {
        break missingId;
      }

      id = R.id.txtUserAttribute;
      TextView txtUserAttribute = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAttribute == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another type throws a
      // ClassCastException only when all four children exist.
      return new ItemEditableUserAttributeBinding((LinearLayout) rootView, icon, txtAttributeName,
          txtEditUserAttribute, txtUserAttribute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
