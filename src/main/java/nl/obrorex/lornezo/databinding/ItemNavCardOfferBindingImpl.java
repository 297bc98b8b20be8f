/*
 * Implements the item_nav_card_offer binding. The constructor maps the layout's views into an
 * array, setData records the item and marks it dirty, and executeBindings later copies the item's
 * title, subtitle and background resources onto the views. mDirtyFlags carries two bits: 0x1 for
 * the data, and 0x2 for the setup that gives both titles a 0.50 auto-size percentage. The flags
 * are read and cleared under the instance lock, so flags set by setters are not lost during a
 * binding pass.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.menu.MenuSuggestionsAdapter;
import nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt;

import org.lornezo.railplanner.R;

public class ItemNavCardOfferBindingImpl extends ItemNavCardOfferBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no binding expression. The values are their slots in the bindings
   * array, after slots 0 to 3, which are taken by the bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_container, 4);
    sViewsWithIds.put(R.id.go_button, 5);
  }
  @NonNull
  private final CardView mboundView0;

  public ItemNavCardOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root card, 1 the background, 2 the title, 3 the subtitle, 4 the
    // container and 5 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemNavCardOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (MaterialButton) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the tags that mapBindings used to find the bound views, leaving those view tags free.
    this.cardBackground.setTag(null);
    this.mainTitle.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.subTitle.setTag(null);
    setRootTag(root);
    // Makes the first pass apply the 0x2 setup; setData adds 0x1 later.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving 0x2 alone. executeBindings tests 0x3 for the resource
        // group, so after this the resources are reapplied from mData as well. For example, 0x2 &
        // 0x3 = 0x2, which is not 0, so both groups run.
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
    // 5 is the variable id used for data. Any other id returns false, telling the caller the
    // variable was not accepted.
    if (5 == variableId) {
      setData((MenuSuggestionsAdapter.MenuSuggestionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MenuSuggestionsAdapter.MenuSuggestionItem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property 5, the same id that setVariable accepts, before asking for a rebind.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means any flag set during this pass schedules another
      // pass instead of being dropped.
      mDirtyFlags = 0;
    }
    int dataTitleRes = 0;
    int dataSubtitleRes = 0;
    int dataBackgroundRes = 0;
    MenuSuggestionsAdapter.MenuSuggestionItem data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the three resource ids stay 0, and 0 is passed unchanged to
                // the calls below.
                if (data != null) {
                    // read data.titleRes
                    dataTitleRes = data.getTitleRes();
                    // read data.subtitleRes
                    dataSubtitleRes = data.getSubtitleRes();
                    // read data.backgroundRes
                    dataBackgroundRes = data.getBackgroundRes();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdaptersKt.setImageResourceId(this.cardBackground, dataBackgroundRes);
            this.mainTitle.setText(dataTitleRes);
            this.subTitle.setText(dataSubtitleRes);
    }
    // Runs only on the first pass or after invalidateAll; a setData alone (0x1) skips it.
    if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdaptersKt.setTextAutoSizePercentage(this.mainTitle, 0.50);
            DataBindingAdaptersKt.setTextAutoSizePercentage(this.subTitle, 0.50);
    }
  }
  /**
   * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
