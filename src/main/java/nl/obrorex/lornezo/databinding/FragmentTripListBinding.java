/*
 * Holds direct references to the trip list screen's views under a LinearLayout root. These are the
 * swipe-refresh layout, the trip RecyclerView, the travel-days texts and their container, a
 * LoggingPromptBlock, and two nested bindings for the empty state and the notification banner.
 * inflate builds the layout and passes it to bind, which looks up nine children by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.ui.utils.LoggingPromptBlock;

import org.lornezo.railplanner.R;

public final class FragmentTripListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Created in bind by wrapping the view found under the emptyState id.
   */
  @NonNull
  public final MytripEmptyStateBinding emptyState;

  @NonNull
  public final LoggingPromptBlock loggingPrompt;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView travelDayLabel;

  @NonNull
  public final ConstraintLayout travelDaysInfoContainer;

  @NonNull
  public final TextView travelDaysLeft;

  @NonNull
  public final TextView travelRemainingDays;

  @NonNull
  public final RecyclerView tripRecyclerView;

  /**
   * Created in bind by wrapping the view found under the vwEnableNotificationBlock id.
   */
  @NonNull
  public final ServiceNotificationBannerLayoutBinding vwEnableNotificationBlock;

  private FragmentTripListBinding(@NonNull LinearLayout rootView,
      @NonNull MytripEmptyStateBinding emptyState, @NonNull LoggingPromptBlock loggingPrompt,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView travelDayLabel,
      @NonNull ConstraintLayout travelDaysInfoContainer, @NonNull TextView travelDaysLeft,
      @NonNull TextView travelRemainingDays, @NonNull RecyclerView tripRecyclerView,
      @NonNull ServiceNotificationBannerLayoutBinding vwEnableNotificationBlock) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.loggingPrompt = loggingPrompt;
    this.swipeLayout = swipeLayout;
    this.travelDayLabel = travelDayLabel;
    this.travelDaysInfoContainer = travelDaysInfoContainer;
    this.travelDaysLeft = travelDaysLeft;
    this.travelRemainingDays = travelRemainingDays;
    this.tripRecyclerView = tripRecyclerView;
    this.vwEnableNotificationBlock = vwEnableNotificationBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Reaching the return means all nine lookups succeeded; any break skips the constructor call
    // and falls to the throw below.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The empty-state view is wrapped in MytripEmptyStateBinding before the remaining lookups
      // run.
      MytripEmptyStateBinding binding_emptyState = MytripEmptyStateBinding.bind(emptyState);

      id = R.id.logging_prompt;
      // The typed result is cast on assignment, so a view of another type under this id throws
      // ClassCastException rather than the missing-view exception.
      LoggingPromptBlock loggingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (loggingPrompt == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.travelDayLabel;
      TextView travelDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (travelDayLabel == null) {
        break missingId;
      }

      id = R.id.travelDaysInfoContainer;
      ConstraintLayout travelDaysInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (travelDaysInfoContainer == null) {
        break missingId;
      }

      id = R.id.travelDaysLeft;
      TextView travelDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (travelDaysLeft == null) {
        break missingId;
      }

      id = R.id.travelRemainingDays;
      TextView travelRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (travelRemainingDays == null) {
        break missingId;
      }

      id = R.id.tripRecyclerView;
      RecyclerView tripRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tripRecyclerView == null) {
        break missingId;
      }

      id = R.id.vwEnableNotificationBlock;
      // Fetched as a plain View and then wrapped, the same way as emptyState above.
      View vwEnableNotificationBlock = ViewBindings.findChildViewById(rootView, id);
      if (vwEnableNotificationBlock == null) {
        break missingId;
      }
      ServiceNotificationBannerLayoutBinding binding_vwEnableNotificationBlock = ServiceNotificationBannerLayoutBinding.bind(vwEnableNotificationBlock);

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new FragmentTripListBinding((LinearLayout) rootView, binding_emptyState, loggingPrompt,
          swipeLayout, travelDayLabel, travelDaysInfoContainer, travelDaysLeft, travelRemainingDays,
          tripRecyclerView, binding_vwEnableNotificationBlock);
    }
    // The numeric id is turned into its resource name, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
