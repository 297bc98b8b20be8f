/*
 * Holds typed references to the views of activity_trip_detail and the TripDetailViewModel slot
 * they are bound to. The concrete subclass ActivityTripDetailBindingImpl fills every field through
 * the protected constructor and implements setViewModel. Instances come from inflate, which can
 * inflate into a given parent. Unlike ActivityTicketBinding, this class has no getter for the view
 * model, so only subclasses read mViewModel.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailViewModel;
import nl.obrorex.lornezo.utils.graphic.CustomTabView;
import nl.obrorex.lornezo.utils.graphic.GenericToast;

import org.lornezo.railplanner.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTripDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView arrivalDelay;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView changes;

  /**
   * Its text follows viewModel.travelTitle, and it is rewritten on each rebind of the subclass.
   */
  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final LinearLayout collapsedTitleContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView departureDelay;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView duration;

  /**
   * Shows the same travelTitle value as collapsedTitle, written on the same rebind.
   */
  @NonNull
  public final TextView expandedTitle;

  @NonNull
  public final FrameLayout expandedTitleContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout header2;

  @NonNull
  public final Toolbar innerToolbar;

  @NonNull
  public final View overlay;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final GenericToast toastNotification;

  @NonNull
  public final GenericToast toastOffline;

  /**
   * Only setViewModel writes this field. There is no public getter, so only the subclass's
   * executeBindings reads it, at the start of each pass.
   */
  @Bindable
  protected TripDetailViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, for the travelTitle LiveData it observes in slot 0.
   */
  protected ActivityTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView arrivalDelay, TextView arrivalTime,
      LinearLayout bottomContainer, TextView changes, TextView collapsedTitle,
      LinearLayout collapsedTitleContainer, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinator, TextView date, TextView departureDelay,
      TextView departureTime, TextView duration, TextView expandedTitle,
      FrameLayout expandedTitleContainer, FrameLayout frameLayout, RelativeLayout header,
      LinearLayout header2, Toolbar innerToolbar, View overlay, CustomTabView tabView,
      GenericToast toastNotification, GenericToast toastOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.arrivalDelay = arrivalDelay;
    this.arrivalTime = arrivalTime;
    this.bottomContainer = bottomContainer;
    this.changes = changes;
    this.collapsedTitle = collapsedTitle;
    this.collapsedTitleContainer = collapsedTitleContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.date = date;
    this.departureDelay = departureDelay;
    this.departureTime = departureTime;
    this.duration = duration;
    this.expandedTitle = expandedTitle;
    this.expandedTitleContainer = expandedTitleContainer;
    this.frameLayout = frameLayout;
    this.header = header;
    this.header2 = header2;
    this.innerToolbar = innerToolbar;
    this.overlay = overlay;
    this.tabView = tabView;
    this.toastNotification = toastNotification;
    this.toastOffline = toastOffline;
  }

  /**
   * The subclass stores the model, sets dirty bit 0x2 and schedules a rebind. Null is accepted and
   * clears both titles.
   */
  public abstract void setViewModel(@Nullable TripDetailViewModel viewModel);

  /**
   * Follows LayoutInflater rules. root supplies layout params for the inflated root, and
   * attachToRoot true adds the view to root at once. With root null, the view is returned
   * detached.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an explicit binding component, while the other overload passes
    // DataBindingUtil's default.
    return ViewDataBinding.<ActivityTripDetailBinding>inflateInternal(inflater, R.layout.activity_trip_detail, root, attachToRoot, component);
  }
}
