/*
 * Gives typed access to a pass card laid out under a LinearLayout root. inflate builds the tree
 * from R.layout.flexi_pass_view and passes it to bind. bind looks up nine required children in a
 * fixed order: a RecyclerView of days, two containers, three text views, a TagView and two
 * MaterialButtons. It returns a binding only when all nine are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.utils.graphic.TagView;

import org.lornezo.railplanner.R;

public final class FlexiPassViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView daysRecyclerView;

  /**
   * detailsContainer and travelDaysContainer are LinearLayouts found below the root, separate from
   * rootView itself.
   */
  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView flexJourneysTravelDayDate;

  @NonNull
  public final TextView flexViewDescription;

  @NonNull
  public final TextView flexViewTitle;

  /**
   * inboundOutboundFrame is typed as TagView, so the view with that id must be a TagView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TagView inboundOutboundFrame;

  @NonNull
  public final MaterialButton primaryActionBtn;

  @NonNull
  public final MaterialButton secondaryActionBtn;

  @NonNull
  public final LinearLayout travelDaysContainer;

  private FlexiPassViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView daysRecyclerView, @NonNull LinearLayout detailsContainer,
      @NonNull TextView flexJourneysTravelDayDate, @NonNull TextView flexViewDescription,
      @NonNull TextView flexViewTitle, @NonNull TagView inboundOutboundFrame,
      @NonNull MaterialButton primaryActionBtn, @NonNull MaterialButton secondaryActionBtn,
      @NonNull LinearLayout travelDaysContainer) {
    this.rootView = rootView;
    this.daysRecyclerView = daysRecyclerView;
    this.detailsContainer = detailsContainer;
    this.flexJourneysTravelDayDate = flexJourneysTravelDayDate;
    this.flexViewDescription = flexViewDescription;
    this.flexViewTitle = flexViewTitle;
    this.inboundOutboundFrame = inboundOutboundFrame;
    this.primaryActionBtn = primaryActionBtn;
    this.secondaryActionBtn = secondaryActionBtn;
    this.travelDaysContainer = travelDaysContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexiPassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the root pick up parent's layout params.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.flexi_pass_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexiPassViewBinding bind(@NonNull View rootView) {
    // A missing required child jumps out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first failure leaves the block with id set to that
      // view's id.
      id = R.id.daysRecyclerView;
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.flexJourneysTravelDayDate;
      TextView flexJourneysTravelDayDate = ViewBindings.findChildViewById(rootView, id);
      if (flexJourneysTravelDayDate == null) {
        break missingId;
      }

      id = R.id.flexViewDescription;
      TextView flexViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (flexViewDescription == null) {
        break missingId;
      }

      id = R.id.flexViewTitle;
      TextView flexViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexViewTitle == null) {
        break missingId;
      }

      id = R.id.inboundOutboundFrame;
      TagView inboundOutboundFrame = ViewBindings.findChildViewById(rootView, id);
      if (inboundOutboundFrame == null) {
        break missingId;
      }

      id = R.id.primaryActionBtn;
      MaterialButton primaryActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionBtn == null) {
        break missingId;
      }

      id = R.id.secondaryActionBtn;
      MaterialButton secondaryActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionBtn == null) {
        break missingId;
      }

      // Last of the nine lookups. Example: if only travelDaysContainer is missing, the eight
      // earlier views are found and the exception names R.id.travelDaysContainer.
      id = R.id.travelDaysContainer;
      LinearLayout travelDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (travelDaysContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child was found.
      return new FlexiPassViewBinding((LinearLayout) rootView, daysRecyclerView, detailsContainer,
          flexJourneysTravelDayDate, flexViewDescription, flexViewTitle, inboundOutboundFrame,
          primaryActionBtn, secondaryActionBtn, travelDaysContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
