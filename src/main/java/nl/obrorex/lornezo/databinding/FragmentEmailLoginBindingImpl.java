/*
 * Connects the email login layout to an EmailLoginViewModel. The constructor maps the layout's
 * views by index and creates five callback objects, each carrying a source id that routes back
 * into one of the _internalCallback methods here. It then calls invalidateAll to schedule the
 * first binding pass. executeBindings consumes the dirty bits shared under synchronized(this). It
 * re-reads and observes the view model's loginButtonEnabled LiveData to enable or disable the
 * login button, and attaches the validators and listeners only on a full invalidation. Each
 * callback reads mViewModel when it fires, does nothing when none is set, and otherwise forwards
 * to the matching view model method.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import org.lornezo.railplanner.R;

/**
 * Implements the three callback Listener interfaces so the five callback objects built in the
 * constructor can call back into the _internalCallback methods below, passing their source id.
 */
public class FragmentEmailLoginBindingImpl extends FragmentEmailLoginBinding implements nl.obrorex.lornezo.generated.callback.Validator.Listener, nl.obrorex.lornezo.generated.callback.OnClickListener.Listener, nl.obrorex.lornezo.generated.callback.ValidationChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 5 to 10 are views found only by id, with no expressions bound to them. Indexes 0
        // to 4 are the tagged views the constructor reads: root, inner layout, email, password and
        // login.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.feedbackBlock, 9);
        sViewsWithIds.put(R.id.forgot_password, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.ValidationChangeListener mCallback121;
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.Validator mCallback122;
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.ValidationChangeListener mCallback123;
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.Validator mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public FragmentEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers every index from 0 to 10 used by sViewsWithIds and the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, slot 0, which executeBindings fills with
        // the loginButtonEnabled LiveData. The header and footer at indexes 5 and 6 are wrapped in
        // their own bindings only when present, otherwise passed as null.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[2]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[9]
            , (bindings[6] != null) ? nl.obrorex.lornezo.databinding.FragmentEmailLoginFooterBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[10]
            , (bindings[5] != null) ? nl.obrorex.lornezo.databinding.FragmentEmailLoginHeaderBinding.bind((View) bindings[5]) : null
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[3]
            , (android.widget.ScrollView) bindings[7]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the views free for
        // other tag use.
        this.email.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.password.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback124 = new nl.obrorex.lornezo.generated.callback.Validator(this, 4);
        mCallback125 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 5);
        mCallback122 = new nl.obrorex.lornezo.generated.callback.Validator(this, 2);
        mCallback123 = new nl.obrorex.lornezo.generated.callback.ValidationChangeListener(this, 3);
        mCallback121 = new nl.obrorex.lornezo.generated.callback.ValidationChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. Any pending 0x1 or 0x2 bit is dropped, but
                // the 0x7 checks in executeBindings still match 0x4, so the button state is
                // re-read anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // only until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id under which the viewModel variable is set. Any other id leaves the binding
        // untouched and returns false so the caller knows the variable is not part of this layout.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read uiState and move the slot-0 observation to the
            // new model's LiveData. Listeners are not re-attached, because the callbacks read
            // mViewModel each time they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered with updateLiveDataRegistration(0, ...), is observed. Changes
        // reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateLoginButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateLoginButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateLoginButtonEnabled, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true tells the base class to
        // schedule a rebind, which then sees bit 0x1.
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
        // Copying and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelUiStateLoginButtonEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateLoginButtonEnabled = null;
        boolean viewModelUiStateLoginButtonEnabledBoolean = false;
        nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginBaseViewModel.UiState viewModelUiState = null;
        nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginBaseViewModel viewModel = mViewModel;

        // Each step of the chain is null-guarded. Take a null viewModel: uiState stays null, the
        // LiveData stays null and the value stays null, so safeUnbox yields false and the button
        // ends up disabled.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }


                if (viewModelUiState != null) {
                    // read viewModel.uiState.loginButtonEnabled
                    viewModelUiStateLoginButtonEnabled = viewModelUiState.getLoginButtonEnabled();
                }
                // Called even when the LiveData is null, so the observation of the LiveData from
                // an earlier view model or uiState is dropped rather than left active.
                updateLiveDataRegistration(0, viewModelUiStateLoginButtonEnabled);


                if (viewModelUiStateLoginButtonEnabled != null) {
                    // read viewModel.uiState.loginButtonEnabled.getValue()
                    viewModelUiStateLoginButtonEnabledGetValue = viewModelUiStateLoginButtonEnabled.getValue();
                }


                // read ViewModelUiStateLoginButtonEnabledGetValue
                viewModelUiStateLoginButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateLoginButtonEnabledGetValue);
        }
        // Runs only after invalidateAll, not after setViewModel (0x2) or a LiveData change (0x1).
        // The callbacks are fixed objects, so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidationChange(this.email, mCallback121);
            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidator(this.email, mCallback122);
            this.login.setOnClickListener(mCallback125);
            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidationChange(this.password, mCallback123);
            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidator(this.password, mCallback124);
        }
        // Uses the value computed in the first 0x7 block. Setting the button disabled also stops
        // clicks from reaching _internalCallbackOnClick.
        if ((dirtyFlags & 0x7L) != 0) {

            this.login.setEnabled(viewModelUiStateLoginButtonEnabledBoolean);
        }
    }
    // callback impls
    public final nl.obrorex.lornezo.ui.utils.InputValidation _internalCallbackValidate(int sourceId , java.lang.String input) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginBaseViewModel viewModel = mViewModel;
        // viewModel.validatePassword(input)
        nl.obrorex.lornezo.ui.utils.InputValidation viewModelValidatePasswordInput = null;
        // viewModel.validateEmail(input)
        nl.obrorex.lornezo.ui.utils.InputValidation viewModelValidateEmailInput = null;



        // Source 4 validates the password and source 2 the email. An unknown id or a missing view
        // model yields null instead of an InputValidation.
        switch(sourceId) {
            case 4 :
            {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModelValidatePasswordInput = viewModel.validatePassword(input);
                }
                return viewModelValidatePasswordInput;
            }
            case 2 : {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModelValidateEmailInput = viewModel.validateEmail(input);
                }
                return viewModelValidateEmailInput;
            }
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginBaseViewModel viewModel = mViewModel;
        // email
        AppCompatEditText email = this.email;
        // email.getText()
        android.text.Editable emailGetText = null;
        // password
        AppCompatEditText password = this.password;
        // password.getText()
        android.text.Editable passwordGetText = null;



        // Only source 5, the login button, is handled. Clicks arrive only while the button is
        // enabled, which executeBindings ties to loginButtonEnabled.
        switch(sourceId) {
            case 5 :
            {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    if (email != null) {
                        emailGetText = email.getText();
                    }
                    if (password != null) {
                        passwordGetText = password.getText();
                    }

                    // login only runs when both fields provide their text
                    if (emailGetText != null && passwordGetText != null) {
                        // The text is passed exactly as typed. The validators bound to the fields
                        // do not block this call; only the button's enabled state does.
                        viewModel.login(emailGetText.toString(), passwordGetText.toString());
                    }
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnValidationChange(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // ValidationChange != null
        boolean ValidationChangeJavaLangObjectNull = false;
        // ValidationChange
        nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginBaseViewModel ValidationChange = mViewModel;



        // Source 1 reports the email field's validity and source 3 the password field's,
        // forwarding the boolean from the field's listener. Nothing happens while no view model is
        // set.
        switch(sourceId) {
            case 1 :
            {
                // ValidationChange != null
                ValidationChangeJavaLangObjectNull = (ValidationChange) != (null);
                // ValidationChange != null
                if (ValidationChangeJavaLangObjectNull) {


                    // ValidationChange.onEmailValidationChange(callbackArg_0)

                    ValidationChange.onEmailValidationChange(callbackArg_0);
                }
                break;
            }
            case 3 : {
                // ValidationChange != null
                ValidationChangeJavaLangObjectNull = (ValidationChange) != (null);
                // ValidationChange != null
                if (ValidationChangeJavaLangObjectNull) {


                    // ValidationChange.onPasswordValidationChange(callbackArg_0)

                    ValidationChange.onPasswordValidationChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.loginButtonEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
