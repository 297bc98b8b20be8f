/*
 * Holds direct references to the views of the custom calendar layout so callers avoid repeated
 * lookups. The inflate overloads build the view tree from that layout and pass its root to bind.
 * bind looks up each required child by ID and either returns a binding holding all of them or
 * throws naming the first ID it could not find. getRoot hands back the root ConstraintLayout that
 * bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

@SuppressWarnings("unchecked")
public final class FragmentCustomCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton calendarClearBtn;

  @NonNull
  public final MaterialButton calendarConfirmBtn;

  @NonNull
  public final FeedbackBlock calendarInfoFeedback;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * present.
   */
  private FragmentCustomCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton calendarClearBtn, @NonNull MaterialButton calendarConfirmBtn,
      @NonNull FeedbackBlock calendarInfoFeedback, @NonNull RecyclerView calendarRecyclerView,
      @NonNull TextView calendarTitle, @NonNull ImageView close, @NonNull View divider) {
    this.rootView = rootView;
    this.calendarClearBtn = calendarClearBtn;
    this.calendarConfirmBtn = calendarConfirmBtn;
    this.calendarInfoFeedback = calendarInfoFeedback;
    this.calendarRecyclerView = calendarRecyclerView;
    this.calendarTitle = calendarTitle;
    this.close = close;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters on the layout's root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards, and
    // parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_custom_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout and does not inflate anything itself.
   */
  @NonNull
  public static FragmentCustomCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing ID, so
    // the code after the block can name it; because the lookups run in a fixed order, the first
    // missing view is the one reported.
    missingId: {
      id = R.id.calendar_clear_btn;
      MaterialButton calendarClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarClearBtn == null) {
        break missingId;
      }

      id = R.id.calendar_confirm_btn;
      MaterialButton calendarConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarConfirmBtn == null) {
        break missingId;
      }

      id = R.id.calendar_info_feedback;
      FeedbackBlock calendarInfoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfoFeedback == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentCustomCalendarBinding((ConstraintLayout) rootView, calendarClearBtn,
          calendarConfirmBtn, calendarInfoFeedback, calendarRecyclerView, calendarTitle, close,
          divider);
    }
    // Turns the numeric ID into its full resource name so the exception message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
