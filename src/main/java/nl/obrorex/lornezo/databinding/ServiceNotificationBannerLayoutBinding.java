/*
 * Binds a layout whose root view is itself a FeedbackBlock. No child lookups are made, and getRoot
 * and enableNotificationBlock both return that same root view.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

public final class ServiceNotificationBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FeedbackBlock rootView;

  @NonNull
  public final FeedbackBlock enableNotificationBlock;

  private ServiceNotificationBannerLayoutBinding(@NonNull FeedbackBlock rootView,
      @NonNull FeedbackBlock enableNotificationBlock) {
    this.rootView = rootView;
    this.enableNotificationBlock = enableNotificationBlock;
  }

  @Override
  @NonNull
  public FeedbackBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceNotificationBannerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the notification block, so a root of any other type fails here with
    // ClassCastException.
    FeedbackBlock enableNotificationBlock = (FeedbackBlock) rootView;

    return new ServiceNotificationBannerLayoutBinding((FeedbackBlock) rootView,
        enableNotificationBlock);
  }
}
