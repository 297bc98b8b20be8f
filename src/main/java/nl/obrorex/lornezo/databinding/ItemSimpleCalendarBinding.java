/*
 * Resolves the seven named child views of the item_simple_calendar layout and keeps them together
 * with its ConstraintLayout root. inflate creates the layout and hands it to bind, which looks
 * each id up in a fixed order and builds the binding only if all of them are found. The first
 * missing view stops the search and is reported by resource name in a NullPointerException.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class ItemSimpleCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeTravelDay;

  @NonNull
  public final LinearLayout containerGroup;

  @NonNull
  public final LinearLayout containerInner1;

  /**
   * Typed as plain View, so any view class can sit at this id and at layoutOuterStart.
   */
  @NonNull
  public final View layoutOuterEnd;

  @NonNull
  public final View layoutOuterStart;

  @NonNull
  public final ConstraintLayout ringContainer;

  @NonNull
  public final TextView textCalender;

  private ItemSimpleCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeTravelDay, @NonNull LinearLayout containerGroup,
      @NonNull LinearLayout containerInner1, @NonNull View layoutOuterEnd,
      @NonNull View layoutOuterStart, @NonNull ConstraintLayout ringContainer,
      @NonNull TextView textCalender) {
    this.rootView = rootView;
    this.badgeTravelDay = badgeTravelDay;
    this.containerGroup = containerGroup;
    this.containerInner1 = containerInner1;
    this.layoutOuterEnd = layoutOuterEnd;
    this.layoutOuterStart = layoutOuterStart;
    this.ringContainer = ringContainer;
    this.textCalender = textCalender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup writes id before it searches, so when a break leaves the block, id still names
    // the view that was not found. Example: if containerGroup is absent, id equals
    // R.id.containerGroup and the five later lookups never run.
    missingId: {
      id = R.id.badgeTravelDay;
      ImageView badgeTravelDay = ViewBindings.findChildViewById(rootView, id);
      if (badgeTravelDay == null) {
        break missingId;
      }

      id = R.id.containerGroup;
      LinearLayout containerGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerGroup == null) {
        break missingId;
      }

      id = R.id.containerInner1;
      LinearLayout containerInner1 = ViewBindings.findChildViewById(rootView, id);
      if (containerInner1 == null) {
        break missingId;
      }

      id = R.id.layoutOuterEnd;
      View layoutOuterEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutOuterEnd == null) {
        break missingId;
      }

      id = R.id.layoutOuterStart;
      View layoutOuterStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutOuterStart == null) {
        break missingId;
      }

      id = R.id.ringContainer;
      ConstraintLayout ringContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringContainer == null) {
        break missingId;
      }

      id = R.id.textCalender;
      TextView textCalender = ViewBindings.findChildViewById(rootView, id);
      if (textCalender == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemSimpleCalendarBinding((ConstraintLayout) rootView, badgeTravelDay,
          containerGroup, containerInner1, layoutOuterEnd, layoutOuterStart, ringContainer,
          textCalender);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
