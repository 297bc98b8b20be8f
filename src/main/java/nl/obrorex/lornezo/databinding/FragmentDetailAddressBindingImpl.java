/*
 * Connects the address detail form to AddressDetailViewModel in both directions: executeBindings
 * copies the model's address and four LiveData values of its uiState into the views, and six
 * listener objects route text edits, spinner selections and the save button click back to view
 * model methods. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and each
 * observed LiveData set a bit and request a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose bits are set. Listeners are attached on
 * the full pass and look up the current view model when they fire.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class FragmentDetailAddressBindingImpl extends FragmentDetailAddressBinding implements nl.obrorex.lornezo.generated.callback.OnTextChanged.Listener, nl.obrorex.lornezo.generated.callback.OnItemSelectListener.Listener, nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the bindings-array slot for views found by id rather than by a binding tag; slots
        // 10 to 12 hold the two name inputs and the preferences label, which have no bound
        // expressions here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_name, 10);
        sViewsWithIds.put(R.id.last_name, 11);
        sViewsWithIds.put(R.id.preferences_label, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Save button at slot 9: its text, its enabled state and its click listener are all set by
     * this binding.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // callbacks
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter.OnTextChanged mCallback5;
    /**
     * Each callback carries the source id that the matching _internalCallback method switches on,
     * and the field suffix does not match that id, for example mCallback5 uses id 4 for the postal
     * code.
     */
    @Nullable
    private final nl.obrorex.lornezo.utils.graphic.CustomSpinner.OnItemSelectListener mCallback9;
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter.OnTextChanged mCallback3;
    @Nullable
    private final nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter.OnTextChanged mCallback1;
    @Nullable
    private final nl.obrorex.lornezo.utils.graphic.CustomSpinner.OnItemSelectListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty bits: 0x1-0x8 uiState live data, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array, indices 0 to 12, from the
     * layout's binding tags and sViewsWithIds; the private constructor then casts each slot to its
     * view type.
     */
    public FragmentDetailAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDetailAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots registered through updateLiveDataRegistration, indices
        // 0 to 3, matching the cases in onFieldChange. The slots must follow the superclass
        // parameter order, so for instance slot 1 is the country picker and slot 3 the street
        // input.
        super(bindingComponent, root, 4
            , (nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter) bindings[4]
            , (nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter) bindings[6]
            , (nl.obrorex.lornezo.utils.graphic.CustomSpinner) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter) bindings[10]
            , (nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter) bindings[11]
            , (nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (nl.obrorex.lornezo.utils.graphic.CustomSpinner) bindings[2]
            , (nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter) bindings[3]
            );
        // The layout tags were only needed for mapBindings to find these views, so they are
        // cleared once the views are mapped.
        this.addressAdditional.setTag(null);
        this.city.setTag(null);
        this.countryPicker.setTag(null);
        this.defaultBilling.setTag(null);
        this.defaultShipping.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.postalCode.setTag(null);
        this.statePicker.setTag(null);
        this.street.setTag(null);
        // Marks the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new nl.obrorex.lornezo.generated.callback.OnTextChanged(this, 4);
        mCallback9 = new nl.obrorex.lornezo.generated.callback.OnItemSelectListener(this, 2);
        mCallback3 = new nl.obrorex.lornezo.generated.callback.OnTextChanged(this, 5);
        mCallback1 = new nl.obrorex.lornezo.generated.callback.OnTextChanged(this, 3);
        mCallback7 = new nl.obrorex.lornezo.generated.callback.OnItemSelectListener(this, 1);
        mCallback6 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 6);
        // Starts with a full rebind so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x20 alone is enough because every mask tested in
                // executeBindings includes 0x20, so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id yields false, telling the caller this layout has no such variable and the
        // value was ignored.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel ViewModel) {
        // The field is written before the flag, so the rebind that follows reads the new model. A
        // null model leaves every value at its default: null texts, unchecked boxes, index 0, a
        // disabled button and the add-action label.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the viewModel property (id 12) before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; true
        // tells the base class the change needs a rebind, false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateSelectedStateIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateStateListEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateDataIsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStateSelectedCountryIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateSelectedStateIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUiStateSelectedStateIndex, int fieldId) {
        // Only fieldId 0, the id a LiveData value change arrives with, marks slot 0 dirty (0x1);
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateStateListEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateStateListEnabled, int fieldId) {
        // Same rule for slot 1, the state-list-enabled LiveData, setting 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateDataIsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateDataIsValid, int fieldId) {
        // Same rule for slot 2, the data-valid LiveData, setting 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateSelectedCountryIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUiStateSelectedCountryIndex, int fieldId) {
        // Same rule for slot 3, the selected-country LiveData, setting 0x8.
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving while the views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressAdditionalStreetInfo = null;
        java.lang.String viewModelAddressCity = null;
        // These defaults stand whenever the model, its uiState or a LiveData value is null: 0 for
        // indices, false for flags and null for strings.
        int viewModelUiStateSelectedStateIndexGetValue = 0;
        int viewModelUiStateSelectedCountryIndexGetValue = 0;
        java.lang.String viewModelAddressPostalCode = null;
        java.lang.String androidStringMoremenuMyaccountDetailsPersonaldetailsAddressAddAction = null;
        boolean viewModelAddressDefaultShipping = false;
        boolean viewModelUiStateStateListEnabledGetValue = false;
        boolean booleanViewModelUiStateDataIsValid = false;
        nl.obrorex.lornezo.data.source.address.UserAddressModel viewModelAddress = null;
        java.lang.String viewModelAddressStreetName = null;
        nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel viewModel = mViewModel;
        boolean viewModelAddressJavaLangObjectNull = false;
        nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel.UiState viewModelUiState = null;
        boolean viewModelAddressDefaultBilling = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUiStateSelectedStateIndex = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateStateListEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateDataIsValid = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUiStateSelectedCountryIndex = null;

        // 0x3f covers all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

                // uiState is read whenever any bit is set, since each of the four LiveData objects
                // below is taken from it.
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }

            // 0x31 means the state index changed, the model changed or a full rebind; reading the
            // LiveData again after a model change picks up the new uiState's instance.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.selectedStateIndex
                        viewModelUiStateSelectedStateIndex = viewModelUiState.getSelectedStateIndex();
                    }
                    // Re-registers slot 0 on the current LiveData and drops the observer on any
                    // previous one, while null only unregisters. safeUnbox turns a null value into
                    // 0, so with no value the state picker selects index 0.
                    updateLiveDataRegistration(0, viewModelUiStateSelectedStateIndex);
                    viewModelUiStateSelectedStateIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateSelectedStateIndex != null ? viewModelUiStateSelectedStateIndex.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.stateListEnabled
                        viewModelUiStateStateListEnabled = viewModelUiState.getStateListEnabled();
                    }
                    // Registers slot 1; a null value unboxes to false, which disables the state
                    // picker.
                    updateLiveDataRegistration(1, viewModelUiStateStateListEnabled);
                    viewModelUiStateStateListEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateStateListEnabled != null ? viewModelUiStateStateListEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.dataIsValid
                        viewModelUiStateDataIsValid = viewModelUiState.getDataIsValid();
                    }
                    // Registers slot 2; a null or missing value unboxes to false, which keeps the
                    // save button disabled.
                    updateLiveDataRegistration(2, viewModelUiStateDataIsValid);
                    booleanViewModelUiStateDataIsValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateDataIsValid != null ? viewModelUiStateDataIsValid.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.selectedCountryIndex
                        viewModelUiStateSelectedCountryIndex = viewModelUiState.getSelectedCountryIndex();
                    }
                    // Registers slot 3; a null value unboxes to 0, the first country.
                    updateLiveDataRegistration(3, viewModelUiStateSelectedCountryIndex);
                    viewModelUiStateSelectedCountryIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateSelectedCountryIndex != null ? viewModelUiStateSelectedCountryIndex.getValue() : null);
            }
            // The address is not observed, so its fields refresh only when the model is set or on
            // a full rebind; changing the address object alone does not update the views.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }


                    if (viewModelAddress != null) {
                        // read viewModel.address.additionalStreetInfo
                        viewModelAddressAdditionalStreetInfo = viewModelAddress.getAdditionalStreetInfo();
                        // read viewModel.address.streetName
                        viewModelAddressStreetName = viewModelAddress.getStreetName();
                        // read viewModel.address.city
                        viewModelAddressCity = viewModelAddress.getCity();
                        // read viewModel.address.defaultBilling
                        viewModelAddressDefaultBilling = viewModelAddress.isDefaultBilling();
                        // read viewModel.address.postalCode
                        viewModelAddressPostalCode = viewModelAddress.getPostalCode();
                        // read viewModel.address.defaultShipping
                        viewModelAddressDefaultShipping = viewModelAddress.isDefaultShipping();
                    }


                    // read (viewModel.address == null)
                    viewModelAddressJavaLangObjectNull = viewModelAddress == null;
                // A null address selects the add-action string for the button; any other address
                // selects the edit-action string, both loaded from the button's resources.
                if ((dirtyFlags & 0x30L) != 0) {

                    dirtyFlags |= viewModelAddressJavaLangObjectNull ? 0x80L : 0x40L;
                }
                    // read R.string.moremenu_myaccount_details_personaldetails_address_add_action : R.string.moremenu_myaccount_details_personaldetails_address_edit_action
                    androidStringMoremenuMyaccountDetailsPersonaldetailsAddressAddAction = viewModelAddressJavaLangObjectNull ? mboundView9.getResources().getString(R.string.moremenu_myaccount_details_personaldetails_address_add_action) : mboundView9.getResources().getString(R.string.moremenu_myaccount_details_personaldetails_address_edit_action);
            }
        }
        // Pushes the address values into the inputs and checkboxes; with a null address the
        // checkboxes are unchecked and the texts are set to null.
        if ((dirtyFlags & 0x30L) != 0) {

            nl.obrorex.lornezo.ui.utils.InputLayoutWithCounterKt.setText(this.addressAdditional, viewModelAddressAdditionalStreetInfo);
            nl.obrorex.lornezo.ui.utils.InputLayoutWithCounterKt.setText(this.city, viewModelAddressCity);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultBilling, viewModelAddressDefaultBilling);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultShipping, viewModelAddressDefaultShipping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidStringMoremenuMyaccountDetailsPersonaldetailsAddressAddAction);
            nl.obrorex.lornezo.ui.utils.InputLayoutWithCounterKt.setText(this.postalCode, viewModelAddressPostalCode);
            nl.obrorex.lornezo.ui.utils.InputLayoutWithCounterKt.setText(this.street, viewModelAddressStreetName);
        }
        // Listeners are attached only on a full pass; they are final and read mViewModel when they
        // fire, so a new model needs no re-attachment. The first and last name inputs get no
        // listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.city.setTextChangeListener(mCallback3);
            this.countryPicker.setOnSelectionChanged(mCallback7);
            this.mboundView9.setOnClickListener(mCallback6);
            this.postalCode.setTextChangeListener(mCallback5);
            this.statePicker.setOnSelectionChanged(mCallback9);
            this.street.setTextChangeListener(mCallback1);
        }
        // Each block below runs for its own LiveData bit, a model change or a full pass, so a
        // dataIsValid change (0x4) alone touches only the button's enabled state.
        if ((dirtyFlags & 0x38L) != 0) {

            this.countryPicker.setSelectedItem(viewModelUiStateSelectedCountryIndexGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView9.setEnabled(booleanViewModelUiStateDataIsValid);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.statePicker.setIsEnabled(viewModelUiStateStateListEnabledGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.statePicker.setSelectedItem(viewModelUiStateSelectedStateIndexGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the null check and the call use the same model
        // even if setViewModel runs in between; with no model the edit is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source ids come from the callbacks built in the constructor: 4 is postal code, 5 is
            // city and 3 is street; any other id is ignored.
            switch(sourceId) {
                case 4: {
                    // case 4


                    viewModel.onPostalCodeChange(callbackArg_0);


                    break;
                }
                case 5: {
                    // case 5


                    viewModel.onCityChange(callbackArg_0);


                    break;
                }
                case 3: {
                    // case 3


                    viewModel.onStreetChange(callbackArg_0);


                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same local copy and null check as for text changes; with no model the selection is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // 1 comes from the country picker and 2 from the state picker; callbackArg_0 is the
            // selected index, and any other id is ignored.
            switch(sourceId) {
                case 1: {
                    // case 1


                    viewModel.onCountrySelected(callbackArg_0);


                    break;
                }
                case 2: {
                    // case 2


                    viewModel.onStateSelected(callbackArg_0);


                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model the click does nothing and no field is read.
        if (viewModelJavaLangObjectNull) {
            // every bound input is read and must be present before the address is saved
            nl.obrorex.lornezo.utils.graphic.CustomSpinner countryPicker = this.countryPicker;
            if (countryPicker != null) {
                countryPicker.getSelectedItem();
                nl.obrorex.lornezo.utils.graphic.CustomSpinner statePicker = this.statePicker;
                if (statePicker != null) {
                    statePicker.getSelectedItem();
                    nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter street = this.street;
                    if (street != null) {
                        street.getText();
                        nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter addressAdditional = this.addressAdditional;
                        if (addressAdditional != null) {
                            addressAdditional.getText();
                            nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter postalCode = this.postalCode;
                            if (postalCode != null) {
                                postalCode.getText();
                                nl.obrorex.lornezo.ui.utils.InputLayoutWithCounter city = this.city;
                                if (city != null) {
                                    city.getText();
                                    com.google.android.material.checkbox.MaterialCheckBox defaultBilling = this.defaultBilling;
                                    if (defaultBilling != null) {
                                        defaultBilling.isChecked();
                                        com.google.android.material.checkbox.MaterialCheckBox defaultShipping = this.defaultShipping;
                                        if (defaultShipping != null) {
                                            defaultShipping.isChecked();
                                            // Reads the fields again at call time and passes them
                                            // in a fixed order: the country and state selections,
                                            // street, additional info, postal code and city, then
                                            // the billing and shipping flags.
                                            viewModel.saveAddress(this.countryPicker.getSelectedItem(), this.statePicker.getSelectedItem(), this.street.getText(), this.addressAdditional.getText(), this.postalCode.getText(), this.city.getText(), this.defaultBilling.isChecked(), this.defaultShipping.isChecked());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
