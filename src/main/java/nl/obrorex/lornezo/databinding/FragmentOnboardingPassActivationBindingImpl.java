/*
 * Implements the pass activation binding: it mirrors six view-model LiveData values into text
 * fields and the activate button, and routes clicks, passport validation and the info icon back to
 * the view model. Changes travel through an eight-bit mDirtyFlags mask: setViewModel,
 * invalidateAll and onFieldChange set bits under the object lock, and executeBindings takes and
 * clears the mask, then rereads and rewrites only the sections whose bits are set. Listener
 * objects are built once in the constructor and attached only on a full pass. Each callback
 * rereads mViewModel when it fires and does nothing if it is null.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

/**
 * Serves as the listener for all four callback kinds; each callback object created in the
 * constructor holds this binding plus a sourceId number.
 */
public class FragmentOnboardingPassActivationBindingImpl extends FragmentOnboardingPassActivationBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener, nl.obrorex.lornezo.generated.callback.Validator.Listener, nl.obrorex.lornezo.generated.callback.ValidationChangeListener.Listener, nl.obrorex.lornezo.generated.callback.Function0.Listener {

    /**
     * No included layouts, so mapBindings has only plain views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the twelve views found by id to their slot in the 22-entry bindings array; slots 0
        // to 9 are absent here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.name_label, 12);
        sViewsWithIds.put(R.id.name_layout, 13);
        sViewsWithIds.put(R.id.class_label, 14);
        sViewsWithIds.put(R.id.class_layout, 15);
        sViewsWithIds.put(R.id.pass_number_label, 16);
        sViewsWithIds.put(R.id.pass_number_layout, 17);
        sViewsWithIds.put(R.id.passport_label, 18);
        sViewsWithIds.put(R.id.first_travel_day_label, 19);
        sViewsWithIds.put(R.id.first_travel_day_layout, 20);
        sViewsWithIds.put(R.id.feedbackBlock, 21);
    }
    // views
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText mboundView1;
    /**
     * mboundView1, 2, 3 and 6 are the unnamed text fields that executeBindings fills with name,
     * pass class, pass number and selected date text.
     */
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText mboundView2;
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText mboundView3;
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText mboundView6;
    /**
     * Used only as a click target: it gets the calendar box listener on a full pass.
     */
    @Nullable
    private final android.view.View mboundView7;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.Validator mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText.ValidationChangeListener mCallback13;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback14;
    /**
     * Created on the first pass with a non-null view model and then reused, with only its stored
     * view model replaced.
     */
    @Nullable
    private AfterTextChangedImpl mViewModelPassportTextWatcher;

