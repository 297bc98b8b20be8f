/*
 * Declares the typed views of the pass-activation detail form and a slot for its
 * ActivatePassViewModel, leaving setViewModel and all value and click binding to a concrete
 * subclass. Callers obtain an instance through inflate, which goes through
 * ViewDataBinding.inflateInternal with this layout id and returns the result as this abstract
 * type. The subclass passes each view into the protected constructor. The model is held in
 * mViewModel, which both the subclass's bindings and its click handlers read.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public abstract class FragmentActivatePassDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton activate;

  @NonNull
  public final TextInputLayout classInput;

  @NonNull
  public final TextInputEditText classText;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final TextInputEditText date;

  @NonNull
  public final TextInputLayout dateInput;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final FeedbackBlock feedback;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextInputLayout passNumberInput;

  @NonNull
  public final TextInputEditText passNumberText;

  @NonNull
  public final TextView passNumberTitle;

  @NonNull
  public final TextInputEditText passport;

  @NonNull
  public final TextView passportHint;

  @NonNull
  public final TextInputLayout passportInput;

  @NonNull
  public final TextView passportTitle;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  /**
   * A plain View rather than an input; in the subclass, clicking it calls the view model's
   * showCalendar.
   */
  @NonNull
  public final View vwPickPassActivationDate;

  /**
   * The last model passed to setViewModel; getViewModel returns it, and it is null until the first
   * call.
   */
  protected ActivatePassViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass tracks (the subclass
   * passes 4), and each view argument must be the view found for that field's id.
   */
  protected FragmentActivatePassDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton activate, TextInputLayout classInput,
      TextInputEditText classText, TextView classTitle, TextInputEditText date,
      TextInputLayout dateInput, TextView dateTitle, TextView description,
      FeedbackBlock feedback, TextInputEditText name, TextInputLayout nameInput,
      TextView nameTitle, TextInputLayout passNumberInput, TextInputEditText passNumberText,
      TextView passNumberTitle, TextInputEditText passport, TextView passportHint,
      TextInputLayout passportInput, TextView passportTitle, MaterialButton skip, Space space,
      TextView title, View vwPickPassActivationDate) {
    // The base class needs the component, root and slot count before any field can be bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.activate = activate;
    this.classInput = classInput;
    this.classText = classText;
    this.classTitle = classTitle;
    this.date = date;
    this.dateInput = dateInput;
    this.dateTitle = dateTitle;
    this.description = description;
    this.feedback = feedback;
    this.name = name;
    this.nameInput = nameInput;
    this.nameTitle = nameTitle;
    this.passNumberInput = passNumberInput;
    this.passNumberText = passNumberText;
    this.passNumberTitle = passNumberTitle;
    this.passport = passport;
    this.passportHint = passportHint;
    this.passportInput = passportInput;
    this.passportTitle = passportTitle;
    this.skip = skip;
    this.space = space;
    this.title = title;
    this.vwPickPassActivationDate = vwPickPassActivationDate;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views pick up
   * its values.
   */
  public abstract void setViewModel(@Nullable ActivatePassViewModel viewModel);


  /**
   * Returns whatever setViewModel last stored, or null if it was never called or was given null.
   */
  @Nullable

  public ActivatePassViewModel getViewModel() {

    return mViewModel;

  }

  @NonNull
  public static FragmentActivatePassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivatePassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentActivatePassDetailBinding>inflateInternal(inflater, R.layout.fragment_activate_pass_detail, null, false, component);
  }
}
