/*
 * Holds direct references to the views of the connect-trip layout so callers can reach them
 * without repeated lookups. inflate creates the layout and hands the new root to bind, which looks
 * up each required child by id. bind throws an exception naming the first view it cannot find, so
 * a binding is only built when all eleven views are present. The fields are final and set once in
 * the private constructor.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter;
import nl.obrorex.lornezo.ui.utils.StepperView;

import org.lornezo.railplanner.R;

/**
 * A view binding class for the XML resource file activity_connect_trip.xml.
 */
public final class ActivityConnectTripBinding implements ViewBinding {
  /**
   * The root view or outermost layout container of the inflated resource.
   * Generally this would be returned by {@link #getRoot()}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton connectTripBtn;

  @NonNull
  public final MaterialButton createTripButton;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references.
   */
  @NonNull
  public final Group selectTripGroup;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final StepperView stepper;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final InputLayoutWithCounter tripNameTv;

  @NonNull
  public final RecyclerView tripRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityConnectTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialButton connectTripBtn,
      @NonNull MaterialButton createTripButton, @NonNull TextView current,
      @NonNull TextView description, @NonNull Group selectTripGroup,
      @NonNull MaterialButton skip, @NonNull StepperView stepper, @NonNull TextView titleTv,
      @NonNull InputLayoutWithCounter tripNameTv, @NonNull RecyclerView tripRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.connectTripBtn = connectTripBtn;
    this.createTripButton = createTripButton;
    this.current = current;
    this.description = description;
    this.selectTripGroup = selectTripGroup;
    this.skip = skip;
    this.stepper = stepper;
    this.titleTv = titleTv;
    this.tripNameTv = tripNameTv;
    this.tripRecyclerView = tripRecyclerView;
  }

  /**
   * Returns the ConstraintLayout that bind received as the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityConnectTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; attaching,
    // when asked, is done by addView below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_connect_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so breaking out of the labeled block leaves id naming
   * the view that was not found.
   */
  @NonNull
  public static ActivityConnectTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connectTripBtn;
      MaterialButton connectTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectTripBtn == null) {
        break missingId;
      }

      id = R.id.createTripButton;
      MaterialButton createTripButton = ViewBindings.findChildViewById(rootView, id);
      if (createTripButton == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.selectTripGroup;
      Group selectTripGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectTripGroup == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stepper;
      StepperView stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tripNameTv;
      InputLayoutWithCounter tripNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tripNameTv == null) {
        break missingId;
      }

      id = R.id.tripRecyclerView;
      RecyclerView tripRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tripRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConnectTripBinding((ConstraintLayout) rootView, closeButton,
          connectTripBtn, createTripButton, current, description, selectTripGroup, skip, stepper,
          titleTv, tripNameTv, tripRecyclerView);
    }
    // Reached only by a break from the block above; the resource name of the missing id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
