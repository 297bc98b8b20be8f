/*
 * Gives typed access to the three tab items of custom_tab_layout. inflate attaches the layout's
 * views straight into parent and then hands parent to bind. bind finds itemContainer1, 2 and 3
 * among that view's descendants in that order and wraps each with CustomTabItemBinding.bind.
 * Whatever view bind receives is kept as the root.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.lornezo.railplanner.R;

/**
 * Binding for custom_tab_layout, a merge layout inflated into CustomTabView: its three tabs. The root is the caller's container.
 */
public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTabItemBinding itemContainer1;

  @NonNull
  public final CustomTabItemBinding itemContainer2;

  @NonNull
  public final CustomTabItemBinding itemContainer3;

  private CustomTabLayoutBinding(@NonNull View rootView,
      @NonNull CustomTabItemBinding itemContainer1,
      @NonNull CustomTabItemBinding itemContainer2,
      @NonNull CustomTabItemBinding itemContainer3) {
    this.rootView = rootView;
    this.itemContainer1 = itemContainer1;
    this.itemContainer2 = itemContainer2;
    this.itemContainer3 = itemContainer3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached into it and has no root of its own, so a
    // null parent fails here rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_tab_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still names the view that
    // was not found, and only that view is reported.
    int id;
    missingId: {
      id = R.id.itemContainer1;
      View itemContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer1 == null) {
        break missingId;
      }
      CustomTabItemBinding binding_itemContainer1 = CustomTabItemBinding.bind(itemContainer1);

      id = R.id.itemContainer2;
      View itemContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer2 == null) {
        break missingId;
      }
      CustomTabItemBinding binding_itemContainer2 = CustomTabItemBinding.bind(itemContainer2);

      id = R.id.itemContainer3;
      View itemContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer3 == null) {
        break missingId;
      }
      CustomTabItemBinding binding_itemContainer3 = CustomTabItemBinding.bind(itemContainer3);

      return new CustomTabLayoutBinding(rootView, binding_itemContainer1, binding_itemContainer2, binding_itemContainer3);
    }
    // Reached only through a break; for example, a missing itemContainer2 gives a message ending
    // in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
