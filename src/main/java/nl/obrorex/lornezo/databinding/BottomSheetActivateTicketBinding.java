/*
 * Gives typed access to the eleven views of the activate-ticket bottom sheet: a button, close and
 * info icons, several texts, a check box with its container, a date container and a FeedbackBlock.
 * inflate creates the tree detached, adds it to the parent only when asked, and passes it to bind.
 * bind resolves each child in the order shown and stops at the first absent one. Only the
 * three-argument inflate exists.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public final class BottomSheetActivateTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activateTicketButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatCheckBox inOutCheckBox;

  @NonNull
  public final RelativeLayout inOutContainer;

  @NonNull
  public final ImageView inOutInfoBtn;

  @NonNull
  public final TextView selectDayHeader;

  @NonNull
  public final LinearLayout selectTickedDateContainer;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final FeedbackBlock travelDayFeedbackblock;

  private BottomSheetActivateTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activateTicketButton, @NonNull ImageView closeButton,
      @NonNull TextView description, @NonNull AppCompatCheckBox inOutCheckBox,
      @NonNull RelativeLayout inOutContainer, @NonNull ImageView inOutInfoBtn,
      @NonNull TextView selectDayHeader, @NonNull LinearLayout selectTickedDateContainer,
      @NonNull TextView ticketDate, @NonNull TextView title,
      @NonNull FeedbackBlock travelDayFeedbackblock) {
    this.rootView = rootView;
    this.activateTicketButton = activateTicketButton;
    this.closeButton = closeButton;
    this.description = description;
    this.inOutCheckBox = inOutCheckBox;
    this.inOutContainer = inOutContainer;
    this.inOutInfoBtn = inOutInfoBtn;
    this.selectDayHeader = selectDayHeader;
    this.selectTickedDateContainer = selectTickedDateContainer;
    this.ticketDate = ticketDate;
    this.title = title;
    this.travelDayFeedbackblock = travelDayFeedbackblock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActivateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it only uses parent to build layout params. Attaching happens
    // through the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_activate_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActivateTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for error reporting. If closeButton and title are both missing, the
      // message names closeButton, because it is checked first.
      id = R.id.activateTicketButton;
      MaterialButton activateTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (activateTicketButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.inOutCheckBox;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id that is not an AppCompatCheckBox throws ClassCastException rather than breaking
      // out.
      AppCompatCheckBox inOutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inOutCheckBox == null) {
        break missingId;
      }

      id = R.id.inOutContainer;
      RelativeLayout inOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (inOutContainer == null) {
        break missingId;
      }

      id = R.id.inOutInfoBtn;
      ImageView inOutInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (inOutInfoBtn == null) {
        break missingId;
      }

      id = R.id.selectDayHeader;
      TextView selectDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectDayHeader == null) {
        break missingId;
      }

      id = R.id.selectTickedDateContainer;
      LinearLayout selectTickedDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectTickedDateContainer == null) {
        break missingId;
      }

      id = R.id.ticketDate;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.travel_day_feedbackblock;
      // The result is typed as the project's FeedbackBlock. The layout must declare
      // travel_day_feedbackblock as that class, or this assignment throws ClassCastException. Note
      // this id uses underscores while the field name is camelCase.
      FeedbackBlock travelDayFeedbackblock = ViewBindings.findChildViewById(rootView, id);
      if (travelDayFeedbackblock == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all eleven children have been found.
      return new BottomSheetActivateTicketBinding((ConstraintLayout) rootView, activateTicketButton,
          closeButton, description, inOutCheckBox, inOutContainer, inOutInfoBtn, selectDayHeader,
          selectTickedDateContainer, ticketDate, title, travelDayFeedbackblock);
    }
    // id is the last value assigned before the break. For example, with only the last child
    // missing, ten lookups pass and the message names travel_day_feedbackblock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
