/*
 * Concrete binding for the email sign-up form that ties the inputs, checkbox and next button to a
 * CreateAccountViewModel. Construction maps the view tree into a twelve-slot array, casts the
 * slots into the base fields and builds ten callback objects, each tagged with a source id.
 * executeBindings attaches listeners once after invalidateAll and makes the next button's enabled
 * state follow uiState.nextButtonEnabled, which is observed in local field slot 0. Each callback
 * routes back through one of four _internalCallback methods, which switch on the source id and
 * forward to the current view model.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.generated.callback.OnCheckedChangeListener;
import nl.obrorex.lornezo.generated.callback.OnClickListener;
import nl.obrorex.lornezo.generated.callback.ValidationChangeListener;
import nl.obrorex.lornezo.generated.callback.Validator;
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountViewModel;
import nl.obrorex.lornezo.ui.utils.InputValidation;
import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText;
import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt;

import org.lornezo.railplanner.R;

public class FragmentCreateAccountWithEmailBindingImpl extends FragmentCreateAccountWithEmailBinding implements ValidationChangeListener.Listener, Validator.Listener, OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here, at slots 7 to 11. Slots 1 to 6
        // are the views carrying expressions, located by their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.scrollableContainer, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.submitFrame, 9);
        sViewsWithIds.put(R.id.checkBoxFrame, 10);
        sViewsWithIds.put(R.id.checkBoxText, 11);
    }
    // starts with every flag set so the first pass counts as dirty
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding with a fixed source id. Odd ids 1, 3, 5 and 7 are
     * validation-change listeners, and even ids 2, 4, 6 and 8 are validators, for first name,
     * email, password and repeated password in that order. Id 9 is the checkbox and 10 the next
     * button.
     */
    @Nullable
    private final LiveErrorTextInputEditText.ValidationChangeListener mCallback69;
    @Nullable
    private final LiveErrorTextInputEditText.ValidationChangeListener mCallback67;
    @Nullable
    private final LiveErrorTextInputEditText.ValidationChangeListener mCallback65;
    @Nullable
    private final LiveErrorTextInputEditText.Validator mCallback64;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final LiveErrorTextInputEditText.Validator mCallback70;
    @Nullable
    private final LiveErrorTextInputEditText.Validator mCallback68;
    @Nullable
    private final LiveErrorTextInputEditText.Validator mCallback66;
    @Nullable
    private final LiveErrorTextInputEditText.ValidationChangeListener mCallback63;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback71;

    public FragmentCreateAccountWithEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountWithEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the nextButtonEnabled LiveData.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[8]
            , (LiveErrorTextInputEditText) bindings[4]
            , (LiveErrorTextInputEditText) bindings[2]
            , (LiveErrorTextInputEditText) bindings[1]
            , (LiveErrorTextInputEditText) bindings[3]
            , (MaterialButton) bindings[6]
            , (ScrollView) bindings[7]
            , (LinearLayout) bindings[9]
            );
        // Clears the tags the layout used to locate bound views, so they no longer carry binding
        // markers.
        this.checkBox.setTag(null);
        this.confirmPassword.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.registerNextButton.setTag(null);
        setRootTag(root);
        // Callbacks are created after the views are in place and before invalidateAll, so the
        // first executeBindings can attach them.
        mCallback69 = new ValidationChangeListener(this, 7);
        mCallback67 = new ValidationChangeListener(this, 5);
        mCallback65 = new ValidationChangeListener(this, 3);
        mCallback64 = new Validator(this, 2);
        mCallback72 = new OnClickListener(this, 10);
        mCallback70 = new Validator(this, 8);
        mCallback68 = new Validator(this, 6);
        mCallback66 = new Validator(this, 4);
        mCallback63 = new ValidationChangeListener(this, 1);
        mCallback71 = new OnCheckedChangeListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is the only flag that attaches listeners in
                // executeBindings.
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
        // 12 is the id of the viewModel variable; any other id is rejected and reported as not
        // set.
        if (12 == variableId) {
            setViewModel((CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CreateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed. The next executeBindings then re-reads uiState
            // and moves the LiveData observation to the new model's nextButtonEnabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateNextButtonEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateNextButtonEnabled(LiveData<Boolean> ViewModelUiStateNextButtonEnabled, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Setting 0x1 and returning true lets
        // the base class schedule a rebind that refreshes the button.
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
            // Copying and clearing the flags under the lock means changes arriving during the pass
            // set fresh flags and trigger another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUiStateNextButtonEnabledGetValue = false;
        Boolean viewModelUiStateNextButtonEnabledGetValueBoxedBoolean = null;
        CreateAccountViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelUiStateNextButtonEnabled1 = null;
        CreateAccountViewModel.UiState viewModelUiState1 = null;

        // 0x7 covers all three bits, so the button state is recomputed whether the LiveData fired
        // (0x1), the model was replaced (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState1 = viewModel.getUiState();
                }


                if (viewModelUiState1 != null) {
                    // read viewModel.uiState.nextButtonEnabled
                    viewModelUiStateNextButtonEnabled1 = viewModelUiState1.getNextButtonEnabled();
                }
            // Registering null when the chain is broken drops any observer on the previous
            // LiveData. A non-null LiveData is observed, so its later changes set 0x1.
            updateLiveDataRegistration(0, viewModelUiStateNextButtonEnabled1);


                // A missing view model, uiState or LiveData value leaves the boxed value null.
                // safeUnbox turns null into false, so the button is then disabled.
                if (viewModelUiStateNextButtonEnabled1 != null) {
                    // read viewModel.uiState.nextButtonEnabled.getValue()
                    viewModelUiStateNextButtonEnabledGetValueBoxedBoolean = viewModelUiStateNextButtonEnabled1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.nextButtonEnabled.getValue())
                viewModelUiStateNextButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelUiStateNextButtonEnabledGetValueBoxedBoolean);
        }
        // Listeners read mViewModel only when they fire, so they are wired once per invalidateAll
        // and keep working after view-model changes without rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback71, null);
            LiveErrorTextInputEditTextKt.bindValidationChange(this.confirmPassword, mCallback69);
            LiveErrorTextInputEditTextKt.bindValidator(this.confirmPassword, mCallback70);
            LiveErrorTextInputEditTextKt.bindValidationChange(this.email, mCallback65);
            LiveErrorTextInputEditTextKt.bindValidator(this.email, mCallback66);
            LiveErrorTextInputEditTextKt.bindValidationChange(this.firstName, mCallback63);
            LiveErrorTextInputEditTextKt.bindValidator(this.firstName, mCallback64);
            LiveErrorTextInputEditTextKt.bindValidationChange(this.password, mCallback67);
            LiveErrorTextInputEditTextKt.bindValidator(this.password, mCallback68);
            this.registerNextButton.setOnClickListener(mCallback72);
        }
        // Example: after setViewModel the flags are 0x2. 0x2 & 0x7 is non-zero, so the button is
        // updated, while 0x2 & 0x4 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            this.registerNextButton.setEnabled(viewModelUiStateNextButtonEnabledGetValue);
        }
    }
    /**
     * Forwards a field's validity change to the view model; with no view model set, the event is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnValidationChange(int sourceId , boolean isValid) {
        switch(sourceId) {
            case 1: {
                CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNameValidationChange(isValid);
                }
                break;
            }
            case 3: {
                CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEmailValidationChange(isValid);
                }
                break;
            }
            case 5: {
                CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPasswordValidationChange(isValid);
                }
                break;
            }
            case 7: {
                CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPasswordRepeatValidationChange(isValid);
                }
                break;
            }
        }
    }
    @Override
    public final InputValidation _internalCallbackValidate(int mSourceId , String value) {
        switch(mSourceId) {
            case 2: {
                CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    return viewModel.validateFirstName(value);
                }
                return null;
            }
            case 4: {
                CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    return viewModel.validateEmail(value);
                }
                return null;
            }
            case 6: {
                CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    return viewModel.validatePassword(value);
                }
                return null;
            }
            case 8: {
                CreateAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    return viewModel.validatePasswordRepeat(value);
                }
                return null;
            }
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CreateAccountViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onNextCreateAccount(viewModel.getUiRegistrationModel());
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean onOff) {
        CreateAccountViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onCheckBox(onOff);
        }
    }
}
