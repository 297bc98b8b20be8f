/*
 * Binds a layout that is a bare LinearLayout with no child views referenced, so the binding holds
 * only the root and returns it from getRoot.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingSyncStatePassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingSyncStatePassesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSyncStatePassesBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard: a null root fails with a
    // NullPointerException whose message is rootView, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingSyncStatePassesBinding((LinearLayout) rootView);
  }
}
