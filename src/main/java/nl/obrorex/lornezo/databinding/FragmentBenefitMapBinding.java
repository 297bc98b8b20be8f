/*
 * Inflates fragment_benefit_map and holds its RelativeLayout root with three required children:
 * the MapView, the myLocation ImageButton and the HeightWrappingViewPager. inflate always
 * delegates to bind, which finds the children in that order.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import nl.obrorex.lornezo.ui.mypass.HeightWrappingViewPager;

import org.lornezo.railplanner.R;

public final class FragmentBenefitMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageButton myLocation;

  @NonNull
  public final HeightWrappingViewPager viewPagerBenefits;

  private FragmentBenefitMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView map,
      @NonNull ImageButton myLocation, @NonNull HeightWrappingViewPager viewPagerBenefits) {
    this.rootView = rootView;
    this.map = map;
    this.myLocation = myLocation;
    this.viewPagerBenefits = viewPagerBenefits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when requested; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_benefit_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitMapBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's id, for the error below.
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myLocation;
      ImageButton myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.viewPagerBenefits;
      HeightWrappingViewPager viewPagerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBenefits == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new FragmentBenefitMapBinding((RelativeLayout) rootView, map, myLocation,
          viewPagerBenefits);
    }
    // For example, if myLocation is absent, the map lookup succeeds and the message names the
    // myLocation resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
