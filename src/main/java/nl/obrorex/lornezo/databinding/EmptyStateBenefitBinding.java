/*
 * Wraps an already inflated view whose root is a LinearLayout and that has no children looked up
 * by ID. bind only rejects null and casts, so getRoot returns exactly the view that was passed in.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyStateBenefitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBenefitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyStateBenefitBinding((LinearLayout) rootView);
  }
}
