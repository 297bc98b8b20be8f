/*
 * Concrete binding for the search filter options screen that turns clicks on the reset and update
 * buttons into calls on the current SearchFilterOptionsViewModel. The constructor maps the
 * inflated tree into a five-slot array, stores the typed views, creates two numbered click
 * callbacks and marks the binding dirty, so the next executeBindings attaches those callbacks.
 * Clicks come back through _internalCallbackOnClick, which reads mViewModel at click time, so
 * replacing the view model needs no re-attachment. mDirtyFlags is read and written only inside
 * synchronized(this) blocks.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.generated.callback.OnClickListener;

import org.lornezo.railplanner.R;

public class ActivitySearchFilterOptionsBindingImpl extends ActivitySearchFilterOptionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the list and the button frame fixed slots 3 and 4 in the bindings array; the
        // constructor reads slots 0 to 2 as the root and the two buttons.
        sViewsWithIds.put(R.id.recyclerviewPlannerOptions, 3);
        sViewsWithIds.put(R.id.plannerOptionsButtonFrame, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchFilterOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array; the private constructor reads indexes 0 through
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFilterOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsResetBtn.setTag(null);
        this.optionsUpdateBtn.setTag(null);
        // Links the root view to this binding so it can later be retrieved from the view.
        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 calls resetOptions,
        // 2 calls updateOptions.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs last so both callbacks already exist when the first executeBindings installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never
                // tests 0x1, so nothing is lost.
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
        // 12 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not applied.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 12, but executeBindings has no branch for 0x1, so no view
     * changes; the click handlers simply see the new model on the next click.
     */
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works on the copy, so a flag set during the
     * update triggers another pass. Example: after construction the flags are 0x2 and both
     * listeners are set; after only setViewModel they are 0x1 and nothing is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.optionsResetBtn.setOnClickListener(mCallback1);
            this.optionsUpdateBtn.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetOptions();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateOptions();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
