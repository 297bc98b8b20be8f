/*
 * Declares the abstract typed holder for the pass activation layout: seventeen views as public
 * final fields plus a bindable view model slot, on top of ViewDataBinding's observation and
 * rebinding. Views are fixed at construction, while mViewModel can be replaced later through
 * setViewModel, which a subclass supplies. The static inflate methods obtain an instance through
 * ViewDataBinding.inflateInternal with the layout resource, so the concrete class returned is
 * chosen there.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;
import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText;

import org.lornezo.railplanner.R;

public abstract class FragmentOnboardingPassActivationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton activate;

  @NonNull
  public final TextView classLabel;

  @NonNull
  public final TextInputLayout classLayout;

  @NonNull
  public final FeedbackBlock feedbackBlock;

  @NonNull
  public final TextView firstTravelDayLabel;

  @NonNull
  public final TextInputLayout firstTravelDayLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextView passNumberLabel;

  @NonNull
  public final TextInputLayout passNumberLayout;

  @NonNull
  public final LiveErrorTextInputEditText passport;

  @NonNull
  public final TextView passportLabel;

  @NonNull
  public final TextInputLayout passportLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass can store the current view model here; it stays null until
   * setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected OnboardingPassActivationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments are stored as given, in this parameter order.
   */
  protected FragmentOnboardingPassActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton activate, TextView classLabel,
      TextInputLayout classLayout, FeedbackBlock feedbackBlock, TextView firstTravelDayLabel,
      TextInputLayout firstTravelDayLayout, TextView header, TextView nameLabel,
      TextInputLayout nameLayout, TextView passNumberLabel, TextInputLayout passNumberLayout,
      LiveErrorTextInputEditText passport, TextView passportLabel, TextInputLayout passportLayout,
      ScrollView scrollView, MaterialButton skip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activate = activate;
    this.classLabel = classLabel;
    this.classLayout = classLayout;
    this.feedbackBlock = feedbackBlock;
    this.firstTravelDayLabel = firstTravelDayLabel;
    this.firstTravelDayLayout = firstTravelDayLayout;
    this.header = header;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.passNumberLabel = passNumberLabel;
    this.passNumberLayout = passNumberLayout;
    this.passport = passport;
    this.passportLabel = passportLabel;
    this.passportLayout = passportLayout;
    this.scrollView = scrollView;
    this.skip = skip;
    this.title = title;
  }

  /**
   * Left to the subclass, which stores the value in mViewModel and schedules a rebinding pass.
   */
  public abstract void setViewModel(@Nullable OnboardingPassActivationViewModel viewModel);

  @Nullable
  public OnboardingPassActivationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingPassActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, so callers that have none need not
    // pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingPassActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the returned binding's root is not
    // attached to any view group.
    return ViewDataBinding.<FragmentOnboardingPassActivationBinding>inflateInternal(inflater, R.layout.fragment_onboarding_pass_activation, null, false, component);
  }
}
