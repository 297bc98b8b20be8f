/*
 * Binds R.layout.activity_overcast_benefit_overview, whose root is a FrameLayout, and exposes ten
 * of its child views plus a nested binding for the vwFilter subtree. inflate builds the tree and
 * calls bind. bind looks up each ID in turn and stops at the first one that is absent. Only after
 * all plain views are found does it wrap the vwFilter view in ViewBenefitFilterDrawerBinding, so
 * callers reach that subtree's children through vwFilter rather than through fields here.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.utils.graphic.CustomTabView;

import org.lornezo.railplanner.R;

public final class ActivityOvercastBenefitOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView benefitsCounter;

  @NonNull
  public final ImageView clearSearchBox;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView optionsLabel;

  @NonNull
  public final TextView optionsText;

  @NonNull
  public final RelativeLayout searchBoxContainer;

  @NonNull
  public final TextView searchBoxTv;

  @NonNull
  public final CustomTabView tabView;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; the view itself is
   * reached through that binding's own root.
   */
  @NonNull
  public final ViewBenefitFilterDrawerBinding vwFilter;

  /**
   * Private, so instances come only from bind after every lookup, including the nested binding,
   * has succeeded.
   */
  private ActivityOvercastBenefitOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView benefitsCounter, @NonNull ImageView clearSearchBox,
      @NonNull FrameLayout frame, @NonNull TextView locationLabel,
      @NonNull LinearLayout optionsContainer, @NonNull TextView optionsLabel,
      @NonNull TextView optionsText, @NonNull RelativeLayout searchBoxContainer,
      @NonNull TextView searchBoxTv, @NonNull CustomTabView tabView,
      @NonNull ViewBenefitFilterDrawerBinding vwFilter) {
    this.rootView = rootView;
    this.benefitsCounter = benefitsCounter;
    this.clearSearchBox = clearSearchBox;
    this.frame = frame;
    this.locationLabel = locationLabel;
    this.optionsContainer = optionsContainer;
    this.optionsLabel = optionsLabel;
    this.optionsText = optionsText;
    this.searchBoxContainer = searchBoxContainer;
    this.searchBoxTv = searchBoxTv;
    this.tabView = tabView;
    this.vwFilter = vwFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here; callers wanting no parent pass null and false
   * explicitly.
   */
  @NonNull
  public static ActivityOvercastBenefitOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, not the parent; a
    // given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_overcast_benefit_overview, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvercastBenefitOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any null lookup jumps past the return to the throw below, with id left at the ID that
    // failed. For example, if benefitsCounter and clearSearchBox are both absent, only
    // benefitsCounter is reported, because lookups stop at the first miss.
    missingId: {
      id = R.id.benefitsCounter;
      TextView benefitsCounter = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCounter == null) {
        break missingId;
      }

      id = R.id.clearSearchBox;
      ImageView clearSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchBox == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.optionsLabel;
      TextView optionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionsLabel == null) {
        break missingId;
      }

      id = R.id.optionsText;
      TextView optionsText = ViewBindings.findChildViewById(rootView, id);
      if (optionsText == null) {
        break missingId;
      }

      id = R.id.searchBoxContainer;
      RelativeLayout searchBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxContainer == null) {
        break missingId;
      }

      id = R.id.searchBoxTv;
      TextView searchBoxTv = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxTv == null) {
        break missingId;
      }

      id = R.id.tabView;
      CustomTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.vwFilter;
      // Looked up as a plain View because the found view is not kept as a field; only the binding
      // built from it is.
      View vwFilter = ViewBindings.findChildViewById(rootView, id);
      if (vwFilter == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a real view.
      ViewBenefitFilterDrawerBinding binding_vwFilter = ViewBenefitFilterDrawerBinding.bind(vwFilter);

      // The cast requires the bound root to be a FrameLayout; otherwise ClassCastException is
      // thrown at this point.
      return new ActivityOvercastBenefitOverviewBinding((FrameLayout) rootView, benefitsCounter,
          clearSearchBox, frame, locationLabel, optionsContainer, optionsLabel, optionsText,
          searchBoxContainer, searchBoxTv, tabView, binding_vwFilter);
    }
    // Only a failed lookup gets here; the ID is turned into its resource name so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