    public FragmentOnboardingPassActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 matches the highest slot index, 21, used by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingPassActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, 0 to 5, that onFieldChange handles; slots are
        // passed in base constructor order, so activate comes from slot 8 and passport from slot
        // 5.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Each captured view has its tag cleared with setTag(null) right after it is taken from
        // the bindings array.
        this.activate.setTag(null);
        this.mboundView1 = (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.passport.setTag(null);
        this.passportLayout.setTag(null);
        this.scrollView.setTag(null);
        this.skip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 5);
        // The second argument is a sourceId: click ids 5, 4 and 6 match the cases in
        // _internalCallbackOnClick for activate, the calendar box and skip, while ids 3, 2 and 1
        // go to the validator, validation-change and info-icon objects, whose handlers ignore the
        // id.
        mCallback12 = new nl.obrorex.lornezo.generated.callback.Validator(this, 3);
        mCallback17 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 6);
        mCallback16 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 4);
        mCallback13 = new nl.obrorex.lornezo.generated.callback.ValidationChangeListener(this, 2);
        mCallback14 = new nl.obrorex.lornezo.generated.callback.Function0(this, 1);
        // Replaces the all-ones start value with 0x80, so the first executeBindings runs every
        // section and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x80, so bit 7
                // alone already selects each section and other pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // Asks the base class to run executeBindings later, rather than binding synchronously
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; it is read under the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel) variable);
        }
        else {
            // Any other id returns false so the caller learns the variable is not part of this
            // layout; a non-matching object passed with id 12 fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 makes the next pass reread uiState, all six LiveData values and the passport
            // text watcher, but does not reattach the click and validation listeners, which need
            // bit 7.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that property 12 changed before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets bit 1
        // shifted left by n; for example, slot 4, the selected date text, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStatePassClass((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateActivateButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStatePassportNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUiStateSelectedDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUiStatePassNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots set no bit and report no change.
        return false;
    }
    private boolean onChangeViewModelUiStateName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateName, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other fieldId returns false and leaves the mask
        // untouched, and the other five handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatePassClass(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStatePassClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateActivateButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateActivateButtonEnabled, int fieldId) {
        // Bit 2 controls only the activate button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatePassportNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStatePassportNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateSelectedDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateSelectedDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatePassNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStatePassNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so a change flagged after
            // this point survives for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateNameLiveData = null;
        java.lang.String viewModelUiStateName = null;
        // mViewModel is copied once, so the whole pass works from a single view model even if
        // setViewModel runs during it.
        nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStatePassClassLiveData = null;
        java.lang.String viewModelUiStatePassClass = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateActivateButtonEnabled = null;
        // Starts false, so the button ends up disabled when the view model, uiState or LiveData is
        // missing.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateActivateButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStatePassportNumberLiveData = null;
        java.lang.String viewModelUiStatePassportNumber = null;
        nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel.UiState viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateSelectedDateTextLiveData = null;
        java.lang.String viewModelUiStateSelectedDateText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStatePassNumberLiveData = null;
        java.lang.String viewModelUiStatePassNumber = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelPassportTextWatcher = null;

        // 0xff covers all eight bits; uiState is fetched whenever anything is dirty and the view
        // model is non-null.
        if ((dirtyFlags & 0xffL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }


                    // 0xc1 is bit 0, 6 or 7; for example, a pass with only 0x1 runs this section
                    // and the name write and skips every other one, while 0x40 runs them all.
                    if ((dirtyFlags & 0xc1L) != 0) {

                            if (viewModelUiState != null) {
                                // read viewModel.uiState.name
                                viewModelUiStateNameLiveData = viewModelUiState.getName();
                            }
                        // Called even when the LiveData is null, so a vanished view model or
                        // uiState replaces what slot 0 watched and the old LiveData stops driving
                        // this binding.
                        updateLiveDataRegistration(0, viewModelUiStateNameLiveData);


                        // With no LiveData the name stays null and setText later receives null.
                        if (viewModelUiStateNameLiveData != null) {
                            // read viewModel.uiState.name.getValue()
                            viewModelUiStateName = viewModelUiStateNameLiveData.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {

                            if (viewModelUiState != null) {
                                // read viewModel.uiState.passClass
                                viewModelUiStatePassClassLiveData = viewModelUiState.getPassClass();
                            }
                        updateLiveDataRegistration(1, viewModelUiStatePassClassLiveData);


                        if (viewModelUiStatePassClassLiveData != null) {
                            // read viewModel.uiState.passClass.getValue()
                            viewModelUiStatePassClass = viewModelUiStatePassClassLiveData.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {

                            if (viewModelUiState != null) {
                                // read viewModel.uiState.activateButtonEnabled
                                viewModelUiStateActivateButtonEnabled = viewModelUiState.getActivateButtonEnabled();
                            }
                        updateLiveDataRegistration(2, viewModelUiStateActivateButtonEnabled);


                        if (viewModelUiStateActivateButtonEnabled != null) {
                            // read viewModel.uiState.activateButtonEnabled.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateActivateButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateActivateButtonEnabled.getValue());
                        }
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (viewModelUiState != null) {
                                // read viewModel.uiState.passportNumber
                                viewModelUiStatePassportNumberLiveData = viewModelUiState.getPassportNumber();
                            }
                        updateLiveDataRegistration(3, viewModelUiStatePassportNumberLiveData);


                        if (viewModelUiStatePassportNumberLiveData != null) {
                            // read viewModel.uiState.passportNumber.getValue()
                            viewModelUiStatePassportNumber = viewModelUiStatePassportNumberLiveData.getValue();
                        }
                    }
                    // 0xd0 is bit 4, 6 or 7, for the selected date text.
                    if ((dirtyFlags & 0xd0L) != 0) {

                            if (viewModelUiState != null) {
                                // read viewModel.uiState.selectedDateText
                                viewModelUiStateSelectedDateTextLiveData = viewModelUiState.getSelectedDateText();
                            }
                        updateLiveDataRegistration(4, viewModelUiStateSelectedDateTextLiveData);


                        if (viewModelUiStateSelectedDateTextLiveData != null) {
                            // read viewModel.uiState.selectedDateText.getValue()
                            viewModelUiStateSelectedDateText = viewModelUiStateSelectedDateTextLiveData.getValue();
                        }
                    }
                    // 0xe0 is bit 5, 6 or 7, for the pass number.
                    if ((dirtyFlags & 0xe0L) != 0) {

                            if (viewModelUiState != null) {
                                // read viewModel.uiState.passNumber
                                viewModelUiStatePassNumberLiveData = viewModelUiState.getPassNumber();
                            }
                        updateLiveDataRegistration(5, viewModelUiStatePassNumberLiveData);


                        if (viewModelUiStatePassNumberLiveData != null) {
                            // read viewModel.uiState.passNumber.getValue()
                            viewModelUiStatePassNumber = viewModelUiStatePassNumberLiveData.getValue();
                        }
                    }
        }
        // The watcher depends only on the view model, so just bits 6 and 7 refresh it.
        if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel::onPassportNumberChange
                    viewModelPassportTextWatcher = (((mViewModelPassportTextWatcher == null) ? (mViewModelPassportTextWatcher = new AfterTextChangedImpl()) : mViewModelPassportTextWatcher).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Uses the unboxed value computed above; both are guarded by the same 0xc4 mask, so
            // the value is always fresh here.
            this.activate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateActivateButtonEnabledGetValue);
        }
        // Only bit 7 attaches listeners; they read mViewModel when fired, so swapping the view
        // model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.activate.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            // The validation-change listener and the validator both go on the passport field and
            // forward to the view model's passport methods.
            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidationChange(this.passport, mCallback13);
            nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditTextKt.bindValidator(this.passport, mCallback12);
            // A tap on the passport layout's end drawable invokes mCallback14, which calls
            // showPassInfo.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.onClickEndDrawable(this.passportLayout, mCallback14);
            this.skip.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUiStateName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUiStatePassClass);
        }
        // The pass number goes to mboundView3 under its own mask, independent of the date write
        // below.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUiStatePassNumber);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUiStateSelectedDateText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The passport text is written before the watcher is set below, so on a pass with bit
            // 6 or 7 this write happens before the new watcher is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passport, viewModelUiStatePassportNumber);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Only the after-changed slot is filled, so edits reach onPassportNumberChange and
            // nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passport, null, null, viewModelPassportTextWatcher, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 4, 5 or 6 is ignored; each case rereads mViewModel at click
        // time.
        switch(sourceId) {
            case 5: {
                // viewModel
                nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Activate button, source 5.
                    viewModel.activatePass();
                }
                break;
            }
            case 6: {
                // viewModel
                nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Skip button, source 6.
                    viewModel.skip();
                }
                break;
            }
            case 4: {
                // viewModel
                nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Calendar box view, source 4.
                    viewModel.onCalenderBoxClick();
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored because only one validator exists; the result is the view model's
     * validation of the text, or null when there is no view model.
     */
    public final nl.obrorex.lornezo.ui.utils.InputValidation _internalCallbackValidate(int sourceId , java.lang.String callbackArg_0) {
        // viewModel
        nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.validatePassportNumber(callbackArg_0)
        nl.obrorex.lornezo.ui.utils.InputValidation viewModelValidatePassportNumberCallbackArg_0 = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelValidatePassportNumberCallbackArg_0 = viewModel.validatePassportNumber(callbackArg_0);
        }
        return viewModelValidatePassportNumberCallbackArg_0;
    }
    /**
     * Forwards the passport field's validation flag to the view model unchanged.
     */
    public final void _internalCallbackOnValidationChange(int sourceId , boolean callbackArg_0) {
        // viewModel
        nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPassportNumberValidationChange(callbackArg_0);
        }
    }
    /**
     * Calls showPassInfo when a view model is set and returns null in every case.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // viewModel
        nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showPassInfo();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.name
        flag 1 (0x2L): viewModel.uiState.passClass
        flag 2 (0x4L): viewModel.uiState.activateButtonEnabled
        flag 3 (0x8L): viewModel.uiState.passportNumber
        flag 4 (0x10L): viewModel.uiState.selectedDateText
        flag 5 (0x20L): viewModel.uiState.passNumber
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The view model this watcher forwards to, replaced on each binding pass that refreshes
         * the watcher.
         */
        private nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel value;
        public AfterTextChangedImpl setValue(nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no watcher; otherwise the
            // same object is returned and reused across view model changes.
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The Editable is passed straight through; the watcher is handed out only after a
            // non-null value is stored, and executeBindings only stores non-null values here.
            value.onPassportNumberChange(arg0);
        }
    }
}
