/*
 * Gives typed access to the pass_details_bottom_redeemed layout: a continue button, two texts
 * named current and next, and a PassDiscreteProgressBar from the pass overview package, all under
 * a LinearLayout root. inflate builds the tree and hands it to bind. bind resolves the four ids in
 * order and returns a binding only when all of them are found. Otherwise it throws with the name
 * of the first missing id.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.mypass.overview.PassDiscreteProgressBar;

import org.lornezo.railplanner.R;

public final class PassDetailsBottomRedeemedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView next;

  /**
   * This field uses the app's own progress bar type. The assignment in bind casts the found view
   * to it, so the layout must declare that exact class, or a subclass, under this id.
   */
  @NonNull
  public final PassDiscreteProgressBar passState;

  private PassDetailsBottomRedeemedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton continueBtn, @NonNull TextView current, @NonNull TextView next,
      @NonNull PassDiscreteProgressBar passState) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.current = current;
    this.next = next;
    this.passState = passState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassDetailsBottomRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root. A true attachToParent needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.pass_details_bottom_redeemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassDetailsBottomRedeemedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If current and next are both missing, the break happens at current, so only current appears
    // in the message.
    missingId: {
      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.passState;
      PassDiscreteProgressBar passState = ViewBindings.findChildViewById(rootView, id);
      if (passState == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments follow the constructor's parameter
      // order, not alphabetical order.
      return new PassDetailsBottomRedeemedBinding((LinearLayout) rootView, continueBtn, current,
          next, passState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
