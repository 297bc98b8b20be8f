/*
 * Declares the data-binding contract for the empty_state_passes layout. It holds the two views
 * exposed publicly and the PassOverviewViewModel variable, while a concrete subclass supplies
 * setViewModel and the actual binding logic. The static bind methods obtain that subclass through
 * ViewDataBinding's layout-based lookup.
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

import nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel;

import org.lornezo.railplanner.R;

public abstract class EmptyStatePassesBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyPassLoggedinUserFaq;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it may be null until a model
   * is set.
   */
  @Bindable
  protected PassOverviewViewModel mViewModel;

  protected EmptyStatePassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView emptyPassLoggedinUserFaq, @NonNull LinearLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPassLoggedinUserFaq = emptyPassLoggedinUserFaq;
    this.linearLayout3 = linearLayout3;
  }

  public abstract void setViewModel(@Nullable PassOverviewViewModel viewModel);


  /**
   * Returns whatever was last passed to setViewModel, or null if nothing was set.
   */
  @Nullable

  public PassOverviewViewModel getViewModel() {

    return mViewModel;

  }

  @NonNull
  public static EmptyStatePassesBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the process-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStatePassesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for R.layout.empty_state_passes and casts it. The cast fails
    // if the view was laid out from a different layout.
    return (EmptyStatePassesBinding)bind(component, view, R.layout.empty_state_passes);
  }
}
