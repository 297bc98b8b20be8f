/*
 * Declares the data-binding contract for the help center layout: four typed view fields plus a
 * bindable HelpCenterViewModel slot that a concrete subclass fills through setViewModel. Inflation
 * goes through ViewDataBinding.inflateInternal, which creates the binding class registered for the
 * layout. Callers therefore receive an ActivityHelpcenterBinding whose runtime type is the
 * generated subclass.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterViewModel;

import org.lornezo.railplanner.R;

public abstract class ActivityHelpcenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelHelpCenter;

  @NonNull
  public final RecyclerView recyclerNavItemsHelpCenter;

  @NonNull
  public final EditText textSearchHelpCenter;

  @NonNull
  public final TextView txtNoResultHelpCenter;

  /**
   * Holds the value last passed to setViewModel, so getViewModel returns null until one has been
   * set.
   */
  @Bindable
  protected HelpCenterViewModel mViewModel;

  protected ActivityHelpcenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelHelpCenter, RecyclerView recyclerNavItemsHelpCenter,
      EditText textSearchHelpCenter, TextView txtNoResultHelpCenter) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelHelpCenter = btnCancelHelpCenter;
    this.recyclerNavItemsHelpCenter = recyclerNavItemsHelpCenter;
    this.textSearchHelpCenter = textSearchHelpCenter;
    this.txtNoResultHelpCenter = txtNoResultHelpCenter;
  }

  public abstract void setViewModel(@Nullable HelpCenterViewModel viewModel);

  @Nullable
  public HelpCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, so binding adapters
    // that need a component are resolved from its current setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpcenterBinding>inflateInternal(inflater, R.layout.activity_helpcenter, root, attachToRoot, component);
  }
}
