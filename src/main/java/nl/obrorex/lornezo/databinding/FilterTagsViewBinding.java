/*
 * Gives typed access to a filter bar whose root is a ConstraintLayout. inflate builds the tree
 * from R.layout.filter_tags_view and hands it to bind. bind looks up thirteen required children
 * one id at a time, in a fixed order, stopping at the first one absent. On success every field is
 * non-null; otherwise a NullPointerException names the missing id. The five filter tags are
 * ForceCheckableChip views, alongside a ChipGroup, a HorizontalScrollView, an icon and four text
 * views.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import nl.obrorex.lornezo.ui.utils.ForceCheckableChip;

import org.lornezo.railplanner.R;

public final class FilterTagsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * filterButton is a ConstraintLayout distinct from the root, because the lookup searches only
   * below rootView.
   */
  @NonNull
  public final ConstraintLayout filterButton;

  @NonNull
  public final ForceCheckableChip filterTagHighSpeedTrains;

  /**
   * The field name follows the id filter_tag_nigh_trains exactly as it is spelled.
   */
  @NonNull
  public final ForceCheckableChip filterTagNighTrains;

  @NonNull
  public final ForceCheckableChip filterTagNoReservations;

  @NonNull
  public final ForceCheckableChip filterTagPassNetworkOnly;

  @NonNull
  public final ForceCheckableChip filterTagTransferTime;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView optionsLabel;

  @NonNull
  public final TextView optionsText;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ChipGroup scrollViewContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  private FilterTagsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterButton,
      @NonNull ForceCheckableChip filterTagHighSpeedTrains,
      @NonNull ForceCheckableChip filterTagNighTrains,
      @NonNull ForceCheckableChip filterTagNoReservations,
      @NonNull ForceCheckableChip filterTagPassNetworkOnly,
      @NonNull ForceCheckableChip filterTagTransferTime, @NonNull ImageView iconImage,
      @NonNull TextView optionsLabel, @NonNull TextView optionsText,
      @NonNull HorizontalScrollView scrollView, @NonNull ChipGroup scrollViewContainer,
      @NonNull TextView textView, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.filterTagHighSpeedTrains = filterTagHighSpeedTrains;
    this.filterTagNighTrains = filterTagNighTrains;
    this.filterTagNoReservations = filterTagNoReservations;
    this.filterTagPassNetworkOnly = filterTagPassNetworkOnly;
    this.filterTagTransferTime = filterTagTransferTime;
    this.iconImage = iconImage;
    this.optionsLabel = optionsLabel;
    this.optionsText = optionsText;
    this.scrollView = scrollView;
    this.scrollViewContainer = scrollViewContainer;
    this.textView = textView;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params from parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.filter_tags_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTagsViewBinding bind(@NonNull View rootView) {
    // A missing required child jumps out of the block to the error below.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so that the error path after the block knows which
      // one failed.
      id = R.id.filter_button;
      ConstraintLayout filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_tag_high_speed_trains;
      ForceCheckableChip filterTagHighSpeedTrains = ViewBindings.findChildViewById(rootView, id);
      if (filterTagHighSpeedTrains == null) {
        break missingId;
      }

      id = R.id.filter_tag_nigh_trains;
      ForceCheckableChip filterTagNighTrains = ViewBindings.findChildViewById(rootView, id);
      if (filterTagNighTrains == null) {
        break missingId;
      }

      id = R.id.filter_tag_no_reservations;
      ForceCheckableChip filterTagNoReservations = ViewBindings.findChildViewById(rootView, id);
      if (filterTagNoReservations == null) {
        break missingId;
      }

      id = R.id.filter_tag_pass_network_only;
      ForceCheckableChip filterTagPassNetworkOnly = ViewBindings.findChildViewById(rootView, id);
      if (filterTagPassNetworkOnly == null) {
        break missingId;
      }

      id = R.id.filter_tag_transfer_time;
      ForceCheckableChip filterTagTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (filterTagTransferTime == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.options_label;
      TextView optionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionsLabel == null) {
        break missingId;
      }

      id = R.id.options_text;
      TextView optionsText = ViewBindings.findChildViewById(rootView, id);
      if (optionsText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_container;
      ChipGroup scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This is the last lookup. If only textView7 is absent, twelve lookups succeed and the
      // message names R.id.textView7.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirteen children were found. A root of
      // another type throws ClassCastException rather than the missing-view error.
      return new FilterTagsViewBinding((ConstraintLayout) rootView, filterButton,
          filterTagHighSpeedTrains, filterTagNighTrains, filterTagNoReservations,
          filterTagPassNetworkOnly, filterTagTransferTime, iconImage, optionsLabel, optionsText,
          scrollView, scrollViewContainer, textView, textView7);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
