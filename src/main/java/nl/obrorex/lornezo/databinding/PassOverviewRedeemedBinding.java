/*
 * Binds the redeemed pass card: a CardView root with an action button, current and next step
 * texts, a PassDiscreteProgressBar and the shared main section. inflate builds the tree and calls
 * bind, which looks the views up in a fixed order and nests a PassOverviewMainSectionBinding for
 * the section. Any missing view, including one inside the section, ends binding with a
 * NullPointerException naming it.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.mypass.overview.PassDiscreteProgressBar;

import org.lornezo.railplanner.R;

public final class PassOverviewRedeemedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final TextView currentStep;

  @NonNull
  public final PassOverviewMainSectionBinding mainSection;

  @NonNull
  public final TextView nextStep;

  /**
   * Typed as the app's PassDiscreteProgressBar, so the layout must declare that class for this ID
   * or the lookup's assignment fails with a ClassCastException.
   */
  @NonNull
  public final PassDiscreteProgressBar redeemPassState;

  private PassOverviewRedeemedBinding(@NonNull CardView rootView,
      @NonNull MaterialButton actionBtn, @NonNull TextView currentStep,
      @NonNull PassOverviewMainSectionBinding mainSection, @NonNull TextView nextStep,
      @NonNull PassDiscreteProgressBar redeemPassState) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.currentStep = currentStep;
    this.mainSection = mainSection;
    this.nextStep = nextStep;
    this.redeemPassState = redeemPassState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassOverviewRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pass_overview_redeemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassOverviewRedeemedBinding bind(@NonNull View rootView) {
    // Lookups run actionBtn, currentStep, main_section, nextStep, redeemPassState, and id always
    // holds the last one tried.
    int id;
    missingId: {
      id = R.id.actionBtn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.currentStep;
      TextView currentStep = ViewBindings.findChildViewById(rootView, id);
      if (currentStep == null) {
        break missingId;
      }

      id = R.id.main_section;
      View mainSection = ViewBindings.findChildViewById(rootView, id);
      if (mainSection == null) {
        break missingId;
      }
      // Bound before nextStep and redeemPassState are checked. A section missing one of its
      // children therefore throws here, even if later views are also missing.
      PassOverviewMainSectionBinding binding_mainSection = PassOverviewMainSectionBinding.bind(mainSection);

      id = R.id.nextStep;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.redeemPassState;
      PassDiscreteProgressBar redeemPassState = ViewBindings.findChildViewById(rootView, id);
      if (redeemPassState == null) {
        break missingId;
      }

      return new PassOverviewRedeemedBinding((CardView) rootView, actionBtn, currentStep,
          binding_mainSection, nextStep, redeemPassState);
    }
    // Reports the first missing view in the order above, for example nextStep when both nextStep
    // and redeemPassState are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
