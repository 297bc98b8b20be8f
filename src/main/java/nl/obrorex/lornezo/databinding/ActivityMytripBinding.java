/*
 * Wraps the view tree of R.layout.activity_mytrip in a single object with a typed field for each
 * of eight child views plus the FrameLayout root. Both inflate overloads build the tree and hand
 * it to bind. bind looks up every view by ID, in a fixed order, before calling the private
 * constructor. A lookup that comes back empty aborts with an exception, so a binding that is
 * returned has all of its fields set.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.obrorex.lornezo.utils.graphic.CustomTabView;
import nl.obrorex.lornezo.utils.graphic.GenericToast;

import org.lornezo.railplanner.R;

public final class ActivityMytripBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddJourney;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat layoutAddJourneyAndPreviousJourneyButtons;

  @NonNull
  public final MaterialButton previousJourneyButton;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final GenericToast toastNotification;

  @NonNull
  public final GenericToast toastOffline;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each view for
   * null.
   */
  private ActivityMytripBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAddJourney, @NonNull FrameLayout frame,
      @NonNull LinearLayoutCompat layoutAddJourneyAndPreviousJourneyButtons,
      @NonNull MaterialButton previousJourneyButton, @NonNull CustomTabView tabView,
      @NonNull GenericToast toastNotification, @NonNull GenericToast toastOffline,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabAddJourney = fabAddJourney;
    this.frame = frame;
    this.layoutAddJourneyAndPreviousJourneyButtons = layoutAddJourneyAndPreviousJourneyButtons;
    this.previousJourneyButton = previousJourneyButton;
    this.tabView = tabView;
    this.toastNotification = toastNotification;
    this.toastOffline = toastOffline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMytripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMytripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mytrip, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so callers must pass a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMytripBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, skips the return and falls through to the throw,
    // with id still holding that lookup's ID. For example, if fab_add_journey is found but frame
    // is not, the message names R.id.frame.
    missingId: {
      id = R.id.fab_add_journey;
      FloatingActionButton fabAddJourney = ViewBindings.findChildViewById(rootView, id);
      if (fabAddJourney == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.layout_add_journey_and_previous_journey_buttons;
      LinearLayoutCompat layoutAddJourneyAndPreviousJourneyButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddJourneyAndPreviousJourneyButtons == null) {
        break missingId;
      }

      id = R.id.previousJourneyButton;
      MaterialButton previousJourneyButton = ViewBindings.findChildViewById(rootView, id);
      if (previousJourneyButton == null) {
        break missingId;
      }

      id = R.id.tabView;
      CustomTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.toastNotification;
      GenericToast toastNotification = ViewBindings.findChildViewById(rootView, id);
      if (toastNotification == null) {
        break missingId;
      }

      id = R.id.toastOffline;
      GenericToast toastOffline = ViewBindings.findChildViewById(rootView, id);
      if (toastOffline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the bound root to be a FrameLayout; any other root type fails with
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityMytripBinding((FrameLayout) rootView, fabAddJourney, frame,
          layoutAddJourneyAndPreviousJourneyButtons, previousJourneyButton, tabView,
          toastNotification, toastOffline, toolbar);
    }
    // Reached only after a failed lookup; it turns the numeric ID into its resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
