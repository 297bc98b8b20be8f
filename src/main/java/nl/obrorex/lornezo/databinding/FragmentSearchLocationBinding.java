/*
 * Binds the views of the fragment_search_location layout to typed fields: a search box, a cancel
 * button, a clean button and two RecyclerViews under a LinearLayout root. The inflate overloads
 * create the tree and pass its root to bind. bind resolves the five children in order and builds
 * the binding, or throws a NullPointerException naming the first ID it cannot find.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class FragmentSearchLocationBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView cleanButton;

  @NonNull
  public final RecyclerView locationListAvailable;

  @NonNull
  public final RecyclerView locationListFound;

  @NonNull
  public final EditText searchBox;

  /**
   * Only bind calls this, after checking that every view is present, so all five fields are
   * non-null.
   */
  private FragmentSearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView cleanButton,
      @NonNull RecyclerView locationListAvailable, @NonNull RecyclerView locationListFound,
      @NonNull EditText searchBox) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cleanButton = cleanButton;
    this.locationListAvailable = locationListAvailable;
    this.locationListFound = locationListFound;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here while attachToRoot stays false. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocationBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so the
    // error below names that view. Checks run from cancelButton first to searchBox last, so when
    // several views are absent the earliest one in that order is reported.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cleanButton;
      ImageView cleanButton = ViewBindings.findChildViewById(rootView, id);
      if (cleanButton == null) {
        break missingId;
      }

      id = R.id.locationListAvailable;
      RecyclerView locationListAvailable = ViewBindings.findChildViewById(rootView, id);
      if (locationListAvailable == null) {
        break missingId;
      }

      id = R.id.locationListFound;
      RecyclerView locationListFound = ViewBindings.findChildViewById(rootView, id);
      if (locationListFound == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      return new FragmentSearchLocationBinding((LinearLayout) rootView, cancelButton, cleanButton,
          locationListAvailable, locationListFound, searchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
