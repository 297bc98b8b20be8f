/*
 * Abstract data-binding base for the add-journey form layout. It keeps final references to the
 * form's views, assigned once in the constructor, and a protected view model that a subclass binds
 * through setViewModel. The static inflate methods create a binding by inflating
 * R.layout.activity_add_journey and casting the result to this type.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyViewModel;
import nl.obrorex.lornezo.utils.graphic.CustomSpinner;

import org.lornezo.railplanner.R;

public abstract class ActivityAddJourneyBinding extends ViewDataBinding {

  public final MaterialButton addJourneyBtn;

  public final CustomSpinner endCountry;

  public final TextView endDate;

  public final TextInputEditText endStation;

  public final TextView endTime;

  /**
   * There are seven error labels: start and end country, date and station, plus end time. No label
   * exists for the start time.
   */
  public final TextView errorEndCountry;

  public final TextView errorEndDate;

  public final TextView errorEndStation;

  public final TextView errorEndTime;

  public final TextView errorStartCountry;

  public final TextView errorStartDate;

  public final TextView errorStartStation;

  public final CustomSpinner startCountry;

  public final TextView startDate;

  public final TextInputEditText startStation;

  public final TextView startTime;

  public final TextInputEditText transportNumber;

  public final TextView transportNumberOptionalLabel;

  public final CustomSpinner transportType;

  /**
   * Stays null until a subclass's setViewModel stores one.
   */
  protected AddJourneyViewModel mViewModel;

  /**
   * Receives the resolved views in the same order as the fields; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ActivityAddJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addJourneyBtn, CustomSpinner endCountry, TextView endDate,
      TextInputEditText endStation, TextView endTime, TextView errorEndCountry,
      TextView errorEndDate, TextView errorEndStation, TextView errorEndTime,
      TextView errorStartCountry, TextView errorStartDate, TextView errorStartStation,
      CustomSpinner startCountry, TextView startDate, TextInputEditText startStation,
      TextView startTime, TextInputEditText transportNumber,
      TextView transportNumberOptionalLabel, CustomSpinner transportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addJourneyBtn = addJourneyBtn;
    this.endCountry = endCountry;
    this.endDate = endDate;
    this.endStation = endStation;
    this.endTime = endTime;
    this.errorEndCountry = errorEndCountry;
    this.errorEndDate = errorEndDate;
    this.errorEndStation = errorEndStation;
    this.errorEndTime = errorEndTime;
    this.errorStartCountry = errorStartCountry;
    this.errorStartDate = errorStartDate;
    this.errorStartStation = errorStartStation;
    this.startCountry = startCountry;
    this.startDate = startDate;
    this.startStation = startStation;
    this.startTime = startTime;
    this.transportNumber = transportNumber;
    this.transportNumberOptionalLabel = transportNumberOptionalLabel;
    this.transportType = transportType;
  }

  public abstract void setViewModel(AddJourneyViewModel viewModel);

  public static ActivityAddJourneyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddJourneyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityAddJourneyBinding>inflateInternal(inflater, R.layout.activity_add_journey, root, attachToRoot, component);
  }
}
