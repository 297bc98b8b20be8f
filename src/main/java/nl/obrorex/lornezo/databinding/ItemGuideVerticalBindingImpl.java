/*
 * Binds a GuideListModel to the guide list item: setModel records the model and marks it dirty,
 * requestRebind schedules a pass, and executeBindings copies the model's name into title and its
 * description into subtitle. Dirty bits live in mDirtyFlags under synchronized(this), with 0x1 for
 * the model and 0x2 for a full invalidate, and a pass reads and clears them in one step.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import nl.obrorex.lornezo.data.source.greenroute.GuideListModel;

import org.lornezo.railplanner.R;

public class ItemGuideVerticalBindingImpl extends ItemGuideVerticalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The image view has no binding expression, so it is located by id into slot 3 of the binding
    // array, after the root card and the two text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 3);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Starts with every bit set, so a pass is reported as pending even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private  long mDirtyFlags = -1L;

  public ItemGuideVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGuideVerticalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Clears the tags that mapBindings used to find these views, leaving the tag slot free for
    // other code.
    this.mboundView0.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 belongs to this layout; any other id returns false so a generic caller
    // knows the value was not applied.
    if (8 == variableId) {
      setModel((GuideListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable GuideListModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelDescription = null;
    java.lang.String modelName = null;
    nl.obrorex.lornezo.data.source.greenroute.GuideListModel model = mModel;

    // Either bit triggers the update: after setModel the flags are 0x1, after invalidateAll they
    // are 0x2, and both give a non-zero result when masked with 0x3. With a null model both
    // strings stay null, and null is what reaches the text views.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.name
          modelName = model.getName();
          // read model.description
          modelDescription = model.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.subtitle, modelDescription);
      TextViewBindingAdapter.setText(this.title, modelName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
