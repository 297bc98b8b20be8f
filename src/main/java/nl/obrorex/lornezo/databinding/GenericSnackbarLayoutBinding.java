/*
 * Binds the generic_snackbar_layout views: an action MaterialButton, an action image, an icon and
 * a text. inflate creates the tree and hands it to bind, which checks four IDs in order and throws
 * on the first one missing. The root itself is exposed twice, as rootView and as toastContainer.
 * inflate takes a parent and an attach flag, so callers choose both.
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

public final class GenericSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final ImageView actionImageBtn;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationText;

  /**
   * Refers to the same object as rootView, giving public access to the root under a second name.
   */
  @NonNull
  public final LinearLayout toastContainer;

  private GenericSnackbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionBtn, @NonNull ImageView actionImageBtn,
      @NonNull ImageView notificationIcon, @NonNull TextView notificationText,
      @NonNull LinearLayout toastContainer) {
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
  public static GenericSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent adds the root and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericSnackbarLayoutBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break leaves the block for the throw, carrying the failed ID.
    missingId: {
      id = R.id.actionBtn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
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

      // No lookup is done because the root itself is the container, so this ID can never be
      // reported as missing. The cast requires a LinearLayout root.
      LinearLayout toastContainer = (LinearLayout) rootView;

      return new GenericSnackbarLayoutBinding((LinearLayout) rootView, actionBtn, actionImageBtn,
          notificationIcon, notificationText, toastContainer);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in
    // id/actionBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
