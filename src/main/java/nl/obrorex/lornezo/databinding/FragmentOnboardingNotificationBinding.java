/*
 * Binds the onboarding notification layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up five
 * child views by id and wraps them, with the root, in an immutable holder. An instance is only
 * created once every lookup succeeds, so each of the five public views is non-null; a missing view
 * stops construction with an exception naming its resource.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

/**
 * The root is kept private and exposed only through getRoot, while the five child views are public
 * final fields set once by the private constructor.
 */
public final class FragmentOnboardingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FeedbackBlock notificationInfoFeedback;

  @NonNull
  public final GeneralNavItemView switchMarketNotification;

  @NonNull
  public final GeneralNavItemView switchServiceNotification;

  private FragmentOnboardingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull LinearLayout content,
      @NonNull FeedbackBlock notificationInfoFeedback,
      @NonNull GeneralNavItemView switchMarketNotification,
      @NonNull GeneralNavItemView switchServiceNotification) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.content = content;
    this.notificationInfoFeedback = notificationInfoFeedback;
    this.switchMarketNotification = switchMarketNotification;
    this.switchServiceNotification = switchServiceNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to the parent afterwards, so inflate
    // returns the new root and not the parent; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of the labelled block on null, leaving id holding the first id that
    // failed; for example, if content is absent, id is R.id.content and the button already found
    // is discarded.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.notification_info_feedback;
      FeedbackBlock notificationInfoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (notificationInfoFeedback == null) {
        break missingId;
      }

      id = R.id.switch_market_notification;
      GeneralNavItemView switchMarketNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchMarketNotification == null) {
        break missingId;
      }

      id = R.id.switch_service_notification;
      GeneralNavItemView switchServiceNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchServiceNotification == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentOnboardingNotificationBinding((ConstraintLayout) rootView, btnSave,
          content, notificationInfoFeedback, switchMarketNotification, switchServiceNotification);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
