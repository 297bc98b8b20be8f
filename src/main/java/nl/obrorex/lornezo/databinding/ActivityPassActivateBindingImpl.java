/*
 * Implements the pass-activation binding by tracking three dirty bits in mDirtyFlags: a change in
 * the showHeader LiveData, a new view model, and a full invalidation. Setters and LiveData
 * callbacks set bits and request a rebind. executeBindings then snapshots and clears the bits and
 * reapplies only the work those bits call for. The header flag drives showHide on the close
 * button, step label and stepper. The close button's click calls back into
 * _internalCallbackOnClick, which calls skip on whatever view model is current at that moment.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class ActivityPassActivateBindingImpl extends ActivityPassActivateBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only content_frame is found by ID, at slot 4; slots 0 to 3 are found through layout tags
        // because they take part in expressions.
        sViewsWithIds.put(R.id.content_frame, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback24;

    public ActivityPassActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root at 0, the tagged views at 1 to 3 and
        // content_frame at 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPassActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the single observed LiveData registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (nl.obrorex.lornezo.ui.utils.StepperView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate views, while setRootTag links the root
        // back to this binding.
        this.closeButton.setTag(null);
        this.current.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4, and the first pass both evaluates the header and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that makes executeBindings reattach the click listener;
                // it also falls inside the 0x7 mask, so the header state is recomputed too.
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
        // 12 is the only variable ID this binding accepts; any other ID returns false and leaves
        // state unchanged.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit, so the next pass recomputes header visibility but
            // does not reinstall the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showHeader LiveData registered in executeBindings; other
                // IDs are ignored and reported as unchanged.
                return onChangeViewModelUiStateShowHeader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateShowHeader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUiStateShowHeader, int fieldId) {
        // A fieldId of 0 marks bit 0x1 and returns true, which tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a flag set while views are updating
            // stays pending for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateShowHeader = null;
        nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel.UiState viewModelUiState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowHeader = false;
        java.lang.Boolean viewModelUiStateShowHeaderGetValue = null;

        // Any of the three bits triggers recomputation. For example, flags 0x2 from setViewModel
        // give 0x2 & 0x7, which is nonzero, so the chain below is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }


                if (viewModelUiState != null) {
                    // read viewModel.uiState.showHeader
                    viewModelUiStateShowHeader = viewModelUiState.getShowHeader();
                }
                // Registering null when any link in the chain is missing stops observing the
                // earlier LiveData, so a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelUiStateShowHeader);


                // If the view model, its uiState or showHeader is null, the value stays null, and
                // safeUnbox turns that into false before it reaches the header views.
                if (viewModelUiStateShowHeader != null) {
                    // read viewModel.uiState.showHeader.getValue()
                    viewModelUiStateShowHeaderGetValue = viewModelUiStateShowHeader.getValue();
                }


                // read ViewModelUiStateShowHeaderGetValue
                androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowHeader = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateShowHeaderGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.closeButton, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowHeader);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.current, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowHeader);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.stepper, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateShowHeader);
        }
        // Only true after the constructor or invalidateAll, so the listener is attached once per
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // viewModel
        nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a click before any model is set, or after it is
        // set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked, because this binding registers only one callback, the one
            // for the close button.
            viewModel.skip();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.showHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
