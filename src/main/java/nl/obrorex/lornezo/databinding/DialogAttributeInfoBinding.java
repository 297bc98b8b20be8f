/*
 * Holds typed references to the six views of the dialog_attribute_info layout, which has a
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument form with no
 * parent; that form inflates detached, attaches only on request, and always finishes in bind. bind
 * checks each id in a fixed order and stops at the first absent view, reporting it by resource
 * name. The fields are final and public, and the root stays private behind getRoot.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class DialogAttributeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbar;

  private DialogAttributeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton action, @NonNull ImageView close, @NonNull TextView detail,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.detail = detail;
    this.image = image;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttributeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and false keeps
    // addView from being called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttributeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_attribute_info, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttributeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order action, close, detail, image, title, toolbar, and the first
    // null result exits the block.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.image;
      // Both image and close are ImageViews, so only their ids tell them apart; swapping the ids
      // in the layout would still bind without error.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new DialogAttributeInfoBinding((ConstraintLayout) rootView, action, close, detail, image, title, toolbar);
    }
    // id holds the id of the lookup that broke out. For example, if title is missing, the message
    // names title and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
