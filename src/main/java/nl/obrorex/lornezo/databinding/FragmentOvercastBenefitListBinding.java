/*
 * Binds a layout rooted at a FrameLayout that contains a RecyclerView, a ShimmerFrameLayout and
 * two included sub-layouts. The inflate overloads build the view tree and pass it to bind, which
 * looks up each child by ID in a fixed order. For each included sub-layout, bind hands the found
 * view to that layout's own binding class and keeps the resulting nested binding instead of the
 * raw view. A missing child makes bind throw, with the ID's resource name in the message.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.lornezo.railplanner.R;

public final class FragmentOvercastBenefitListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDataBinding noBenefitFound;

  @NonNull
  public final EmptyStateBenefitBinding noBenefitMatch;

  @NonNull
  public final RecyclerView recyclerViewBenefits;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentOvercastBenefitListBinding(@NonNull FrameLayout rootView,
      @NonNull NoDataBinding noBenefitFound, @NonNull EmptyStateBenefitBinding noBenefitMatch,
      @NonNull RecyclerView recyclerViewBenefits,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.noBenefitFound = noBenefitFound;
    this.noBenefitMatch = noBenefitMatch;
    this.recyclerViewBenefits = recyclerViewBenefits;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvercastBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvercastBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overcast_benefit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvercastBenefitListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noBenefitFound;
      View noBenefitFound = ViewBindings.findChildViewById(rootView, id);
      if (noBenefitFound == null) {
        break missingId;
      }
      // The included view is bound at once, before the remaining lookups run; an exception from
      // the nested bind propagates out of this method unchanged, and no binding object is
      // returned.
      NoDataBinding binding_noBenefitFound = NoDataBinding.bind(noBenefitFound);

      id = R.id.noBenefitMatch;
      View noBenefitMatch = ViewBindings.findChildViewById(rootView, id);
      if (noBenefitMatch == null) {
        break missingId;
      }
      EmptyStateBenefitBinding binding_noBenefitMatch = EmptyStateBenefitBinding.bind(noBenefitMatch);

      id = R.id.recyclerViewBenefits;
      RecyclerView recyclerViewBenefits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBenefits == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentOvercastBenefitListBinding((FrameLayout) rootView,
          binding_noBenefitFound, binding_noBenefitMatch, recyclerViewBenefits,
          shimmerViewContainer);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing shimmer
    // container is reported by its entry name shimmerViewContainer rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
