/*
 * Binds the train detail layout, whose root is itself a ScrollView, to typed fields. bind casts
 * the root, then finds three included sections by id and wraps each in its own binding, in this
 * order: journey details, footer, header. It throws a NullPointerException with the resource name
 * of the first id not found. getRoot and the scrollView field refer to the same view object.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class FragmentTrainDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; there is no separate lookup for it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final JourneyDetailsItemBinding trainJourneyDetails;

  @NonNull
  public final ItemTimetableUpdateNotesBinding updateFooter;

  @NonNull
  public final ItemTimetableUpdateTimeBinding updateHeader;

  private FragmentTrainDetailBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView scrollView, @NonNull JourneyDetailsItemBinding trainJourneyDetails,
      @NonNull ItemTimetableUpdateNotesBinding updateFooter,
      @NonNull ItemTimetableUpdateTimeBinding updateHeader) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.trainJourneyDetails = trainJourneyDetails;
    this.updateFooter = updateFooter;
    this.updateHeader = updateHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainDetailBinding bind(@NonNull View rootView) {
    // Any missing child view aborts with the id of the first one not found.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException instead of the missing-id message.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.train_journey_details;
      View trainJourneyDetails = ViewBindings.findChildViewById(rootView, id);
      if (trainJourneyDetails == null) {
        break missingId;
      }
      // The nested bind checks its own children immediately, so a fault inside the journey details
      // section throws before update_footer is looked up.
      JourneyDetailsItemBinding bindingTrainJourneyDetails = JourneyDetailsItemBinding.bind(trainJourneyDetails);

      id = R.id.update_footer;
      View updateFooter = ViewBindings.findChildViewById(rootView, id);
      if (updateFooter == null) {
        break missingId;
      }
      // Like the other sections, the footer view is wrapped at once, and its binding is what the
      // public field exposes.
      ItemTimetableUpdateNotesBinding bindingUpdateFooter = ItemTimetableUpdateNotesBinding.bind(updateFooter);

      id = R.id.update_header;
      View updateHeader = ViewBindings.findChildViewById(rootView, id);
      if (updateHeader == null) {
        break missingId;
      }
      ItemTimetableUpdateTimeBinding bindingUpdateHeader = ItemTimetableUpdateTimeBinding.bind(updateHeader);

      // rootView is cast a second time and passed alongside scrollView, so both constructor
      // arguments end up as the same instance.
      return new FragmentTrainDetailBinding((ScrollView) rootView, scrollView,
          bindingTrainJourneyDetails, bindingUpdateFooter, bindingUpdateHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
