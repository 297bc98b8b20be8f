/*
 * Keeps the validity question screen in step with a MovePassViewModel. The next button's enabled
 * state follows a LiveData Boolean from the view model's uiState, while four buttons and two radio
 * buttons send user actions back to the view model. Each change marks bits in mDirtyFlags under a
 * lock and requests a rebind. executeBindings then takes and clears the bits, re-reads the
 * LiveData through local field slot 0, and refreshes the button. Listeners are wired only on a
 * full invalidation, which the constructor triggers once.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

/**
 * Each callback object is built with a source id, and the two _internalCallback methods switch on
 * that id to choose the view-model call.
 */
public class FragmentMovePassValidityQuestionBindingImpl extends FragmentMovePassValidityQuestionBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener, nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title, subtitle and radio_group take bindings slots 7, 8 and 9. They carry no expressions
     * and are reached only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.radio_group, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A button with no public field; it is held here only to receive the click that calls
     * onWhereToFindValidity.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    private final View.OnClickListener mCallback23;
    private final CompoundButton.OnCheckedChangeListener mCallback21;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;
    private final CompoundButton.OnCheckedChangeListener mCallback20;

    public FragmentMovePassValidityQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10-slot array is read below as follows: root 0, back 1, close 2, not-started radio
        // 3, already-started radio 4, the unnamed button 5 and next 6. Slots 7 to 9 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMovePassValidityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed fields, matching the single LiveData slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.alreadyStartedSelection.setTag(null);
        this.backBtn.setTag(null);
        this.choosePassNextButton.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.notStartedYetSelection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 6);
        mCallback21 = new nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback22 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 5);
        mCallback18 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        mCallback19 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        mCallback20 = new nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener(this, 3);
        // Leaves only bit 0x4 set. The first rebind then attaches all six listeners, and because
        // 0x4 lies inside the 0x7 mask it also computes the button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 refreshes the next button's state but not the listeners. Since the listeners read
     * mViewModel at the moment they fire, a swapped model still receives the events.
     */
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateIsValidityStartedButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a new LiveData value. Setting 0x1 and returning true makes the base class
     * request a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelUiStateIsValidityStartedButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateIsValidityStartedButtonEnabled, int fieldId) {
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
        // The flags are taken and cleared together under the lock, so bits set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateIsValidityStartedButtonEnabled = null;
        boolean viewModelUiStateIsValidityStartedButtonEnabledGetValue = false;
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel viewModel = mViewModel;
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel.MovePassState viewModelUiState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }


                if (viewModelUiState != null) {
                    // read viewModel.uiState.isValidityStartedButtonEnabled
                    viewModelUiStateIsValidityStartedButtonEnabled = viewModelUiState.isValidityStartedButtonEnabled();
                }
                // This runs even with null, so a LiveData from an earlier model or uiState stops
                // being observed once it is no longer reachable.
                updateLiveDataRegistration(0, viewModelUiStateIsValidityStartedButtonEnabled);


                // Example: if uiState is null, or the LiveData holds null, the value stays false
                // and the next button is disabled.
                if (viewModelUiStateIsValidityStartedButtonEnabled != null) {
                    // read viewModel.uiState.isValidityStartedButtonEnabled.getValue()
                    viewModelUiStateIsValidityStartedButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelUiStateIsValidityStartedButtonEnabled.getValue());
                }
        }
        // alreadyStartedSelection reports as id 4, which passes true, and notStartedYetSelection
        // as id 3, which passes false. mboundView5 is wired to id 5.
        if ((dirtyFlags & 0x4L) != 0) {

            this.alreadyStartedSelection.setOnCheckedChangeListener(mCallback21);
            this.backBtn.setOnClickListener(mCallback18);
            this.choosePassNextButton.setOnClickListener(mCallback23);
            this.closeBtn.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback22);
            this.notStartedYetSelection.setOnCheckedChangeListener(mCallback20);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit. A LiveData change sets only 0x1, which passes this test but
            // not the 0x4 test above, so only the enabled state changes.
            this.choosePassNextButton.setEnabled(viewModelUiStateIsValidityStartedButtonEnabledGetValue);
        }
    }
    /**
     * Reads mViewModel once; with no model set, every click is ignored. Id 1 (back) calls
     * onBackButton, id 2 (close) calls close, id 5 calls onWhereToFindValidity, and id 6 (next)
     * calls onNextValidityQuestion.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButton();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWhereToFindValidity();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextValidityQuestion();
                }
                break;
            }
        }
    }
    /**
     * Passes the new checked state on, with false for the not-started radio (id 3) and true for
     * the already-started radio (id 4). The listener fires on uncheck as well, so callbackArg_1
     * may be false.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onValidityAlreadyStarted(callbackArg_1, false);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onValidityAlreadyStarted(callbackArg_1, true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.isValidityStartedButtonEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
