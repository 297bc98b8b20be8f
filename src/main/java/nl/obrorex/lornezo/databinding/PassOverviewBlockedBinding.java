/*
 * Binds the blocked pass card layout: a CardView root plus the shared main section, which is found
 * by ID and then bound through PassOverviewMainSectionBinding. The active, expired and redeemed
 * cards reuse the same section binding, so a change to the section's layout affects all of them.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class PassOverviewBlockedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PassOverviewMainSectionBinding mainSection;

  private PassOverviewBlockedBinding(@NonNull CardView rootView,
      @NonNull PassOverviewMainSectionBinding mainSection) {
    this.rootView = rootView;
    this.mainSection = mainSection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassOverviewBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind always receives the card root. attachToParent then
    // adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.pass_overview_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassOverviewBlockedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_section;
      View mainSection = ViewBindings.findChildViewById(rootView, id);
      if (mainSection == null) {
        break missingId;
      }
      // Errors from the nested bind propagate unchanged, before the card binding is constructed.
      PassOverviewMainSectionBinding binding_mainSection = PassOverviewMainSectionBinding.bind(mainSection);

      return new PassOverviewBlockedBinding((CardView) rootView, binding_mainSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
