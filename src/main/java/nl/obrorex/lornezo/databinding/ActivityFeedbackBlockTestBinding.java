/*
 * Abstract data binding for the activity_feedback_block_test layout. It holds three FeedbackBlock
 * references and the LinearLayoutCompat root, and declares no binding variables. Both inflate
 * methods inflate the layout detached, with null parent and attach false, through
 * ViewDataBinding.inflateInternal, so the caller must attach the root.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public abstract class ActivityFeedbackBlockTestBinding extends ViewDataBinding {
  @NonNull
  public final FeedbackBlock eycaUsageFeedbackBlock;

  @NonNull
  public final FeedbackBlock feedback1;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final FeedbackBlock warning;

  protected ActivityFeedbackBlockTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FeedbackBlock eycaUsageFeedbackBlock, FeedbackBlock feedback1,
      LinearLayoutCompat main, FeedbackBlock warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eycaUsageFeedbackBlock = eycaUsageFeedbackBlock;
    this.feedback1 = feedback1;
    this.main = main;
    this.warning = warning;
  }

  @NonNull
  public static ActivityFeedbackBlockTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app's default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBlockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes are not resolved against any container at
    // inflate time.
    return ViewDataBinding.<ActivityFeedbackBlockTestBinding>inflateInternal(inflater, R.layout.activity_feedback_block_test, null, false, component);
  }
}
