/*
 * Declares the data-binding contract for a horizontal guide card: image, subtitle, tag and title
 * view fields plus a bindable GuideListModel in mModel. setModel is abstract so the concrete
 * binding can store the model and schedule a rebind, while getModel returns whatever was stored
 * last, possibly null. The inflate overloads hand the card layout to
 * ViewDataBinding.inflateInternal, and the shorter one supplies DataBindingUtil's default
 * component.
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

import nl.obrorex.lornezo.data.source.greenroute.GuideListModel;

import org.lornezo.railplanner.R;

public abstract class ItemGuideHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * Set through setModel; null is allowed and leads to default values being bound.
   */
  @Bindable
  protected GuideListModel mModel;

  protected ItemGuideHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView subtitle, TextView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.tag = tag;
    this.title = title;
  }

  public abstract void setModel(@Nullable GuideListModel model);

  @Nullable
  public GuideListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGuideHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the binding component and delegates, so callers of this overload get the default
    // component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideHorizontalBinding>inflateInternal(inflater, R.layout.item_guide_horizontal, root, attachToRoot, component);
  }
}
