/*
 * Declares the data-binding holder for the activity_seat_reservation layout. It exposes typed
 * references to the search field and buttons, the pass-type toggle, the tabs with their
 * ViewPager2, the results list, the empty-state views and the feedback widgets, plus a bindable
 * ReservationViewModel slot. Instances come from the static inflate methods, which pass the layout
 * resource to ViewDataBinding.inflateInternal; a subclass must implement setViewModel. noData
 * holds a nested binding rather than a view, so the views inside it are reached through its own
 * fields.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.obrorex.lornezo.ui.reservation.ReservationViewModel;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;
import nl.obrorex.lornezo.utils.graphic.GenericToast;

import org.lornezo.railplanner.R;

public abstract class ActivitySeatReservationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final SegmentedButton btnMobilePassTab;

  @NonNull
  public final SegmentedButton btnPaperPassTab;

  @NonNull
  public final SegmentedButtonGroup btnPassType;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final ConstraintLayout laySearchContainerTop;

  /**
   * A NoDataBinding object, not a View; use its own fields or getRoot to reach the included views.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final RecyclerView searchCountriesRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EditText textSearch;

  @NonNull
  public final GenericToast toastNotification;

  @NonNull
  public final TextView txtNoResult;

  @NonNull
  public final FeedbackBlock txtReservationNote;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ReservationViewModel mViewModel;

  /**
   * Every reference is assigned exactly once here and is final afterwards; _localFieldCount is
   * forwarded to ViewDataBinding for its observable-field tracking.
   */
  protected ActivitySeatReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, SegmentedButton btnMobilePassTab,
      SegmentedButton btnPaperPassTab, SegmentedButtonGroup btnPassType, MaterialButton btnSearch,
      ConstraintLayout laySearchContainerTop, NoDataBinding noData, LinearLayout noDataContainer,
      RecyclerView searchCountriesRecyclerView, TabLayout tabLayout, EditText textSearch,
      GenericToast toastNotification, TextView txtNoResult, FeedbackBlock txtReservationNote,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnMobilePassTab = btnMobilePassTab;
    this.btnPaperPassTab = btnPaperPassTab;
    this.btnPassType = btnPassType;
    this.btnSearch = btnSearch;
    this.laySearchContainerTop = laySearchContainerTop;
    this.noData = noData;
    this.noDataContainer = noDataContainer;
    this.searchCountriesRecyclerView = searchCountriesRecyclerView;
    this.tabLayout = tabLayout;
    this.textSearch = textSearch;
    this.toastNotification = toastNotification;
    this.txtNoResult = txtNoResult;
    this.txtReservationNote = txtReservationNote;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses store the model here and decide which views must rebind.
   */
  public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

  /**
   * Uses the process-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivitySeatReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, which may be null; marked deprecated, and it returns
   * whatever inflateInternal builds for this layout.
   */
  @NonNull
  @Deprecated
  public static ActivitySeatReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeatReservationBinding>inflateInternal(inflater, R.layout.activity_seat_reservation, root, attachToRoot, component);
  }
}
