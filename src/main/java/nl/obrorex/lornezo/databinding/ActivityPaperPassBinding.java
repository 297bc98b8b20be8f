/*
 * Binds R.layout.activity_paper_pass, whose root is a RelativeLayout, and exposes fourteen child
 * views: image and material buttons, six CustomSpinner selectors, two radio buttons with their
 * RadioGroup, and a NestedScrollView. The single-argument inflate delegates to the three-argument
 * one, which inflates the layout and passes the root to bind. bind resolves each ID in the order
 * the fields are declared and builds the binding only if all fourteen are found. Otherwise it
 * throws a NullPointerException that names the first absent ID.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.utils.graphic.CustomSpinner;

import org.lornezo.railplanner.R;

public final class ActivityPaperPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton connectBtn;

  @NonNull
  public final CustomSpinner countryOfResidence;

  @NonNull
  public final CustomSpinner issuerSpinner;

  @NonNull
  public final CustomSpinner passTypeSpinner;

  /**
   * The two radio buttons and radiogroupSelectClass are looked up independently by ID; nothing
   * here checks that the buttons sit inside that group.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonFirstClass;

  @NonNull
  public final AppCompatRadioButton radioButtonSecondClass;

  @NonNull
  public final RadioGroup radiogroupSelectClass;

  @NonNull
  public final MaterialButton scanYourPassButton;

  @NonNull
  public final NestedScrollView scrollableContainer;

  @NonNull
  public final CustomSpinner travellerType;

  @NonNull
  public final CustomSpinner validCountrySpinner;

  @NonNull
  public final CustomSpinner validityPeriodSpinner;

  /**
   * Private, so the only source of instances is bind, which has already confirmed every argument
   * is non-null.
   */
  private ActivityPaperPassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView closeBtn,
      @NonNull MaterialButton connectBtn, @NonNull CustomSpinner countryOfResidence,
      @NonNull CustomSpinner issuerSpinner, @NonNull CustomSpinner passTypeSpinner,
      @NonNull AppCompatRadioButton radioButtonFirstClass,
      @NonNull AppCompatRadioButton radioButtonSecondClass,
      @NonNull RadioGroup radiogroupSelectClass, @NonNull MaterialButton scanYourPassButton,
      @NonNull NestedScrollView scrollableContainer, @NonNull CustomSpinner travellerType,
      @NonNull CustomSpinner validCountrySpinner, @NonNull CustomSpinner validityPeriodSpinner) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeBtn = closeBtn;
    this.connectBtn = connectBtn;
    this.countryOfResidence = countryOfResidence;
    this.issuerSpinner = issuerSpinner;
    this.passTypeSpinner = passTypeSpinner;
    this.radioButtonFirstClass = radioButtonFirstClass;
    this.radioButtonSecondClass = radioButtonSecondClass;
    this.radiogroupSelectClass = radiogroupSelectClass;
    this.scanYourPassButton = scanYourPassButton;
    this.scrollableContainer = scrollableContainer;
    this.travellerType = travellerType;
    this.validCountrySpinner = validCountrySpinner;
    this.validityPeriodSpinner = validityPeriodSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout's own root even when a
    // parent is given; the parent then only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_paper_pass, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent would fail on this call, so callers must supply
      // one in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperPassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The lookup order decides which ID is reported when several are absent. For example, with
    // both closeBtn and connectBtn missing, the block breaks at closeBtn and id still holds
    // R.id.closeBtn when control reaches the throw.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.connectBtn;
      MaterialButton connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.countryOfResidence;
      CustomSpinner countryOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (countryOfResidence == null) {
        break missingId;
      }

      id = R.id.issuerSpinner;
      CustomSpinner issuerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (issuerSpinner == null) {
        break missingId;
      }

      id = R.id.passTypeSpinner;
      CustomSpinner passTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (passTypeSpinner == null) {
        break missingId;
      }

      id = R.id.radioButtonFirstClass;
      AppCompatRadioButton radioButtonFirstClass = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFirstClass == null) {
        break missingId;
      }

      id = R.id.radioButtonSecondClass;
      AppCompatRadioButton radioButtonSecondClass = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSecondClass == null) {
        break missingId;
      }

      id = R.id.radiogroupSelectClass;
      RadioGroup radiogroupSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupSelectClass == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field is camel case; the binding maps between
      // them, so renaming either side means updating this line.
      id = R.id.scan_your_pass_button;
      MaterialButton scanYourPassButton = ViewBindings.findChildViewById(rootView, id);
      if (scanYourPassButton == null) {
        break missingId;
      }

      id = R.id.scrollableContainer;
      NestedScrollView scrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContainer == null) {
        break missingId;
      }

      id = R.id.travellerType;
      CustomSpinner travellerType = ViewBindings.findChildViewById(rootView, id);
      if (travellerType == null) {
        break missingId;
      }

      id = R.id.validCountrySpinner;
      CustomSpinner validCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (validCountrySpinner == null) {
        break missingId;
      }

      id = R.id.validityPeriodSpinner;
      CustomSpinner validityPeriodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodSpinner == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityPaperPassBinding((RelativeLayout) rootView, backButton, closeBtn,
          connectBtn, countryOfResidence, issuerSpinner, passTypeSpinner, radioButtonFirstClass,
          radioButtonSecondClass, radiogroupSelectClass, scanYourPassButton, scrollableContainer,
          travellerType, validCountrySpinner, validityPeriodSpinner);
    }
    // Only a failed lookup reaches this line; the resource name makes the exception message
    // readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
