/*
 * Holds direct references to the views of the feedback layout, so callers reach them without
 * repeated id lookups. Both inflate methods inflate the layout and end in bind. A caller with an
 * existing view tree can call bind directly. bind looks up fifteen required child views in a fixed
 * order and builds a binding only when all of them are found. Otherwise it throws an exception
 * naming the first missing id. The root view is kept separately and handed back by getRoot, for
 * the caller to attach or return as its content.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

/**
 * Every field is final and set once by the private constructor, so a binding always describes the
 * one tree it was built from; inflating again needs a new binding.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to ConstraintLayout; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout colorPickerColorList;

  @NonNull
  public final TextView feedbackCharactersCounter;

  @NonNull
  public final EditText feedbackCommentEdittext;

  @NonNull
  public final LinearLayout feedbackCommentView;

  @NonNull
  public final ImageView feedbackEmojiView1;

  @NonNull
  public final ImageView feedbackEmojiView2;

  @NonNull
  public final ImageView feedbackEmojiView3;

  @NonNull
  public final ImageView feedbackEmojiView4;

  @NonNull
  public final ImageView feedbackEmojiView5;

  @NonNull
  public final TextView feedbackMainBodyTextview;

  @NonNull
  public final TextView feedbackMainSubtitleTextview;

  @NonNull
  public final TextView feedbackOnly;

  @NonNull
  public final ScrollView feedbackScrollview;

  @NonNull
  public final MaterialButton sendFeedbackButton;

  @NonNull
  public final LinearLayout staticCommentLabelFrame;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every view
   * argument is non-null before calling this.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout colorPickerColorList, @NonNull TextView feedbackCharactersCounter,
      @NonNull EditText feedbackCommentEdittext, @NonNull LinearLayout feedbackCommentView,
      @NonNull ImageView feedbackEmojiView1, @NonNull ImageView feedbackEmojiView2,
      @NonNull ImageView feedbackEmojiView3, @NonNull ImageView feedbackEmojiView4,
      @NonNull ImageView feedbackEmojiView5, @NonNull TextView feedbackMainBodyTextview,
      @NonNull TextView feedbackMainSubtitleTextview, @NonNull TextView feedbackOnly,
      @NonNull ScrollView feedbackScrollview, @NonNull MaterialButton sendFeedbackButton,
      @NonNull LinearLayout staticCommentLabelFrame) {
    this.rootView = rootView;
    this.colorPickerColorList = colorPickerColorList;
    this.feedbackCharactersCounter = feedbackCharactersCounter;
    this.feedbackCommentEdittext = feedbackCommentEdittext;
    this.feedbackCommentView = feedbackCommentView;
    this.feedbackEmojiView1 = feedbackEmojiView1;
    this.feedbackEmojiView2 = feedbackEmojiView2;
    this.feedbackEmojiView3 = feedbackEmojiView3;
    this.feedbackEmojiView4 = feedbackEmojiView4;
    this.feedbackEmojiView5 = feedbackEmojiView5;
    this.feedbackMainBodyTextview = feedbackMainBodyTextview;
    this.feedbackMainSubtitleTextview = feedbackMainSubtitleTextview;
    this.feedbackOnly = feedbackOnly;
    this.feedbackScrollview = feedbackScrollview;
    this.sendFeedbackButton = sendFeedbackButton;
    this.staticCommentLabelFrame = staticCommentLabelFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type.
    // attachToRoot is false so the call returns the layout's own root rather than the parent, and
    // attaching is handled below instead.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup share the single error path after it, with id
    // already holding the id that failed.
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both feedbackCharactersCounter and send_feedback_button are missing, the second lookup
      // breaks first, so only feedbackCharactersCounter is named.
      id = R.id.color_picker_color_list;
      // findChildViewById is generic, so each result is cast to the declared type on assignment; a
      // view with a matching id but a different class fails with ClassCastException rather than
      // being reported as missing.
      LinearLayout colorPickerColorList = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerColorList == null) {
        break missingId;
      }

      id = R.id.feedbackCharactersCounter;
      TextView feedbackCharactersCounter = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCharactersCounter == null) {
        break missingId;
      }

      id = R.id.feedback_comment_edittext;
      EditText feedbackCommentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCommentEdittext == null) {
        break missingId;
      }

      id = R.id.feedbackCommentView;
      LinearLayout feedbackCommentView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCommentView == null) {
        break missingId;
      }

      id = R.id.feedback_emoji_view_1;
      ImageView feedbackEmojiView1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmojiView1 == null) {
        break missingId;
      }

      id = R.id.feedback_emoji_view_2;
      ImageView feedbackEmojiView2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmojiView2 == null) {
        break missingId;
      }

      id = R.id.feedback_emoji_view_3;
      ImageView feedbackEmojiView3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmojiView3 == null) {
        break missingId;
      }

      id = R.id.feedback_emoji_view_4;
      ImageView feedbackEmojiView4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmojiView4 == null) {
        break missingId;
      }

      id = R.id.feedback_emoji_view_5;
      ImageView feedbackEmojiView5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmojiView5 == null) {
        break missingId;
      }

      id = R.id.feedback_main_body_textview;
      TextView feedbackMainBodyTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMainBodyTextview == null) {
        break missingId;
      }

      id = R.id.feedback_main_subtitle_textview;
      TextView feedbackMainSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMainSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.feedbackOnly;
      TextView feedbackOnly = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOnly == null) {
        break missingId;
      }

      id = R.id.feedback_scrollview;
      ScrollView feedbackScrollview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScrollview == null) {
        break missingId;
      }

      id = R.id.send_feedback_button;
      MaterialButton sendFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackButton == null) {
        break missingId;
      }

      id = R.id.staticCommentLabelFrame;
      LinearLayout staticCommentLabelFrame = ViewBindings.findChildViewById(rootView, id);
      if (staticCommentLabelFrame == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast still requires the root itself to
      // be a ConstraintLayout, and any other root type fails here.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, colorPickerColorList,
          feedbackCharactersCounter, feedbackCommentEdittext, feedbackCommentView,
          feedbackEmojiView1, feedbackEmojiView2, feedbackEmojiView3, feedbackEmojiView4,
          feedbackEmojiView5, feedbackMainBodyTextview, feedbackMainSubtitleTextview, feedbackOnly,
          feedbackScrollview, sendFeedbackButton, staticCommentLabelFrame);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name and throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
