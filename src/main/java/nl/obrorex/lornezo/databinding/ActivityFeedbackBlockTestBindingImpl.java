/*
 * Concrete binding for a layout without binding expressions, so it only maps views into fields.
 * mapBindings fills four slots: the root in slot 0 and the three feedback blocks in slots 1 to 3,
 * through sViewsWithIds. Dirty tracking keeps only the pending flag: invalidateAll sets it and
 * executeBindings clears it without touching any view. No LiveData is observed, and setVariable
 * returns true for every id without storing anything.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class ActivityFeedbackBlockTestBindingImpl extends ActivityFeedbackBlockTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root comes from its tag in slot 0; these ids have no expressions, so they are mapped
        // by id to slots 1 to 3.
        sViewsWithIds.put(R.id.feedback1, 1);
        sViewsWithIds.put(R.id.warning, 2);
        sViewsWithIds.put(R.id.eyca_usage_feedback_block, 3);
    }

    public ActivityFeedbackBlockTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for the root and one for each feedback
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBlockTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange never matches a slot.
        super(bindingComponent, root, 0
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[3]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[2]
            );
        // Clears the root's lookup tag once it has been mapped.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-invalidation bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since mDirtyFlags starts with all bits set, until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on the flags, so clearing them under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
