/*
 * Binds the expired pass card, a CardView root whose single bound child is the shared main
 * section. bind looks the section up by ID, wraps it with PassOverviewMainSectionBinding.bind and
 * stores that nested binding. inflate is the entry point when the card does not yet exist.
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

public final class PassOverviewExpiredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the section's views but is not a View itself; mainSection.getRoot() gives the section
   * container.
   */
  @NonNull
  public final PassOverviewMainSectionBinding mainSection;

  private PassOverviewExpiredBinding(@NonNull CardView rootView,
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
  public static PassOverviewExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pass_overview_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassOverviewExpiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The section is first located by its container ID; only then does the nested bind check its
      // inner views.
      id = R.id.main_section;
      View mainSection = ViewBindings.findChildViewById(rootView, id);
      if (mainSection == null) {
        break missingId;
      }
      PassOverviewMainSectionBinding binding_mainSection = PassOverviewMainSectionBinding.bind(mainSection);

      return new PassOverviewExpiredBinding((CardView) rootView, binding_mainSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
