/*
 * Binds the color item layout, whose FrameLayout root serves as the outer frame and must contain
 * an inner FrameLayout child. There is only a bind entry point, so the caller must supply a view
 * that is already inflated; a missing inner frame throws a NullPointerException naming its id.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class IcPassDetailsColorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout colorInnerFrameLayout;

  @NonNull
  public final FrameLayout colorOuterFrameLayout;

  private IcPassDetailsColorItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout colorInnerFrameLayout, @NonNull FrameLayout colorOuterFrameLayout) {
    this.rootView = rootView;
    this.colorInnerFrameLayout = colorInnerFrameLayout;
    this.colorOuterFrameLayout = colorOuterFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcPassDetailsColorItemBinding bind(@NonNull View rootView) {
    // This is the only required child. If it is missing, the message carries the full resource
    // name, e.g. "Missing required view with ID:
    // org.lornezo.railplanner:id/color_inner_frameLayout".
    FrameLayout colorInnerFrameLayout = ViewBindings.findChildViewById(rootView, R.id.color_inner_frameLayout);
    if (colorInnerFrameLayout == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.color_inner_frameLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is the outer frame.
    FrameLayout colorOuterFrameLayout = (FrameLayout) rootView;

    // getRoot and colorOuterFrameLayout return the same object, so a change made through either
    // affects the one view; a root that is not a FrameLayout throws ClassCastException at the cast
    // above.
    return new IcPassDetailsColorItemBinding((FrameLayout) rootView, colorInnerFrameLayout,
        colorOuterFrameLayout);
  }
}
