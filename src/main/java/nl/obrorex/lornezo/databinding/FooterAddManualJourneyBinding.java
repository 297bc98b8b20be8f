/*
 * Wraps a layout whose root is itself a FeedbackBlock. bind does no child lookup: getRoot and the
 * footerText field both return that same root view, and inflate builds it from
 * R.layout.footer_add_manual_journey.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public final class FooterAddManualJourneyBinding implements ViewBinding {
  @NonNull
  private final FeedbackBlock rootView;

  @NonNull
  public final FeedbackBlock footerText;

  private FooterAddManualJourneyBinding(@NonNull FeedbackBlock rootView,
      @NonNull FeedbackBlock footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FeedbackBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAddManualJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.footer_add_manual_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddManualJourneyBinding bind(@NonNull View rootView) {
    // An explicit null check makes a null root fail with a message naming rootView instead of
    // failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // footerText is the root itself, cast to FeedbackBlock; a root of another type throws
    // ClassCastException here.
    FeedbackBlock footerText = (FeedbackBlock) rootView;

    return new FooterAddManualJourneyBinding((FeedbackBlock) rootView, footerText);
  }
}
