/*
 * Binds the redeem-pass screen's views to a RedeemPassViewModel and calls the model when the
 * redeem button is clicked. The constructor collects the layout's views into an indexed array and
 * hands them to the superclass. Setting the view model, or a change in its redeemingPass LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and re-observes that
 * LiveData and sets the button's listener and clickability. A click sends the pass number and last
 * name texts to redeemPass. mDirtyFlags is shared between these paths and is only read or written
 * under synchronized(this).
 */
package nl.obrorex.lornezo.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class ActivityRedeemPassBindingImpl extends ActivityRedeemPassBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are absent
        // here; the constructor reads them as the root and redeemPassBtn and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepper, 2);
        sViewsWithIds.put(R.id.current, 3);
        sViewsWithIds.put(R.id.closeBtn, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.last_name_title, 7);
        sViewsWithIds.put(R.id.last_name_layout, 8);
        sViewsWithIds.put(R.id.lastName, 9);
        sViewsWithIds.put(R.id.pass_number_title, 10);
        sViewsWithIds.put(R.id.pass_number_layout, 11);
        sViewsWithIds.put(R.id.passNumber, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.termsCheckbox, 14);
    }
    /**
     * Bit 0x1 means the redeemingPass LiveData changed, 0x2 means the view model was replaced, and
     * 0x4 means a full invalidation. A value of 0 means nothing is pending.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRedeemPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, which matches the highest index
        // (14) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"unchecked", "StringFormatMatches"})
    private ActivityRedeemPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the redeemingPass LiveData, tracked as local
        // field id 0. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.Space) bindings[13]
            , (nl.obrorex.lornezo.ui.utils.StepperView) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Every bit is set only until invalidateAll at the end of the constructor replaces the
        // value with 0x4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.redeemPassBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        // This call comes after mCallback1 is created, so the listener exists before any binding
        // pass attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that executeBindings tests, so the next pass
                // recomputes everything, whatever changed.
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
        // Only variable id 12, the viewModel, is accepted. Any other id returns false, so the
        // caller knows the variable was not taken.
        boolean variableSet = true;
        // viewModel variable
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind that requestRebind schedules
        // reads the new model. notifyPropertyChanged(12) informs observers of this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the redeemingPass LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRedeemingPass((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRedeemingPass(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRedeemingPass, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1. Returning true
        // reports that the change was handled.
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
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model or a null LiveData value, safeUnbox gives false, so
        // viewModelRedeemingPassBoolean becomes true. For example, a value of true gives false,
        // and the button is not clickable.
        java.lang.Boolean viewModelRedeemingPassGetValue = false;
        nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassViewModel viewModel = mViewModel;
        boolean viewModelRedeemingPassBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRedeemingPass = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.redeemingPass
                    viewModelRedeemingPass = viewModel.getRedeemingPass();
                }
                // This runs even when the LiveData is null, so switching to a null model stops
                // observing the previous model's LiveData.
                updateLiveDataRegistration(0, viewModelRedeemingPass);

                if (viewModelRedeemingPass != null) {
                    // read viewModel.redeemingPass.getValue()
                    viewModelRedeemingPassGetValue = viewModelRedeemingPass.getValue();
                }

                // read !ViewModelRedeemingPass.getValue()
                viewModelRedeemingPassBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedeemingPassGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the button is only clickable while no pass is being redeemed
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.redeemPassBtn, mCallback1, viewModelRedeemingPassBoolean);
        }
    }

    /**
     * Reached through mCallback1. Copying the fields into locals keeps each check and its later
     * use on the same object.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassViewModel viewModel = mViewModel;
        // passNumber
        androidx.appcompat.widget.AppCompatEditText passnumber = this.passNumber;
        // lastName
        androidx.appcompat.widget.AppCompatEditText lastname = this.lastName;

        // If the model is null, or either field or its text is null, the click does nothing.
        // Otherwise both texts are sent as strings: pass number first, then last name.
        if (viewModel != null) {
            if (passnumber != null && passnumber.getText() != null) {
                if (lastname != null && lastname.getText() != null) {
                    // read viewModel.redeemPass(passNumber.getText().toString(), lastName.getText().toString())
                    viewModel.redeemPass(passnumber.getText().toString(), lastname.getText().toString());
                }
            }
        }
    }
}
