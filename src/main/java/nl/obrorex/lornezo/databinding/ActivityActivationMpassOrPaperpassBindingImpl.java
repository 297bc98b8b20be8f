/*
 * Binds an ActivationChoosePassTypeViewModel to the pass-type layout. The constructor resolves
 * eight view slots, wraps each interactive view in a callback that carries a numeric source id,
 * and calls invalidateAll. After that, each change sets a bit in mDirtyFlags, and executeBindings
 * reads and clears those bits to decide which view updates to run. View events come back through
 * the three _internalCallback methods. These switch on the source id and forward the event to the
 * current view model, doing nothing while none is set.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.CompoundButton;

import nl.obrorex.lornezo.generated.callback.Function0;
import nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener;
import nl.obrorex.lornezo.generated.callback.OnClickListener;

import org.lornezo.railplanner.R;

public class ActivityActivationMpassOrPaperpassBindingImpl extends ActivityActivationMpassOrPaperpassBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener, nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener.Listener, nl.obrorex.lornezo.generated.callback.Function0.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into fixed slots, 6 for the title and
        // 7 for the radio group, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.radio_group, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnCheckedChangeListener mCallback5;
    private OnClickListener mCallback3;
    private Function0 mCallback6;
    private OnClickListener mCallback7;
    private OnCheckedChangeListener mCallback4;

    public ActivityActivationMpassOrPaperpassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves the root and its children into an eight-entry array, indices 0 through 7, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityActivationMpassOrPaperpassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for uiState.nextEnabled and 1 for
        // uiState.feedbackVisible, as dispatched by onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.choosePassNextButton.setTag(null);
        this.closeBtn.setTag(null);
        this.feedback.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobilePass.setTag(null);
        this.paperPass.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 5);
        // The second argument is the source id handed back on each event: 1 close click, 2 mobile
        // check, 3 paper check, 4 feedback link, 5 next click.
        mCallback5 = new nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback6 = new nl.obrorex.lornezo.generated.callback.Function0(this, 4);
        mCallback3 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        mCallback4 = new nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener(this, 2);
        // Called last, after every callback exists, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is part of both masks 0xd and 0xe, so this
                // single bit makes executeBindings run every update and attach the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for unknown ids so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass.ActivationChoosePassTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass.ActivationChoosePassTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model refreshes the next
            // button's state and the feedback visibility, but it does not re-attach the listeners,
            // which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the ones passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelUiStateNextEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateFeedbackVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateNextEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateNextEnabled, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only under mask 0xd, so only the next button's enabled state
                    // is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateFeedbackVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateFeedbackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only under mask 0xe, so only the feedback visibility is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. Changes that arrive during binding
            // then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass.ActivationChoosePassTypeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelUiStateFeedbackVisible = null;
        java.lang.Boolean viewModelUiStateNextEnabled = null;
        boolean viewModelUiStateFeedbackVisibleJavaLangBooleanFalse = false;
        boolean viewModelUiStateNextEnabledJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The uiState result is not kept, so the two Booleans above stay null.
            if (viewModel != null) {
                // read viewModel.uiState
                viewModel.getUiState();
            }


            // Example: after setViewModel only 0x4 is set, and 0x4 & 0xd = 0x4, so this block
            // runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    // no live source is registered, so the value unboxes to false
                    updateLiveDataRegistration(0, null);


                    viewModelUiStateNextEnabledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateNextEnabled);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // no live source is registered, so the value unboxes to false
                    updateLiveDataRegistration(1, null);


                    viewModelUiStateFeedbackVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateFeedbackVisible);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.choosePassNextButton.setEnabled(viewModelUiStateNextEnabledJavaLangBooleanFalse);
        }
        // Listeners are attached only when bit 0x8 is set, which only invalidateAll does, so
        // setViewModel alone never rewires them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.choosePassNextButton.setOnClickListener(mCallback7);
            this.closeBtn.setOnClickListener(mCallback3);
            // The feedback link uses the Function0 callback, which routes to
            // _internalCallbackInvoke.
            this.feedback.setOnLinkClickListener(mCallback6);
            this.mobilePass.setOnCheckedChangeListener(mCallback4);
            this.paperPass.setOnCheckedChangeListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for bits 0x2, 0x4 or 0x8 and passes the unboxed visibility flag to showHide.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.feedback, viewModelUiStateFeedbackVisibleJavaLangBooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            // Only ids 5 and 1 are click sources; any other id falls through with no effect.
            switch(sourceId) {
                case 5: {
                    // localize variables for thread safety
                    nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass.ActivationChoosePassTypeViewModel viewModel = mViewModel;
                    // A click that arrives before a view model is bound is dropped without effect.
                    if (viewModel != null) {
                        viewModel.onNextPressed();
                    }
                    break;
                }
                case 1: {
                    // localize variables for thread safety
                    nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass.ActivationChoosePassTypeViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.close();
                    }
                    break;
                }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
            // The isChecked value is forwarded as is, so both checking and unchecking reach the
            // view model.
            switch(sourceId) {
                case 3: {
                    // localize variables for thread safety
                    nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass.ActivationChoosePassTypeViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.onPaperPassSelectChange(callbackArg_1);
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass.ActivationChoosePassTypeViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.onMobilePassSelectChange(callbackArg_1);
                    }
                    break;
                }
        }
    }
    /**
     * Ignores sourceId because source 4 is the only Function0 callback, and returns null as its
     * Kotlin Unit result.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass.ActivationChoosePassTypeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openFirstDayFaq();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.nextEnabled
        flag 1 (0x2L): viewModel.uiState.feedbackVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
