/*
 * Fills the green-route city card from a GuideCity. The constructor maps the layout's views into a
 * five-slot array, assigns them to the base fields and forces an initial bind through
 * invalidateAll. setData and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later clears the flags, reads description, name and country
 * code from the data and pushes them into the title, name and flag views.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

public class ItemGreenRouteCityBindingImpl extends ItemGreenRouteCityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The image view is located by its id into slot 4 of the mapped array; executeBindings never
    // writes to it.
    sViewsWithIds.put(R.id.image, 4);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemGreenRouteCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemGreenRouteCityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matters: 2 is flag, 4 image, 1 name, 3 title and 0 the card root; swapping these
    // indexes would put views into the wrong fields or fail the casts.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.flag.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, discarding earlier bits; 0x2 still falls inside the 0x3 mask
      // checked in executeBindings, so a full rebind follows.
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
    // Only variable id 5 is recognised; any other id returns false and leaves the binding
    // unchanged.
    if (5 == variableId) {
      setData((nl.obrorex.lornezo.data.source.greenroute.GuideCity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable nl.obrorex.lornezo.data.source.greenroute.GuideCity Data) {
    this.mData = Data;
    synchronized(this) {
      // Setting bit 0x1 under the lock keeps it from racing with executeBindings, which reads and
      // clears the flags under the same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
      // Snapshot and reset happen together, so a setData arriving during binding sets a fresh bit
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataDescription = null;
    java.lang.String dataName = null;
    java.lang.String dataCountryCode = null;
    nl.obrorex.lornezo.data.source.greenroute.GuideCity data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three strings stay null, and those nulls are still passed to
                // the adapters below, so the views receive null rather than keeping old values.
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.name
                    dataName = data.getName();
                    // read data.countryCode
                    dataCountryCode = data.getCountryCode();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both reasons for a rebind, new data (0x1) and invalidateAll (0x2), pass the 0x3 test, so
        // all three views are rewritten each time.
        nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setImageResource(this.flag, dataCountryCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
