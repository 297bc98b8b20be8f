/*
 * Binds the green route detail layout, holding three required children: a feedback block, a
 * fragment container and a pager. inflate inflates the layout and passes the result to bind. bind
 * finds each child by id, failing with a NullPointerException that names the first missing one. On
 * success it returns an immutable binding whose root is a ConstraintLayout.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public final class FragmentGreenRouteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeedbackBlock feedback;

  @NonNull
  public final FragmentContainerView map;

  /**
   * Holds the ViewPager2; the caller still has to supply its adapter, since the binding does
   * nothing beyond the lookup.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentGreenRouteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeedbackBlock feedback, @NonNull FragmentContainerView map,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.map = map;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreenRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreenRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_green_route_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreenRouteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for reporting: if both map and view_pager are absent, the map id is the one
      // named.
      id = R.id.feedback;
      FeedbackBlock feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new FragmentGreenRouteDetailBinding((ConstraintLayout) rootView, feedback, map,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
