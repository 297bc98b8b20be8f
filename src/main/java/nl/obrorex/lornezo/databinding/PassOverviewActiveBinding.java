/*
 * Binds the active pass card, a CardView whose only bound child is the shared main section. bind
 * finds that section by ID as a plain View and delegates to PassOverviewMainSectionBinding.bind.
 * The card's binding therefore nests the section's binding rather than holding the section's views
 * directly.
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

public final class PassOverviewActiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding; the pass name, passenger and period views are reached through it, e.g.
   * mainSection.passName.
   */
  @NonNull
  public final PassOverviewMainSectionBinding mainSection;

  private PassOverviewActiveBinding(@NonNull CardView rootView,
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
  public static PassOverviewActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pass_overview_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassOverviewActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_section;
      View mainSection = ViewBindings.findChildViewById(rootView, id);
      if (mainSection == null) {
        break missingId;
      }
      // May throw on its own if the section lacks one of its children. That message names the
      // inner view, not main_section.
      PassOverviewMainSectionBinding binding_mainSection = PassOverviewMainSectionBinding.bind(mainSection);

      return new PassOverviewActiveBinding((CardView) rootView, binding_mainSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
