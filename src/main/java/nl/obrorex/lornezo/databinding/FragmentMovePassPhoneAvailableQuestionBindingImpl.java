/*
 * Keeps the phone-availability question screen in step with a MovePassViewModel. The next button's
 * enabled state follows a LiveData Boolean taken from the view model's uiState. Taps and radio
 * changes are sent back to the view model. Each state change sets bits in mDirtyFlags under a lock
 * and requests a rebind, and executeBindings later takes and clears those bits to decide what to
 * refresh. The LiveData is watched through local field slot 0, so a new value sets bit 0x1 through
 * onFieldChange and goes through the same refresh path. Listeners are attached only after a full
 * invalidation, while the button state is recomputed for any dirty bit.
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
 * Serves as the target for both callback kinds. Each callback object is built with this binding
 * and a source id, and the two _internalCallback methods switch on that id to pick the view-model
 * call.
 */
public class FragmentMovePassPhoneAvailableQuestionBindingImpl extends FragmentMovePassPhoneAvailableQuestionBinding implements nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener.Listener, nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no expressions and are reached only by id: title goes to bindings slot 5,
     * subtitle to 6 and radio_group to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.radio_group, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback27;
    private final CompoundButton.OnCheckedChangeListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback29;

    public FragmentMovePassPhoneAvailableQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array. The constructor below reads slot 0 as the root, 1 as
        // close, 2 as not-started, 3 as already-started and 4 as the next button; slots 5 to 7 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMovePassPhoneAvailableQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single LiveData slot 0
        // used in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.alreadyStartedSelection.setTag(null);
        this.choosePassNextButton.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notStartedYetSelection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback28 = new nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback26 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        mCallback29 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 4);
        // Leaves only bit 0x4 set. The first executeBindings therefore attaches the listeners, and
        // because 0x4 lies inside the 0x7 mask it also computes the button state.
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
     * Sets bit 0x2 rather than 0x4, so the button state is refreshed but the listeners are not
     * re-attached. The listeners read mViewModel when they fire, so they pick up the new model
     * anyway. With a null model the button ends up disabled, because the value falls back to
     * false.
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
                return onChangeViewModelUiStateIsPhoneAvailableButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateIsPhoneAvailableButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateIsPhoneAvailableButtonEnabled, int fieldId) {
        // fieldId 0 marks a change to the LiveData's value. Setting 0x1 and returning true makes
        // the base class request a rebind.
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
        // The flags are copied and zeroed together under the lock. A change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateIsPhoneAvailableButtonEnabled = null;
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel viewModel = mViewModel;
        boolean viewModelUiStateIsPhoneAvailableButtonEnabledGetValue = false;
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel.MovePassState viewModelUiState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }


                if (viewModelUiState != null) {
                    // read viewModel.uiState.isPhoneAvailableButtonEnabled
                    viewModelUiStateIsPhoneAvailableButtonEnabled = viewModelUiState.isPhoneAvailableButtonEnabled();
                }
                // This runs even when the LiveData is null. A null clears the old registration
                // once the view model or uiState is gone, and a non-null LiveData is watched at
                // slot 0.
                updateLiveDataRegistration(0, viewModelUiStateIsPhoneAvailableButtonEnabled);


                // Example: a null uiState, a null LiveData and a null value all leave the result
                // false. The next button therefore stays disabled until the LiveData holds true.
                if (viewModelUiStateIsPhoneAvailableButtonEnabled != null) {
                    // read viewModel.uiState.isPhoneAvailableButtonEnabled.getValue()
                    viewModelUiStateIsPhoneAvailableButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelUiStateIsPhoneAvailableButtonEnabled.getValue());
                }
        }
        // Runs only after invalidateAll. alreadyStartedSelection reports with id 3, which passes
        // true, and notStartedYetSelection reports with id 2, which passes false.
        if ((dirtyFlags & 0x4L) != 0) {

            this.alreadyStartedSelection.setOnCheckedChangeListener(mCallback28);
            this.choosePassNextButton.setOnClickListener(mCallback29);
            this.closeBtn.setOnClickListener(mCallback26);
            this.notStartedYetSelection.setOnCheckedChangeListener(mCallback27);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a LiveData change sets only 0x1. That passes the 0x7 test, so the button is
            // updated, but it fails the 0x4 test above, so the listeners are left as they are.
            this.choosePassNextButton.setEnabled(viewModelUiStateIsPhoneAvailableButtonEnabledGetValue);
        }
    }
    /**
     * Reads mViewModel once into a local, so the null check and the call see the same object. The
     * new checked state is passed on with false for id 2 and true for id 3. The listener fires on
     * uncheck too, so callbackArg_1 may be false.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOldPhoneAvailableQuestion(callbackArg_1, false);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOldPhoneAvailableQuestion(callbackArg_1, true);
                }
                break;
            }
        }
    }
    /**
     * Id 1 is the close button and calls close. Id 4 is the next button and calls
     * onNextPhoneAvailableQuestionSelected. Both are skipped when no view model is set.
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



                    viewModel.close();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextPhoneAvailableQuestionSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.isPhoneAvailableButtonEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
