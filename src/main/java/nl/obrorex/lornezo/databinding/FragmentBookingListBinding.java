/*
 * Gives typed access to the booking list screen: a FrameLayout root holding a recycler view, an
 * empty-state LinearLayout, title and description texts and two buttons. inflate builds the view
 * tree and passes it to bind. bind finds each of the six children by id and throws on the first
 * one that is absent, so a constructed binding never holds a null view.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

/**
 * View binding for the layout <tt>R.layout.fragment_booking_list</tt>.
 */
public final class FragmentBookingListBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, cast to FrameLayout, and it is what getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton bookReservation;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton switchTab;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentBookingListBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton bookReservation, @NonNull TextView description,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton switchTab, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookReservation = bookReservation;
    this.description = description;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.switchTab = switchTab;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone view with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not the parent; when
    // attachToParent is true it is added manually, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a view is missing the message after the block
    // names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first missing view ends the block, so later views
      // are not searched.
      id = R.id.book_reservation;
      MaterialButton bookReservation = ViewBindings.findChildViewById(rootView, R.id.book_reservation);
      if (bookReservation == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_tab;
      MaterialButton switchTab = ViewBindings.findChildViewById(rootView, R.id.switch_tab);
      if (switchTab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a FrameLayout.
      return new FragmentBookingListBinding((FrameLayout) rootView, bookReservation, description,
          emptyLayout, recyclerView, switchTab, title);
    }
    // Reached only by break; getResourceName turns the numeric id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
