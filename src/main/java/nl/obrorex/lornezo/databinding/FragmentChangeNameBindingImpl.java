/*
 * Binds the change-name screen to a ChangeNameViewModel. The first and last name fields show
 * uiState LiveData, the confirm button's enabled state follows confirmButtonEnabled, and clicks
 * and first-name validation go back to the view model. Setters and observers OR bits into a shared
 * dirty mask and request a rebind: 0x1 is confirm-enabled, 0x2 first name, 0x4 last name, 0x8
 * model replaced and 0x10 full rebind. executeBindings takes and clears the mask, then re-reads,
 * re-subscribes and writes only the parts whose bits are set. Callback objects created in the
 * constructor call the _internalCallback methods when events fire.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

/**
 * One instance handles all three event kinds; sourceId is not consulted, since each kind has a
 * single source.
 */
public class FragmentChangeNameBindingImpl extends FragmentChangeNameBinding implements nl.obrorex.lornezo.generated.callback.Validator.Listener, nl.obrorex.lornezo.generated.callback.OnClickListener.Listener, nl.obrorex.lornezo.generated.callback.ValidationChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views kept as fields but carrying no bound expression to array slots 4
        // to 10; slots 0 to 3 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.textInputLayout, 7);
        sViewsWithIds.put(R.id.last_name_title, 8);
        sViewsWithIds.put(R.id.counter2, 9);
        sViewsWithIds.put(R.id.textInputLayout2, 10);
    }
    // listeners
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.Validator mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    /**
     * The validator and validation-change listener go on the first-name field, and the click
     * listener goes on materialButton.
     */
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.ValidationChangeListener mCallback10;

    public FragmentChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are: 0 coordinator, 1 firstname, 2 lastname, 3 materialButton, then 4 to 10
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are: 0 confirmButtonEnabled, 1 firstName and 2 lastName.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the four bound views carry mapping tags to clear; the id-only views were found
        // through sViewsWithIds.
        this.coordinator.setTag(null);
        this.firstname.setTag(null);
        this.lastname.setTag(null);
        this.materialButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new nl.obrorex.lornezo.generated.callback.Validator(this, 2);
        mCallback12 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for validation change, 2 for validate and 3 for click.
        mCallback10 = new nl.obrorex.lornezo.generated.callback.ValidationChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones mDirtyFlags initializer runs before the constructor body, and this
                // call narrows it to 0x10. Every mask tested in executeBindings (0x1f, 0x19, 0x1a,
                // 0x1c, 0x10) includes that bit, so one bit forces every read, write and
                // attachment.
                mDirtyFlags = 0x10L;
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
        // Only variable id 12 (viewModel) is accepted; any other id returns false with nothing
        // changed.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 forces all three LiveData to be re-read from the new model and their
            // subscriptions moved.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false and marks nothing; each known slot sets its own bit only
        // when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateConfirmButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateConfirmButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUiStateConfirmButtonEnabled, int fieldId) {
        // Slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4; returning true signals that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiStateFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiStateLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a change recorded mid-bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiStateLastNameGet = null;
        java.lang.String viewModelUiStateFirstNameGet = null;
        nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateFirstName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateLastName = null;
        nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameViewModel.UiState viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateConfirmButtonEnabled = null;
        boolean viewModelUiStateConfirmButtonEnabledGet = false;

        // 0x1f means any change needs uiState; without a view model it stays null and each field
        // and the button receive null or false.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }

            // 0x19 = 0x10|0x8|0x1. Example: if only lastName posted, dirty is 0x4; 0x4 & 0x19 and
            // 0x4 & 0x1a are both 0, so only the 0x1c branch runs and only the last-name field is
            // rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelUiState != null) {
                    // read viewModel.uiState.confirmButtonEnabled
                    viewModelUiStateConfirmButtonEnabled = viewModelUiState.getConfirmButtonEnabled();
                }
                // Re-points slot 0's observer at the current LiveData; null drops the previous
                // subscription.
                updateLiveDataRegistration(0, viewModelUiStateConfirmButtonEnabled);


                // A null LiveData or a null value leaves the button state false via safeUnbox.
                if (viewModelUiStateConfirmButtonEnabled != null) {
                    // read viewModel.uiState.confirmButtonEnabled.getValue()
                    viewModelUiStateConfirmButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelUiStateConfirmButtonEnabled.getValue());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelUiState != null) {
                    // read viewModel.uiState.firstName
                    viewModelUiStateFirstName = viewModelUiState.getFirstName();
                }
                updateLiveDataRegistration(1, viewModelUiStateFirstName);


                if (viewModelUiStateFirstName != null) {
                    // read viewModel.uiState.firstName.getValue()
                    viewModelUiStateFirstNameGet = viewModelUiStateFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModelUiState != null) {
                    // read viewModel.uiState.lastName
                    viewModelUiStateLastName = viewModelUiState.getLastName();
                }
                updateLiveDataRegistration(2, viewModelUiStateLastName);


                if (viewModelUiStateLastName != null) {
                    // read viewModel.uiState.lastName.getValue()
                    viewModelUiStateLastNameGet = viewModelUiStateLastName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstname, viewModelUiStateFirstNameGet);
        }
        // Wiring needs the full-rebind bit only; the callbacks look up mViewModel when fired, so a
        // later setViewModel requires no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidationChange(this.firstname, mCallback10);
            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidator(this.firstname, mCallback11);
            this.materialButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastname, viewModelUiStateLastNameGet);
        }
        // Written under the same 0x19 mask as its read, so the button is touched only when its
        // value was recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.materialButton.setEnabled(viewModelUiStateConfirmButtonEnabledGet);
        }
    }
    // callback listener methods
    public final nl.obrorex.lornezo.ui.utils.InputValidation _internalCallbackValidate(int sourceId , java.lang.String input) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.validateName(input)
        nl.obrorex.lornezo.ui.utils.InputValidation viewModelValidateNameInput = null;



        // With no view model, validation yields null, which is returned to the first-name field.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelValidateNameInput = viewModel.validateName(input);
        }
        return viewModelValidateNameInput;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // this.firstname.getText() != null
        boolean thisFirstnameJavaLangObjectNull = false;
        // this.lastname.getText() != null
        boolean thisLastnameJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameViewModel viewModel = mViewModel;



        // Passes both fields' current text to changeName; the call happens only when the view
        // model and both text values are non-null, otherwise the click is dropped.
        if ((viewModel) != (null)) {



            if ((this.firstname) != (null)) {



                this.firstname.getText();

                thisFirstnameJavaLangObjectNull = (this.firstname.getText()) != (null);
                if (thisFirstnameJavaLangObjectNull) {


                    this.firstname.getText().toString();

                    if ((this.lastname) != (null)) {



                        this.lastname.getText();

                        thisLastnameJavaLangObjectNull = (this.lastname.getText()) != (null);
                        if (thisLastnameJavaLangObjectNull) {


                            this.lastname.getText().toString();
                            viewModel.changeName(this.firstname.getText().toString(), this.lastname.getText().toString());
                        }
                    }
                }
            }
        }
    }
    public final void _internalCallbackOnValidationChange(int sourceId , boolean isValid) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Forwards the first-name field's validity to onNameValidationChange; it is ignored while
        // no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNameValidationChange(isValid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
