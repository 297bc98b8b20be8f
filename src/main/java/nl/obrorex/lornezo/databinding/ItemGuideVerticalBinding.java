/*
 * Declares the view handles and the bindable model slot for the vertical guide list item, and
 * offers factories that inflate its layout through the data binding runtime. Callers inflate the
 * layout, then hand a GuideListModel to setModel, whose concrete implementation pushes the model's
 * text into the views on the next binding pass.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import nl.obrorex.lornezo.data.source.greenroute.GuideListModel;

import org.lornezo.railplanner.R;

public abstract class ItemGuideVerticalBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written only by the setModel override in the subclass; getModel returns whatever was last set,
   * which is null before the first call.
   */
  @Bindable
  protected GuideListModel mModel;

  protected ItemGuideVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setModel(@Nullable GuideListModel model);

  @Nullable
  public GuideListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGuideVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideVerticalBinding>inflateInternal(inflater, R.layout.item_guide_vertical, root, attachToRoot, component);
  }
}
