/*
 * Fills the horizontal guide card from a GuideListModel. The constructor maps five views into an
 * array, hands four to the base fields, keeps the card root privately and calls invalidateAll for
 * a first bind. setModel stores the model, sets a dirty bit under the lock and requests a rebind.
 * executeBindings then snapshots and clears the bits, reads name, description and showTag, and
 * writes them to the title, the subtitle and the tag's visibility.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

public class ItemGuideHorizontalBindingImpl extends ItemGuideHorizontalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the image is found by id, into slot 4; it receives no value in executeBindings.
    sViewsWithIds.put(R.id.image, 4);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemGuideHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemGuideHorizontalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 4 image, 3 subtitle, 1 tag, 2 title and 0 the card root; the casts fail if the
    // layout places different view types in these slots.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitle.setTag(null);
    this.tag.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 lies inside the 0x3 mask, so the next executeBindings rebinds everything even when no
      // model has been set.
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
    // Only variable id 8 is accepted; other ids return false, so the caller can tell the variable
    // does not belong to this layout.
    if (8 == variableId) {
      setModel((nl.obrorex.lornezo.data.source.greenroute.GuideListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable nl.obrorex.lornezo.data.source.greenroute.GuideListModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps any bit already pending, so a model set after invalidateAll still leads to one
      // combined rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so field change notifications never trigger a
    // rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelName = null;
    // With a null model, showTag stays false and both texts stay null; those defaults are still
    // applied below, so the views receive them rather than keeping old values.
    boolean modelShowTag = false;
    nl.obrorex.lornezo.data.source.greenroute.GuideListModel model = mModel;
    java.lang.String modelDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.showTag
                    modelShowTag = model.getShowTag();
                    // read model.description
                    modelDescription = model.getDescription();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelDescription);
        nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.tag, modelShowTag);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
