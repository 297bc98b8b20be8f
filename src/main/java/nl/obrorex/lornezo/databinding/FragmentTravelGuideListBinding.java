/*
 * Declares the data-binding contract for the travel guide list layout: a RecyclerView, a shimmer
 * placeholder container and one bindable primitive isLoading flag. Both inflate overloads go
 * through ViewDataBinding.inflateInternal with no parent and no attaching, leaving the caller to
 * attach the root.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.lornezo.railplanner.R;

public abstract class FragmentTravelGuideListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Primitive, so it starts false and can never be null. No getter or abstract setter is declared
   * here, so changes go through the subclass setter or setVariable.
   */
  @Bindable
  protected boolean mIsLoading;

  protected FragmentTravelGuideListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static FragmentTravelGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned object is whatever binding the data-binding runtime maps
    // R.layout.fragment_travel_guide_list to.
    return ViewDataBinding.<FragmentTravelGuideListBinding>inflateInternal(inflater, R.layout.fragment_travel_guide_list, null, false, component);
  }
}
