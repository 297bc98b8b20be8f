/*
 * Each of three events sets a bit in mDirtyFlags and requests a rebind: a new view model
 * reference, an update of the observed regionState LiveData, or a full invalidation.
 * executeBindings later takes and clears the bits, rereads the brand through
 * viewModel.uiState.regionState, and updates only the views those bits cover. That LiveData is the
 * single observed field, registered at slot 0, so its updates return through onFieldChange. Click
 * listeners are installed once and look up mViewModel only when tapped.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.generated.callback.OnClickListener;

import org.lornezo.railplanner.R;

/**
 * Checks the Lornezo or Interrail radio button from the view model's brand. Forwards the two choice
 * clicks and the save click to the view model.
 */
public class FragmentSetRegionSettingBindingImpl extends FragmentSetRegionSettingBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds gives slots 6 to 12
     * of the bindings array to views that need typed fields but that executeBindings never
     * updates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.regionSettingTitle2, 6);
        sViewsWithIds.put(R.id.lornezoImageView, 7);
        sViewsWithIds.put(R.id.lornezoSelectionTitle, 8);
        sViewsWithIds.put(R.id.sub_title, 9);
        sViewsWithIds.put(R.id.interrailImageView, 10);
        sViewsWithIds.put(R.id.interrailSelectionTitle, 11);
        sViewsWithIds.put(R.id.sub_tittle_two, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback112;

    public FragmentSetRegionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array. Slots 0 to 5 hold the root, the two containers, the
        // two radio buttons and the save button. Slots 6 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSetRegionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields: only regionState is registered, under local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views, so later getTag calls on
        // them return null.
        this.lornezoRadioButton.setTag(null);
        this.interrailRadioButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.saveRegionChanges.setTag(null);
        // setRootTag links root back to this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 2);
        mCallback114 = new OnClickListener(this, 3);
        mCallback112 = new OnClickListener(this, 1);
        // invalidateAll runs last, after every field and listener exists, so the first rebind
        // finds them in place.
        invalidateAll();
    }

    /**
     * Sets only the listener bit 0x4, yet this also refreshes the radio buttons, because
     * executeBindings tests them with the mask 0x7, which includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other ID so the caller can tell that the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding variable ID of viewModel
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.settings.SettingRegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which recomputes the radio buttons on the next pass but leaves the listeners
     * alone, since those read mViewModel at click time. notifyPropertyChanged(12) informs
     * observers of the bindable viewModel property.
     */
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.settings.SettingRegionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Local field 0 is the regionState LiveData registered in executeBindings. Returning true lets
     * the base class request a rebind; any other field ID returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateRegionState((androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.ui.settings.SettingRegionViewModel.RegionStateData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties notification sets bit 0x1; any other field ID is reported as no
     * change.
     */
    private boolean onChangeViewModelUiStateRegionState(androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.ui.settings.SettingRegionViewModel.RegionStateData> ViewModelUiStateRegionState, int fieldId) {
        // 0 is the "all properties" field ID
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
        // Flags are copied and reset inside the lock, so a change that arrives while the views are
        // updating sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.obrorex.lornezo.ui.settings.SettingRegionViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateRegionStateBrandLORNEZO = false;
        nl.obrorex.lornezo.data.source.models.Brand viewModelUiStateRegionStateBrand = null;
        androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.settings.SettingRegionViewModel.RegionStateData> viewModelUiStateRegionState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateRegionStateBrandINTERRAIL = false;
        nl.obrorex.lornezo.ui.settings.SettingRegionViewModel.RegionStateData viewModelUiStateRegionStateValue = null;
        nl.obrorex.lornezo.ui.settings.SettingRegionViewModel.RegionSelectionState viewModelUiState = null;

        // Any of the three bits triggers this block. Each link of
        // viewModel.uiState.regionState.value.brand is null-checked, and a null anywhere leaves
        // brand null and both booleans false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                if (viewModelUiState != null) {
                    // read viewModel.uiState.regionState
                    viewModelUiStateRegionState = viewModelUiState.getRegionState();
                }

                // Called even with null so that observation follows the current LiveData: the
                // earlier registration at slot 0 is dropped when the view model or its uiState
                // changes.
                updateLiveDataRegistration(0, viewModelUiStateRegionState);


                if (viewModelUiStateRegionState != null) {
                    // read viewModel.uiState.regionState.getValue()
                    viewModelUiStateRegionStateValue = viewModelUiStateRegionState.getValue();
                }
                if (viewModelUiStateRegionStateValue != null) {
                    // read viewModel.uiState.regionState.getValue().getBrand()
                    viewModelUiStateRegionStateBrand = viewModelUiStateRegionStateValue.getBrand();
                }


                // read viewModel.uiState.regionState.getValue().getBrand() == LORNEZO
                androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateRegionStateBrandLORNEZO = (viewModelUiStateRegionStateBrand) == (nl.obrorex.lornezo.data.source.models.Brand.LORNEZO);
                // read viewModel.uiState.regionState.getValue().getBrand() == INTERRAIL
                androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateRegionStateBrandINTERRAIL = (viewModelUiStateRegionStateBrand) == (nl.obrorex.lornezo.data.source.models.Brand.INTERRAIL);
        }
        // Worked case: brand INTERRAIL gives false for lornezoRadioButton and true for
        // interrailRadioButton, while a missing regionState value leaves both radio buttons
        // unchecked.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lornezoRadioButton, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateRegionStateBrandLORNEZO);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.interrailRadioButton, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateRegionStateBrandINTERRAIL);
        }
        // Listeners are set only on passes that carry bit 0x4, which only invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback112);
            this.mboundView3.setOnClickListener(mCallback113);
            this.saveRegionChanges.setOnClickListener(mCallback114);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing while it is null, so taps made
        // before a view model is set are dropped.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                nl.obrorex.lornezo.ui.settings.SettingRegionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 2 is mCallback113, installed on mboundView3.
                    viewModel.setBrand(nl.obrorex.lornezo.data.source.models.Brand.INTERRAIL);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                nl.obrorex.lornezo.ui.settings.SettingRegionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 3 is mCallback114, installed on saveRegionChanges.
                    viewModel.onSubmit();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                nl.obrorex.lornezo.ui.settings.SettingRegionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1 is mCallback112, installed on mboundView1.
                    viewModel.setBrand(nl.obrorex.lornezo.data.source.models.Brand.LORNEZO);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.regionState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
