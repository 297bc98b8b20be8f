/*
 * Holds typed references to the views of the download_images_state layout: the close, retry and
 * divider views, the loader, the success and failure images and the notification text. inflate
 * creates the layout and passes its root to bind. bind finds the seven children by ID and stops at
 * the first missing one. The root LinearLayout is exposed twice, as rootView and as
 * toastContainer.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class DownloadImagesStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView failure;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final ImageView success;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either field affect the
   * one root view.
   */
  @NonNull
  public final LinearLayout toastContainer;

  private DownloadImagesStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull View divider, @NonNull ImageView failure, @NonNull ProgressBar loader,
      @NonNull TextView notificationText, @NonNull TextView retryBtn, @NonNull ImageView success,
      @NonNull LinearLayout toastContainer) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.failure = failure;
    this.loader = loader;
    this.notificationText = notificationText;
    this.retryBtn = retryBtn;
    this.success = success;
    this.toastContainer = toastContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadImagesStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects.
    // Attachment, if asked for, is done afterwards by addView.
    View root = inflater.inflate(R.layout.download_images_state, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadImagesStateBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID of the lookup that returned null, and the exception
    // message below is built from it.
    int id;
    // The seven lookups run in field order and break out on the first null. For example, a layout
    // lacking loader fails with R.id.loader even if later views are also missing.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.failure;
      ImageView failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.success;
      ImageView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      // The root layout itself is the toast container
      LinearLayout toastContainer = (LinearLayout) rootView;

      // rootView is cast twice, once for each of the two fields that share it; a root that is not
      // a LinearLayout fails with ClassCastException.
      return new DownloadImagesStateBinding((LinearLayout) rootView, closeBtn, divider, failure,
          loader, notificationText, retryBtn, success, toastContainer);
    }
    // The numeric ID is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
