/*
 * Shows a ReservationCountryItem's name in the row's single TextView. setItem stores the item and
 * sets dirty bit 0x1, while invalidateAll sets 0x2, and both lead to a scheduled executeBindings.
 * That pass takes and clears the flags under the lock, reads getItemName when the item is
 * non-null, and passes the result to TextViewBindingAdapter.setText.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReservationCountryListBindingImpl extends ItemReservationCountryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no views found by id, mapBindings locates both views only
        // through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemReservationCountryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ConstraintLayout root and 1 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReservationCountryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer sets every bit, narrowing the flags to 0x2 and
        // scheduling the first pass before any item exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the flags, yet executeBindings tests both bits, so the
                // item is reread anyway.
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
        // 7 is the id of the "item" variable
        if (7 == variableId) {
            setItem((nl.obrorex.lornezo.ui.reservation.search.ReservationCountryItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than the item's, so a caller can tell that the value
            // was not used.
            return variableSet;
    }

    public void setItem(@Nullable nl.obrorex.lornezo.ui.reservation.search.ReservationCountryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Property observers are notified first, then the view update is deferred to the scheduled
        // executeBindings.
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
            // Snapshot and reset happen under one lock, so an item set mid-pass raises a new bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        nl.obrorex.lornezo.ui.reservation.search.ReservationCountryItem item = mItem;
        // Stays null when the item is null, so the adapter receives null as the text.
        java.lang.CharSequence itemItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.itemName
                    itemItemName = item.getItemName();
                }
        }
        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // pushed to the TextView.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
