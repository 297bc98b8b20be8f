/*
 * Connects the change-password layout to a ChangePasswordViewModel. It wires the three password
 * fields to validation callbacks on the view model, enables the confirm button from a LiveData in
 * the view model's uiState, and passes the three field texts to changePassword on click. A new
 * view model, a LiveData change or a full invalidation each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then consumes those bits and refreshes only the views the set bits
 * cover. The repeat-field validator and the click listener are fixed callback objects that read
 * mViewModel when invoked; the other validators and listeners are reusable wrappers re-pointed at
 * each new view model.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt;

import org.lornezo.railplanner.R;

/**
 * Implements both callback Listener interfaces so the callback objects built in the constructor,
 * which receive this binding, can route back into _internalCallbackValidate and
 * _internalCallbackOnClick.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener, nl.obrorex.lornezo.generated.callback.Validator.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to fixed slots 5 and 6 of the bindings
     * array; slots 0 to 4 hold the bound views, giving the 7 slots requested in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.textInputLayout, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ValidatorImpl mViewModelValidateCurrentPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator;
    /**
     * These wrapper fields are created on first use in executeBindings and then kept, so a later
     * view model only swaps the wrapped value instead of allocating new listeners.
     */
    private ValidatorImpl1 mViewModelValidateNewPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator;
    private ValidationChangeListenerImpl mViewModelOnCurrentPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener;
    private ValidationChangeListenerImpl1 mViewModelOnNewPasswordRepeatValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener;
    private ValidationChangeListenerImpl2 mViewModelOnNewPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener;
    // Callbacks
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Validator for the repeat field; it and mCallback110 are created once and bound only in the
     * full-invalidation block of executeBindings.
     */
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.Validator mCallback109;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array of 7 slots, placing the id-only
        // views by the sViewsWithIds map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the confirm-button LiveData,
        // is used. Array slots: 1 current password, 2 new password, 3 repeat, 4 button, 0 the root
        // layout, 5 and 6 the id-only views.
        super(bindingComponent, root, 1
            , (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[2]
            , (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Tags are cleared once the views have been located, so the views no longer carry the
        // markers used to find them.
        this.currentPassword.setTag(null);
        this.materialButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword.setTag(null);
        this.newPasswordRepeat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        mCallback109 = new nl.obrorex.lornezo.generated.callback.Validator(this, 1);
        // Must run last, after every field is set: flag 0x4 lies inside both the 0x7 and 0x6
        // masks, so the first executeBindings runs every block, including the one-time 0x4 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone already selects every block, and this
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; there are no included layouts, since
            // sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 12 returns false so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes executeBindings re-read uiState, re-register the LiveData and
            // re-point the view-model wrappers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings rather than running the bindings here, so
        // several changes can be folded into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings; no other local field exists, so other ids return false.
                return onChangeViewModelUiStateConfirmButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateConfirmButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateConfirmButtonEnabled, int fieldId) {
        // fieldId 0 stands for a change of the whole value; setting 0x1 and returning true leads
        // to a rebind that refreshes only the button's enabled state.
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
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUiStateConfirmButtonEnabledGetValue = false;
        nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel.UiState viewModelUiState = null;
        ValidationChangeListenerImpl viewModelOnCurrentPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener = null;
        ValidationChangeListenerImpl2 viewModelOnNewPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateConfirmButtonEnabled = null;
        ValidatorImpl viewModelValidateCurrentPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator = null;
        ValidatorImpl1 viewModelValidateNewPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator = null;
        nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        ValidationChangeListenerImpl1 viewModelOnNewPasswordRepeatValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener = null;

        // Runs for any of the three flags. Example: a new LiveData value sets only 0x1, so this
        // block and the button update run while both 0x6 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }


                if (viewModelUiState != null) {
                    // read viewModel.uiState.confirmButtonEnabled
                    viewModelUiStateConfirmButtonEnabled = viewModelUiState.getConfirmButtonEnabled();
                }
            // Registration runs even when the LiveData is null, which drops the observer left on a
            // LiveData from an earlier view model.
            updateLiveDataRegistration(0, viewModelUiStateConfirmButtonEnabled);


                // safeUnbox turns a null value into false, so with no view model, no uiState or no
                // value posted yet, the button ends up disabled.
                if (viewModelUiStateConfirmButtonEnabled != null) {
                    // read viewModel.uiState.confirmButtonEnabled.getValue()
                    viewModelUiStateConfirmButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelUiStateConfirmButtonEnabled.getValue());
                }
        }
        // Runs only for a new view model or a full invalidation (0x2 or 0x4), never for a LiveData
        // change alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (viewModel) != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With a null view model this branch is skipped and every listener local stays
                // null, so the bind calls below receive null.
                if (viewModelJavaLangObjectNull) {


                    // Each wrapper is created if its field is still null, then pointed at the
                    // current view model; setValue returns the wrapper itself because the view
                    // model is non-null here.
                    viewModelOnCurrentPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener = ((mViewModelOnCurrentPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener == null) ? (mViewModelOnCurrentPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener = new ValidationChangeListenerImpl()) : mViewModelOnCurrentPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener).setValue(viewModel);
                    viewModelOnNewPasswordRepeatValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener = ((mViewModelOnNewPasswordRepeatValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener == null) ? (mViewModelOnNewPasswordRepeatValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener = new ValidationChangeListenerImpl1()) : mViewModelOnNewPasswordRepeatValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener).setValue(viewModel);
                    viewModelOnNewPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener = ((mViewModelOnNewPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener == null) ? (mViewModelOnNewPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener = new ValidationChangeListenerImpl2()) : mViewModelOnNewPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener).setValue(viewModel);
                    viewModelValidateCurrentPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator = ((mViewModelValidateCurrentPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator == null) ? (mViewModelValidateCurrentPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator = new ValidatorImpl()) : mViewModelValidateCurrentPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator).setValue(viewModel);
                    viewModelValidateNewPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator = ((mViewModelValidateNewPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator == null) ? (mViewModelValidateNewPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator = new ValidatorImpl1()) : mViewModelValidateNewPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // newPasswordRepeat gets its validator in the 0x4 block instead, because mCallback109
            // reads mViewModel at call time and needs no per-view-model wrapper.
            LiveErrorTextInputEditTextKt.bindValidator(this.currentPassword, viewModelValidateCurrentPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator);
            LiveErrorTextInputEditTextKt.bindValidationChange(this.currentPassword, viewModelOnCurrentPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener);
            LiveErrorTextInputEditTextKt.bindValidationChange(this.newPassword, viewModelOnNewPasswordValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener);
            LiveErrorTextInputEditTextKt.bindValidator(this.newPassword, viewModelValidateNewPasswordNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidator);
            LiveErrorTextInputEditTextKt.bindValidationChange(this.newPasswordRepeat, viewModelOnNewPasswordRepeatValidationChangeNlObrorexLornezoUiUtilsLiveErrorTextInputEditTextValidationChangeListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel (flag 0x2) with a LiveData holding true, this sets the
            // button enabled; holding false or null disables it.
            this.materialButton.setEnabled(viewModelUiStateConfirmButtonEnabledGetValue);
        }
        // Only on a full invalidation: these callbacks read mViewModel when called, so a new view
        // model needs no rebinding of them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.materialButton.setOnClickListener(mCallback110);
            LiveErrorTextInputEditTextKt.bindValidator(this.newPasswordRepeat, mCallback109);
        }
    }
    // Listener Stub Implementations
    public static class ValidatorImpl implements nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.Validator {
        /**
         * The view model the wrapper forwards to; replaced on each pass through the 0x6 block.
         */
        private nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel value;
        /**
         * Stores the value but returns null for a null view model, so callers get no listener
         * rather than one wrapping null.
         */
        public ValidatorImpl setValue(nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the text of the current-password field to validateCurrentPassword and returns
         * its result unchanged.
         */
        @Override
        public nl.obrorex.lornezo.ui.utils.InputValidation validate(java.lang.String current) {
            return value.validateCurrentPassword(current);
        }
    }
    /**
     * Forwards validity changes of the repeat field to onNewPasswordRepeatValidationChange.
     */
    public static class ValidationChangeListenerImpl1 implements nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.ValidationChangeListener {
        private nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel value;
        public ValidationChangeListenerImpl1 setValue(nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onValidationChange(boolean valid) {
            value.onNewPasswordRepeatValidationChange(valid);
        }
    }
    /**
     * Forwards the new-password text to validateNewPassword.
     */
    public static class ValidatorImpl1 implements nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.Validator {
        private nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel value;
        public ValidatorImpl1 setValue(nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public nl.obrorex.lornezo.ui.utils.InputValidation validate(java.lang.String current) {
            return value.validateNewPassword(current);
        }
    }
    /**
     * Forwards validity changes of the new-password field to onNewPasswordValidationChange.
     */
    public static class ValidationChangeListenerImpl2 implements nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.ValidationChangeListener {
        private nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel value;
        public ValidationChangeListenerImpl2 setValue(nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onValidationChange(boolean valid) {
            value.onNewPasswordValidationChange(valid);
        }
    }
    /**
     * Forwards validity changes of the current-password field to
     * onCurrentPasswordValidationChange.
     */
    public static class ValidationChangeListenerImpl implements nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.ValidationChangeListener {
        private nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel value;
        public ValidationChangeListenerImpl setValue(nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onValidationChange(boolean valid) {
            value.onCurrentPasswordValidationChange(valid);
        }
    }
    // callback impls
    @Override
    public final nl.obrorex.lornezo.ui.utils.InputValidation _internalCallbackValidate(int sourceId , java.lang.String value) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        // Validator for the repeat field: sourceId and the passed value are not used; both texts
        // are read from newPassword and newPasswordRepeat at call time and passed to
        // validateNewPasswordRepeat.
        java.lang.String viewModelNewPasswordTextToString = null;
        java.lang.String viewModelNewPasswordRepeatTextToString = null;
        boolean viewModelNewPasswordRepeatGetTextJavaLangObjectNull = false;
        boolean viewModelNewPasswordGetTextJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The guards are nested in turn; the first view model, field or text found null skips
            // the call and falls through to return null.
            if (this.newPassword != null ) {

                viewModelNewPasswordGetTextJavaLangObjectNull = (this.newPassword.getText()) != (null);
                if (viewModelNewPasswordGetTextJavaLangObjectNull) {




                    viewModelNewPasswordTextToString = this.newPassword.getText().toString();
                    if (this.newPasswordRepeat != null ) {

                        viewModelNewPasswordRepeatGetTextJavaLangObjectNull = (this.newPasswordRepeat.getText()) != (null);
                        if (viewModelNewPasswordRepeatGetTextJavaLangObjectNull) {




                            viewModelNewPasswordRepeatTextToString = this.newPasswordRepeat.getText().toString();

                            // read viewModel.validateNewPasswordRepeat(viewModelNewPasswordTextToString, viewModelNewPasswordRepeatTextToString)
                            return viewModel.validateNewPasswordRepeat(viewModelNewPasswordTextToString, viewModelNewPasswordRepeatTextToString);
                        }
                    }
                }
            }
        }
        return null;
    }
    /**
     * Confirm-button click: reads all three texts at click time and calls changePassword only when
     * the view model and every field text are non-null; otherwise the click does nothing. sourceId
     * and the clicked view are unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel.currentPassword.getText().toString()
        java.lang.String viewModelCurrentPasswordTextToString = null;
        // viewModel.newPassword.getText().toString()
        java.lang.String viewModelNewPasswordTextToString = null;
        // viewModel.newPasswordRepeat.getText().toString()
        java.lang.String viewModelNewPasswordRepeatTextToString = null;
        // (viewModel) != (null)
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Texts are read in order current, new, repeat; a null at any step stops before the
            // later fields are read.
            if (this.currentPassword != null && this.currentPassword.getText() != null) {
                // read viewModel.currentPassword.getText().toString()
                viewModelCurrentPasswordTextToString = this.currentPassword.getText().toString();

                if (this.newPassword != null && this.newPassword.getText() != null) {
                    // read viewModel.newPassword.getText().toString()
                    viewModelNewPasswordTextToString = this.newPassword.getText().toString();

                    if (this.newPasswordRepeat != null && this.newPasswordRepeat.getText() != null) {
                        // read viewModel.newPasswordRepeat.getText().toString()
                        viewModelNewPasswordRepeatTextToString = this.newPasswordRepeat.getText().toString();

                        viewModel.changePassword(viewModelCurrentPasswordTextToString, viewModelNewPasswordTextToString, viewModelNewPasswordRepeatTextToString);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.confirmButtonEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
