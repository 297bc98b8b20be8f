/*
 * Declares the data-binding contract for the choose-trip bottom sheet rather than a finished
 * binding. It exposes final view fields and a ChooseTripBottomSheetViewModel slot, while a
 * concrete subclass supplies setViewModel. Unlike the view-binding classes beside it, inflation
 * goes through ViewDataBinding.inflateInternal, which both inflates the layout and builds the
 * binding for it.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetViewModel;

import org.lornezo.railplanner.R;

public abstract class BottomSheetChooseTripBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bgHeaderContainer;

  @NonNull
  public final MaterialButton createTripButton;

  @NonNull
  public final TextView dialogOptionsCancel;

  @NonNull
  public final TextView dialogOptionsSave;

  @NonNull
  public final TextView dialogOptionsTitle;

  @NonNull
  public final RecyclerView journeyListRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @Bindable
  protected ChooseTripBottomSheetViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount pass straight to ViewDataBinding. The views are stored
   * as given, with no null checks here.
   */
  protected BottomSheetChooseTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout bgHeaderContainer, MaterialButton createTripButton,
      TextView dialogOptionsCancel, TextView dialogOptionsSave, TextView dialogOptionsTitle,
      RecyclerView journeyListRecyclerView, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bgHeaderContainer = bgHeaderContainer;
    this.createTripButton = createTripButton;
    this.dialogOptionsCancel = dialogOptionsCancel;
    this.dialogOptionsSave = dialogOptionsSave;
    this.dialogOptionsTitle = dialogOptionsTitle;
    this.journeyListRecyclerView = journeyListRecyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public abstract void setViewModel(@Nullable ChooseTripBottomSheetViewModel viewModel);

  @NonNull
  public static BottomSheetChooseTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChooseTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is handed to inflateInternal, so attaching is left to the inflation itself
    // rather than done with addView as in the view-binding classes.
    return ViewDataBinding.<BottomSheetChooseTripBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_trip, parent, attachToParent, component);
  }
}
