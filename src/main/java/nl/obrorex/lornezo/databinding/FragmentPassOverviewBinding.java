/*
 * Binds the pass overview layout, rooted at a LinearLayout, and exposes thirteen child references:
 * stock widgets, app-specific views such as DownloadImageStateView, FeedbackBlock and
 * GenericToast, a floating action button from com.github.clans.fab, and four included sub-layouts
 * kept as nested bindings. inflate builds the tree and calls bind. bind walks the IDs in one fixed
 * order and binds each included sub-layout as soon as it is found. It either returns a fully
 * populated object or throws for the first ID it cannot find. Callers then reach every view
 * through these final fields, and the root through getRoot.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.MaterialToolbar;

import nl.obrorex.lornezo.ui.mypass.DownloadImageStateView;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;
import nl.obrorex.lornezo.utils.graphic.GenericToast;

import org.lornezo.railplanner.R;

public final class FragmentPassOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This FloatingActionButton is the class from the com.github.clans.fab library, not the Material
   * components one, so Material FAB methods do not apply to it.
   */
  @NonNull
  public final FloatingActionButton addPassBtn;

  @NonNull
  public final ImageView closeGoOnlineNotification;

  @NonNull
  public final DownloadImageStateView downloadState;

  /**
   * Nested bindings like this one stand for an included layout; the included root view itself is
   * not stored as a separate field.
   */
  @NonNull
  public final EmptyStatePassesBinding emptyState;

  @NonNull
  public final ErrorStatePassesBinding errorState;

  @NonNull
  public final TextView goOnlineMessage;

  @NonNull
  public final LinearLayout goOnlineNotification;

  @NonNull
  public final LoadingSyncStatePassesBinding loadingSyncStatePasses;

  @NonNull
  public final FeedbackBlock movePassStatusFeedbackBlock;

  @NonNull
  public final GenericToast passMovedToast;

  @NonNull
  public final RecyclerView passRecyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ServiceNotificationBannerLayoutBinding vwEnableNotificationBlock;

  /**
   * Private and called only by bind, which passes nested bindings that are already bound rather
   * than raw included views.
   */
  private FragmentPassOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addPassBtn,
      @NonNull ImageView closeGoOnlineNotification, @NonNull DownloadImageStateView downloadState,
      @NonNull EmptyStatePassesBinding emptyState, @NonNull ErrorStatePassesBinding errorState,
      @NonNull TextView goOnlineMessage, @NonNull LinearLayout goOnlineNotification,
      @NonNull LoadingSyncStatePassesBinding loadingSyncStatePasses,
      @NonNull FeedbackBlock movePassStatusFeedbackBlock,
      @NonNull GenericToast passMovedToast, @NonNull RecyclerView passRecyclerview,
      @NonNull MaterialToolbar toolbar,
      @NonNull ServiceNotificationBannerLayoutBinding vwEnableNotificationBlock) {
    this.rootView = rootView;
    this.addPassBtn = addPassBtn;
    this.closeGoOnlineNotification = closeGoOnlineNotification;
    this.downloadState = downloadState;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.goOnlineMessage = goOnlineMessage;
    this.goOnlineNotification = goOnlineNotification;
    this.loadingSyncStatePasses = loadingSyncStatePasses;
    this.movePassStatusFeedbackBlock = movePassStatusFeedbackBlock;
    this.passMovedToast = passMovedToast;
    this.passRecyclerview = passRecyclerview;
    this.toolbar = toolbar;
    this.vwEnableNotificationBlock = vwEnableNotificationBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the returned root is not in any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred from the inflater, so the result is the layout root. If
    // attachToParent is true but parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pass_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPassBtn;
      // findChildViewById searches the descendants of rootView, so views nested inside containers
      // such as goOnlineNotification are found without walking the hierarchy by hand.
      FloatingActionButton addPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPassBtn == null) {
        break missingId;
      }

      id = R.id.closeGoOnlineNotification;
      ImageView closeGoOnlineNotification = ViewBindings.findChildViewById(rootView, id);
      if (closeGoOnlineNotification == null) {
        break missingId;
      }

      id = R.id.downloadState;
      DownloadImageStateView downloadState = ViewBindings.findChildViewById(rootView, id);
      if (downloadState == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Lookup order decides the error message: if both emptyState and toolbar were absent, the
      // exception names emptyState because it is checked first.
      EmptyStatePassesBinding binding_emptyState = EmptyStatePassesBinding.bind(emptyState);

      id = R.id.errorState;
      View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      ErrorStatePassesBinding binding_errorState = ErrorStatePassesBinding.bind(errorState);

      id = R.id.goOnlineMessage;
      TextView goOnlineMessage = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineMessage == null) {
        break missingId;
      }

      id = R.id.goOnlineNotification;
      LinearLayout goOnlineNotification = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineNotification == null) {
        break missingId;
      }

      id = R.id.loadingSyncStatePasses;
      View loadingSyncStatePasses = ViewBindings.findChildViewById(rootView, id);
      if (loadingSyncStatePasses == null) {
        break missingId;
      }
      // As with the other included layouts, any exception from this nested bind ends the method
      // before later IDs are checked.
      LoadingSyncStatePassesBinding binding_loadingSyncStatePasses = LoadingSyncStatePassesBinding.bind(loadingSyncStatePasses);

      id = R.id.movePassStatusFeedbackBlock;
      FeedbackBlock movePassStatusFeedbackBlock = ViewBindings.findChildViewById(rootView, id);
      if (movePassStatusFeedbackBlock == null) {
        break missingId;
      }

      id = R.id.passMovedToast;
      GenericToast passMovedToast = ViewBindings.findChildViewById(rootView, id);
      if (passMovedToast == null) {
        break missingId;
      }

      id = R.id.passRecyclerview;
      RecyclerView passRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (passRecyclerview == null) {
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
      ServiceNotificationBannerLayoutBinding binding_vwEnableNotificationBlock = ServiceNotificationBannerLayoutBinding.bind(vwEnableNotificationBlock);

      // Arguments must follow the constructor's parameter order. The cast requires the root to be
      // a LinearLayout, or ClassCastException is thrown.
      return new FragmentPassOverviewBinding((LinearLayout) rootView, addPassBtn,
          closeGoOnlineNotification, downloadState, binding_emptyState, binding_errorState,
          goOnlineMessage, goOnlineNotification, binding_loadingSyncStatePasses,
          movePassStatusFeedbackBlock, passMovedToast, passRecyclerview, toolbar,
          binding_vwEnableNotificationBlock);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
