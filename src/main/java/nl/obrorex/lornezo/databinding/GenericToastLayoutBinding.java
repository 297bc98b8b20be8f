/*
 * Binds the generic_toast_layout views, which use the same four IDs as the snackbar binding but
 * type actionBtn as a TextView. inflate builds the tree and calls bind, which finds the views in
 * order and throws a NullPointerException naming the first ID that is absent. The root
 * LinearLayout is held both as rootView and as toastContainer.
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

public final class GenericToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so a Button or MaterialButton in the layout also fits, since both extend
   * TextView.
   */
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView actionImageBtn;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final LinearLayout toastContainer;

  private GenericToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBtn,
      @NonNull ImageView actionImageBtn, @NonNull ImageView notificationIcon,
      @NonNull TextView notificationText, @NonNull LinearLayout toastContainer) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionImageBtn = actionImageBtn;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
    this.toastContainer = toastContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so only layout params come from parent; a true attachToParent adds the view
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.generic_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericToastLayoutBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking out skips construction and reaches the throw with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.actionBtn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionImageBtn;
      ImageView actionImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionImageBtn == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // The root doubles as the container, so no lookup is done and nothing can be missing here;
      // the root must be a LinearLayout.
      LinearLayout toastContainer = (LinearLayout) rootView;

      return new GenericToastLayoutBinding((LinearLayout) rootView, actionBtn, actionImageBtn,
          notificationIcon, notificationText, toastContainer);
    }
    // getResourceName returns the package:type/entry name, for example one ending in
    // id/notificationText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
