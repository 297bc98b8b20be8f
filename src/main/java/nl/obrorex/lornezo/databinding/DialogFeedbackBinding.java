/*
 * Binds the dialog_feedback layout, a NestedScrollView root with a close icon, a do-it-later text
 * and an included feedback section. inflate creates the view detached, attaches it only when
 * asked, and hands it to bind. bind finds the two direct widgets, then finds the included
 * section's root and binds it through FragmentFeedbackBinding.bind, storing that nested binding
 * instead of the raw view. A missing id at this level throws a NullPointerException naming it.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView dialogFeedbackClose;

  @NonNull
  public final TextView dialogFeedbackDoItLater;

  /**
   * A nested binding rather than a view, so callers reach the included section's children through
   * this field's own members.
   */
  @NonNull
  public final FragmentFeedbackBinding vwFeedback;

  private DialogFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView dialogFeedbackClose, @NonNull TextView dialogFeedbackDoItLater,
      @NonNull FragmentFeedbackBinding vwFeedback) {
    this.rootView = rootView;
    this.dialogFeedbackClose = dialogFeedbackClose;
    this.dialogFeedbackDoItLater = dialogFeedbackDoItLater;
    this.vwFeedback = vwFeedback;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the scroll view's root gets no layout parameters from a container and
    // is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the NestedScrollView root, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_feedback_close;
      ImageView dialogFeedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeedbackClose == null) {
        break missingId;
      }

      id = R.id.dialog_feedback_do_it_later;
      TextView dialogFeedbackDoItLater = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeedbackDoItLater == null) {
        break missingId;
      }

      id = R.id.vwFeedback;
      // Looked up as a plain View because only the included layout's root is needed; its children
      // are resolved by the nested bind below.
      View vwFeedback = ViewBindings.findChildViewById(rootView, id);
      if (vwFeedback == null) {
        break missingId;
      }
      // Runs only after the vwFeedback view is found, so a missing include is reported here by id
      // before FragmentFeedbackBinding.bind is called.
      FragmentFeedbackBinding binding_vwFeedback = FragmentFeedbackBinding.bind(vwFeedback);

      // The cast requires the root to be a NestedScrollView, or it throws ClassCastException.
      return new DialogFeedbackBinding((NestedScrollView) rootView, dialogFeedbackClose,
          dialogFeedbackDoItLater, binding_vwFeedback);
    }
    // Only the three lookups in this method can set id here. If dialog_feedback_close is absent,
    // the message names that id and the other two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
