/*
 * Keeps the change-email screen's views in step with a ChangeEmailViewModel and routes user events
 * back to it. Setters and LiveData observers record bits in a shared dirty mask and request a
 * rebind: 0x1 means confirm-enabled changed, 0x2 existing email changed, 0x4 view model replaced
 * and 0x8 full rebind. executeBindings then takes and clears the mask, re-reads and re-subscribes
 * the uiState LiveData, and pushes values into the email field and the confirm button. Three
 * callback objects are created in the constructor and attached on a full rebind. They call the
 * _internalCallback methods, which forward to the view model when one is set.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements all three listener interfaces so one instance receives validation-change, validate
 * and click events; the sourceId argument is not consulted, since each event kind is attached to a
 * single view.
 */
public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding implements nl.obrorex.lornezo.generated.callback.ValidationChangeListener.Listener, nl.obrorex.lornezo.generated.callback.Validator.Listener, nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are declared, so mapBindings fills its array only
     * with views marked for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.ValidationChangeListener mCallback2;
    /**
     * The validator returns the view model's verdict on typed email input, or null when no view
     * model is set.
     */
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.Validator mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 views: index 0 is the coordinator root, 1 the email field and 2
        // the confirm button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches confirmButtonEnabled and slot 1
        // watches existingUserEmail, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[1]
            );
        // Tags used to locate views during mapping are cleared once the views are held in fields;
        // setRootTag then records this binding on the root view.
        this.coordinator.setTag(null);
        this.email.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new nl.obrorex.lornezo.generated.callback.ValidationChangeListener(this, 1);
        // Source ids 1 to 3 tell the shared callback classes which event they carry when they call
        // back into this listener.
        mCallback3 = new nl.obrorex.lornezo.generated.callback.Validator(this, 2);
        mCallback4 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, so listeners are attached and initial values are pushed
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 is part of every mask executeBindings tests
                // (0xf, 0xd, 0xe, 0x8). This makes the all-ones start value and any older bits
                // redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a change being recorded and
            // executeBindings clearing the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for viewModel; any other id leaves state untouched and returns
        // false.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next bind re-read uiState and both LiveData from the new model and
            // move the subscriptions off the old one.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot: 0 is confirmButtonEnabled and 1 is existingUserEmail; an
        // unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateConfirmButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateExistingUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateConfirmButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUiStateConfirmButtonEnabled, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets bit 0x1; returning true signals
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateExistingUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiStateExistingUserEmail, int fieldId) {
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
        synchronized(this) {
            // Takes the mask and clears it under the lock. A change that lands while binding runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateExistingUserEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateConfirmButtonEnabled = null;
        boolean viewModelUiStateConfirmButtonEnabledGet = false;
        nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailViewModel viewModel = mViewModel;
        java.lang.String viewModelUiStateExistingUserEmailGet = null;
        nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailViewModel.UiState viewModelUiState = null;

        // 0xf means any recorded change needs uiState; with no view model, uiState stays null and
        // the views receive false and null.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }

            // 0xd = 0x8|0x4|0x1 covers a full rebind, a new model or a confirm-enabled change.
            // Example: if only the email LiveData fired, dirty is 0x2, 0x2 & 0xd is 0 and this
            // branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelUiState != null) {
                    // read viewModel.uiState.confirmButtonEnabled
                    viewModelUiStateConfirmButtonEnabled = viewModelUiState.getConfirmButtonEnabled();
                }
                // Moves slot 0's observer to the current LiveData; a null argument drops the old
                // subscription, so a replaced or missing model no longer drives the button.
                updateLiveDataRegistration(0, viewModelUiStateConfirmButtonEnabled);


                // safeUnbox turns a null Boolean into false, so the button stays disabled until a
                // value is posted.
                if (viewModelUiStateConfirmButtonEnabled != null) {
                    // read viewModel.uiState.confirmButtonEnabled.getValue()
                    viewModelUiStateConfirmButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelUiStateConfirmButtonEnabled.getValue());
                }
            }
            // 0xe = 0x8|0x4|0x2 covers a full rebind, a new model or an existing-email change; a
            // null LiveData or value writes null text to the field.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelUiState != null) {
                    // read viewModel.uiState.existingUserEmail
                    viewModelUiStateExistingUserEmail = viewModelUiState.getExistingUserEmail();
                }
                updateLiveDataRegistration(1, viewModelUiStateExistingUserEmail);


                if (viewModelUiStateExistingUserEmail != null) {
                    // read viewModel.uiState.existingUserEmail.getValue()
                    viewModelUiStateExistingUserEmailGet = viewModelUiStateExistingUserEmail.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelUiStateExistingUserEmailGet);
        }
        // Listeners are attached only on a full rebind (bit 0x8); the callbacks read mViewModel
        // when fired, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidationChange(this.email, mCallback2);
            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidator(this.email, mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
        // Uses the same 0xd mask as the read above, so the enabled state is written only when it
        // was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView2.setEnabled(viewModelUiStateConfirmButtonEnabledGet);
        }
    }
    // callback listener methods
    public final void _internalCallbackOnValidationChange(int sourceId , boolean isValid) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local; a validation change arriving with no view
        // model set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEmailValidationChange(isValid);
        }
    }
    public final nl.obrorex.lornezo.ui.utils.InputValidation _internalCallbackValidate(int sourceId , java.lang.String input) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.validateEmail(input)
        nl.obrorex.lornezo.ui.utils.InputValidation viewModelValidateEmailInput = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelValidateEmailInput = viewModel.validateEmail(input);
        }
        // Returns null when no view model is set; the validating field receives that null result.
        return viewModelValidateEmailInput;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // this.email.getText() != null
        boolean thisEmailJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailViewModel viewModel = mViewModel;



        // Sends the field's current text, not the LiveData value, to changeEmail; if the view
        // model or the text is null, nothing is sent.
        if ((viewModel) != (null)) {



            if ((this.email) != (null)) {



                this.email.getText();

                thisEmailJavaLangObjectNull = (this.email.getText()) != (null);
                if (thisEmailJavaLangObjectNull) {


                    this.email.getText().toString();
                    viewModel.changeEmail(this.email.getText().toString());
                }
            }
        }
    }
}
