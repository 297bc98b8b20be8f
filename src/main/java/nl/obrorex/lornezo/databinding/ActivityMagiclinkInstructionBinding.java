/*
 * Binds the activity_magiclink_instruction layout's button, close image and four text views to
 * typed final fields. The two inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then hand the root to bind. bind looks up each of the six ids
 * in a fixed order and throws a NullPointerException naming the first one that is absent. The
 * single-argument inflate is the case with no parent.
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

public final class ActivityMagiclinkInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addPassesBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ActivityMagiclinkInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPassesBtn, @NonNull ImageView closeBtn,
      @NonNull TextView footerText, @NonNull TextView mainText, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addPassesBtn = addPassesBtn;
    this.closeBtn = closeBtn;
    this.footerText = footerText;
    this.mainText = mainText;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagiclinkInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagiclinkInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means the returned binding root is always the
    // layout root, not the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_magiclink_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagiclinkInstructionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: addPassesBtn is
      // checked first and title last.
      id = R.id.addPassesBtn;
      MaterialButton addPassesBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPassesBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, so bind on another root type
      // throws ClassCastException after all six lookups pass.
      return new ActivityMagiclinkInstructionBinding((ConstraintLayout) rootView, addPassesBtn,
          closeBtn, footerText, mainText, subTitle, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id with
    // no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
