/*
 * Connects the reset-password screen's views to a ResetPasswordViewModel. The constructor pulls
 * eleven views out of the inflated tree, builds six numbered callback objects that point back at
 * this binding, and schedules a first bind. Setting the view model, or a change in one of three
 * observed LiveData values of its uiState, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then rereads only the values whose bits are set and pushes them into the views.
 * Clicks and the email field's validation events come back through the three _internalCallback
 * methods, which forward to the view model current at that moment and do nothing while it is null.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the three listener interfaces so each callback object built in the constructor can
 * call back into this binding with its source id.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener, nl.obrorex.lornezo.generated.callback.ValidationChangeListener.Listener, nl.obrorex.lornezo.generated.callback.Validator.Listener {

    /**
     * Both are null because there are no included layouts and no views looked up by resource id,
     * so mapBindings finds every bound view by its tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Each callback below is built once in the constructor with a source id equal to its name
     * minus 100 (mCallback104 carries 4), and the _internalCallback methods switch on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.ValidationChangeListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.Validator mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public FragmentResetPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the size of the bindings array, one slot per bound view with indexes 0 to 10;
        // the private constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observer slots, one for each LiveData that executeBindings
        // registers under local ids 0, 1 and 2; slots 5 and 6 go to the email and sendLink fields
        // held by the parent class.
        super(bindingComponent, root, 3
            , (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Each view's tag is cleared once the view has been taken from the bindings array, since
        // the tag only served to locate it.
        this.email.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sendLink.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback106 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 6);
        mCallback104 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 4);
        mCallback102 = new nl.obrorex.lornezo.generated.callback.ValidationChangeListener(this, 2);
        mCallback105 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 5);
        mCallback103 = new nl.obrorex.lornezo.generated.callback.Validator(this, 3);
        mCallback101 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        // The listeners must already exist here, because the first executeBindings run attaches
        // them to the views under flag 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10. That bit is in every mask used by executeBindings
                // (0x19, 0x1a, 0x1c, 0x18 and 0x10), so this one bit redoes every view update and
                // reattaches all listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; there are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 12: variable id of viewModel
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings run reads the
        // new model. Bit 0x8 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new model refreshes every
        // view value but does not reattach the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own properties that viewModel changed, then
        // schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // showConfirmationLayout, 1 for emailConfirmText and 2 for sendButtonEnabled. Returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateShowConfirmationLayout((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateEmailConfirmText((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateSendButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateShowConfirmationLayout(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateShowConfirmationLayout, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, and among the inner masks only 0x19
        // contains it, so just the two showHide calls rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateEmailConfirmText(androidx.lifecycle.LiveData<android.text.SpannableString> ViewModelUiStateEmailConfirmText, int fieldId) {
        // Bit 0x2 matches only the 0x1a mask, so just mboundView9's text is reread and reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateSendButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateSendButtonEnabled, int fieldId) {
        // Bit 0x4 matches only the 0x1c mask, so just sendLink's enabled state is refreshed.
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
        // Flags are copied and zeroed under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every value below comes from the same model. The locals
        // start at 0, null or false, and the views receive those defaults whenever the model or an
        // intermediate value is null.
        nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
        int viewModelPageTypeTitleText = 0;
        android.text.SpannableString viewModelUiStateEmailConfirmText = null;
        int viewModelPageTypeSubtitleText = 0;
        boolean viewModelUiStateSendButtonEnabled = false;
        java.lang.Boolean viewModelUiStateShowConfirmationLayoutGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateSendButtonEnabled_ = null;
        boolean viewModelUiStateShowConfirmationLayoutGetValueJavaLangObjectNull = false;
        nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment.PageType viewModelPageType = null;
        nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordViewModel.UiState viewModelUiState = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelUiStateEmailConfirmText_ = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateShowConfirmationLayout = null;
        int viewModelPageTypeButtonText = 0;
        boolean viewModelUiStateShowConfirmationLayoutGetValueJavaLangObjectNullViewVISIBLEViewGONE = false;

        // 0x1f covers all five bits; when none is set, none of the reads below run.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }

                // Runs for bit 0x1, 0x8 or 0x10. For example, an emailConfirmText change sets only
                // 0x2, and 0x2 & 0x19 is 0, so this LiveData is neither re-registered nor reread.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelUiState != null) {
                            // read viewModel.uiState.showConfirmationLayout
                            viewModelUiStateShowConfirmationLayout = viewModelUiState.getShowConfirmationLayout();
                        }
                        // Registers under slot 0 even when the LiveData is null, which drops any
                        // observer on a previous model's LiveData so its updates stop reaching
                        // this binding.
                        updateLiveDataRegistration(0, viewModelUiStateShowConfirmationLayout);

                        // safeUnbox turns a null value into false. With no model or an unset
                        // value, mboundView1 therefore gets true and mboundView7 gets false.
                        if (viewModelUiStateShowConfirmationLayout != null) {
                            // read viewModel.uiState.showConfirmationLayout.getValue()
                            viewModelUiStateShowConfirmationLayoutGetValue = viewModelUiStateShowConfirmationLayout.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.showConfirmationLayout.getValue())
                        viewModelUiStateShowConfirmationLayoutGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateShowConfirmationLayoutGetValue);
                                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.showConfirmationLayout.getValue())
                                viewModelUiStateShowConfirmationLayoutGetValueJavaLangObjectNullViewVISIBLEViewGONE = !viewModelUiStateShowConfirmationLayoutGetValueJavaLangObjectNull;
                }

                // Runs for 0x2, 0x8 or 0x10 and registers emailConfirmText under slot 1. The text
                // stays null when the model, uiState or value is missing.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelUiState != null) {
                            // read viewModel.uiState.emailConfirmText
                            viewModelUiStateEmailConfirmText_ = viewModelUiState.getEmailConfirmText();
                        }
                        updateLiveDataRegistration(1, viewModelUiStateEmailConfirmText_);

                        if (viewModelUiStateEmailConfirmText_ != null) {
                            // read viewModel.uiState.emailConfirmText.getValue()
                            viewModelUiStateEmailConfirmText = viewModelUiStateEmailConfirmText_.getValue();
                        }
                }

                // Runs for 0x4, 0x8 or 0x10 and registers sendButtonEnabled under slot 2.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModelUiState != null) {
                            // read viewModel.uiState.sendButtonEnabled
                            viewModelUiStateSendButtonEnabled_ = viewModelUiState.getSendButtonEnabled();
                        }
                        updateLiveDataRegistration(2, viewModelUiStateSendButtonEnabled_);

                        // A null LiveData or a null value leaves the flag false, so sendLink ends
                        // up disabled.
                        if (viewModelUiStateSendButtonEnabled_ != null) {
                            // read viewModel.uiState.sendButtonEnabled.getValue()
                            viewModelUiStateSendButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateSendButtonEnabled_.getValue());
                        }
                }

                // pageType is read as a plain value and is not observed. Title, subtitle and
                // button text change only when the model is set (0x8) or everything is invalidated
                // (0x10).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageType
                            viewModelPageType = viewModel.getPageType();
                        }

                        // Without a pageType the three ints stay 0.
                        if (viewModelPageType != null) {
                            // read viewModel.pageType.titleText
                            viewModelPageTypeTitleText = viewModelPageType.getTitleText();
                            // read viewModel.pageType.subtitleText
                            viewModelPageTypeSubtitleText = viewModelPageType.getSubtitleText();
                            // read viewModel.pageType.buttonText
                            viewModelPageTypeButtonText = viewModelPageType.getButtonText();
                        }
                }
        }
        // Listeners are attached only under 0x10, that is on the first pass and after
        // invalidateAll. A new view model needs no reattachment because the callbacks read
        // mViewModel on each event.
        if ((dirtyFlags & 0x10) != 0) {

            // Source ids: 2 reports changes in email validity, 3 validates the typed email, 6
            // (mboundView10), 1 (mboundView2) and 5 (mboundView8) go back, and 4 (sendLink) sends
            // the reset request.
            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidationChange(this.email, this.mCallback102);
            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidator(this.email, this.mCallback103);
            this.mboundView10.setOnClickListener(mCallback106);
            this.mboundView2.setOnClickListener(mCallback101);
            this.mboundView8.setOnClickListener(mCallback105);
            this.sendLink.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView1 receives the negated flag and mboundView7 the raw one, so the two
            // layouts always get opposite values.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView1, viewModelUiStateShowConfirmationLayoutGetValueJavaLangObjectNullViewVISIBLEViewGONE);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView7, viewModelUiStateShowConfirmationLayoutGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // TextView.setText(int) treats these ints as string resource ids.
            this.mboundView3.setText(viewModelPageTypeTitleText);
            this.mboundView4.setText(viewModelPageTypeSubtitleText);
            this.sendLink.setText(viewModelPageTypeButtonText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUiStateEmailConfirmText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.sendLink.setEnabled(viewModelUiStateSendButtonEnabled);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordViewModel viewModel = mViewModel;

        // sourceId is the number each click callback was built with. Ids 1, 5 and 6 all call
        // goBack, 4 passes getUiResetPasswordModel() to doResetPassword, and any other id is
        // ignored. A click while mViewModel is null does nothing.
        switch(sourceId) {
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.doResetPassword(viewModel.getUiResetPasswordModel());
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnValidationChange(int sourceId, boolean callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordViewModel viewModel = mViewModel;

        // Only callback 2 arrives here, so sourceId is not checked and the boolean is forwarded
        // unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onEmailValidationChange(callbackArg_0);
        }
    }
    @Override
    public final nl.obrorex.lornezo.ui.utils.InputValidation _internalCallbackValidate(int sourceId, java.lang.String callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordViewModel viewModel = mViewModel;

        // Returns the view model's verdict on the typed email, or null when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            return (viewModel).validateEmail(callbackArg_0);
        }
        else {
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.showConfirmationLayout
        flag 1 (0x2L): viewModel.uiState.emailConfirmText
        flag 2 (0x4L): viewModel.uiState.sendButtonEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
