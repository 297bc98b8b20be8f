/*
 * Binds the item_magiclink_add_manually layout, a ConstraintLayout root holding one TextView, so
 * callers can reach that view through a field instead of a lookup by id. inflate builds the layout
 * and passes its root to bind, which throws a NullPointerException naming the id if the TextView
 * is absent.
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

import org.lornezo.railplanner.R;

public final class ItemMagiclinkAddManuallyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only required child; bind throws if it is absent.
   */
  @NonNull
  public final TextView addPassManuallyBtn;

  private ItemMagiclinkAddManuallyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPassManuallyBtn) {
    this.rootView = rootView;
    this.addPassManuallyBtn = addPassManuallyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagiclinkAddManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's root; attaching happens by hand
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_magiclink_add_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagiclinkAddManuallyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id ends up in the exception.
    int id;
    missingId: {
      id = R.id.addPassManuallyBtn;
      TextView addPassManuallyBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPassManuallyBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMagiclinkAddManuallyBinding((ConstraintLayout) rootView, addPassManuallyBtn);
    }
    // Only reached when the single lookup fails, so the message always names addPassManuallyBtn's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
