/*
 * Binds a HomeCardItem to the home card layout: setData stores the item, sets dirty bit 0x1 and
 * schedules a rebind, and executeBindings later reads the item's title, subtitle and action button
 * resource ids and sets them as text on mainTitle, subTitle and bookSeatsButton. mDirtyFlags,
 * guarded by synchronized(this), also carries 0x2 for a full invalidate, which the constructor
 * triggers so that the first pass always runs.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.home.HomeCardsAdapter;

import org.lornezo.railplanner.R;

public class ItemHomeCardsBindingImpl extends ItemHomeCardsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two containers carry no expressions, so they are found by id into slots 4 and 5; slots 0
    // to 3 hold the root card, mainTitle, subTitle and the button.
    sViewsWithIds.put(R.id.card_container, 4);
    sViewsWithIds.put(R.id.const_main, 5);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2, so a pending
   * pass is reported from the start.
   */
  private  long mDirtyFlags = -1L;

  public ItemHomeCardsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemHomeCardsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Removes the tags that mapBindings relied on to locate the bound views.
    this.bookSeatsButton.setTag(null);
    this.mainTitle.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.subTitle.setTag(null);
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
    // Variable id 5 is the only one accepted; any other id returns false so a generic caller can
    // tell the value was not applied.
    if (5 == variableId) {
      setData((HomeCardsAdapter.HomeCardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable HomeCardsAdapter.HomeCardItem Data) {
    this.mData = Data;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nl.obrorex.lornezo.ui.home.HomeCardsAdapter.HomeCardItem data = mData;
    // Each id defaults to 0 and keeps that value when data is null.
    int dataSubtitleRes = 0;
    int dataActionButtonRes = 0;
    int dataTitleRes = 0;

    // A pass after setData has flags 0x1 and a pass after invalidateAll has 0x2; either one masked
    // with 0x3 is non-zero, so all three views are refreshed together.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.subtitleRes
          dataSubtitleRes = data.getSubtitleRes();
          // read data.actionButtonRes
          dataActionButtonRes = data.getActionButtonRes();
          // read data.titleRes
          dataTitleRes = data.getTitleRes();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.bookSeatsButton.setText(dataActionButtonRes);
      this.mainTitle.setText(dataTitleRes);
      this.subTitle.setText(dataSubtitleRes);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
