/*
 * Declares the data-binding form of the home screen layout, an abstract ViewDataBinding with 27
 * final view fields and a bindable HomeViewModel slot. Unlike a plain view binding, it has no bind
 * method of its own. The inflate methods hand the layout id and a binding component to
 * ViewDataBinding.inflateInternal, which supplies the concrete instance. That instance implements
 * setViewModel to connect the model to the layout's binding expressions.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;
import nl.obrorex.lornezo.utils.graphic.CustomTabView;

import org.lornezo.railplanner.R;

/**
 * Abstract, so callers work through this type while a concrete subclass fills in the view fields
 * through the protected constructor and implements setViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton aboutTimetableLink;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgHomeHeader;

  @NonNull
  public final ImageView btnClearVia;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as a plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout filterButton;

  @NonNull
  public final RecyclerView homeCardsRecycler;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelVia;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutVia;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView optionsLabel;

  @NonNull
  public final TextView optionsText;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final CustomTabView tabViewHome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FeedbackBlock topBanner;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeparturesStations;

  @NonNull
  public final TextView txtDirection;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtVia;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable values referenced by the layout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton aboutTimetableLink, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView bgHomeHeader, @NonNull ImageView btnClearVia, @NonNull ImageView btnSwap,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull View divider, @NonNull ConstraintLayout filterButton,
      @NonNull RecyclerView homeCardsRecycler, @NonNull ImageView iconImage,
      @NonNull TextView labelVia, @NonNull LinearLayout layoutDateTime,
      @NonNull LinearLayout layoutVia, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView optionsLabel, @NonNull TextView optionsText,
      @NonNull MaterialButton searchButton, @NonNull CustomTabView tabViewHome,
      @NonNull Toolbar toolbar, @NonNull FeedbackBlock topBanner, @NonNull TextView txtDate,
      @NonNull TextView txtDeparturesStations, @NonNull TextView txtDirection,
      @NonNull TextView txtFrom, @NonNull TextView txtTo, @NonNull TextView txtVia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTimetableLink = aboutTimetableLink;
    this.appBarLayout = appBarLayout;
    this.bgHomeHeader = bgHomeHeader;
    this.btnClearVia = btnClearVia;
    this.btnSwap = btnSwap;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.divider = divider;
    this.filterButton = filterButton;
    this.homeCardsRecycler = homeCardsRecycler;
    this.iconImage = iconImage;
    this.labelVia = labelVia;
    this.layoutDateTime = layoutDateTime;
    this.layoutVia = layoutVia;
    this.mainContent = mainContent;
    this.optionsLabel = optionsLabel;
    this.optionsText = optionsText;
    this.searchButton = searchButton;
    this.tabViewHome = tabViewHome;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
    this.txtDate = txtDate;
    this.txtDeparturesStations = txtDeparturesStations;
    this.txtDirection = txtDirection;
    this.txtFrom = txtFrom;
    this.txtTo = txtTo;
    this.txtVia = txtVia;
  }

  /**
   * Accepts null, so callers may pass null as well as a HomeViewModel; what happens to the layout
   * then depends on the implementing subclass.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, so layouts needing a specific
    // component must go through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attaching, so the returned root is not in any hierarchy
    // and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
