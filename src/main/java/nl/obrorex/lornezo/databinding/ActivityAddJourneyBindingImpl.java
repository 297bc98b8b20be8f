/*
 * Binds the add-journey screen's views to an AddJourneyViewModel. It reads three LiveData values
 * from the model into the add button's enabled state and the start date and start time hints, and
 * it forwards clicks, text edits and spinner selections back to model methods. A long of dirty
 * bits records what changed: setViewModel, invalidateAll and the LiveData observers set bits and
 * request a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the views whose bits are set. Each listener is a small wrapper holding a source id, and the
 * three _internalCallback methods switch on that id to pick the model method, dropping events
 * while no model is set.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyViewModel;

import org.lornezo.railplanner.R;

public class ActivityAddJourneyBindingImpl extends ActivityAddJourneyBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener, nl.obrorex.lornezo.generated.callback.AfterTextChanged.Listener, nl.obrorex.lornezo.generated.callback.OnItemSelectListener.Listener {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array; slots 12 to 19 are the error labels and the optional-number label, which are passed
     * to the superclass but never have their tags cleared or values set here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorStartStation, 12);
        sViewsWithIds.put(R.id.errorStartCountry, 13);
        sViewsWithIds.put(R.id.errorStartDate, 14);
        sViewsWithIds.put(R.id.errorEndStation, 15);
        sViewsWithIds.put(R.id.errorEndCountry, 16);
        sViewsWithIds.put(R.id.errorEndDate, 17);
        sViewsWithIds.put(R.id.errorEndTime, 18);
        sViewsWithIds.put(R.id.transportNumberOptionalLabel, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Callback
    @Nullable
    private final nl.obrorex.lornezo.utils.graphic.CustomSpinner.OnItemSelectListener mCallback45;
    /**
     * Each callback field wraps this binding plus a source id; the id, not the field, decides
     * which model method runs when it fires.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback46;
    @Nullable
    private final nl.obrorex.lornezo.utils.graphic.CustomSpinner.OnItemSelectListener mCallback42;
    @Nullable
    private final nl.obrorex.lornezo.utils.graphic.CustomSpinner.OnItemSelectListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback41;

    public ActivityAddJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array, with index 0 being the
        // root ScrollView, using the layout tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching localFieldId 0 to
        // 2 in onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (nl.obrorex.lornezo.utils.graphic.CustomSpinner) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (nl.obrorex.lornezo.utils.graphic.CustomSpinner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (nl.obrorex.lornezo.utils.graphic.CustomSpinner) bindings[9]
            );
        // Bound views have their tags cleared once mapped, since those tags serve only to locate
        // the views during mapBindings.
        this.addJourneyBtn.setTag(null);
        this.endCountry.setTag(null);
        this.endDate.setTag(null);
        this.endStation.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.startCountry.setTag(null);
        this.startDate.setTag(null);
        this.startStation.setTag(null);
        this.startTime.setTag(null);
        this.transportNumber.setTag(null);
        this.transportType.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback45 = new nl.obrorex.lornezo.generated.callback.OnItemSelectListener(this, 9);
        // Source ids: 1, 5 and 10 are the start station, end station and transport number text
        // watchers; 2, 6 and 9 are the start country, end country and transport type spinners; 3,
        // 4, 7, 8 and 11 are the start date, start time, end date, end time and add button clicks.
        mCallback43 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 7);
        mCallback39 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 3);
        mCallback37 = new nl.obrorex.lornezo.generated.callback.AfterTextChanged(this, 1);
        mCallback47 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 11);
        mCallback40 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 4);
        mCallback46 = new nl.obrorex.lornezo.generated.callback.AfterTextChanged(this, 10);
        mCallback42 = new nl.obrorex.lornezo.generated.callback.OnItemSelectListener(this, 6);
        mCallback38 = new nl.obrorex.lornezo.generated.callback.OnItemSelectListener(this, 2);
        mCallback44 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 8);
        mCallback41 = new nl.obrorex.lornezo.generated.callback.AfterTextChanged(this, 5);
        // Schedules the first binding pass, which attaches the listeners and reads the initial
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone is enough: every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c and 0x10) includes it, so all values are
                // reread and all listeners attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits count; it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this class uses for the view model variable, the same id sent through
        // notifyPropertyChanged; any other id is reported as not set by returning false.
        if (12 == variableId) {
            setViewModel((AddJourneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddJourneyViewModel ViewModel) {
        // The field is written outside the lock; executeBindings and the callbacks each copy it
        // into a local once, so each pass works with a single model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model as replaced, which triggers all three value reads because it
            // is part of masks 0x19, 0x1a and 0x1c, but it does not reattach listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Invoked when a LiveData registered under slot localFieldId changes: slot 0 is
        // enableAddButton, slot 1 the time pattern and slot 2 the date pattern; an unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableAddButton((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTimePatternString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDatePatternString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableAddButton(LiveData<java.lang.Boolean> ViewModelEnableAddButton, int fieldId) {
        // LiveData changes arrive with fieldId 0; setting bit 0x1 and returning true makes the
        // base class request a rebind that refreshes only the button state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimePatternString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimePatternString, int fieldId) {
        // Same rule as above; bit 0x2 later refreshes only the start time hint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatePatternString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatePatternString, int fieldId) {
        // Bit 0x4 later refreshes only the start date hint.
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
        // Flags are copied and zeroed in one locked step, so a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimePatternString = null;
        java.lang.String viewModelDatePatternString = null;
        LiveData<java.lang.Boolean> viewModelEnableAddButton = null;
        boolean viewModelEnableAddButtonGetValue = false;
        java.lang.Boolean viewModelEnableAddButtonValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimePatternString1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDatePatternString1 = null;
        // Read once into a local so a concurrent setViewModel cannot swap the model partway
        // through the pass.
        AddJourneyViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers bits 0x1, 0x8 and 0x10: the enable flag changed, the model was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableAddButton
                    viewModelEnableAddButton = viewModel.getEnableAddButton();
                }
                // Registers an observer on slot 0 for the current LiveData; passing null when the
                // model is absent drops any observer left from an earlier model.
                updateLiveDataRegistration(0, viewModelEnableAddButton);


                // safeUnbox below turns a missing LiveData or a null value into false; for
                // example, a model whose enableAddButton holds null leaves the button disabled.
                if (viewModelEnableAddButton != null) {
                    // read viewModel.enableAddButton.getValue()
                    viewModelEnableAddButtonValue = viewModelEnableAddButton.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableAddButton.getValue())
                viewModelEnableAddButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableAddButtonValue);
            }
            // 0x1a covers bits 0x2, 0x8 and 0x10.
            if((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timePatternString
                        viewModelTimePatternString1 = viewModel.getTimePatternString();
                    }
                    // Slot 1 follows the same register-or-clear rule as slot 0.
                    updateLiveDataRegistration(1, viewModelTimePatternString1);


                    if (viewModelTimePatternString1 != null) {
                        // read viewModel.timePatternString.getValue()
                        viewModelTimePatternString = viewModelTimePatternString1.getValue();
                    }
            }
            // 0x1c covers bits 0x4, 0x8 and 0x10.
            if((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datePatternString
                        viewModelDatePatternString1 = viewModel.getDatePatternString();
                    }
                    updateLiveDataRegistration(2, viewModelDatePatternString1);


                    if (viewModelDatePatternString1 != null) {
                        // read viewModel.datePatternString.getValue()
                        viewModelDatePatternString = viewModelDatePatternString1.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read above, so the value applied is the one just computed
            // and not the false default.
            this.addJourneyBtn.setEnabled(viewModelEnableAddButtonGetValue);
        }
        // Listeners are attached only on full invalidation; they look up mViewModel when they
        // fire, so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addJourneyBtn.setOnClickListener(mCallback47);
            this.endCountry.setOnSelectionChanged(mCallback42);
            this.endDate.setOnClickListener(mCallback43);
            // Only the afterTextChanged slot is given; the before-change, on-change and
            // attribute-changed slots stay null.
            TextViewBindingAdapter.setTextWatcher(this.endStation, null, null, mCallback41, null);
            this.endTime.setOnClickListener(mCallback44);
            this.startCountry.setOnSelectionChanged(mCallback38);
            this.startDate.setOnClickListener(mCallback39);
            TextViewBindingAdapter.setTextWatcher(this.startStation, null, null, mCallback37, null);
            this.startTime.setOnClickListener(mCallback40);
            TextViewBindingAdapter.setTextWatcher(this.transportNumber, null, null, mCallback46, null);
            this.transportType.setOnSelectionChanged(mCallback45);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The date pattern becomes the start date hint; a null pattern clears the hint.
            this.startDate.setHint(viewModelDatePatternString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The time pattern becomes the start time hint; a null pattern clears the hint.
            this.startTime.setHint(viewModelTimePatternString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AddJourneyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the click is dropped without effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only click source ids 3, 4, 7, 8 and 11 are handled; any other id does nothing.
            switch(sourceId) {
                case 11: {
                    viewModel.onSaveJourneyClick();
                    break;
                }
                case 3: {
                    viewModel.onStartDateClick();
                    break;
                }
                case 4: {
                    viewModel.onStartTimeClick();
                    break;
                }
                case 7: {
                    viewModel.onEndDateClick();
                    break;
                }
                case 8: {
                    viewModel.onEndTimeClick();
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AddJourneyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null Editable is also skipped; otherwise its current text is passed on as a String.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            // Source 1 is the start station, 5 the end station and 10 the transport number.
            switch(sourceId) {
                case 1: {
                    viewModel.onStartStationChanged(callbackArg_0.toString());
                    break;
                }
                case 5: {
                    viewModel.onEndStationChanged(callbackArg_0.toString());
                    break;
                }
                case 10: {
                    viewModel.onTransportNumberChanged(callbackArg_0.toString());
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // callbackArg_0
        int callbackArg_00 = callbackArg_0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddJourneyViewModel viewModel = mViewModel;



        // The selected position is forwarded as given; nothing here checks its range.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // 2 is the start country spinner, 6 the end country spinner and 9 the transport type
            // spinner.
            switch(sourceId) {
                case 2: {
                    viewModel.onStartCountryChanged(callbackArg_00);
                    break;
                }
                case 6: {
                    viewModel.onEndCountryChanged(callbackArg_00);
                    break;
                }
                case 9: {
                    viewModel.onTransportTypeIndexChanged(callbackArg_00);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableAddButton
        flag 1 (0x2L): viewModel.timePatternString
        flag 2 (0x4L): viewModel.datePatternString
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
