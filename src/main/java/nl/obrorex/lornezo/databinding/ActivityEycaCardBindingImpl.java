/*
 * Concrete binding for the EYCA card screen that shows and hides views according to the view
 * model's UiState LiveData. setViewModel sets a dirty bit and requests a rebind. executeBindings
 * reads state.showACard, state.cardStatus and state.eycaMoreCardsAddingFailed, and registers them
 * as observed slots 0 to 2, so later changes set bits 0x1, 0x2 or 0x4 through onFieldChange. It
 * then passes booleans computed from these values to the showHide adapter. A click on activateCard
 * goes through mCallback13 to _internalCallbackOnClick, which calls activateCard(false) on the
 * model current at click time. All access to mDirtyFlags is synchronized on the binding.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

/**
 * Implements Listener so the generated OnClickListener can call back into this binding with its
 * source id.
 */
public class ActivityEycaCardBindingImpl extends ActivityEycaCardBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to slots 6 to 11 of the bindings array;
        // slots 0 to 5 are filled from the tags of the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.eyca_scroll_view, 8);
        sViewsWithIds.put(R.id.eyca_viewpager, 9);
        sViewsWithIds.put(R.id.eyca_usage_feedback_block, 10);
        sViewsWithIds.put(R.id.eyca_cards_added_toast, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public ActivityEycaCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array that mapBindings fills, one slot per referenced
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEycaCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (nl.obrorex.lornezo.utils.graphic.GenericToast) bindings[11]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout used for binding lookup, so these views keep no binding data
        // in their tags.
        this.activateCard.setTag(null);
        this.activatedGroup.setTag(null);
        this.coordinator.setTag(null);
        this.eycaMoreCardsActivationErrorFeedbackBlock.setTag(null);
        this.eycaTabIndicator.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so views and the click listener are set up even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit; every mask tested in executeBindings (0x37,
                // 0x31, 0x33, 0x34) includes it, so one full pass recomputes every view. Plain
                // assignment also drops any pending bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the card status and 12 the view model; any other id leaves both
        // untouched and returns false.
        if (4 == variableId) {
            setCardStatus((nl.obrorex.lornezo.ui.eycacard.StatusOfCard) variable);
        }
        else if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.eycacard.EycaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardStatus(@Nullable nl.obrorex.lornezo.ui.eycacard.StatusOfCard CardStatus) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it, so views do not change here.
        this.mCardStatus = CardStatus;
    }
    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.eycacard.EycaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model as changed, which is in every mask of executeBindings, so
            // all three state values are read again from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only a fieldId of 0, a
        // change of the whole value, marks the matching bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateShowACard((androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.utils.Resource<java.util.List<nl.obrorex.lornezo.data.source.models.Eyca>>>) object, fieldId);
            case 1 :
                return onChangeViewModelStateCardStatus((androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.eycacard.StatusOfCard>) object, fieldId);
            case 2 :
                return onChangeViewModelStateEycaMoreCardsAddingFailed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateShowACard(androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.utils.Resource<java.util.List<nl.obrorex.lornezo.data.source.models.Eyca>>> ViewModelStateShowACard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateCardStatus(androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.eycacard.StatusOfCard> ViewModelStateCardStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateEycaMoreCardsAddingFailed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateEycaMoreCardsAddingFailed, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change flagged while this pass runs is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateShowACardGetValueGetDataIsNotNull = false;
        boolean viewModelStateCardStatusGetValueIsNone = false;
        boolean viewModelStateCardStatusGetValueIsActive = false;
        boolean viewModelStateEycaMoreCardsAddingFailedUnboxed = false;
        boolean viewModelStateShowACardGetValueGetResourceStatusIsNotLoading = false;
        boolean viewModelStateShowACardGetValueGetDataSizeGT1 = false;
        boolean showEycaTabIndicator = false;
        boolean showMboundView1 = false;
        boolean showActivatedGroup = false;
        nl.obrorex.lornezo.ui.eycacard.EycaViewModel.UiState viewModelState = null;
        androidx.lifecycle.LiveData<nl.obrorex.lornezo.utils.Resource<java.util.List<nl.obrorex.lornezo.data.source.models.Eyca>>> viewModelStateShowACard = null;
        nl.obrorex.lornezo.utils.Resource<java.util.List<nl.obrorex.lornezo.data.source.models.Eyca>> viewModelStateShowACardGetValue = null;
        java.util.List<nl.obrorex.lornezo.data.source.models.Eyca> viewModelStateShowACardGetValueGetData = null;
        androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.eycacard.StatusOfCard> viewModelStateCardStatus = null;
        nl.obrorex.lornezo.ui.eycacard.StatusOfCard viewModelStateCardStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStateEycaMoreCardsAddingFailed = null;
        nl.obrorex.lornezo.ui.eycacard.EycaViewModel viewModel = mViewModel;

        // 0x37 covers any of the three LiveData bits, the view model bit and full invalidation.
        if ((dirtyFlags & 0x37L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.showACard
                            viewModelStateShowACard = viewModelState.getShowACard();
                        }
                        // Registering null releases slot 0, so with no model or state nothing
                        // stays observed; with a new model the observer moves to the new LiveData.
                        updateLiveDataRegistration(0, viewModelStateShowACard);

                        if (viewModelStateShowACard != null) {
                            // read viewModel.state.showACard.getValue()
                            viewModelStateShowACardGetValue = viewModelStateShowACard.getValue();
                        }

                        if (viewModelStateShowACardGetValue != null) {
                            // read viewModel.state.showACard.getValue().getData()
                            viewModelStateShowACardGetValueGetData = viewModelStateShowACardGetValue.getData();
                        }

                        // read viewModel.state.showACard.getValue().getData() != null
                        viewModelStateShowACardGetValueGetDataIsNotNull = (viewModelStateShowACardGetValueGetData) != (null);
                        // 0x80 and 0x40 are set only on the local copy; they steer the later steps
                        // of this pass and are never stored back.
                        if (viewModelStateShowACardGetValueGetDataIsNotNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }

                // Also runs on 0x1, because the two visibilities computed from card status also
                // depend on whether showACard is loading.
                if ((dirtyFlags & 0x33L) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.cardStatus
                            viewModelStateCardStatus = viewModelState.getCardStatus();
                        }
                        updateLiveDataRegistration(1, viewModelStateCardStatus);

                        if (viewModelStateCardStatus != null) {
                            // read viewModel.state.cardStatus.getValue()
                            viewModelStateCardStatusGetValue = viewModelStateCardStatus.getValue();
                        }

                        // read viewModel.state.cardStatus.getValue() == NONE
                        viewModelStateCardStatusGetValueIsNone = (viewModelStateCardStatusGetValue) == (nl.obrorex.lornezo.ui.eycacard.StatusOfCard.NONE);

                        // read viewModel.state.cardStatus.getValue() == ACTIVE
                        viewModelStateCardStatusGetValueIsActive = (viewModelStateCardStatusGetValue) == (nl.obrorex.lornezo.ui.eycacard.StatusOfCard.ACTIVE);
                        // Bits 0x200 and 0x800 request the loading check below, whose mask 0xa00
                        // is exactly these two bits.
                        if (viewModelStateCardStatusGetValueIsNone) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                        if (viewModelStateCardStatusGetValueIsActive) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }

                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.eycaMoreCardsAddingFailed
                            viewModelStateEycaMoreCardsAddingFailed = viewModelState.getEycaMoreCardsAddingFailed();
                        }
                        updateLiveDataRegistration(2, viewModelStateEycaMoreCardsAddingFailed);

                        // read viewModel.state.eycaMoreCardsAddingFailed.getValue(), false when null
                        viewModelStateEycaMoreCardsAddingFailedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateEycaMoreCardsAddingFailed != null ? viewModelStateEycaMoreCardsAddingFailed.getValue() : null);
                }
        }
        // Runs only when status is NONE or ACTIVE; otherwise both results below are false whatever
        // the loading state.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (viewModelState != null) {
                    // read viewModel.state.showACard
                    viewModelStateShowACard = viewModelState.getShowACard();
                }
                updateLiveDataRegistration(0, viewModelStateShowACard);

                if (viewModelStateShowACard != null) {
                    // read viewModel.state.showACard.getValue()
                    viewModelStateShowACardGetValue = viewModelStateShowACard.getValue();
                }

                // read viewModel.state.showACard.getValue().getResourceStatus() != LOADING
                viewModelStateShowACardGetValueGetResourceStatusIsNotLoading = (viewModelStateShowACardGetValue != null ? viewModelStateShowACardGetValue.getResourceStatus() : null) != (nl.obrorex.lornezo.utils.ResourceStatus.LOADING);
        }
        // Size is checked only when data is non-null, so the null fallback to 0 here yields false.
        if ((dirtyFlags & 0x80L) != 0) {
                // read viewModel.state.showACard.getValue().getData().size() > 1
                viewModelStateShowACardGetValueGetDataSizeGT1 = (viewModelStateShowACardGetValueGetData != null ? viewModelStateShowACardGetValueGetData.size() : 0) > 1;
        }

        if ((dirtyFlags & 0x31L) != 0) {
                // tabs only when there is data with more than one card
                showEycaTabIndicator = (viewModelStateShowACardGetValueGetDataIsNotNull) ? viewModelStateShowACardGetValueGetDataSizeGT1 : false;
        }
        if ((dirtyFlags & 0x33L) != 0) {
                // read viewModel.state.cardStatus.getValue() == NONE ? notLoading : false
                showMboundView1 = (viewModelStateCardStatusGetValueIsNone) ? viewModelStateShowACardGetValueGetResourceStatusIsNotLoading : false;
                // read viewModel.state.cardStatus.getValue() == ACTIVE ? notLoading : false
                showActivatedGroup = (viewModelStateCardStatusGetValueIsActive) ? viewModelStateShowACardGetValueGetResourceStatusIsNotLoading : false;
        }
        // The listener is attached only on full invalidation; changing the view model later needs
        // no new listener, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.activateCard.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.activatedGroup, showActivatedGroup);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView1, showMboundView1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Depends only on 0x4 and the view model bits, so card status changes leave the error
            // block as it is.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.eycaMoreCardsActivationErrorFeedbackBlock, viewModelStateEycaMoreCardsAddingFailedUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.eycaTabIndicator, showEycaTabIndicator);
        }
    }
    /**
     * sourceId is not checked, as this binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        nl.obrorex.lornezo.ui.eycacard.EycaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.activateCard(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state.showACard
        flag 1 (0x2L): viewModel.state.cardStatus
        flag 2 (0x4L): viewModel.state.eycaMoreCardsAddingFailed
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.state.showACard.getValue().getData() == null
        flag 7 (0x80L): viewModel.state.showACard.getValue().getData() != null
        flag 8 (0x100L): viewModel.state.cardStatus.getValue() != NONE
        flag 9 (0x200L): viewModel.state.cardStatus.getValue() == NONE
        flag 10 (0x400L): viewModel.state.cardStatus.getValue() != ACTIVE
        flag 11 (0x800L): viewModel.state.cardStatus.getValue() == ACTIVE
    flag mapping end*/
}
