/*
 * Connects the pass-activation detail form to ActivatePassViewModel. The constructor places the
 * layout's views into a 24-slot array, casts them into the base-class fields, creates four click
 * listeners and marks everything dirty. setViewModel and LiveData change notifications set bits in
 * mDirtyFlags; executeBindings takes and clears those bits, re-reads only the model values behind
 * the set bits, re-registers its LiveData observers and pushes the values into the views. Clicks
 * come back through _internalCallbackOnClick with a source id and are forwarded to the current
 * model when one is set. Every read or write of the dirty flags synchronizes on this binding.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

public class FragmentActivatePassDetailBindingImpl extends FragmentActivatePassDetailBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this one, so there is nothing to map for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each listed view id a fixed slot in the bindings array, 10 through 23; the views in
     * slots 0 to 9 are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.name_title, 12);
        sViewsWithIds.put(R.id.name_input, 13);
        sViewsWithIds.put(R.id.class_title, 14);
        sViewsWithIds.put(R.id.class_input, 15);
        sViewsWithIds.put(R.id.pass_number_title, 16);
        sViewsWithIds.put(R.id.pass_number_input, 17);
        sViewsWithIds.put(R.id.passport_title, 18);
        sViewsWithIds.put(R.id.passport_input, 19);
        sViewsWithIds.put(R.id.date_title, 20);
        sViewsWithIds.put(R.id.date_input, 21);
        sViewsWithIds.put(R.id.date, 22);
        sViewsWithIds.put(R.id.space, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private AfterTextChangedImpl mPassportNumberTextWatcher;

    public FragmentActivatePassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, covering slots 0 through 23 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentActivatePassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, local field ids 0 to 3 in onFieldChange. Each array
        // index must match the slot of the view it is cast to, for example slot 8 is the activate
        // button and slot 9 the skip button.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        // The tags on these views were only needed to place them in the array, so they are cleared
        // here.
        this.activate.setTag(null);
        this.classText.setTag(null);
        this.feedback.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.passNumberText.setTag(null);
        this.passport.setTag(null);
        this.passportHint.setTag(null);
        this.skip.setTag(null);
        this.vwPickPassActivationDate.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 4);
        mCallback15 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        mCallback16 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 3);
        mCallback14 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20, so the first executeBindings attaches the listeners and reads every model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0x3f, 0x3d, 0x31, 0x34, 0x38, 0x30, 0x32, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id this binding accepts, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the bare 0x20 test, so a new model re-reads all
            // values and the watcher but does not reattach the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 feedback status, 1 pass,
        // 2 class text, 3 ready-to-activate. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateFeedbackBlockStatus((androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.utils.FeedbackBlock.Status>) object, fieldId);
            case 1 :
                return onChangeViewModelPass((androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.data.source.models.Pass>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateClassText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStateReadyToActivate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateFeedbackBlockStatus(androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.utils.FeedbackBlock.Status> ViewModelUiStateFeedbackBlockStatus, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData observer reports; only then is bit
        // 0x1 set, refreshing just the feedback block (mask 0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPass(androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.data.source.models.Pass> ViewModelPass, int fieldId) {
        // Bit 0x2 refreshes only the name and pass-number fields, which test mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateClassText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateClassText, int fieldId) {
        // Bit 0x4 refreshes only the class text, which tests mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateReadyToActivate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateReadyToActivate, int fieldId) {
        // Bit 0x8 refreshes only the activate button's enabled state, which tests mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a missing model, uiState or LiveData value
        // clears the view it feeds.
        java.lang.String viewModelUiStateClassTextGetValue = null;
        androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.utils.FeedbackBlock.Status> viewModelUiStateFeedbackBlockStatus = null;
        nl.obrorex.lornezo.ui.utils.FeedbackBlock.Status viewModelUiStateFeedbackBlockStatusGetValue = null;
        nl.obrorex.lornezo.data.source.models.Pass viewModelPassGetValue = null;
        java.lang.String viewModelPassGetValueNumber = null;
        nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel.UiState viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateClassText = null;
        nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelUiStateReadyToActivateGetValue = null;
        boolean viewModelUiStateReadyToActivateGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.data.source.models.Pass> viewModelPass = null;
        AfterTextChangedImpl viewModelOnPassportNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedviewModelPassportNumberTextWatcher = null;
        nl.obrorex.lornezo.data.source.models.Traveller viewModelPassGetValueTraveller = null;
        java.lang.String viewModelPassGetValueTravellerFullName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateReadyToActivate = null;

        // 0x3f covers all six bits; if no bit is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3d is every bit except 0x2, meaning the changes that need uiState; the pass does
            // not go through uiState.
            if ((dirtyFlags & 0x3dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }


                    if ((dirtyFlags & 0x31L) != 0) {

                            if (viewModelUiState != null) {
                                // read viewModel.uiState.feedbackBlockStatus
                                viewModelUiStateFeedbackBlockStatus = viewModelUiState.getFeedbackBlockStatus();
                            }
                        // Moves the observer in slot 0 onto the current LiveData, or removes it
                        // when that is null, so later changes return through onFieldChange with id
                        // 0.
                        updateLiveDataRegistration(0, viewModelUiStateFeedbackBlockStatus);


                        if (viewModelUiStateFeedbackBlockStatus != null) {
                            // read viewModel.uiState.feedbackBlockStatus.getValue()
                            viewModelUiStateFeedbackBlockStatusGetValue = viewModelUiStateFeedbackBlockStatus.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x34L) != 0) {

                            if (viewModelUiState != null) {
                                // read viewModel.uiState.classText
                                viewModelUiStateClassText = viewModelUiState.getClassText();
                            }
                        updateLiveDataRegistration(2, viewModelUiStateClassText);


                        if (viewModelUiStateClassText != null) {
                            // read viewModel.uiState.classText.getValue()
                            viewModelUiStateClassTextGetValue = viewModelUiStateClassText.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x38L) != 0) {

                            if (viewModelUiState != null) {
                                // read viewModel.uiState.readyToActivate
                                viewModelUiStateReadyToActivate = viewModelUiState.getReadyToActivate();
                            }
                        updateLiveDataRegistration(3, viewModelUiStateReadyToActivate);


                        if (viewModelUiStateReadyToActivate != null) {
                            // read viewModel.uiState.readyToActivate.getValue()
                            viewModelUiStateReadyToActivateGetValue = viewModelUiStateReadyToActivate.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.readyToActivate.getValue())
                        viewModelUiStateReadyToActivateGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateReadyToActivateGetValue);
                    }
            }
            // The passport watcher depends only on the model, so only bits 0x10 and 0x20 refresh
            // it.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {

                        // A single AfterTextChangedImpl is reused across passes; setValue points
                        // it at the current model.
                        if (this.mPassportNumberTextWatcher == null) {
                            this.mPassportNumberTextWatcher = new AfterTextChangedImpl();
                        }
                        viewModelOnPassportNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedviewModelPassportNumberTextWatcher = this.mPassportNumberTextWatcher.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pass
                        viewModelPass = viewModel.getPass();
                    }
                // Registration runs even when viewModelPass is null, which drops any observer left
                // on an earlier model's pass.
                updateLiveDataRegistration(1, viewModelPass);


                if (viewModelPass != null) {
                    // read viewModel.pass.getValue()
                    viewModelPassGetValue = viewModelPass.getValue();
                }


                // Without a pass value, both the pass number and the traveller stay null, so the
                // name and pass-number fields are cleared; the name is also cleared when the pass
                // has no traveller.
                if (viewModelPassGetValue != null) {
                    // read viewModel.pass.getValue().getPassNumber()
                    viewModelPassGetValueNumber = viewModelPassGetValue.getPassNumber();
                    // read viewModel.pass.getValue().getTraveller()
                    viewModelPassGetValueTraveller = viewModelPassGetValue.getTraveller();
                }


                if (viewModelPassGetValueTraveller != null) {
                    // read viewModel.pass.getValue().getTraveller().getFullName()
                    viewModelPassGetValueTravellerFullName = viewModelPassGetValueTraveller.getFullName();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.activate.setEnabled(viewModelUiStateReadyToActivateGetValueJavaLangBooleanFalse);
        }
        // Only bit 0x20 attaches the listeners; a new model needs no reattachment because each
        // click reads mViewModel when it happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.activate.setOnClickListener(mCallback16);
            this.passportHint.setOnClickListener(mCallback14);
            this.skip.setOnClickListener(mCallback17);
            this.vwPickPassActivationDate.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text and leaves the field
            // alone when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classText, viewModelUiStateClassTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null status, when there is no model or value, is passed through to the feedback
            // block as it is.
            this.feedback.setStatus(viewModelUiStateFeedbackBlockStatusGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelPassGetValueTravellerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passNumberText, viewModelPassGetValueNumber);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only the after-text-changed hook is set and no inverse listener is given, so
            // passport input reaches the model solely through onPassportNumberChange; a null
            // watcher is passed when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passport, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOnPassportNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedviewModelPassportNumberTextWatcher, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    /**
     * sourceId is the id given to each listener in the constructor. Every case reads mViewModel at
     * click time and does nothing when it is null: 4 skip, 2 showCalendar, 3 activatePass, 1
     * showWhyPassportNumberIsNeed.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // viewModel
                nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.skip();
                }
                break;
            }
            case 2: {
                // viewModel
                nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showCalendar();
                }
                break;
            }
            case 3: {
                // viewModel
                nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.activatePass();
                }
                break;
            }
            case 1: {
                // viewModel
                nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showWhyPassportNumberIsNeed();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.feedbackBlockStatus
        flag 1 (0x2L): viewModel.pass
        flag 2 (0x4L): viewModel.uiState.classText
        flag 3 (0x8L): viewModel.uiState.readyToActivate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The model that text changes are forwarded to, replaced by each setValue call from
         * executeBindings.
         */
        private nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel value;
        public AfterTextChangedImpl setValue(nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings pass null to setTextWatcher
            // instead of a watcher with no model behind it.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Hands the edited passport text straight to the model on every change.
            value.onPassportNumberChange(arg0);
        }
    }

}
