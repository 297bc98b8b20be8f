/*
 * Declares the data-binding contract for a green-route city card: four view fields set through the
 * constructor, plus a bindable GuideCity held in mData. setData is abstract so the concrete
 * binding can mark itself dirty and schedule a rebind; getData just returns the last value stored.
 * The inflate overloads pass the card layout to ViewDataBinding.inflateInternal, and the
 * three-argument one supplies the default binding component.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import nl.obrorex.lornezo.data.source.greenroute.GuideCity;

import org.lornezo.railplanner.R;

public abstract class ItemGreenRouteCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flag;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * Written by the setData implementation; it may be null, in which case the views are bound with
   * null values.
   */
  @Bindable
  protected GuideCity mData;

  protected ItemGreenRouteCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag, ShapeableImageView image, TextView name, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.image = image;
    this.name = name;
    this.title = title;
  }

  public abstract void setData(@Nullable GuideCity data);

  @Nullable
  public GuideCity getData() {
    return mData;
  }

  @NonNull
  public static ItemGreenRouteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGreenRouteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is typed as this abstract class; the concrete object comes from
    // inflateInternal for this layout resource.
    return ViewDataBinding.<ItemGreenRouteCityBinding>inflateInternal(inflater, R.layout.item_green_route_city, root, attachToRoot, component);
  }
}
