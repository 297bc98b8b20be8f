/*
 * Declares the data-binding holder for the activity_search_filter_options layout: public
 * references to the reset and update buttons, their frame and the options list, plus a bindable
 * view-model slot. Subclasses must implement setViewModel. The static inflate methods build the
 * tree and its binding through the data-binding library's inflateInternal, so callers obtain this
 * type without naming a subclass.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsViewModel;

import org.lornezo.railplanner.R;

public abstract class ActivitySearchFilterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton optionsResetBtn;

  @NonNull
  public final MaterialButton optionsUpdateBtn;

  @NonNull
  public final ConstraintLayout plannerOptionsButtonFrame;

  @NonNull
  public final RecyclerView recyclerviewPlannerOptions;

  @Bindable
  protected SearchFilterOptionsViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking by
   * it; ActivitySearchFilterOptionsBindingImpl passes 0.
   */
  protected ActivitySearchFilterOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton optionsResetBtn, MaterialButton optionsUpdateBtn,
      ConstraintLayout plannerOptionsButtonFrame, RecyclerView recyclerviewPlannerOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsResetBtn = optionsResetBtn;
    this.optionsUpdateBtn = optionsUpdateBtn;
    this.plannerOptionsButtonFrame = plannerOptionsButtonFrame;
    this.recyclerviewPlannerOptions = recyclerviewPlannerOptions;
  }

  public abstract void setViewModel(@Nullable SearchFilterOptionsViewModel viewModel);

  /**
   * Uses the process-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivitySearchFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, which may be null; marked deprecated.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFilterOptionsBinding>inflateInternal(inflater, R.layout.activity_search_filter_options, root, attachToRoot, component);
  }
}
