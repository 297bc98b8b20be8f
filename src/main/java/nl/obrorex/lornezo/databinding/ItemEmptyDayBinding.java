/*
 * Binds an empty travel-day row: a LinearLayout root containing an included day header and a
 * FrameLayout item container. inflate creates the row unattached, adds it to the parent if asked,
 * and delegates to bind. bind resolves the header view and wraps it in its own
 * ItemTraveldayNewHeaderBinding, then finds the container, and the root itself serves as
 * itemMainContainer. The first missing id ends the lookups with a NullPointerException naming it.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class ItemEmptyDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the header's own children are reached through this
   * object.
   */
  @NonNull
  public final ItemTraveldayNewHeaderBinding emptyDayHeader;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final LinearLayout itemMainContainer;

  private ItemEmptyDayBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTraveldayNewHeaderBinding emptyDayHeader,
      @NonNull FrameLayout itemContainer, @NonNull LinearLayout itemMainContainer) {
    this.rootView = rootView;
    this.emptyDayHeader = emptyDayHeader;
    this.itemContainer = itemContainer;
    this.itemMainContainer = itemMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since it is then passed to addView.
    View root = inflater.inflate(R.layout.item_empty_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_day_header;
      View emptyDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyDayHeader == null) {
        break missingId;
      }
      // The nested bind runs before item_container is searched, so any failure it raises comes
      // ahead of a missing container.
      ItemTraveldayNewHeaderBinding binding_emptyDayHeader = ItemTraveldayNewHeaderBinding.bind(emptyDayHeader);

      id = R.id.item_container;
      FrameLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // The root doubles as itemMainContainer; both fields refer to the same view.
      LinearLayout itemMainContainer = (LinearLayout) rootView;

      return new ItemEmptyDayBinding((LinearLayout) rootView, binding_emptyDayHeader, itemContainer,
          itemMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
