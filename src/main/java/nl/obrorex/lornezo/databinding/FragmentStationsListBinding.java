/*
 * Gives typed access to the two RecyclerViews of the stations list layout. Either inflate overload
 * builds R.layout.fragment_stations_list and passes the root to bind. bind looks up both lists by
 * id and either returns a binding or throws a NullPointerException naming the first id it did not
 * find.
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

import org.lornezo.railplanner.R;

public final class FragmentStationsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView availableStationsList;

  @NonNull
  public final RecyclerView foundStationsList;

  private FragmentStationsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView availableStationsList, @NonNull RecyclerView foundStationsList) {
    this.rootView = rootView;
    this.availableStationsList = availableStationsList;
    this.foundStationsList = foundStationsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still shapes the root's layout params even though attaching is deferred;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_stations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsListBinding bind(@NonNull View rootView) {
    // Any missing child view aborts with the id of the first one not found.
    int id;
    missingId: {
      // availableStationsList is checked first, so when both lists are absent the message names
      // this one.
      id = R.id.availableStationsList;
      RecyclerView availableStationsList = ViewBindings.findChildViewById(rootView, id);
      if (availableStationsList == null) {
        break missingId;
      }

      id = R.id.foundStationsList;
      RecyclerView foundStationsList = ViewBindings.findChildViewById(rootView, id);
      if (foundStationsList == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails here with ClassCastException.
      return new FragmentStationsListBinding((FrameLayout) rootView, availableStationsList,
          foundStationsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
