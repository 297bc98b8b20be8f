/*
 * Wraps a contact form add-photo cell whose ConstraintLayout root has no child views referenced
 * here, so the binding holds only the root.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemContactUsAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemContactUsAddPhotoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactUsAddPhotoBinding bind(@NonNull View rootView) {
    // Null is rejected up front with the message rootView; a non-null view of another type fails
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemContactUsAddPhotoBinding((ConstraintLayout) rootView);
  }
}
