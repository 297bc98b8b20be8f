/*
 * Binds the booking list footer, whose layout root is itself a FeedbackBlock, so no child lookup
 * is needed. inflate builds the layout and passes it to bind, which only checks for null and
 * casts.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public final class ItemBookingFooterBinding implements ViewBinding {
  @NonNull
  private final FeedbackBlock rootView;

  @NonNull
  public final FeedbackBlock feedbackBlock;

  private ItemBookingFooterBinding(@NonNull FeedbackBlock rootView,
      @NonNull FeedbackBlock feedbackBlock) {
    this.rootView = rootView;
    this.feedbackBlock = feedbackBlock;
  }

  @Override
  @NonNull
  public FeedbackBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingFooterBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a null root from being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the feedback block.
    FeedbackBlock feedbackBlock = (FeedbackBlock) rootView;

    // getRoot and feedbackBlock return the same FeedbackBlock.
    return new ItemBookingFooterBinding((FeedbackBlock) rootView, feedbackBlock);
  }
}
