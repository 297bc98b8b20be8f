/*
 * Declares the first screen of pass activation: two buttons, a feedback block and a slot for
 * ActivatePassViewModel. A concrete subclass provides setViewModel and binds values and clicks
 * into these views. inflate builds the layout through ViewDataBinding.inflateInternal, using the
 * default component unless one is given.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public abstract class FragmentActivatePassStartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDoItLater;

  @NonNull
  public final MaterialButton btnStartActivation;

  @NonNull
  public final FeedbackBlock feedback;

  /**
   * The last model given to setViewModel; getViewModel returns it, and it is null before the first
   * call.
   */
  protected ActivatePassViewModel mViewModel;

  protected FragmentActivatePassStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDoItLater, MaterialButton btnStartActivation,
      FeedbackBlock feedback) {
    // The slot count tells the base class how many observed values the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoItLater = btnDoItLater;
    this.btnStartActivation = btnStartActivation;
    this.feedback = feedback;
  }

  public abstract void setViewModel(@Nullable ActivatePassViewModel viewModel);

  @Nullable
  public ActivatePassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivatePassStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivatePassStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to its
    // container.
    return ViewDataBinding.<FragmentActivatePassStartBinding>inflateInternal(inflater, R.layout.fragment_activate_pass_start, null, false, component);
  }
}
