/*
 * Gives typed access to a dialog layout with a RelativeLayout root. inflate builds the view tree
 * from R.layout.faq_dialog and passes it to bind. bind looks up closeBtn, contentFrame and header
 * in that order, and either returns a binding holding all three or throws a NullPointerException
 * naming the first id it could not find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class FaqDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView header;

  private FaqDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull FrameLayout contentFrame, @NonNull TextView header) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentFrame = contentFrame;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.faq_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqDialogBinding bind(@NonNull View rootView) {
    // A missing required child jumps out of the block to the error below.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their subtrees, so rootView itself
      // never matches.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new FaqDialogBinding((RelativeLayout) rootView, closeBtn, contentFrame, header);
    }
    // id holds the first id that failed. Example: if closeBtn is found but contentFrame is not,
    // the block is left at that check and the message names R.id.contentFrame, without header ever
    // being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
