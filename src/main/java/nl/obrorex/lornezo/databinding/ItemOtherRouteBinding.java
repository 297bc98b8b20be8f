/*
 * Declares the data-binding holder for the item_other_route layout. It exposes the image, link,
 * subtitle, tag and title views and keeps the OtherRouteItem model that a subclass binds into
 * them. The inflate overloads build an instance from that layout. setModel is left abstract for
 * the subclass to store the model and refresh the views.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.travelguide.route.OtherRouteItem;

import org.lornezo.railplanner.R;

public abstract class ItemOtherRouteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView link;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * Holds the model last passed to setModel; it is null until one is set, and getModel returns it
   * as is.
   */
  @Bindable
  protected OtherRouteItem mModel;

  protected ItemOtherRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView link, TextView subtitle, TextView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.link = link;
    this.subtitle = subtitle;
    this.tag = tag;
    this.title = title;
  }

  public abstract void setModel(@Nullable OtherRouteItem model);

  @Nullable
  public OtherRouteItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOtherRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application's default binding component, which the four-argument overload
    // passes on to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the inflated tree, while root and attachToRoot are forwarded unchanged.
    return ViewDataBinding.<ItemOtherRouteBinding>inflateInternal(inflater, R.layout.item_other_route, root, attachToRoot, component);
  }
}
