/*
 * Binds the activity_main layout to typed fields for the bottom navigation bar, its divider, the
 * fragment container and a GenericToast view. inflate creates the layout without attaching it and
 * optionally adds it to the parent. bind then looks up the four ids in order and fails with the
 * first one missing. The divider is typed as a plain View, so any view class with that id
 * satisfies its lookup.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.obrorex.lornezo.utils.graphic.GenericToast;

import org.lornezo.railplanner.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View bottomNavigationDivider;

  @NonNull
  public final FragmentContainerView contentFrame;

  /**
   * The view found for mainToastNotification must be a GenericToast, or the implicit cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final GenericToast mainToastNotification;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull View bottomNavigationDivider,
      @NonNull FragmentContainerView contentFrame,
      @NonNull GenericToast mainToastNotification) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationDivider = bottomNavigationDivider;
    this.contentFrame = contentFrame;
    this.mainToastNotification = mainToastNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned as the binding root whether or not it is then added to the
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_divider;
      View bottomNavigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationDivider == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.mainToastNotification;
      GenericToast mainToastNotification = ViewBindings.findChildViewById(rootView, id);
      if (mainToastNotification == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. The four ids are searched in the descendants below it, so
      // nested children also satisfy the lookups.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation,
          bottomNavigationDivider, contentFrame, mainToastNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
