/*
 * Binds the dialog_duplicate_trip layout, whose root is a FrameLayout, to twelve typed child
 * fields. These include a RecyclerView, an EditText, nested container layouts and an overlay typed
 * only as View. inflate creates the view detached, attaches it only when asked, and passes it to
 * bind. bind looks up each id in a fixed order and throws a NullPointerException naming the first
 * one missing. There is no one-argument inflate, so callers always supply a parent argument and an
 * attach flag. The ids mix snake_case and camelCase, so each lookup must match the layout's
 * spelling exactly.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public final class DialogDuplicateTripBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView lastNameHeader;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Typed as plain View, so any widget class under the overlay id passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView passNameTv;

  @NonNull
  public final TextView passengerFullNameTv;

  /**
   * passesContainer and listContainer are distinct ids of different types, ConstraintLayout and
   * LinearLayout, and each is checked separately in bind.
   */
  @NonNull
  public final ConstraintLayout passesContainer;

  @NonNull
  public final RecyclerView passesList;

  @NonNull
  public final MaterialButton saveTripBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText tripName;

  private DialogDuplicateTripBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView description, @NonNull TextView lastNameHeader,
      @NonNull LinearLayout listContainer, @NonNull View overlay, @NonNull TextView passNameTv,
      @NonNull TextView passengerFullNameTv, @NonNull ConstraintLayout passesContainer,
      @NonNull RecyclerView passesList, @NonNull MaterialButton saveTripBtn,
      @NonNull TextView title, @NonNull EditText tripName) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.description = description;
    this.lastNameHeader = lastNameHeader;
    this.listContainer = listContainer;
    this.overlay = overlay;
    this.passNameTv = passNameTv;
    this.passengerFullNameTv = passengerFullNameTv;
    this.passesContainer = passesContainer;
    this.passesList = passesList;
    this.saveTripBtn = saveTripBtn;
    this.title = title;
    this.tripName = tripName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuplicateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated FrameLayout rather than parent, so
    // bind gets the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_duplicate_trip, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuplicateTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This id is snake_case while most ids here are camelCase; renaming either side alone makes
      // this lookup return null.
      id = R.id.last_name_header;
      TextView lastNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (lastNameHeader == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.passNameTv;
      TextView passNameTv = ViewBindings.findChildViewById(rootView, id);
      if (passNameTv == null) {
        break missingId;
      }

      id = R.id.passengerFullNameTv;
      TextView passengerFullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerFullNameTv == null) {
        break missingId;
      }

      // Same mixed naming: passes_container uses snake_case, while passesList below does not.
      id = R.id.passes_container;
      ConstraintLayout passesContainer = ViewBindings.findChildViewById(rootView, id);
      if (passesContainer == null) {
        break missingId;
      }

      // The list is only found and typed here; giving it an adapter or layout manager is left to
      // the caller.
      id = R.id.passesList;
      RecyclerView passesList = ViewBindings.findChildViewById(rootView, id);
      if (passesList == null) {
        break missingId;
      }

      id = R.id.saveTripBtn;
      MaterialButton saveTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveTripBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tripName;
      EditText tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException unless
      // the root is a FrameLayout.
      return new DialogDuplicateTripBinding((FrameLayout) rootView, closeBtn, description,
          lastNameHeader, listContainer, overlay, passNameTv, passengerFullNameTv, passesContainer,
          passesList, saveTripBtn, title, tripName);
    }
    // id holds the lookup that failed. If everything through overlay resolves but passNameTv does
    // not, the message names passNameTv, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
