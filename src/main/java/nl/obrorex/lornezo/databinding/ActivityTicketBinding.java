package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import nl.obrorex.lornezo.ui.ticket.TicketViewModel;

import org.lornezo.railplanner.R;

/**
 * View references for the activity_ticket layout, plus the TicketViewModel whose uiState drives
 * the tab bar, the footer and the button tints.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTicketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout datePickerBtn;

  @NonNull
  public final RelativeLayout datePickerContainer;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final AppCompatTextView multipleTicketCountTextview;

  @NonNull
  public final AppCompatTextView multipleTicketCurrentTicketNameTextview;

  @NonNull
  public final LinearLayoutCompat multipleTicketFooter;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final FrameLayout noJourneysView;

  @NonNull
  public final AppCompatImageButton previousButton;

  @NonNull
  public final TextView selectedDateText;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 ticketViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null when the included error layout is absent at bind time; only then is no
   * TicketViewErrorBinding created for it.
   */
  @Nullable
  public final TicketViewErrorBinding vwTicketError;

  /**
   * Null under the same rule as vwTicketError, for the included no-journeys layout.
   */
  @Nullable
  public final TicketViewNoJourneysBinding vwTicketJourneys;

  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources this binding can track; the concrete subclass
   * passes 1, for the uiState flow.
   */
  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout datePickerBtn, RelativeLayout datePickerContainer, FrameLayout errorView,
      FrameLayout mainContainer, AppCompatTextView multipleTicketCountTextview,
      AppCompatTextView multipleTicketCurrentTicketNameTextview,
      LinearLayoutCompat multipleTicketFooter, AppCompatImageButton nextButton,
      FrameLayout noJourneysView, AppCompatImageButton previousButton, TextView selectedDateText,
      ShimmerFrameLayout shimmerViewContainer, TabLayout tabLayout, ViewPager2 ticketViewPager,
      Toolbar toolbar, TicketViewErrorBinding vwTicketError,
      TicketViewNoJourneysBinding vwTicketJourneys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerBtn = datePickerBtn;
    this.datePickerContainer = datePickerContainer;
    this.errorView = errorView;
    this.mainContainer = mainContainer;
    this.multipleTicketCountTextview = multipleTicketCountTextview;
    this.multipleTicketCurrentTicketNameTextview = multipleTicketCurrentTicketNameTextview;
    this.multipleTicketFooter = multipleTicketFooter;
    this.nextButton = nextButton;
    this.noJourneysView = noJourneysView;
    this.previousButton = previousButton;
    this.selectedDateText = selectedDateText;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayout = tabLayout;
    this.ticketViewPager = ticketViewPager;
    this.toolbar = toolbar;
    this.vwTicketError = vwTicketError;
    this.vwTicketJourneys = vwTicketJourneys;
  }

  /**
   * Changing the model schedules a full rebind; null is accepted and leaves the views in their
   * default state.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in the
    // window or a container itself.
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }
}
