/*
 * Wraps the print warning layout: a LinearLayout root holding a checkbox and a confirm button.
 * inflate creates the views and passes them to bind, which finds both children by id and throws if
 * either is missing.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import org.lornezo.railplanner.R;

/**
 * View binding for the layout <tt>R.layout.fragment_booking_print_warning</tt>.
 */
public final class FragmentBookingPrintWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialButton confirm;

  /**
   * Private, so only bind creates instances, with both views already found.
   */
  private FragmentBookingPrintWarningBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull MaterialButton confirm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingPrintWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone view with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingPrintWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_print_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingPrintWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is looked up first, so if both views are missing the error names the
      // checkbox.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a LinearLayout.
      return new FragmentBookingPrintWarningBinding((LinearLayout) rootView, checkbox, confirm);
    }
    // Reached only through break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
