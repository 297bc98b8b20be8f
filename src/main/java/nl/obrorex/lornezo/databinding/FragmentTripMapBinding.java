/*
 * Binds the views of the fragment_trip_map layout to typed fields. Both inflate overloads build
 * the view tree and pass it to bind, which looks up five required children by ID in a fixed order
 * and throws on the first one that is absent. bind also accepts a view inflated elsewhere. The
 * binding only holds view references and keeps no other state.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.lornezo.railplanner.R;

public final class FragmentTripMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton benefitLabel;

  @NonNull
  public final ViewPager2 benefitPager;

  @NonNull
  public final FloatingActionButton myLocation;

  @NonNull
  public final TextView numberOfBenefits;

  @NonNull
  public final FragmentContainerView tripMap;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentTripMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton benefitLabel, @NonNull ViewPager2 benefitPager,
      @NonNull FloatingActionButton myLocation, @NonNull TextView numberOfBenefits,
      @NonNull FragmentContainerView tripMap) {
    this.rootView = rootView;
    this.benefitLabel = benefitLabel;
    this.benefitPager = benefitPager;
    this.myLocation = myLocation;
    this.numberOfBenefits = numberOfBenefits;
    this.tripMap = tripMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater build layout params
    // for that parent, while attachment happens below. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_trip_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripMapBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.benefit_label;
      MaterialButton benefitLabel = ViewBindings.findChildViewById(rootView, id);
      if (benefitLabel == null) {
        break missingId;
      }

      id = R.id.benefit_pager;
      ViewPager2 benefitPager = ViewBindings.findChildViewById(rootView, id);
      if (benefitPager == null) {
        break missingId;
      }

      id = R.id.my_location;
      FloatingActionButton myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.number_of_benefits;
      TextView numberOfBenefits = ViewBindings.findChildViewById(rootView, id);
      if (numberOfBenefits == null) {
        break missingId;
      }

      id = R.id.tripMap;
      FragmentContainerView tripMap = ViewBindings.findChildViewById(rootView, id);
      if (tripMap == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentTripMapBinding((ConstraintLayout) rootView, benefitLabel, benefitPager,
          myLocation, numberOfBenefits, tripMap);
    }
    // getResourceName gives the package:type/entry form, so a missing benefit_label is reported by
    // a name ending in id/benefit_label rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
