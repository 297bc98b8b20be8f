/*
 * Binds the blocked-pass header layout to typed fields: a RelativeLayout root holding two
 * MaterialButtons and a state TextView. inflate creates the tree and forwards it to bind. bind
 * looks up the three children by ID in order and throws on the first one missing, naming it.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class PassDetailsHeaderBlockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton contactUsBtn;

  @NonNull
  public final MaterialButton removeBlockedPassBtn;

  @NonNull
  public final TextView stateInfo;

  private PassDetailsHeaderBlockedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton contactUsBtn, @NonNull MaterialButton removeBlockedPassBtn,
      @NonNull TextView stateInfo) {
    this.rootView = rootView;
    this.contactUsBtn = contactUsBtn;
    this.removeBlockedPassBtn = removeBlockedPassBtn;
    this.stateInfo = stateInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassDetailsHeaderBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is returned directly. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pass_details_header_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassDetailsHeaderBlockedBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path below can name the missing view.
    int id;
    missingId: {
      id = R.id.contactUsBtn;
      MaterialButton contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.removeBlockedPassBtn;
      MaterialButton removeBlockedPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBlockedPassBtn == null) {
        break missingId;
      }

      id = R.id.stateInfo;
      TextView stateInfo = ViewBindings.findChildViewById(rootView, id);
      if (stateInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast.
      return new PassDetailsHeaderBlockedBinding((RelativeLayout) rootView, contactUsBtn,
          removeBlockedPassBtn, stateInfo);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
