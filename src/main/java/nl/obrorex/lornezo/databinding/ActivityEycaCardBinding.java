/*
 * Abstract data binding base for the activity_eyca_card layout. It holds typed references to the
 * screen's views and two bindable variables, a card status and a view model, which a concrete
 * subclass stores and turns into view updates. The static inflate methods delegate to
 * ViewDataBinding.inflateInternal, which creates the binding registered for this layout.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import nl.obrorex.lornezo.ui.eycacard.EycaViewModel;
import nl.obrorex.lornezo.ui.eycacard.StatusOfCard;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;
import nl.obrorex.lornezo.utils.graphic.GenericToast;

import org.lornezo.railplanner.R;

public abstract class ActivityEycaCardBinding extends ViewDataBinding {
  @NonNull
  public final Button activateCard;

  @NonNull
  public final Group activatedGroup;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final GenericToast eycaCardsAddedToast;

  @NonNull
  public final FeedbackBlock eycaMoreCardsActivationErrorFeedbackBlock;

  @NonNull
  public final ScrollView eycaScrollView;

  @NonNull
  public final TabLayout eycaTabIndicator;

  @NonNull
  public final FeedbackBlock eycaUsageFeedbackBlock;

  @NonNull
  public final ViewPager2 eycaViewpager;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Set through setVariable or setCardStatus in the implementation.
   */
  @Bindable
  protected StatusOfCard mCardStatus;

  /**
   * Read by the implementation's executeBindings and by the click callback each time they run.
   */
  @Bindable
  protected EycaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed as 3 by the
   * implementation for its three LiveData fields.
   */
  protected ActivityEycaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activateCard, Group activatedGroup, ConstraintLayout coordinator,
      GenericToast eycaCardsAddedToast,
      FeedbackBlock eycaMoreCardsActivationErrorFeedbackBlock, ScrollView eycaScrollView,
      TabLayout eycaTabIndicator, FeedbackBlock eycaUsageFeedbackBlock, ViewPager2 eycaViewpager,
      TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCard = activateCard;
    this.activatedGroup = activatedGroup;
    this.coordinator = coordinator;
    this.eycaCardsAddedToast = eycaCardsAddedToast;
    this.eycaMoreCardsActivationErrorFeedbackBlock = eycaMoreCardsActivationErrorFeedbackBlock;
    this.eycaScrollView = eycaScrollView;
    this.eycaTabIndicator = eycaTabIndicator;
    this.eycaUsageFeedbackBlock = eycaUsageFeedbackBlock;
    this.eycaViewpager = eycaViewpager;
    this.text = text;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable EycaViewModel viewModel);


  @Nullable

  public EycaViewModel getViewModel() {

    // Null until setViewModel has been called.
    return mViewModel;

  }

  @NonNull
  public static ActivityEycaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the app, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEycaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding bound to its root, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityEycaCardBinding>inflateInternal(inflater, R.layout.activity_eyca_card, root, attachToRoot, component);
  }
}
