/*
 * Wraps a document list row whose root is itself a GeneralNavItemView, so the binding exposes
 * nothing beyond the root. inflate builds the row without attaching it, adds it to the parent only
 * on request, then routes through bind, which rejects null and casts the root.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView;

import org.lornezo.railplanner.R;

public final class ItemDocumentListBinding implements ViewBinding {
  @NonNull
  private final GeneralNavItemView rootView;

  private ItemDocumentListBinding(@NonNull GeneralNavItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GeneralNavItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the inflated row; when attachToParent is true it must
    // also be non-null for addView.
    View root = inflater.inflate(R.layout.item_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    return new ItemDocumentListBinding((GeneralNavItemView) rootView);
  }
}
