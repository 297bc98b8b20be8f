/*
 * Binds the views of the fragment_search_details layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by ID in a fixed order, then either passes all of them to the
 * private constructor or throws an error naming the first ID it could not find. Once built, a
 * binding holds only final references and does nothing further with the views.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.utils.graphic.CustomTabView;
import nl.obrorex.lornezo.utils.graphic.GenericToast;

import org.lornezo.railplanner.R;

public final class FragmentSearchDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout whose top element is
   * another type fails there with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so none of them is null for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView arrivalDelay;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView changes;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final LinearLayout collapsedTitleContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorSearch;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView departureDelay;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView expandedTitle;

  @NonNull
  public final FrameLayout expandedTitleContainer;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout header2;

  @NonNull
  public final Toolbar innerToolbar;

  @NonNull
  public final View overlay;

  @NonNull
  public final MaterialButton saveJourneyBtn;

  @NonNull
  public final GenericToast saveJourneyNotification;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final GenericToast toastOffline;

  /**
   * Private so that instances come only from bind, which has found every argument before calling;
   * the constructor only stores them.
   */
  private FragmentSearchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView arrivalDelay,
      @NonNull TextView arrivalTime, @NonNull LinearLayout bottomContainer,
      @NonNull TextView changes, @NonNull TextView collapsedTitle,
      @NonNull LinearLayout collapsedTitleContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorSearch, @NonNull TextView date,
      @NonNull TextView departureDelay, @NonNull TextView departureTime, @NonNull TextView duration,
      @NonNull TextView expandedTitle, @NonNull FrameLayout expandedTitleContainer,
      @NonNull FrameLayout frame, @NonNull RelativeLayout header, @NonNull LinearLayout header2,
      @NonNull Toolbar innerToolbar, @NonNull View overlay, @NonNull MaterialButton saveJourneyBtn,
      @NonNull GenericToast saveJourneyNotification, @NonNull CustomTabView tabView,
      @NonNull GenericToast toastOffline) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrivalDelay = arrivalDelay;
    this.arrivalTime = arrivalTime;
    this.bottomContainer = bottomContainer;
    this.changes = changes;
    this.collapsedTitle = collapsedTitle;
    this.collapsedTitleContainer = collapsedTitleContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorSearch = coordinatorSearch;
    this.date = date;
    this.departureDelay = departureDelay;
    this.departureTime = departureTime;
    this.duration = duration;
    this.expandedTitle = expandedTitle;
    this.expandedTitleContainer = expandedTitleContainer;
    this.frame = frame;
    this.header = header;
    this.header2 = header2;
    this.innerToolbar = innerToolbar;
    this.overlay = overlay;
    this.saveJourneyBtn = saveJourneyBtn;
    this.saveJourneyNotification = saveJourneyNotification;
    this.tabView = tabView;
    this.toastOffline = toastOffline;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout to match the cast done there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching. The layout
   * attributes of the XML root then get no parent to resolve against, and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving the adding to the step below, so root is the inflated view itself and
    // not parent.
    View root = inflater.inflate(R.layout.fragment_search_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required view, the exception comes from bind, after the root has
    // already been added to parent when attaching was requested.
    return bind(root);
  }

  /**
   * Checks the required views in the order listed, so the first missing one decides the error;
   * when all are found it returns a new binding. Worked case: if app_bar_layout is present but
   * arrival_delay is absent, id is left at R.id.arrival_delay and the thrown message names that
   * resource.
   */
  @NonNull
  public static FragmentSearchDetailsBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code with id
    // still holding the ID that failed, without nested ifs or a flag.
    missingId: {
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the ID. The result goes into the declared view type, so a view of an unrelated class under
      // that ID fails here with a ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrival_delay;
      TextView arrivalDelay = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDelay == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.changes;
      TextView changes = ViewBindings.findChildViewById(rootView, id);
      if (changes == null) {
        break missingId;
      }

      id = R.id.collapsed_title;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.collapsed_title_container;
      LinearLayout collapsedTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitleContainer == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_search;
      CoordinatorLayout coordinatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSearch == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.departure_delay;
      TextView departureDelay = ViewBindings.findChildViewById(rootView, id);
      if (departureDelay == null) {
        break missingId;
      }

      id = R.id.departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.expanded_title;
      TextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.expanded_title_container;
      FrameLayout expandedTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitleContainer == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_2;
      LinearLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.inner_toolbar;
      Toolbar innerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (innerToolbar == null) {
        break missingId;
      }

      id = R.id.overlay;
      // overlay is kept as a plain View, so a view of any class under that ID satisfies the
      // lookup.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.saveJourneyBtn;
      MaterialButton saveJourneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveJourneyBtn == null) {
        break missingId;
      }

      id = R.id.saveJourneyNotification;
      // saveJourneyNotification and toastOffline share the GenericToast type but come from
      // different IDs and fill separate fields.
      GenericToast saveJourneyNotification = ViewBindings.findChildViewById(rootView, id);
      if (saveJourneyNotification == null) {
        break missingId;
      }

      id = R.id.tab_view;
      CustomTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.toastOffline;
      GenericToast toastOffline = ViewBindings.findChildViewById(rootView, id);
      if (toastOffline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root itself is cast only here, after its
      // children have been found.
      return new FragmentSearchDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          arrivalDelay, arrivalTime, bottomContainer, changes, collapsedTitle,
          collapsedTitleContainer, collapsingToolbarLayout, coordinatorSearch, date, departureDelay,
          departureTime, duration, expandedTitle, expandedTitleContainer, frame, header, header2,
          innerToolbar, overlay, saveJourneyBtn, saveJourneyNotification, tabView, toastOffline);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    // The exception type is NullPointerException even though the cause is a layout that lacks the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
