/*
 * Declares the data-binding contract for the travel guide overview screen. It has three sections,
 * each with a title, a RecyclerView and a view-all button, plus a header TextView, one shimmer
 * container and one bindable TravelGuideViewModel variable. setViewModel is abstract, so storing
 * the model and scheduling a rebind belong to the implementing subclass; getViewModel returns the
 * stored reference, which is null until a model is set. Both inflate overloads inflate
 * R.layout.fragment_travel_guide_overview through ViewDataBinding.inflateInternal with no parent
 * and no attaching.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.travelguide.TravelGuideViewModel;

import org.lornezo.railplanner.R;

public abstract class FragmentTravelGuideOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView greenRouteRecycler;

  /**
   * The only shimmer container in this layout; the other two sections have no loading placeholder
   * field.
   */
  @NonNull
  public final ShimmerFrameLayout greenRouteShimmer;

  @NonNull
  public final MaterialButton greenRouteViewAll;

  @NonNull
  public final TextView greenRoutesTitle;

  @NonNull
  public final TextView guideHeader;

  @NonNull
  public final RecyclerView otherRoutesRecycler;

  @NonNull
  public final TextView otherRoutesTitle;

  @NonNull
  public final MaterialButton otherRoutesViewAll;

  @NonNull
  public final RecyclerView tipsRecycler;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final MaterialButton tipsViewAll;

  /**
   * Default null; layout expressions that read it receive null until setViewModel is called.
   */
  @Bindable
  protected TravelGuideViewModel mViewModel;

  protected FragmentTravelGuideOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView greenRouteRecycler, ShimmerFrameLayout greenRouteShimmer,
      MaterialButton greenRouteViewAll, TextView greenRoutesTitle, TextView guideHeader,
      RecyclerView otherRoutesRecycler, TextView otherRoutesTitle, MaterialButton otherRoutesViewAll,
      RecyclerView tipsRecycler, TextView tipsTitle, MaterialButton tipsViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greenRouteRecycler = greenRouteRecycler;
    this.greenRouteShimmer = greenRouteShimmer;
    this.greenRouteViewAll = greenRouteViewAll;
    this.greenRoutesTitle = greenRoutesTitle;
    this.guideHeader = guideHeader;
    this.otherRoutesRecycler = otherRoutesRecycler;
    this.otherRoutesTitle = otherRoutesTitle;
    this.otherRoutesViewAll = otherRoutesViewAll;
    this.tipsRecycler = tipsRecycler;
    this.tipsTitle = tipsTitle;
    this.tipsViewAll = tipsViewAll;
  }

  /**
   * Callers must go through this setter so the implementation can mark the binding dirty;
   * assigning mViewModel directly does not update the views.
   */
  public abstract void setViewModel(@Nullable TravelGuideViewModel viewModel);

  @Nullable
  public TravelGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTravelGuideOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default DataBindingComponent, which may be null if none was set
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelGuideOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the root carries no parent layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentTravelGuideOverviewBinding>inflateInternal(inflater, R.layout.fragment_travel_guide_overview, null, false, component);
  }
}
