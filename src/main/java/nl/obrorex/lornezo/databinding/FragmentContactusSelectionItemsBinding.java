/*
 * Binds the contact-us selection layout, a ConstraintLayout holding a single RecyclerView, so
 * callers get the list without their own lookups. inflate loads the layout and always defers to
 * bind. bind checks that the RecyclerView exists and otherwise throws with the resource name of
 * the missing id.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

public final class FragmentContactusSelectionItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactUsRecyclerview;

  private FragmentContactusSelectionItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactUsRecyclerview) {
    this.rootView = rootView;
    this.contactUsRecyclerview = contactUsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusSelectionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactusSelectionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contactus_selection_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactusSelectionItemsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips the constructor and reaches the throw below, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.contactUsRecyclerview;
      RecyclerView contactUsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactUsRecyclerview == null) {
        break missingId;
      }

      return new FragmentContactusSelectionItemsBinding((ConstraintLayout) rootView,
          contactUsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
