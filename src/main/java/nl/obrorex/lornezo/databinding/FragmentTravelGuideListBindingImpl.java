/*
 * Implements the travel guide list binding, switching between the list and a shimmer loading
 * container from one isLoading flag. The constructor maps twelve view slots from the root without
 * any id table, wraps slots 4 to 11 in placeholder bindings when they are present, and calls
 * invalidateAll. setIsLoading and setVariable set a dirty bit and request a rebind.
 * executeBindings takes and clears the mask under the lock and passes !isLoading for the recycler
 * and isLoading for the shimmer to setInvisible.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTravelGuideListBindingImpl extends FragmentTravelGuideListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every mapped view in the bindings array comes from mapBindings without
        // an id lookup.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 3, the LinearLayout that holds the eight placeholder items wrapped below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Nullable because its slot in the bindings array may be empty, in which case the field stays
     * null rather than being bound.
     */
    @Nullable
    private final nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding mboundView31;
    @Nullable
    private final nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding mboundView32;
    @Nullable
    private final nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding mboundView33;
    @Nullable
    private final nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding mboundView34;
    @Nullable
    private final nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding mboundView35;
    @Nullable
    private final nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding mboundView36;
    @Nullable
    private final nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding mboundView37;
    @Nullable
    private final nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding mboundView38;

    public FragmentTravelGuideListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 root FrameLayout, 1 recycler, 2 shimmer container, 3 the placeholder
        // LinearLayout, 4 through 11 the placeholder items.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTravelGuideListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Each placeholder is bound only if its slot is filled, which is why the eight fields are
        // nullable.
        this.mboundView31 = bindings[4] != null ? nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView32 = bindings[5] != null ? nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView33 = bindings[6] != null ? nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView34 = bindings[7] != null ? nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView35 = bindings[8] != null ? nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView36 = bindings[9] != null ? nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView37 = bindings[10] != null ? nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView38 = bindings[11] != null ? nl.obrorex.lornezo.databinding.PlaceholderGuideVerticalBinding.bind((android.view.View) bindings[11]) : null;
        this.recycler.setTag(null);
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, which mask 0x3 matches, so the first executeBindings sets
        // both views' visibility from the default false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; because it falls inside mask 0x3, every update
                // runs on the next pass.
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
        // 6: isLoading
        if (6 == variableId) {
            // Casting Object to boolean unboxes it: a null variable throws NullPointerException
            // and a non-Boolean value throws ClassCastException.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Taking and clearing the mask under one lock keeps a concurrent setIsLoading from
            // being wiped out before its pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean recyclerInvisible = false;

        // 0x3 covers the isLoading bit and the invalidation bit, which are the only two in use, so
        // any dirtying triggers the update; only an empty mask skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            recyclerInvisible = !(isLoading);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two views always get opposite values; for example, isLoading true gives the
            // recycler false and the shimmer true, and isLoading false gives the reverse.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.recycler, recyclerInvisible);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.shimmerViewContainer, isLoading);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
