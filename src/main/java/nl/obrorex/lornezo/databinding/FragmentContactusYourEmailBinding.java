/*
 * Binds the your-email contact form layout, rooted at a LinearLayout, and exposes its submit
 * button and its email input field, a LiveErrorTextInputEditText. The inflate overloads load the
 * layout, optionally add it to a parent, and pass the root to bind, which resolves both views by
 * id or throws. The binding holds only view references and adds no listeners or state of its own.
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

import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText;

import org.lornezo.railplanner.R;

public final class FragmentContactusYourEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton contactUsEnterFormBtn;

  @NonNull
  public final LiveErrorTextInputEditText editEmailaddress;

  private FragmentContactusYourEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton contactUsEnterFormBtn,
      @NonNull LiveErrorTextInputEditText editEmailaddress) {
    this.rootView = rootView;
    this.contactUsEnterFormBtn = contactUsEnterFormBtn;
    this.editEmailaddress = editEmailaddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusYourEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactusYourEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater. Had the
    // inflater attached the view, it would return the parent, and bind would then search the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_contactus_your_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactusYourEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the email field, so when both are absent the error names the
      // button.
      id = R.id.contactUsEnterFormBtn;
      MaterialButton contactUsEnterFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEnterFormBtn == null) {
        break missingId;
      }

      id = R.id.edit_emailaddress;
      LiveErrorTextInputEditText editEmailaddress = ViewBindings.findChildViewById(rootView, id);
      if (editEmailaddress == null) {
        break missingId;
      }

      return new FragmentContactusYourEmailBinding((LinearLayout) rootView, contactUsEnterFormBtn,
          editEmailaddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
