/*
 * Holds typed references to the eleven child views of the pass details dialog layout and to its
 * LinearLayout root, so callers can set text and listeners without repeated ID lookups. Callers
 * get an instance from inflate, which builds the view tree and hands it to bind, or call bind
 * directly on a view already inflated from that layout. bind resolves each child by resource ID in
 * a fixed order and stops at the first one that is absent. All fields are final and set once in
 * the private constructor, so an instance always refers to the same views.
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

import org.lornezo.railplanner.R;

public final class PassDetailsDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView IDNumberLabel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView countryOfResidence;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final ImageView imgMaskPassNumber;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView passNumberReference;

  @NonNull
  public final TextView passTypeReference;

  @NonNull
  public final TextView passengerFullName;

  @NonNull
  public final TextView passportNumber;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private PassDetailsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView IDNumberLabel,
      @NonNull ImageView closeIcon, @NonNull TextView countryOfResidence,
      @NonNull TextView dateOfBirth, @NonNull ImageView imgMaskPassNumber,
      @NonNull TextView labelName, @NonNull TextView passNumberReference,
      @NonNull TextView passTypeReference, @NonNull TextView passengerFullName,
      @NonNull TextView passportNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.IDNumberLabel = IDNumberLabel;
    this.closeIcon = closeIcon;
    this.countryOfResidence = countryOfResidence;
    this.dateOfBirth = dateOfBirth;
    this.imgMaskPassNumber = imgMaskPassNumber;
    this.labelName = labelName;
    this.passNumberReference = passNumberReference;
    this.passTypeReference = passTypeReference;
    this.passengerFullName = passengerFullName;
    this.passportNumber = passportNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so layout parameters declared on the root tag
    // are not applied and the caller must place the root, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params for the root.
    // Attaching is done by addView below, so both paths return the root itself. If attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pass_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassDetailsDialogBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup fails and the block is left it still
    // holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.IDNumberLabel;
      TextView IDNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (IDNumberLabel == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.countryOfResidence;
      TextView countryOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (countryOfResidence == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      TextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.imgMaskPassNumber;
      ImageView imgMaskPassNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgMaskPassNumber == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.passNumberReference;
      TextView passNumberReference = ViewBindings.findChildViewById(rootView, id);
      if (passNumberReference == null) {
        break missingId;
      }

      id = R.id.passTypeReference;
      TextView passTypeReference = ViewBindings.findChildViewById(rootView, id);
      if (passTypeReference == null) {
        break missingId;
      }

      id = R.id.passengerFullName;
      TextView passengerFullName = ViewBindings.findChildViewById(rootView, id);
      if (passengerFullName == null) {
        break missingId;
      }

      id = R.id.passportNumber;
      TextView passportNumber = ViewBindings.findChildViewById(rootView, id);
      if (passportNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of pass_details_dialog to be a LinearLayout; a view from
      // another layout fails here with a ClassCastException.
      return new PassDetailsDialogBinding((LinearLayout) rootView, IDNumberLabel, closeIcon,
          countryOfResidence, dateOfBirth, imgMaskPassNumber, labelName, passNumberReference,
          passTypeReference, passengerFullName, passportNumber, title);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its entry name for
    // the message, so a missing closeIcon is reported by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
