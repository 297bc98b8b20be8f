/*
 * Holds direct references to the views of the get-started layout, which include a check box with
 * its frame and text, a button, images, a tab indicator and a ViewPager2 pager. Inflation always
 * goes through the three-argument inflate, which passes its result to bind. bind looks up eleven
 * required children in a fixed order and either builds an immutable binding or throws, naming the
 * first id it could not find. getRoot exposes the ConstraintLayout root for the caller to place.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

/**
 * All view fields are final and assigned only by the private constructor, so each instance is tied
 * to the single tree given to bind.
 */
public final class FragmentGetstartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundColorSlide;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout checkBoxFrame;

  @NonNull
  public final TextView checkBoxText;

  /**
   * Typed as the app's FeedbackBlock view; the view under this id must be that class, or bind
   * fails with a ClassCastException on assignment.
   */
  @NonNull
  public final FeedbackBlock onboardingGetstartedBottomText;

  @NonNull
  public final MaterialButton onboardingGetstartedButton;

  @NonNull
  public final ImageView onboardingGetstartedLogo;

  @NonNull
  public final TextView onboardingGetstartedText;

  @NonNull
  public final ImageView onboardingImgBackground;

  @NonNull
  public final TabLayout tabIndicatorOnboarding;

  @NonNull
  public final ViewPager2 viewpagerOnboarding;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private FragmentGetstartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundColorSlide, @NonNull AppCompatCheckBox checkBox,
      @NonNull ConstraintLayout checkBoxFrame, @NonNull TextView checkBoxText,
      @NonNull FeedbackBlock onboardingGetstartedBottomText,
      @NonNull MaterialButton onboardingGetstartedButton,
      @NonNull ImageView onboardingGetstartedLogo, @NonNull TextView onboardingGetstartedText,
      @NonNull ImageView onboardingImgBackground, @NonNull TabLayout tabIndicatorOnboarding,
      @NonNull ViewPager2 viewpagerOnboarding) {
    this.rootView = rootView;
    this.backgroundColorSlide = backgroundColorSlide;
    this.checkBox = checkBox;
    this.checkBoxFrame = checkBoxFrame;
    this.checkBoxText = checkBoxText;
    this.onboardingGetstartedBottomText = onboardingGetstartedBottomText;
    this.onboardingGetstartedButton = onboardingGetstartedButton;
    this.onboardingGetstartedLogo = onboardingGetstartedLogo;
    this.onboardingGetstartedText = onboardingGetstartedText;
    this.onboardingImgBackground = onboardingImgBackground;
    this.tabIndicatorOnboarding = tabIndicatorOnboarding;
    this.viewpagerOnboarding = viewpagerOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetstartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to the parent
    // while returning the root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_getstarted, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView would be called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetstartedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block with id set to the failing id, skipping the
    // constructor call.
    missingId: {
      // The lookups run in this order, and the first absent view stops the search. If checkBox and
      // viewpager_onboarding are both missing, only checkBox is reported.
      id = R.id.background_color_slide;
      ConstraintLayout backgroundColorSlide = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorSlide == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxFrame;
      ConstraintLayout checkBoxFrame = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFrame == null) {
        break missingId;
      }

      id = R.id.checkBoxText;
      TextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.onboarding_getstarted_bottom_text;
      // The generic lookup is cast to FeedbackBlock here; a different view class under this id
      // throws ClassCastException instead of the missing-view exception.
      FeedbackBlock onboardingGetstartedBottomText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGetstartedBottomText == null) {
        break missingId;
      }

      id = R.id.onboarding_getstarted_button;
      MaterialButton onboardingGetstartedButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGetstartedButton == null) {
        break missingId;
      }

      id = R.id.onboarding_getstarted_logo;
      ImageView onboardingGetstartedLogo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGetstartedLogo == null) {
        break missingId;
      }

      id = R.id.onboarding_getstarted_text;
      TextView onboardingGetstartedText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGetstartedText == null) {
        break missingId;
      }

      id = R.id.onboarding_img_background;
      ImageView onboardingImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImgBackground == null) {
        break missingId;
      }

      id = R.id.tab_indicator_onboarding;
      TabLayout tabIndicatorOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorOnboarding == null) {
        break missingId;
      }

      id = R.id.viewpager_onboarding;
      ViewPager2 viewpagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOnboarding == null) {
        break missingId;
      }

      // The root cast succeeds only if the view handed to bind is a ConstraintLayout, even when
      // all eleven children were found.
      return new FragmentGetstartedBinding((ConstraintLayout) rootView, backgroundColorSlide,
          checkBox, checkBoxFrame, checkBoxText, onboardingGetstartedBottomText,
          onboardingGetstartedButton, onboardingGetstartedLogo, onboardingGetstartedText,
          onboardingImgBackground, tabIndicatorOnboarding, viewpagerOnboarding);
    }
    // Converts the failing numeric id into its resource name for the message; an id unknown to
    // these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
