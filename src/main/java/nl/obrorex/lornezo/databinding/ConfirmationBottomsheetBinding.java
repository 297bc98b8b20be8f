/*
 * Gives typed access to the five views of the confirmation sheet under its LinearLayout root.
 * inflate creates the view tree and passes it to bind. bind finds body, closeIcon, negativeButton,
 * positiveButton and title in that order. It stops at the first id not found and reports it in a
 * NullPointerException.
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

/**
 * Binding for confirmation_bottomsheet: title, body, confirm and cancel buttons and a close icon.
 */
public final class ConfirmationBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView title;

  private ConfirmationBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView body,
      @NonNull ImageView closeIcon,
      @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.closeIcon = closeIcon;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a sheet with no parent that stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind always receives the new root and
    // not the parent. Asking to attach with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.confirmation_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path; id holds the id tried last,
    // which is the missing one.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ConfirmationBottomsheetBinding((LinearLayout) rootView, body, closeIcon, negativeButton, positiveButton, title);
    }
    // Reports the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
