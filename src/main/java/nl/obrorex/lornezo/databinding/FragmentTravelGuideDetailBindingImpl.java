/*
 * Implements the travel guide detail binding by tracking changed variables in a bit mask and
 * applying only the affected view updates when a rebind runs. Each setter stores its value, sets
 * its bit in mDirtyFlags under the object lock, notifies observers of the property id and requests
 * a rebind. executeBindings later takes and clears the mask in one locked step, then shows or
 * hides three views from showActionButton and sets the action button text. The constructor maps
 * five views from the root and calls invalidateAll, so the first pass updates everything.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

public class FragmentTravelGuideDetailBindingImpl extends FragmentTravelGuideDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id fragment_container into slot 4 of the bindings array;
        // executeBindings never touches it, it is only handed to the base class.
        sViewsWithIds.put(R.id.fragment_container, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTravelGuideDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root ConstraintLayout, 1 bottomBackground, 2 divider, 3 action, 4
        // fragment_container, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTravelGuideDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.action.setTag(null);
        this.bottomBackground.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit, which is contained in both masks 0x5 and 0x6, so the first
        // executeBindings applies visibility and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; earlier bits are dropped, but nothing is lost because
                // 0x4 alone already selects every update.
                mDirtyFlags = 0x4L;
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
        // 10: showActionButton, 1: actionButtonText
        if (10 == variableId) {
            setShowActionButton((Boolean) variable);
        }
        else if (1 == variableId) {
            setActionButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowActionButton(@Nullable Boolean ShowActionButton) {
        this.mShowActionButton = ShowActionButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, and the view update itself
        // happens later in executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setActionButtonText(@Nullable String ActionButtonText) {
        this.mActionButtonText = ActionButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Copying and clearing under the lock means a setter that runs during the rest of this
            // method sets a bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showActionButton = mShowActionButton;
        java.lang.String actionButtonText = mActionButtonText;
        boolean showActionButtonSafeUnbox = false;

        // 0x5 is the showActionButton bit or the full-invalidation bit; for example, after only
        // setActionButtonText, dirtyFlags is 0x2, 0x2 & 0x5 is 0, so visibility is skipped, while
        // 0x2 & 0x6 is 2, so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null value counts as false
            showActionButtonSafeUnbox = safeUnbox(showActionButton);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three views get the same unboxed value, so they are always shown or hidden
            // together.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.action, showActionButtonSafeUnbox);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.bottomBackground, showActionButtonSafeUnbox);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.divider, showActionButtonSafeUnbox);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, actionButtonText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showActionButton
        flag 1 (0x2L): actionButtonText
        flag 2 (0x4L): null
    flag mapping end*/
}
