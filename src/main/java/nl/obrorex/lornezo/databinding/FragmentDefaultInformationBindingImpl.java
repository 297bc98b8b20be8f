/*
 * Binds the default information layout to an InformationViewModelInterface. A long of dirty flags
 * records what changed: a new view model, a new value in its informationData LiveData, or a full
 * refresh. executeBindings consumes those flags, reads the current ScreenInformation and pushes
 * its text, image and visibility values into the views. Clicks on the back, close and main buttons
 * reach _internalCallbackOnClick through three listener objects tagged with ids 1 to 3, which
 * forward to the view model. Flag reads and writes sit inside synchronized(this) because setters
 * and LiveData callbacks set bits that executeBindings clears.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDefaultInformationBindingImpl extends FragmentDefaultInformationBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because mapBindings finds every view this class needs through its binding tag, with no
     * ID lookup table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener objects are created once in the constructor and attached to the buttons only when
     * the 0x4 flag is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentDefaultInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array, slot 0 being the root,
        // from which the private constructor takes each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDefaultInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class one LiveData slot is observed, matching the single
        // updateLiveDataRegistration(0, ...) call in executeBindings; the array indices decide
        // which view lands in which field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view.
        this.backBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movePassInfoImage.setTag(null);
        this.movePassInformationBody.setTag(null);
        this.movePassInformationButton.setTag(null);
        this.movePassInformationFeedbackBlock.setTag(null);
        this.movePassInformationSubtitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback12 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 3);
        // The integers are the source ids _internalCallbackOnClick switches on: 1 back button, 2
        // close button, 3 main button (mCallback12).
        mCallback10 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        mCallback11 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x4 alone and schedules the first pass, which
        // also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested by both blocks of executeBindings, so a full invalidate refreshes
                // every view value and reattaches listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding-variable id used for the view model, the same id passed to
        // notifyPropertyChanged in setViewModel; any other id is rejected by returning false.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.generic.InformationViewModelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.generic.InformationViewModelInterface ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2, which falls within the 0x7 mask but not the 0x4 listener check, so the
            // next pass rereads data from the new model without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the informationData LiveData registered in executeBindings; returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInformationData((androidx.lifecycle.LiveData<nl.obrorex.lornezo.generic.ScreenInformation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInformationData(androidx.lifecycle.LiveData<nl.obrorex.lornezo.generic.ScreenInformation> ViewModelInformationData, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the whole value, so 0x1 is set and the next pass
            // rereads it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits and cause another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, the LiveData or its value is null: zero ids,
        // false for the back button, and null warning text, which hides the feedback block.
        java.lang.Integer viewModelInformationDataFeedbackWarningText = null;
        int viewModelInformationDataImageInformation = 0;
        boolean viewModelInformationDataHasBackButton = false;
        int viewModelInformationDataHeader = 0;
        int viewModelInformationDataTitle = 0;
        boolean viewModelInformationDataFeedbackWarningTextJavaLangObjectNull = false;
        int viewModelInformationDataBody = 0;
        nl.obrorex.lornezo.generic.InformationViewModelInterface viewModel = mViewModel;
        androidx.lifecycle.LiveData<nl.obrorex.lornezo.generic.ScreenInformation> viewModelInformationData = null;
        nl.obrorex.lornezo.generic.ScreenInformation viewModelInformationDataGetValue = null;
        int viewModelInformationDataButtonText = 0;

        // 0x7 covers all three bits, so any change rereads the whole ScreenInformation; for
        // example a LiveData change alone gives 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.informationData
                viewModelInformationData = viewModel.getInformationData();
            }
            // Registering on every pass makes a new view model's LiveData replace the old one as
            // the watched source, so its changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelInformationData);


            if (viewModelInformationData != null) {
                // read viewModel.informationData.getValue()
                viewModelInformationDataGetValue = viewModelInformationData.getValue();
            }


            if (viewModelInformationDataGetValue != null) {
                // read viewModel.informationData.getValue().ButtonText
                viewModelInformationDataButtonText = viewModelInformationDataGetValue.getButtonText();
                // read viewModel.informationData.getValue().Body
                viewModelInformationDataBody = viewModelInformationDataGetValue.getBody();
                // read viewModel.informationData.getValue().hasBackButton
                viewModelInformationDataHasBackButton = viewModelInformationDataGetValue.getHasBackButton();
                // read viewModel.informationData.getValue().Header
                viewModelInformationDataHeader = viewModelInformationDataGetValue.getHeader();
                // read viewModel.informationData.getValue().FeedbackWarningText
                viewModelInformationDataFeedbackWarningText = viewModelInformationDataGetValue.getFeedbackWarningText();
                // read viewModel.informationData.getValue().ImageInformation
                viewModelInformationDataImageInformation = viewModelInformationDataGetValue.getImageInformation();
                // read viewModel.informationData.getValue().Title
                viewModelInformationDataTitle = viewModelInformationDataGetValue.getTitle();
            }


            // read viewModel.informationData.getValue().FeedbackWarningText != null
            viewModelInformationDataFeedbackWarningTextJavaLangObjectNull = (viewModelInformationDataFeedbackWarningText) != (null);
        }
        // Views are written only after all reads, so every widget in one pass reflects the same
        // ScreenInformation value.
        if ((dirtyFlags & 0x7L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.backBtn, viewModelInformationDataHasBackButton);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setImageResourceIdWithGlide(this.movePassInfoImage, viewModelInformationDataImageInformation);
            this.movePassInformationBody.setText(viewModelInformationDataBody);
            this.movePassInformationButton.setText(viewModelInformationDataButtonText);
            // The feedback block is shown only when FeedbackWarningText is non-null, and its text
            // comes from that same value.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.movePassInformationFeedbackBlock, viewModelInformationDataFeedbackWarningTextJavaLangObjectNull);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setText(this.movePassInformationFeedbackBlock, viewModelInformationDataFeedbackWarningText);
            this.movePassInformationSubtitle.setText(viewModelInformationDataTitle);
            this.title.setText(viewModelInformationDataHeader);
        }
        // Only a full invalidate attaches listeners; they read mViewModel at click time, so
        // swapping the view model needs no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backBtn.setOnClickListener(mCallback10);
            this.closeBtn.setOnClickListener(mCallback11);
            this.movePassInformationButton.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the back button.
            case 1: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.generic.InformationViewModelInterface viewModel = mViewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click is ignored while no view model has been set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButton();
                }
                break;
            }
            // Source id 2 is the close button.
            case 2: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.generic.InformationViewModelInterface viewModel = mViewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
            // Source id 3 is the main button, which advances via onNextInformationQuestion.
            case 3: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.generic.InformationViewModelInterface viewModel = mViewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextInformationQuestion();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.informationData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    */
}
