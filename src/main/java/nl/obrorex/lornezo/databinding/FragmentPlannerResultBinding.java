/*
 * Declares the data-binding class for the planner result layout. Unlike the ViewBinding classes,
 * it extends ViewDataBinding, is abstract, and adds a bindable HomeViewModel next to nineteen view
 * references, one of them a nested EmptyStateJourneyBinding. Instances come only from the inflate
 * overloads, which delegate to ViewDataBinding.inflateInternal. The data binding runtime creates
 * the concrete subclass, which fills these fields through the protected constructor and implements
 * setViewModel.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel;
import nl.obrorex.lornezo.ui.travelplanner.options.FilterTagsView;
import nl.obrorex.lornezo.utils.graphic.GenericToast;

import org.lornezo.railplanner.R;

public abstract class FragmentPlannerResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearVia;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FilterTagsView filterTagsView;

  @NonNull
  public final TextView labelVia;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutVia;

  @NonNull
  public final EmptyStateJourneyBinding noTrains;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final GenericToast toastNotification;

  @NonNull
  public final GenericToast toastOffline;

  @NonNull
  public final GenericToast toastTimeTableUpdate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDate;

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
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which manages
   * them; this class only keeps the view references. The constructor is protected, so only
   * subclasses can call it.
   */
  protected FragmentPlannerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearVia, ImageView btnSwap, CoordinatorLayout coordinator,
      FilterTagsView filterTagsView, TextView labelVia, LinearLayout layoutDateTime,
      LinearLayout layoutVia, EmptyStateJourneyBinding noTrains, FrameLayout resultContainer,
      RecyclerView resultList, GenericToast toastNotification, GenericToast toastOffline,
      GenericToast toastTimeTableUpdate, Toolbar toolbar, TextView txtDate, TextView txtDirection,
      TextView txtFrom, TextView txtTo, TextView txtVia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearVia = btnClearVia;
    this.btnSwap = btnSwap;
    this.coordinator = coordinator;
    this.filterTagsView = filterTagsView;
    this.labelVia = labelVia;
    this.layoutDateTime = layoutDateTime;
    this.layoutVia = layoutVia;
    this.noTrains = noTrains;
    this.resultContainer = resultContainer;
    this.resultList = resultList;
    this.toastNotification = toastNotification;
    this.toastOffline = toastOffline;
    this.toastTimeTableUpdate = toastTimeTableUpdate;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtDirection = txtDirection;
    this.txtFrom = txtFrom;
    this.txtTo = txtTo;
    this.txtVia = txtVia;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static FragmentPlannerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, so this gives the same result as calling
    // the deprecated overload with that value.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add getRoot() to a container;
    // inflateInternal returns the binding typed as this class.
    return ViewDataBinding.<FragmentPlannerResultBinding>inflateInternal(inflater, R.layout.fragment_planner_result, null, false, component);
  }
}
