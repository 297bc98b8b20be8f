/*
 * Binds the item_magiclink_pass_overview card: a CardView root holding three action buttons, step
 * text views, three frame containers, a PassDiscreteProgressBar and a nested pass-main layout.
 * inflate builds the layout unattached, adds its root to the parent if asked, and then calls bind.
 * bind checks twelve children in a fixed order; for the nested layout it hands the found view to
 * ItemMagiclinkPassMainBinding.bind, so that layout's own children are resolved too. The first
 * missing id at either level ends binding with a NullPointerException.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.mypass.overview.PassDiscreteProgressBar;

import org.lornezo.railplanner.R;

public final class ItemMagiclinkPassOverviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton actionBlockBtn;

  @NonNull
  public final MaterialButton actionExpiredBtn;

  @NonNull
  public final MaterialButton actionNotReadyBtn;

  @NonNull
  public final TextView currentStep;

  @NonNull
  public final TextView currentStepBlocked;

  @NonNull
  public final TextView currentStepExpired;

  /**
   * bind requires all three frames to be present, whichever of them a caller later shows or hides.
   */
  @NonNull
  public final LinearLayout magiclinkBlockedFrame;

  @NonNull
  public final LinearLayout magiclinkExpiredFrame;

  @NonNull
  public final RelativeLayout magiclinkRedeemFrame;

  @NonNull
  public final TextView nextStep;

  /**
   * A nested binding, not a View. Reach its root through passMain.getRoot() and its children
   * through its own fields.
   */
  @NonNull
  public final ItemMagiclinkPassMainBinding passMain;

  /**
   * A custom view type, looked up and type-checked the same way as the framework widgets.
   */
  @NonNull
  public final PassDiscreteProgressBar redeemPassState;

  /**
   * Private, so instances are created only by bind, after every lookup has succeeded.
   */
  private ItemMagiclinkPassOverviewBinding(@NonNull CardView rootView,
      @NonNull MaterialButton actionBlockBtn, @NonNull MaterialButton actionExpiredBtn,
      @NonNull MaterialButton actionNotReadyBtn, @NonNull TextView currentStep,
      @NonNull TextView currentStepBlocked, @NonNull TextView currentStepExpired,
      @NonNull LinearLayout magiclinkBlockedFrame, @NonNull LinearLayout magiclinkExpiredFrame,
      @NonNull RelativeLayout magiclinkRedeemFrame, @NonNull TextView nextStep,
      @NonNull ItemMagiclinkPassMainBinding passMain,
      @NonNull PassDiscreteProgressBar redeemPassState) {
    this.rootView = rootView;
    this.actionBlockBtn = actionBlockBtn;
    this.actionExpiredBtn = actionExpiredBtn;
    this.actionNotReadyBtn = actionNotReadyBtn;
    this.currentStep = currentStep;
    this.currentStepBlocked = currentStepBlocked;
    this.currentStepExpired = currentStepExpired;
    this.magiclinkBlockedFrame = magiclinkBlockedFrame;
    this.magiclinkExpiredFrame = magiclinkExpiredFrame;
    this.magiclinkRedeemFrame = magiclinkRedeemFrame;
    this.nextStep = nextStep;
    this.passMain = passMain;
    this.redeemPassState = redeemPassState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagiclinkPassOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root, so bind can cast it to CardView. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_magiclink_pass_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagiclinkPassOverviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id ends up in the exception.
    int id;
    missingId: {
      id = R.id.actionBlockBtn;
      MaterialButton actionBlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBlockBtn == null) {
        break missingId;
      }

      id = R.id.actionExpiredBtn;
      MaterialButton actionExpiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionExpiredBtn == null) {
        break missingId;
      }

      id = R.id.actionNotReadyBtn;
      MaterialButton actionNotReadyBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionNotReadyBtn == null) {
        break missingId;
      }

      id = R.id.currentStep;
      TextView currentStep = ViewBindings.findChildViewById(rootView, id);
      if (currentStep == null) {
        break missingId;
      }

      id = R.id.currentStepBlocked;
      TextView currentStepBlocked = ViewBindings.findChildViewById(rootView, id);
      if (currentStepBlocked == null) {
        break missingId;
      }

      id = R.id.currentStepExpired;
      TextView currentStepExpired = ViewBindings.findChildViewById(rootView, id);
      if (currentStepExpired == null) {
        break missingId;
      }

      id = R.id.magiclink_blocked_frame;
      LinearLayout magiclinkBlockedFrame = ViewBindings.findChildViewById(rootView, id);
      if (magiclinkBlockedFrame == null) {
        break missingId;
      }

      id = R.id.magiclink_expired_frame;
      LinearLayout magiclinkExpiredFrame = ViewBindings.findChildViewById(rootView, id);
      if (magiclinkExpiredFrame == null) {
        break missingId;
      }

      id = R.id.magiclink_redeem_frame;
      RelativeLayout magiclinkRedeemFrame = ViewBindings.findChildViewById(rootView, id);
      if (magiclinkRedeemFrame == null) {
        break missingId;
      }

      id = R.id.nextStep;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.passMain;
      // Kept as a plain View because only its presence is checked here; its type and contents are
      // validated by the nested bind.
      View passMain = ViewBindings.findChildViewById(rootView, id);
      if (passMain == null) {
        break missingId;
      }
      // If any of the included layout's eight children is missing, this inner bind throws with the
      // inner id, and redeemPassState is never looked up.
      ItemMagiclinkPassMainBinding binding_passMain = ItemMagiclinkPassMainBinding.bind(passMain);

      id = R.id.redeemPassState;
      PassDiscreteProgressBar redeemPassState = ViewBindings.findChildViewById(rootView, id);
      if (redeemPassState == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemMagiclinkPassOverviewBinding((CardView) rootView, actionBlockBtn,
          actionExpiredBtn, actionNotReadyBtn, currentStep, currentStepBlocked, currentStepExpired,
          magiclinkBlockedFrame, magiclinkExpiredFrame, magiclinkRedeemFrame, nextStep,
          binding_passMain, redeemPassState);
    }
    // For example, if nextStep is missing, the nine earlier lookups succeed, id is R.id.nextStep,
    // and the message names that resource. A failure inside the nested binding never reaches this
    // line, because the inner bind throws its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
