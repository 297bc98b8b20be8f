/*
 * Binds a FrameLayout-rooted layout whose only exposed view is the root itself, available both
 * from getRoot and as the public emptyState field.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MytripEmptyStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyState;

  private MytripEmptyStateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MytripEmptyStateBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, since no child lookup would otherwise touch it before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyState and rootView end up as the same FrameLayout; a root of any other class fails this
    // cast with ClassCastException.
    FrameLayout emptyState = (FrameLayout) rootView;

    return new MytripEmptyStateBinding((FrameLayout) rootView, emptyState);
  }
}
