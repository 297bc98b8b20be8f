/*
 * Declares the data-binding contract for the empty_state_trips layout. It holds the FAQ text view,
 * linearLayout3 and a TripOverviewViewModel variable, and a concrete subclass implements
 * setViewModel. The static bind methods resolve that subclass through ViewDataBinding's
 * layout-based lookup.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel;

import org.lornezo.railplanner.R;

public abstract class EmptyStateTripsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTripLoggedinUserFaq;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * This field is expected to be set by the subclass's setViewModel and can be null before any
   * model is assigned.
   */
  @Bindable
  protected TripOverviewViewModel mViewModel;

  protected EmptyStateTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView emptyTripLoggedinUserFaq, @NonNull LinearLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTripLoggedinUserFaq = emptyTripLoggedinUserFaq;
    this.linearLayout3 = linearLayout3;
  }

  public abstract void setViewModel(@Nullable TripOverviewViewModel viewModel);

  @NonNull
  public static EmptyStateTripsBinding bind(@NonNull View view) {
    // Uses the default binding component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateTripsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for R.layout.empty_state_trips; the cast fails if the view
    // came from another layout.
    return (EmptyStateTripsBinding)bind(component, view, R.layout.empty_state_trips);
  }
}
