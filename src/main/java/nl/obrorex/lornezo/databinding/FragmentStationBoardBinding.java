/*
 * Declares the view fields and view-model slot for the station board layout's data binding, plus
 * the inflate entry points that build it from R.layout.fragment_station_board. Observing the view
 * model and writing views are left to the subclass that implements setViewModel. Both inflate
 * paths inflate with no parent and without attaching.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel;
import nl.obrorex.lornezo.ui.travelplanner.options.FilterTagsView;
import nl.obrorex.lornezo.utils.graphic.GenericToast;

import org.lornezo.railplanner.R;

public abstract class FragmentStationBoardBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FilterTagsView filterTagsView;

  @NonNull
  public final LinearLayout layoutDateTime;

  /**
   * A nested binding for the child layout at that position, not a view itself; its own fields
   * reach the child's views.
   */
  @NonNull
  public final EmptyStateTrainSearchBinding noTrains;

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
  public final TextView txtDeparturesStations;

  @NonNull
  public final TextView txtDirection;

  /**
   * Holds the last value given to setViewModel; the subclass reads it when it rebinds.
   */
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the values this
   * binding watches.
   */
  protected FragmentStationBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, FilterTagsView filterTagsView, LinearLayout layoutDateTime,
      EmptyStateTrainSearchBinding noTrains, FrameLayout resultContainer, RecyclerView resultList,
      GenericToast toastNotification, GenericToast toastOffline, GenericToast toastTimeTableUpdate,
      Toolbar toolbar, TextView txtDate, TextView txtDeparturesStations, TextView txtDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.filterTagsView = filterTagsView;
    this.layoutDateTime = layoutDateTime;
    this.noTrains = noTrains;
    this.resultContainer = resultContainer;
    this.resultList = resultList;
    this.toastNotification = toastNotification;
    this.toastOffline = toastOffline;
    this.toastTimeTableUpdate = toastTimeTableUpdate;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtDeparturesStations = txtDeparturesStations;
    this.txtDirection = txtDirection;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing views immediately.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static FragmentStationBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil holds as the app-wide default, so callers need not supply
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStationBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with a null parent and attach false, then returns the
    // binding created for that layout's root.
    return ViewDataBinding.<FragmentStationBoardBinding>inflateInternal(inflater, R.layout.fragment_station_board, null, false, component);
  }
}
