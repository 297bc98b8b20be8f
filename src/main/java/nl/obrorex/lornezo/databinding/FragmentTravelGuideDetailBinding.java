/*
 * Declares the data-binding contract for the travel guide detail screen: four views plus two
 * bindable variables. One variable is a nullable Boolean that controls whether the action area is
 * shown, and the other is the button text. Setters are abstract, so marking bindings dirty and
 * scheduling a rebind belong to the implementing subclass; the getters just return the stored
 * field. The inflate overloads go through ViewDataBinding.inflateInternal with no parent and no
 * attaching.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.lornezo.railplanner.R;

public abstract class FragmentTravelGuideDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Nullable wrapper type; the implementation unboxes null as false, which hides the action views.
   */
  @Bindable
  protected Boolean mShowActionButton;

  @Bindable
  protected String mActionButtonText;

  protected FragmentTravelGuideDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton action, View bottomBackground, View divider,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.bottomBackground = bottomBackground;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Implementations must store the value and trigger a rebind; assigning mShowActionButton
   * directly would not update the views.
   */
  public abstract void setShowActionButton(@Nullable Boolean showActionButton);

  @Nullable
  public Boolean getShowActionButton() {
    return mShowActionButton;
  }

  public abstract void setActionButtonText(@Nullable String actionButtonText);

  @Nullable
  public String getActionButtonText() {
    return mActionButtonText;
  }

  @NonNull
  public static FragmentTravelGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTravelGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must add getRoot to a container itself.
    return ViewDataBinding.<FragmentTravelGuideDetailBinding>inflateInternal(inflater, R.layout.fragment_travel_guide_detail, null, false, component);
  }
}
