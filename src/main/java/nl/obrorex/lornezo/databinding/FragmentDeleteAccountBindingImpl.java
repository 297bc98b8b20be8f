/*
 * Binds the delete-account layout to a DeleteAccountViewModel, showing or hiding two container
 * views from two Boolean LiveData values in the model's uiState and routing three button clicks to
 * it. Dirty-flag bits record whether one of those values, the view model itself, or everything
 * changed. executeBindings applies masks over the bits so that a change to one LiveData updates
 * only the container it controls. Both LiveData values are registered as observed local fields, so
 * their changes come back through onFieldChange, set a bit and trigger another pass.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by their android:id rather than a binding tag; the table maps each
        // ID to its slot in the bindings array, slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_note, 6);
        sViewsWithIds.put(R.id.feedback_linked_account, 7);
        sViewsWithIds.put(R.id.text_check_email_info, 8);
        sViewsWithIds.put(R.id.feedback_email_note, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 for the tagged views (0 is the root) and 6 to 9 for the ID-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, matching the updateLiveDataRegistration calls for slots 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[9]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tagged views have their binding tags cleared; views in slots 6 to 9 were found
        // by ID and are left untouched.
        this.btnClose.setTag(null);
        this.btnDone.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 and mboundView4 are the containers that executeBindings shows for the
        // confirmation and success states.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        // Source ids for _internalCallbackOnClick: 1 btnSubmit, 2 btnClose, 3 btnDone.
        mCallback88 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 3);
        mCallback86 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial flags to 0x8 and schedules the first pass, which refreshes
        // both containers and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xd mask, the 0xe mask and the listener check, so a full
                // invalidate redoes everything.
                mDirtyFlags = 0x8L;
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
        // Only variable id 12, the same id sent to notifyPropertyChanged in setViewModel, is
        // accepted.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes both containers; it does
            // not reattach listeners, which read mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is showConfirmationScreen and slot 1 showSuccessScreen, as registered in
        // executeBindings; true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateShowConfirmationScreen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateShowSuccessScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateShowConfirmationScreen(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateShowConfirmationScreen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x1, which only the 0xd mask includes, so just the confirmation
                        // container is refreshed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUiStateShowSuccessScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUiStateShowSuccessScreen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x2, which only the 0xe mask includes, so just the success
                        // container is refreshed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes arriving during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateShowConfirmationScreen = null;
        boolean viewModelUiStateShowSuccessScreenGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUiStateShowSuccessScreen = null;
        boolean viewModelUiStateShowConfirmationScreenGetValue = false;
        nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountViewModel viewModel = mViewModel;
        nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountViewModel.UiState viewModelUiState = null;
        java.lang.Boolean viewModelUiStateShowConfirmationScreenGetValue1 = null;
        java.lang.Boolean viewModelUiStateShowSuccessScreenGetValue1 = null;

        // 0xf is every bit; uiState is reread whenever anything changed, but each LiveData only
        // when its own mask matches.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }


            // 0xd is 0x1, 0x4 and 0x8: showConfirmationScreen changed, the view model changed, or
            // a full refresh. For example flags of 0x2 alone give 0x2 & 0xd = 0, so this branch is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModelUiState != null) {
                        // read viewModel.uiState.showConfirmationScreen
                        viewModelUiStateShowConfirmationScreen = viewModelUiState.getShowConfirmationScreen();
                    }
                    // Registering on every pass makes the current uiState's LiveData the one
                    // observed in slot 0.
                    updateLiveDataRegistration(0, viewModelUiStateShowConfirmationScreen);


                    if (viewModelUiStateShowConfirmationScreen != null) {
                        // read viewModel.uiState.showConfirmationScreen.getValue()
                        viewModelUiStateShowConfirmationScreenGetValue1 = viewModelUiStateShowConfirmationScreen.getValue();
                    }
            }


            // 0xe is 0x2, 0x4 and 0x8; a change only to showConfirmationScreen (0x1) gives 0x1 &
            // 0xe = 0 and skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModelUiState != null) {
                        // read viewModel.uiState.showSuccessScreen
                        viewModelUiStateShowSuccessScreen = viewModelUiState.getShowSuccessScreen();
                    }
                    updateLiveDataRegistration(1, viewModelUiStateShowSuccessScreen);


                    if (viewModelUiStateShowSuccessScreen != null) {
                        // read viewModel.uiState.showSuccessScreen.getValue()
                        viewModelUiStateShowSuccessScreenGetValue1 = viewModelUiStateShowSuccessScreen.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // read viewModel.uiState.showConfirmationScreen.getValue()
            viewModelUiStateShowConfirmationScreenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateShowConfirmationScreenGetValue1);

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView1, viewModelUiStateShowConfirmationScreenGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // read viewModel.uiState.showSuccessScreen.getValue()
            viewModelUiStateShowSuccessScreenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateShowSuccessScreenGetValue1);

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView4, viewModelUiStateShowSuccessScreenGetValue);
        }
        // Listeners are attached only on a full invalidate, such as the one in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClose.setOnClickListener(mCallback87);
            this.btnDone.setOnClickListener(mCallback88);
            this.btnSubmit.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is btnSubmit; the click is dropped if no view model is set.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeleteClick();
                }
                break;
            }
            // Source id 2 is btnClose.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
            // Source id 3 is btnDone, which calls the same onCloseClick as btnClose.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.showConfirmationScreen
        flag 1 (0x2L): viewModel.uiState.showSuccessScreen
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    */
}
