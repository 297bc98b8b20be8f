/*
 * Gives typed access to a pass details body whose LinearLayout root holds texts, buttons, two
 * ConstraintLayout frames, a Barrier, a validity frame and two included travel-days layouts.
 * Unlike the other bindings, this class has only bind and no inflate, so the caller must already
 * have the view tree, for example one inflated as part of a larger screen. bind looks up twenty
 * children in field order, wraps the two included roots in their own binding classes and builds
 * the instance only when every lookup succeeds. The first missing id stops the process and is
 * reported by name.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class PassDetailsBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Barrier shows no content, but it is still a required lookup, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierValidity;

  @NonNull
  public final MaterialButton goToMyTripBtn;

  @NonNull
  public final MaterialButton goToMyTripConnectedBtn;

  @NonNull
  public final MaterialButton infoButton;

  @NonNull
  public final TextView labelName;

  /**
   * This field holds a nested binding, not a raw View, so callers reach the included layout's own
   * children through it.
   */
  @NonNull
  public final LayoutTravelDaysDefaultBinding layoutTravelDaysDefault;

  /**
   * A second nested binding, built the same way from the root of its own included layout.
   */
  @NonNull
  public final LayoutTravelDaysGreekIslandsBinding layoutTravelDaysGreekIslands;

  @NonNull
  public final TextView passActivationByDate;

  @NonNull
  public final TextView passActivationByDateLbl;

  @NonNull
  public final ConstraintLayout passActivationDateFrame;

  @NonNull
  public final TextView passName;

  @NonNull
  public final TextView passReference;

  @NonNull
  public final TextView passType;

  @NonNull
  public final TextView passengerFullName;

  @NonNull
  public final ConstraintLayout passtravelInfoFrame;

  @NonNull
  public final TextView usabilityPeriod;

  @NonNull
  public final TextView validityPeriodChange;

  @NonNull
  public final LinearLayout validityPeriodFrame;

  @NonNull
  public final TextView validityPeriodLbl;

  @NonNull
  public final TextView validityPeriodValue;

  /**
   * The constructor is private, so only bind creates instances and every field is set from a
   * successful lookup.
   */
  private PassDetailsBodyBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierValidity, @NonNull MaterialButton goToMyTripBtn,
      @NonNull MaterialButton goToMyTripConnectedBtn, @NonNull MaterialButton infoButton,
      @NonNull TextView labelName, @NonNull LayoutTravelDaysDefaultBinding layoutTravelDaysDefault,
      @NonNull LayoutTravelDaysGreekIslandsBinding layoutTravelDaysGreekIslands,
      @NonNull TextView passActivationByDate, @NonNull TextView passActivationByDateLbl,
      @NonNull ConstraintLayout passActivationDateFrame, @NonNull TextView passName,
      @NonNull TextView passReference, @NonNull TextView passType,
      @NonNull TextView passengerFullName, @NonNull ConstraintLayout passtravelInfoFrame,
      @NonNull TextView usabilityPeriod, @NonNull TextView validityPeriodChange,
      @NonNull LinearLayout validityPeriodFrame, @NonNull TextView validityPeriodLbl,
      @NonNull TextView validityPeriodValue) {
    this.rootView = rootView;
    this.barrierValidity = barrierValidity;
    this.goToMyTripBtn = goToMyTripBtn;
    this.goToMyTripConnectedBtn = goToMyTripConnectedBtn;
    this.infoButton = infoButton;
    this.labelName = labelName;
    this.layoutTravelDaysDefault = layoutTravelDaysDefault;
    this.layoutTravelDaysGreekIslands = layoutTravelDaysGreekIslands;
    this.passActivationByDate = passActivationByDate;
    this.passActivationByDateLbl = passActivationByDateLbl;
    this.passActivationDateFrame = passActivationDateFrame;
    this.passName = passName;
    this.passReference = passReference;
    this.passType = passType;
    this.passengerFullName = passengerFullName;
    this.passtravelInfoFrame = passtravelInfoFrame;
    this.usabilityPeriod = usabilityPeriod;
    this.validityPeriodChange = validityPeriodChange;
    this.validityPeriodFrame = validityPeriodFrame;
    this.validityPeriodLbl = validityPeriodLbl;
    this.validityPeriodValue = validityPeriodValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassDetailsBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow the field order. After the first null, no later view is searched, and
      // id keeps the failing resource for the error message.
      id = R.id.barrier_validity;
      Barrier barrierValidity = ViewBindings.findChildViewById(rootView, id);
      if (barrierValidity == null) {
        break missingId;
      }

      id = R.id.goToMyTripBtn;
      MaterialButton goToMyTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToMyTripBtn == null) {
        break missingId;
      }

      id = R.id.goToMyTripConnectedBtn;
      MaterialButton goToMyTripConnectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToMyTripConnectedBtn == null) {
        break missingId;
      }

      id = R.id.info_button;
      // Several lookups here assign to MaterialButton, TextView or ConstraintLayout. A view with
      // the right id but the wrong class fails at the assignment with ClassCastException, not
      // through the missing-view path.
      MaterialButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.layout_travel_days_default;
      // The included layout is found as a plain View by its include id. It is then handed to the
      // nested binding's bind, and only the resulting binding is kept.
      View layoutTravelDaysDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelDaysDefault == null) {
        break missingId;
      }
      // The nested bind runs before any later id is looked up, so the included layout is resolved
      // before passActivationDateFrame and the views after it are searched.
      LayoutTravelDaysDefaultBinding binding_layoutTravelDaysDefault = LayoutTravelDaysDefaultBinding.bind(layoutTravelDaysDefault);

      id = R.id.layout_travel_days_greek_islands;
      View layoutTravelDaysGreekIslands = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelDaysGreekIslands == null) {
        break missingId;
      }
      // As with the default travel-days layout, the raw view goes out of scope and only the
      // wrapper reaches the constructor.
      LayoutTravelDaysGreekIslandsBinding binding_layoutTravelDaysGreekIslands = LayoutTravelDaysGreekIslandsBinding.bind(layoutTravelDaysGreekIslands);

      id = R.id.passActivationByDate;
      TextView passActivationByDate = ViewBindings.findChildViewById(rootView, id);
      if (passActivationByDate == null) {
        break missingId;
      }

      id = R.id.passActivationByDateLbl;
      TextView passActivationByDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (passActivationByDateLbl == null) {
        break missingId;
      }

      id = R.id.passActivationDateFrame;
      ConstraintLayout passActivationDateFrame = ViewBindings.findChildViewById(rootView, id);
      if (passActivationDateFrame == null) {
        break missingId;
      }

      id = R.id.passName;
      TextView passName = ViewBindings.findChildViewById(rootView, id);
      if (passName == null) {
        break missingId;
      }

      id = R.id.passReference;
      TextView passReference = ViewBindings.findChildViewById(rootView, id);
      if (passReference == null) {
        break missingId;
      }

      id = R.id.passType;
      TextView passType = ViewBindings.findChildViewById(rootView, id);
      if (passType == null) {
        break missingId;
      }

      id = R.id.passengerFullName;
      TextView passengerFullName = ViewBindings.findChildViewById(rootView, id);
      if (passengerFullName == null) {
        break missingId;
      }

      id = R.id.passtravel_info_frame;
      ConstraintLayout passtravelInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (passtravelInfoFrame == null) {
        break missingId;
      }

      id = R.id.usabilityPeriod;
      TextView usabilityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (usabilityPeriod == null) {
        break missingId;
      }

      id = R.id.validityPeriodChange;
      TextView validityPeriodChange = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodChange == null) {
        break missingId;
      }

      id = R.id.validityPeriodFrame;
      LinearLayout validityPeriodFrame = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodFrame == null) {
        break missingId;
      }

      id = R.id.validityPeriodLbl;
      TextView validityPeriodLbl = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodLbl == null) {
        break missingId;
      }

      id = R.id.validityPeriodValue;
      TextView validityPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodValue == null) {
        break missingId;
      }

      // The twenty arguments must match the constructor's parameter order. Several of them are
      // TextViews, so a swap still compiles but binds the wrong views.
      return new PassDetailsBodyBinding((LinearLayout) rootView, barrierValidity, goToMyTripBtn,
          goToMyTripConnectedBtn, infoButton, labelName, binding_layoutTravelDaysDefault,
          binding_layoutTravelDaysGreekIslands, passActivationByDate, passActivationByDateLbl,
          passActivationDateFrame, passName, passReference, passType, passengerFullName,
          passtravelInfoFrame, usabilityPeriod, validityPeriodChange, validityPeriodFrame,
          validityPeriodLbl, validityPeriodValue);
    }
    // For example, if only validityPeriodValue is missing, the nineteen earlier lookups all
    // succeed, and id equals R.id.validityPeriodValue when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
