/*
 * Holds direct references to the views of the travel info list layout under a FrameLayout root.
 * inflate builds the layout and passes it to bind, which looks up five children by id in a fixed
 * order, wraps the no-data child in its own NoDataBinding, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class FragmentTravelInfoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDataBinding noTravelInfo;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final LinearLayout travelInfoContainer;

  @NonNull
  public final FrameLayout travelInfoHeader;

  @NonNull
  public final RecyclerView travelInfoList;

  private FragmentTravelInfoListBinding(@NonNull FrameLayout rootView,
      @NonNull NoDataBinding noTravelInfo, @NonNull ProgressBar progressLoader,
      @NonNull LinearLayout travelInfoContainer, @NonNull FrameLayout travelInfoHeader,
      @NonNull RecyclerView travelInfoList) {
    this.rootView = rootView;
    this.noTravelInfo = noTravelInfo;
    this.progressLoader = progressLoader;
    this.travelInfoContainer = travelInfoContainer;
    this.travelInfoHeader = travelInfoHeader;
    this.travelInfoList = travelInfoList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_travel_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelInfoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Reaching the return means every lookup succeeded; any break skips the constructor call and
    // falls to the throw below.
    missingId: {
      id = R.id.no_travel_info;
      View noTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (noTravelInfo == null) {
        break missingId;
      }
      // The no-data view is wrapped in NoDataBinding before the remaining lookups run.
      NoDataBinding binding_noTravelInfo = NoDataBinding.bind(noTravelInfo);

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.travel_info_container;
      LinearLayout travelInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoContainer == null) {
        break missingId;
      }

      id = R.id.travel_info_header;
      FrameLayout travelInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoHeader == null) {
        break missingId;
      }

      id = R.id.travel_info_list;
      RecyclerView travelInfoList = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of any other type throws
      // ClassCastException.
      return new FragmentTravelInfoListBinding((FrameLayout) rootView, binding_noTravelInfo,
          progressLoader, travelInfoContainer, travelInfoHeader, travelInfoList);
    }
    // The numeric id is turned into its resource name, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
