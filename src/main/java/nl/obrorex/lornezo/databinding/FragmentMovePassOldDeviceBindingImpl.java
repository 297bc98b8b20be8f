/*
 * Binds the old-device move-pass screen to a MovePassOldDeviceViewModel. The qr image and its
 * alpha, the expiry timer text and its content description, and the visibility of an unnamed
 * button each follow one LiveData in the view model's uiState. Close, done and refresh taps are
 * forwarded to the view model by source id. Each LiveData change sets its own bit in mDirtyFlags
 * and requests a rebind, and executeBindings re-reads only values whose masks include a set bit. A
 * new view model (0x20) or a full invalidation (0x40) sets bits that every mask shares, so all
 * five values are read again.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class FragmentMovePassOldDeviceBindingImpl extends FragmentMovePassOldDeviceBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // header and title have no bound expressions but still get slots 6 and 7 in the mapped
        // views array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public FragmentMovePassOldDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of that array: slots 0 to 5 are tagged views, and slots 6 and 7 are
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMovePassOldDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of watched LiveData values (qrImage, qrExpired, qrAlpha,
        // timeRemaining and timeRemainingAccessibility), which are local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.close.setTag(null);
        this.content.setTag(null);
        this.done.setTag(null);
        this.expireTimer.setTag(null);
        // Slot 3 is a button with no public field. qrExpired decides its visibility, and tapping
        // it calls refresh.
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.qr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 3);
        mCallback99 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        mCallback98 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        // Must come after all callback fields are set, since the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x40 alone, discarding the all-ones start value. 0x40 is part of every
                // mask below (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70), so one pass re-reads all five
                // values and attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so callers know the variable does not belong to this layout.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 sits in each per-value mask, so a new view model refreshes every view. It
            // misses 0x40, so listeners are not reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration, and returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateQrImage((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateQrExpired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateQrAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStateTimeRemaining((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUiStateTimeRemainingAccessibility((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateQrImage(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelUiStateQrImage, int fieldId) {
        // Field id 0 means the whole LiveData value changed, and other ids are ignored. Flag 0x1
        // meets only mask 0x61, so only the qr bitmap is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateQrExpired(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateQrExpired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateQrAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelUiStateQrAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a qrAlpha change sets 0x4. Since 0x4 & 0x61 = 0 but 0x4 & 0x64
                    // = 0x4, the next pass updates only the qr alpha.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateTimeRemaining(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateTimeRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateTimeRemainingAccessibility(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateTimeRemainingAccessibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the view
        // updates sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelUiStateTimeRemainingAccessibilityGetValue = null;
        android.graphics.Bitmap viewModelUiStateQrImageGetValue = null;
        java.lang.String viewModelUiStateTimeRemainingGetValue = null;
        java.lang.Boolean viewModelUiStateQrExpiredGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateQrExpiredGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateTimeRemainingAccessibility = null;
        nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel.UiState viewModelUiState = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelUiStateQrImage = null;
        java.lang.Float viewModelUiStateQrAlphaGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateQrAlphaGetValue = 0f;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelUiStateQrAlpha = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateQrExpired = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateTimeRemaining = null;

        if ((dirtyFlags & 0x7fL) != 0) {



                // Without a view model, every LiveData and value stays null, and the views are set
                // from null or unboxed defaults.
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.qrImage
                            viewModelUiStateQrImage = viewModelUiState.getQrImage();
                        }
                        // Re-registering each pass moves the slot-0 observer to the LiveData the
                        // current uiState returns. A later change reaches onFieldChange with
                        // localFieldId 0.
                        updateLiveDataRegistration(0, viewModelUiStateQrImage);


                        if (viewModelUiStateQrImage != null) {
                            // read viewModel.uiState.qrImage.getValue()
                            viewModelUiStateQrImageGetValue = viewModelUiStateQrImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.qrExpired
                            viewModelUiStateQrExpired = viewModelUiState.getQrExpired();
                        }
                        updateLiveDataRegistration(1, viewModelUiStateQrExpired);


                        // A null LiveData or value becomes false after safeUnbox below.
                        if (viewModelUiStateQrExpired != null) {
                            // read viewModel.uiState.qrExpired.getValue()
                            viewModelUiStateQrExpiredGetValue = viewModelUiStateQrExpired.getValue();
                        }
                    // viewModel.uiState.qrExpired.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateQrExpiredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateQrExpiredGetValue);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.qrAlpha
                            viewModelUiStateQrAlpha = viewModelUiState.getQrAlpha();
                        }
                        updateLiveDataRegistration(2, viewModelUiStateQrAlpha);


                        // A missing alpha unboxes to 0f, and that value is passed to setAlpha on
                        // the qr image.
                        if (viewModelUiStateQrAlpha != null) {
                            // read viewModel.uiState.qrAlpha.getValue()
                            viewModelUiStateQrAlphaGetValue = viewModelUiStateQrAlpha.getValue();
                        }
                    // viewModel.uiState.qrAlpha.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateQrAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateQrAlphaGetValue);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.timeRemaining
                            viewModelUiStateTimeRemaining = viewModelUiState.getTimeRemaining();
                        }
                        updateLiveDataRegistration(3, viewModelUiStateTimeRemaining);


                        if (viewModelUiStateTimeRemaining != null) {
                            // read viewModel.uiState.timeRemaining.getValue()
                            viewModelUiStateTimeRemainingGetValue = viewModelUiStateTimeRemaining.getValue();
                        }
                }
                // timeRemainingAccessibility has its own mask, 0x70, so a change to it does not
                // rewrite the visible timer text.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.timeRemainingAccessibility
                            viewModelUiStateTimeRemainingAccessibility = viewModelUiState.getTimeRemainingAccessibility();
                        }
                        updateLiveDataRegistration(4, viewModelUiStateTimeRemainingAccessibility);


                        if (viewModelUiStateTimeRemainingAccessibility != null) {
                            // read viewModel.uiState.timeRemainingAccessibility.getValue()
                            viewModelUiStateTimeRemainingAccessibilityGetValue = viewModelUiStateTimeRemainingAccessibility.getValue();
                        }
                }
        }
        // Click listeners are attached only on full invalidation. They read mViewModel at tap
        // time, so a new view model needs no reattach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.close.setOnClickListener(mCallback98);
            this.done.setOnClickListener(mCallback100);
            this.mboundView3.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireTimer, viewModelUiStateTimeRemainingGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Skipped when the platform level is below 4.
            if (getBuildSdkInt() >= 4) {
                this.expireTimer.setContentDescription(viewModelUiStateTimeRemainingAccessibilityGetValue);
            }
        }
        // The unboxed qrExpired flag, which is false when the value is missing, is handed to
        // showHide for the unnamed button.
        if ((dirtyFlags & 0x62L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateQrExpiredGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // View.setAlpha exists only from platform level 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.qr.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateQrAlphaGetValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.qr.setImageBitmap(viewModelUiStateQrImageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps that happen before a view model is set are ignored.
        if (viewModelJavaLangObjectNull) {




            // 1 is the close icon, 3 the done button and 2 the unnamed refresh button.
            switch(sourceId) {
                case 1: {
                    // viewModel.close()
                    viewModel.close();
                    break;
                }
                case 3: {
                    // viewModel.done()
                    viewModel.done();
                    break;
                }
                case 2: {
                    // viewModel.refresh()
                    viewModel.refresh();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.qrImage
        flag 1 (0x2L): viewModel.uiState.qrExpired
        flag 2 (0x4L): viewModel.uiState.qrAlpha
        flag 3 (0x8L): viewModel.uiState.timeRemaining
        flag 4 (0x10L): viewModel.uiState.timeRemainingAccessibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
