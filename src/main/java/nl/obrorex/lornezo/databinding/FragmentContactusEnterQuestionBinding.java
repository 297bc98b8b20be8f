/*
 * Holds the views of the fragment_contactus_enter_question layout: a text input, a character
 * counter, an image list with its count label, a scroll container and a submit button. inflate
 * creates the layout and hands its root to bind, which finds each required child by id. bind
 * returns a binding only when all six children exist, and otherwise throws with the name of the
 * first missing id.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

/**
 * Built only through bind, so a binding that exists has all of its public view fields set.
 */
public final class FragmentContactusEnterQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactUsCharactersCounter;

  @NonNull
  public final MaterialButton contactUsEnterFormBtn;

  @NonNull
  public final EditText contactUsFormInput;

  @NonNull
  public final RecyclerView contactUsImagesRecyclerview;

  @NonNull
  public final TextView contactUsNumberOfImages;

  @NonNull
  public final NestedScrollView nestedScrollViewInputContactUs;

  /**
   * Private; bind is the way in, after every view lookup has succeeded.
   */
  private FragmentContactusEnterQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactUsCharactersCounter, @NonNull MaterialButton contactUsEnterFormBtn,
      @NonNull EditText contactUsFormInput, @NonNull RecyclerView contactUsImagesRecyclerview,
      @NonNull TextView contactUsNumberOfImages,
      @NonNull NestedScrollView nestedScrollViewInputContactUs) {
    this.rootView = rootView;
    this.contactUsCharactersCounter = contactUsCharactersCounter;
    this.contactUsEnterFormBtn = contactUsEnterFormBtn;
    this.contactUsFormInput = contactUsFormInput;
    this.contactUsImagesRecyclerview = contactUsImagesRecyclerview;
    this.contactUsNumberOfImages = contactUsNumberOfImages;
    this.nestedScrollViewInputContactUs = nestedScrollViewInputContactUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusEnterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactusEnterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here; adding to the parent, when asked, happens in the
    // next step instead.
    View root = inflater.inflate(R.layout.fragment_contactus_enter_question, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactusEnterQuestionBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it still names that view for the error
    // message.
    int id;
    // The lookups run in a fixed order; the first null breaks out of the block, and later views
    // are not searched.
    missingId: {
      id = R.id.contactUsCharactersCounter;
      TextView contactUsCharactersCounter = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCharactersCounter == null) {
        break missingId;
      }

      id = R.id.contactUsEnterFormBtn;
      MaterialButton contactUsEnterFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEnterFormBtn == null) {
        break missingId;
      }

      id = R.id.contactUsFormInput;
      EditText contactUsFormInput = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormInput == null) {
        break missingId;
      }

      id = R.id.contactUsImagesRecyclerview;
      RecyclerView contactUsImagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImagesRecyclerview == null) {
        break missingId;
      }

      id = R.id.contactUsNumberOfImages;
      TextView contactUsNumberOfImages = ViewBindings.findChildViewById(rootView, id);
      if (contactUsNumberOfImages == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewInputContactUs;
      NestedScrollView nestedScrollViewInputContactUs = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewInputContactUs == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type fails here.
      return new FragmentContactusEnterQuestionBinding((ConstraintLayout) rootView,
          contactUsCharactersCounter, contactUsEnterFormBtn, contactUsFormInput,
          contactUsImagesRecyclerview, contactUsNumberOfImages, nestedScrollViewInputContactUs);
    }
    // Example: a layout lacking contactUsFormInput passes the first two lookups, breaks with id
    // set to R.id.contactUsFormInput, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
