/*
 * Binds the add-to-pass bottom sheet: an action button, a close icon, and title, subtitle and body
 * texts under a ConstraintLayout root. inflate builds the tree without letting the inflater attach
 * it, optionally adds it to the parent, and passes it to bind. bind resolves the five children in
 * order and throws on the first one absent.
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

public final class BottomSheetAddToPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final TextView addtopassBottomsheetSubtitle;

  @NonNull
  public final TextView addtopassBottomsheetText;

  @NonNull
  public final TextView addtopassBottomsheetTitle;

  @NonNull
  public final ImageView dialogFeedbackClose;

  private BottomSheetAddToPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionBtn, @NonNull TextView addtopassBottomsheetSubtitle,
      @NonNull TextView addtopassBottomsheetText, @NonNull TextView addtopassBottomsheetTitle,
      @NonNull ImageView dialogFeedbackClose) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.addtopassBottomsheetSubtitle = addtopassBottomsheetSubtitle;
    this.addtopassBottomsheetText = addtopassBottomsheetText;
    this.addtopassBottomsheetTitle = addtopassBottomsheetTitle;
    this.dialogFeedbackClose = dialogFeedbackClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddToPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params.
    // The manual addView below runs only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_add_to_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddToPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The layout ids are snake_case, as in action_btn, while the fields are camelCase, as in
      // actionBtn. Searching for one spelling will not find the other.
      id = R.id.action_btn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.addtopass_bottomsheet_subtitle;
      TextView addtopassBottomsheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addtopassBottomsheetSubtitle == null) {
        break missingId;
      }

      id = R.id.addtopass_bottomsheet_text;
      TextView addtopassBottomsheetText = ViewBindings.findChildViewById(rootView, id);
      if (addtopassBottomsheetText == null) {
        break missingId;
      }

      id = R.id.addtopass_bottomsheet_title;
      TextView addtopassBottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (addtopassBottomsheetTitle == null) {
        break missingId;
      }

      id = R.id.dialog_feedback_close;
      ImageView dialogFeedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeedbackClose == null) {
        break missingId;
      }

      // All five references are non-null by this point, and the constructor stores them without
      // further checks.
      return new BottomSheetAddToPassBinding((ConstraintLayout) rootView, actionBtn,
          addtopassBottomsheetSubtitle, addtopassBottomsheetText, addtopassBottomsheetTitle,
          dialogFeedbackClose);
    }
    // id holds the failing lookup. With only dialog_feedback_close missing, four lookups pass and
    // the message names that fifth id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
