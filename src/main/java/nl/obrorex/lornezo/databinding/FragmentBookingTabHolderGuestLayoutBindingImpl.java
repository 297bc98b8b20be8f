/*
 * Binds the guest layout to a BookingViewModel. The layout is shown while the login LiveData is
 * false or unset, and the login button calls login on the current view model. Setting the model,
 * or a change in the observed login LiveData, sets a dirty bit and requests a rebind.
 * executeBindings snapshots the bits, re-reads the login value and updates the views.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.generated.callback.OnClickListener;
import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel;
import nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt;

public class FragmentBookingTabHolderGuestLayoutBindingImpl extends FragmentBookingTabHolderGuestLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found by tag, so no include or id tables are needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialButton loginButton;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentBookingTabHolderGuestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the guest layout root and index 1 is the login button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBookingTabHolderGuestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for the login LiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.guestLayout.setTag(null);
        this.loginButton = (MaterialButton) bindings[1];
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and the only one that attaches the login
                // listener.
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
        // Other ids return false, so the caller knows the variable is not used by this layout.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model, which re-reads and re-registers the login LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateIsUserLoggedIn((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateIsUserLoggedIn(MutableLiveData<Boolean> ViewModelUiStateIsUserLoggedIn, int fieldId) {
        // Only a change with field id 0 marks the bit and asks for a rebind.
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
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelUiStateIsUserLoggedInGet = null;
        BookingViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelUiStateIsUserLoggedIn = null;
        boolean viewModelBoolean0 = false;
        BookingViewModel.UiState viewModelUiState = null;

        // Any of the three bits (login change, new model, full invalidate) triggers a re-read of
        // the value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                if (viewModelUiState != null) {
                    // read viewModel.uiState.isUserLoggedIn
                    viewModelUiStateIsUserLoggedIn = viewModelUiState.isUserLoggedIn();
                }
                // Passing null, as happens with a null model, drops the observation; otherwise the
                // observer follows the current LiveData.
                updateLiveDataRegistration(0, viewModelUiStateIsUserLoggedIn);

                if (viewModelUiStateIsUserLoggedIn != null) {
                    // read viewModel.uiState.isUserLoggedIn.getValue()
                    viewModelUiStateIsUserLoggedInGet = viewModelUiStateIsUserLoggedIn.getValue();
                }

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateIsUserLoggedInGet))
                viewModelBoolean0 = !ViewDataBinding.safeUnbox(viewModelUiStateIsUserLoggedInGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingAdaptersKt.showHide(this.guestLayout, viewModelBoolean0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener reads mViewModel at click time, so it is attached once and not swapped
            // when the model changes.
            this.loginButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BookingViewModel viewModel = mViewModel;

        // A click before any model is set does nothing. sourceId is not checked because this
        // layout has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
