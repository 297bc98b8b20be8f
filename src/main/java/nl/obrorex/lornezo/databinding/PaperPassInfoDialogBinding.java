/*
 * Gives typed access to the paper pass info dialog layout: its accept and close controls, a
 * description text, three benefit rows and a remarks text, all under a LinearLayout root. inflate
 * creates the tree from paper_pass_info_dialog and defers to bind. bind resolves the seven child
 * ids one after another and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException that names the first missing id. The private constructor means every
 * instance comes from bind, so no field is ever null.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class PaperPassInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView benefitsDescription;

  @NonNull
  public final LinearLayout benefitsText1;

  @NonNull
  public final LinearLayout benefitsText2;

  @NonNull
  public final LinearLayout benefitsText3;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView remarks;

  private PaperPassInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull TextView benefitsDescription,
      @NonNull LinearLayout benefitsText1, @NonNull LinearLayout benefitsText2,
      @NonNull LinearLayout benefitsText3, @NonNull ImageView closeButton,
      @NonNull TextView remarks) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.benefitsDescription = benefitsDescription;
    this.benefitsText1 = benefitsText1;
    this.benefitsText2 = benefitsText2;
    this.benefitsText3 = benefitsText3;
    this.closeButton = closeButton;
    this.remarks = remarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperPassInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent even though attachToRoot is false. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.paper_pass_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperPassInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Views are checked in field order, from acceptButton to remarks, and checking stops at the
    // first miss. If closeButton and remarks are both missing, only closeButton is reported,
    // because id never advances past it.
    missingId: {
      id = R.id.acceptButton;
      // The generic return value is cast to MaterialButton on assignment. A view that has this id
      // but is a different class therefore throws ClassCastException, not the missing-view error.
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.benefitsDescription;
      TextView benefitsDescription = ViewBindings.findChildViewById(rootView, id);
      if (benefitsDescription == null) {
        break missingId;
      }

      id = R.id.benefitsText1;
      LinearLayout benefitsText1 = ViewBindings.findChildViewById(rootView, id);
      if (benefitsText1 == null) {
        break missingId;
      }

      id = R.id.benefitsText2;
      LinearLayout benefitsText2 = ViewBindings.findChildViewById(rootView, id);
      if (benefitsText2 == null) {
        break missingId;
      }

      id = R.id.benefitsText3;
      LinearLayout benefitsText3 = ViewBindings.findChildViewById(rootView, id);
      if (benefitsText3 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Argument order must match the
      // constructor, because swapping two views of the same type still compiles but fills the
      // wrong fields.
      return new PaperPassInfoDialogBinding((LinearLayout) rootView, acceptButton,
          benefitsDescription, benefitsText1, benefitsText2, benefitsText3, closeButton, remarks);
    }
    // getResourceName turns the integer id into a "package:id/name" string, so the message says
    // which view is absent instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
