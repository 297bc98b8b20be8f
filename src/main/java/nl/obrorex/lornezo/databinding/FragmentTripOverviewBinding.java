/*
 * Binds the views of the fragment_trip_overview layout, including two included sub-layouts, to
 * typed fields. inflate builds the tree and calls bind, which checks six IDs in order and stops at
 * the first missing one with a NullPointerException naming it. The emptyState and
 * vwEnableNotificationBlock entries are found as plain views and then wrapped by their own binding
 * classes. Callers therefore reach those children through nested binding objects rather than
 * direct view fields.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.obrorex.lornezo.ui.utils.LoggingPromptBlock;
import nl.obrorex.lornezo.utils.graphic.GenericToast;

import org.lornezo.railplanner.R;

public final class FragmentTripOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenericToast createdTripNotification;

  @NonNull
  public final RecyclerView daysRecyclerView;

  /**
   * Holds a nested binding for the included layout, not a view; it is built from the view found
   * under R.id.emptyState.
   */
  @NonNull
  public final EmptyStateTripsBinding emptyState;

  @NonNull
  public final LoggingPromptBlock loggingPrompt;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ServiceNotificationBannerLayoutBinding vwEnableNotificationBlock;

  /**
   * Private; bind calls it only after every lookup, including both nested binds, has completed.
   */
  private FragmentTripOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull GenericToast createdTripNotification, @NonNull RecyclerView daysRecyclerView,
      @NonNull EmptyStateTripsBinding emptyState, @NonNull LoggingPromptBlock loggingPrompt,
      @NonNull MaterialToolbar toolbar,
      @NonNull ServiceNotificationBannerLayoutBinding vwEnableNotificationBlock) {
    this.rootView = rootView;
    this.createdTripNotification = createdTripNotification;
    this.daysRecyclerView = daysRecyclerView;
    this.emptyState = emptyState;
    this.loggingPrompt = loggingPrompt;
    this.toolbar = toolbar;
    this.vwEnableNotificationBlock = vwEnableNotificationBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only uses parent for layout params. A true
    // attachToParent then adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_trip_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripOverviewBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break here jumps straight to the throw after the block, leaving id at the value whose
    // lookup failed.
    missingId: {
      id = R.id.createdTripNotification;
      GenericToast createdTripNotification = ViewBindings.findChildViewById(rootView, id);
      if (createdTripNotification == null) {
        break missingId;
      }

      id = R.id.daysRecyclerView;
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyState;
      // Typed as a plain View; it is wrapped by EmptyStateTripsBinding.bind right after the null
      // check, before the remaining IDs are checked.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      EmptyStateTripsBinding binding_emptyState = EmptyStateTripsBinding.bind(emptyState);

      id = R.id.logging_prompt;
      LoggingPromptBlock loggingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (loggingPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vwEnableNotificationBlock;
      View vwEnableNotificationBlock = ViewBindings.findChildViewById(rootView, id);
      if (vwEnableNotificationBlock == null) {
        break missingId;
      }
      // Same pattern for the banner: it is wrapped only once the view is known to exist, as the
      // last step before construction.
      ServiceNotificationBannerLayoutBinding binding_vwEnableNotificationBlock = ServiceNotificationBannerLayoutBinding.bind(vwEnableNotificationBlock);

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentTripOverviewBinding((LinearLayout) rootView, createdTripNotification,
          daysRecyclerView, binding_emptyState, loggingPrompt, toolbar,
          binding_vwEnableNotificationBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
