/*
 * Wraps an already inflated view whose root is a LinearLayout and that has no child views looked
 * up by ID. bind throws on null and casts otherwise, so getRoot hands back the view that was
 * passed in.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateTrainSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyStateTrainSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateTrainSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyStateTrainSearchBinding((LinearLayout) rootView);
  }
}
