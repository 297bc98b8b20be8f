/*
 * Binds a card layout whose CardView root contains a nested benefit item, which it wraps in its
 * own OvercastBenefitBaseItemBinding. inflate builds the view tree from the layout resource and
 * passes the root to bind. bind finds the nested item, binds it, and exposes the root twice, from
 * getRoot and as tripBenefitCard.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class OvercastBenefitCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OvercastBenefitBaseItemBinding benefitItem;

  @NonNull
  public final CardView tripBenefitCard;

  private OvercastBenefitCardItemBinding(@NonNull CardView rootView,
      @NonNull OvercastBenefitBaseItemBinding benefitItem, @NonNull CardView tripBenefitCard) {
    this.rootView = rootView;
    this.benefitItem = benefitItem;
    this.tripBenefitCard = tripBenefitCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OvercastBenefitCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overcast_benefit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvercastBenefitCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benefit_item;
      // Looked up as a plain View because its typed access comes from the nested binding created
      // next.
      View benefitItem = ViewBindings.findChildViewById(rootView, id);
      if (benefitItem == null) {
        break missingId;
      }
      // Failures inside the nested layout are thrown from this call with the nested view's missing
      // ID, not through this method's error path.
      OvercastBenefitBaseItemBinding binding_benefitItem = OvercastBenefitBaseItemBinding.bind(benefitItem);

      // Same object as rootView; the cast fails with ClassCastException if the root is not a
      // CardView.
      CardView tripBenefitCard = (CardView) rootView;

      return new OvercastBenefitCardItemBinding((CardView) rootView, binding_benefitItem,
          tripBenefitCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
