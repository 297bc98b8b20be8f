/*
 * Binds the move-pass "not available" selection screen to a MovePassViewModel. The next button's
 * enabled state follows uiState.movePassButtonEnabled, and the damaged, lost-phone and stolen
 * radio buttons are checked from uiState.movePassSelection. Taps on back, close and next, and
 * radio check changes, are forwarded to the view model. A new view model or an observed LiveData
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and refreshes only the views whose masks match, while the
 * listener objects dispatch through one method per event kind, told apart by a source id.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class FragmentMovePassNotAvailableSelectionBindingImpl extends FragmentMovePassNotAvailableSelectionBinding implements nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener.Listener, nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no bound expressions. They still get fixed slots 7 to 10 in the array
        // that mapBindings fills, so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.radio_group, 9);
        sViewsWithIds.put(R.id.feedback, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback96;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentMovePassNotAvailableSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of that array: slots 0 to 6 hold tagged views and slots 7 to 10 hold
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMovePassNotAvailableSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: the button-enabled and
        // selection LiveData, which are local field ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers the layout used for mapping, so the views are left
        // with no tag value.
        this.backBtn.setTag(null);
        this.choosePassNextButton.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneDamagedRadioBtn.setTag(null);
        this.phoneLostRadioBtn.setTag(null);
        this.phoneStolenRadioBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback94 = new nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback92 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        mCallback97 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 6);
        mCallback95 = new nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback93 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        // Must come after every callback field is assigned, because the first executeBindings pass
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also overwrites the all-ones start value of
                // mDirtyFlags. Bit 0x8 alone intersects every mask in executeBindings (0xf, 0xd,
                // 0xe and 0x8), so one pass re-reads both LiveData values and attaches all
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after a rebind was requested but
            // before it ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted. Any other id returns false, so the caller
        // knows nothing was stored.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 meets masks 0xd and 0xe but not 0x8. For example, 0x4 & 0xd = 0x4 and 0x4 &
            // 0xe = 0x4, so a new view model refreshes the button and the radio buttons without
            // reattaching listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the view-model variable changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. A true
        // result tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateMovePassButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateMovePassSelection((androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateMovePassButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateMovePassButtonEnabled, int fieldId) {
        // Field id 0 stands for the LiveData value as a whole, and any other id returns false.
        // Flag 0x1 meets only mask 0xd, so only the next button is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateMovePassSelection(androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason> ViewModelUiStateMovePassSelection, int fieldId) {
        // Flag 0x2 meets only mask 0xe, so only the three radio buttons are re-checked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelUiStateMovePassButtonEnabledGetValue = null;
        boolean viewModelUiStateMovePassSelectionDAMAGED = false;
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel.MovePassState viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateMovePassButtonEnabled = null;
        boolean viewModelUiStateMovePassSelectionLOSTPHONE = false;
        boolean viewModelUiStateMovePassSelectionSTOLEN = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateMovePassButtonEnabledGetValue = false;
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason> viewModelUiStateMovePassSelection = null;
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason viewModelUiStateMovePassSelectionGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With no view model, every read below stays null, so the button ends up disabled
                // and all three radio buttons unchecked.
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.movePassButtonEnabled
                            viewModelUiStateMovePassButtonEnabled = viewModelUiState.getMovePassButtonEnabled();
                        }
                        // Re-registering on every pass moves the slot-0 observer to whatever
                        // LiveData the current uiState returns. Its later changes arrive in
                        // onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, viewModelUiStateMovePassButtonEnabled);


                        // If the LiveData or its value is null, safeUnbox below turns the missing
                        // Boolean into false, which disables the next button.
                        if (viewModelUiStateMovePassButtonEnabled != null) {
                            // read viewModel.uiState.movePassButtonEnabled.getValue()
                            viewModelUiStateMovePassButtonEnabledGetValue = viewModelUiStateMovePassButtonEnabled.getValue();
                        }
                    // viewModel.uiState.movePassButtonEnabled.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateMovePassButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateMovePassButtonEnabledGetValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.movePassSelection
                            viewModelUiStateMovePassSelection = viewModelUiState.getMovePassSelection();
                        }
                        updateLiveDataRegistration(1, viewModelUiStateMovePassSelection);


                        // A null selection makes all three comparisons below false, leaving every
                        // radio button unchecked. At most one comparison can be true, since each
                        // tests a different constant.
                        if (viewModelUiStateMovePassSelection != null) {
                            // read viewModel.uiState.movePassSelection.getValue()
                            viewModelUiStateMovePassSelectionGetValue = viewModelUiStateMovePassSelection.getValue();
                        }


                        // read viewModel.uiState.movePassSelection.getValue() == nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.DAMAGED
                        viewModelUiStateMovePassSelectionDAMAGED = (viewModelUiStateMovePassSelectionGetValue) == (nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.DAMAGED);
                        // read viewModel.uiState.movePassSelection.getValue() == nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.STOLEN
                        viewModelUiStateMovePassSelectionSTOLEN = (viewModelUiStateMovePassSelectionGetValue) == (nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.STOLEN);
                        // read viewModel.uiState.movePassSelection.getValue() == nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.LOST_PHONE
                        viewModelUiStateMovePassSelectionLOSTPHONE = ((viewModelUiStateMovePassSelectionGetValue) == (nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.LOST_PHONE));
                }
        }
        // Listeners are attached only on a full invalidation. The callback objects are fixed and
        // read mViewModel at the moment of the event, so a new view model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backBtn.setOnClickListener(mCallback92);
            this.choosePassNextButton.setOnClickListener(mCallback97);
            this.closeBtn.setOnClickListener(mCallback93);
            this.phoneDamagedRadioBtn.setOnCheckedChangeListener(mCallback96);
            this.phoneLostRadioBtn.setOnCheckedChangeListener(mCallback95);
            this.phoneStolenRadioBtn.setOnCheckedChangeListener(mCallback94);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.choosePassNextButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateMovePassButtonEnabledGetValue);
        }
        // This runs after the listener block in the same pass. When a button's checked state
        // actually changes here, its OnCheckedChangeListener fires and the selection is reported
        // back to the view model.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.phoneDamagedRadioBtn, viewModelUiStateMovePassSelectionDAMAGED);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.phoneLostRadioBtn, viewModelUiStateMovePassSelectionLOSTPHONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.phoneStolenRadioBtn, viewModelUiStateMovePassSelectionSTOLEN);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap or check change that happens before a view model is set is dropped.
        if (viewModelJavaLangObjectNull) {




            // The isChecked flag is passed through, so each radio button reports both being
            // checked (true) and being unchecked (false), each with its own reason constant.
            switch(sourceId) {
                case 5: {
                    // viewModel.onMovePassNotAvailableSelectChange(callbackArg_1, nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.DAMAGED)
                    viewModel.onMovePassNotAvailableSelectChange(callbackArg_1, nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.DAMAGED);
                    break;
                }
                case 3: {
                    // viewModel.onMovePassNotAvailableSelectChange(callbackArg_1, nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.STOLEN)
                    viewModel.onMovePassNotAvailableSelectChange(callbackArg_1, nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.STOLEN);
                    break;
                }
                case 4: {
                    // viewModel.onMovePassNotAvailableSelectChange(callbackArg_1, nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.LOST_PHONE)
                    viewModel.onMovePassNotAvailableSelectChange(callbackArg_1, nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass.SelectionTypeReason.LOST_PHONE);
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that happen before a view model is set do nothing.
        if (viewModelJavaLangObjectNull) {




            // Source 1 is the back button, 6 the next button and 2 the close button, as assigned
            // in the constructor.
            switch(sourceId) {
                case 1: {
                    // viewModel.onBackButton()
                    viewModel.onBackButton();
                    break;
                }
                case 6: {
                    // viewModel.onMovePassNotAvailableSelectionConfirm()
                    viewModel.onMovePassNotAvailableSelectionConfirm();
                    break;
                }
                case 2: {
                    // viewModel.close()
                    viewModel.close();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.movePassButtonEnabled
        flag 1 (0x2L): viewModel.uiState.movePassSelection
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
