/*
 * Binds the add-pass onboarding screen to DeuAddPassViewModel. Both the checkbox and the login
 * button follow the view model's uiState buttonEnabled LiveData. Ticking the checkbox writes back
 * into that same LiveData, so the checkbox gates the button. Changes are recorded as bits in
 * mDirtyFlags (0x1 LiveData value, 0x2 new view model, 0x4 full invalidation) and applied later in
 * executeBindings. Clicking login calls startRedeemingPass(false) on the current view model.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.generated.callback.OnClickListener;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass.DeuAddPassViewModel;

import org.lornezo.railplanner.R;

public class FragmentDeuAddPassBindingImpl extends FragmentDeuAddPassBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array filled by mapBindings; slots 0 to 2 (root,
        // checkbox, login) are not listed here and are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.checkBoxText, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener checkBoxCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.buttonEnabled
            //         is viewModel.uiState.buttonEnabled = callbackArg_0
            boolean callbackArg_0 = checkBox.isChecked();
            DeuAddPassViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DeuAddPassViewModel.DeuAddPassState viewModelUiState = viewModel.getUiState();
                if (viewModelUiState != null) {
                    MutableLiveData<Boolean> viewModelUiStateButtonEnabled = viewModelUiState.getButtonEnabled();
                    if (viewModelUiStateButtonEnabled != null) {
                        viewModelUiStateButtonEnabled.setValue(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * The flags start with every bit set, and the constructor's invalidateAll narrows them to 0x4
     * before any rebind runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentDeuAddPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeuAddPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed LiveData, which is registered as
        // local field 0.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[4]
            );
        this.checkBox.setTag(null);
        this.login.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first executeBindings with bit 0x4, so listeners are attached and initial
        // values are pushed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the viewModel variable id
        if (12 == variableId) {
            setViewModel((DeuAddPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeuAddPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit falls inside 0x7, so the next rebind re-reads uiState and moves
            // the LiveData observation to the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateButtonEnabled(MutableLiveData<Boolean> ViewModelUiStateButtonEnabled, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 signals a changed LiveData value; returning true tells the base
                    // class that a rebind is needed.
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
            // Copying and clearing the flags under the lock means bits set while this pass runs
            // queue another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUiStateButtonEnable1 = false;
        DeuAddPassViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelUiStateButtonEnabled = null;
        Boolean viewModelUiStateButtonEnabledValue = null;
        DeuAddPassViewModel.DeuAddPassState viewModelUiState = null;

        // Every dirty bit leads here. A null view model or uiState leaves the LiveData null, and
        // registering null drops the observation on local field 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }


                if (viewModelUiState != null) {
                    // read viewModel.uiState.buttonEnabled
                    viewModelUiStateButtonEnabled = viewModelUiState.getButtonEnabled();
                }
                // read viewModel.uiState.buttonEnabled
                updateLiveDataRegistration(0, viewModelUiStateButtonEnabled);


                // The value stays null when the LiveData is missing or unset; safeUnbox then gives
                // false, so the checkbox is unchecked and login is disabled.
                if (viewModelUiStateButtonEnabled != null) {
                    // read viewModel.uiState.buttonEnabled.getValue()
                    viewModelUiStateButtonEnabledValue = viewModelUiStateButtonEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.buttonEnabled.getValue())
                viewModelUiStateButtonEnable1 = ViewDataBinding.safeUnbox(viewModelUiStateButtonEnabledValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter changes the checkbox only when its state differs, so pushing the value
            // back does not loop through checkBoxCheckedListener.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelUiStateButtonEnable1);
            this.login.setEnabled(viewModelUiStateButtonEnable1);
        }
        // Listeners depend on no variable, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxCheckedListener);
            this.login.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        final DeuAddPassViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set the click is ignored; sourceId is not checked because mCallback1
        // is the only click callback created here.
        if (viewModelJavaLangObjectNull) {
            viewModel.startRedeemingPass(false);
        }
    }
}
