/*
 * Binds a footer layout that has a LinearLayout root and one required search-again button. inflate
 * builds the view tree from the footer layout resource and hands its root to bind. bind finds the
 * button, or throws and names the button's id when it is absent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class JourneyDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton searchAgainButton;

  private JourneyDetailsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton searchAgainButton) {
    this.rootView = rootView;
    this.searchAgainButton = searchAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent supply layout params, and returns the new
    // root rather than parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.journey_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyDetailsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_again_button;
      MaterialButton searchAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAgainButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new JourneyDetailsFooterBinding((LinearLayout) rootView, searchAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
