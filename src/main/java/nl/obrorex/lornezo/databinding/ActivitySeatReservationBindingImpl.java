/*
 * Keeps the seat reservation screen's views in step with a ReservationViewModel and sends its
 * clicks and search-field edits back to that view model. The view model's six LiveData values are
 * watched in registration slots 0 to 5. A change sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits, rereads only the affected values and pushes
 * them into views through showHide, setSelectedPosition, setEnabled and setText. Clicks come in
 * through six numbered OnClickListener objects that all land in _internalCallbackOnClick. Typing
 * in the search field flows the other way, through an inverse binding listener into the search
 * term LiveData.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.obrorex.lornezo.generated.callback.OnClickListener;

import org.lornezo.railplanner.R;

public class ActivitySeatReservationBindingImpl extends ActivitySeatReservationBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here. The noData include is found
     * through its id in sViewsWithIds and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the untagged view ids to their slots in the 17-entry bindings array. Slots 0 to 13 are
     * found by tag, and slots 14 to 16 are found by these ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noData, 14);
        sViewsWithIds.put(R.id.laySearchContainerTop, 15);
        sViewsWithIds.put(R.id.toastNotification, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only here because the base binding has no field for it; its click listener and
     * visibility are set in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView btnClean;
    // listeners
    private final OnClickListener mCallbackSearch;
    private final OnClickListener mCallbackCancel;
    private final OnClickListener mCallbackClean;
    private final OnClickListener mCallbackMobilePass;
    private final OnClickListener mCallbackPaperPass;
    private final OnClickListener mCallbackEditTextSearch;

    public ActivitySeatReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must cover every slot index used below, 0 through 16. mapBindings fills each slot
        // from the view tree, and slot 14 may stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySeatReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData registration slots, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[5]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[6]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (bindings[14] != null) ? nl.obrorex.lornezo.databinding.NoDataBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (nl.obrorex.lornezo.utils.graphic.GenericToast) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views' tags
        // are free for other use.
        this.btnCancel.setTag(null);
        this.btnMobilePassTab.setTag(null);
        this.btnPaperPassTab.setTag(null);
        this.btnPassType.setTag(null);
        this.btnSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnClean = (android.widget.ImageView) bindings[3];
        this.btnClean.setTag(null);
        this.noDataContainer.setTag(null);
        this.searchCountriesRecyclerView.setTag(null);
        this.tabLayout.setTag(null);
        this.textSearch.setTag(null);
        this.txtNoResult.setTag(null);
        this.txtReservationNote.setTag(null);
        this.viewPager.setTag(null);
        // Links the root view to this binding, so the root can be mapped back to this object
        // later.
        setRootTag(root);
        // listeners
        mCallbackSearch = new OnClickListener(this, 6);
        // Each listener carries the id that _internalCallbackOnClick switches on. The ids are 1
        // for the text field, 2 for cancel, 3 for clean, 4 for mobile pass, 5 for paper pass and 6
        // for search.
        mCallbackCancel = new OnClickListener(this, 2);
        mCallbackClean = new OnClickListener(this, 3);
        mCallbackMobilePass = new OnClickListener(this, 4);
        mCallbackPaperPass = new OnClickListener(this, 5);
        mCallbackEditTextSearch = new OnClickListener(this, 1);
        // Schedules the first full binding pass, which also attaches all click listeners and the
        // text watcher.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Bit 0x80 is part of every mask checked in
     * executeBindings, so every block runs on the next pass. That includes the listener setup,
     * which only 0x80 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including a full invalidation that has not been executed
     * yet.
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
     * Accepts only variable id 12, the same id that setViewModel announces with
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.reservation.ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every value mask, so a new view model (or null) makes the next pass refetch
     * all six LiveData and move each registration slot to them.
     */
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.reservation.ReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Slots 0 to 5 map to dirty bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20, and any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTabBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchTerm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMobilePass((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowingResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShouldShowEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTabBar(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTabBar, int fieldId) {
        // Only field id 0 marks the value dirty. Any other id returns false, so no rebind follows
        // from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTerm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMobilePass(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMobilePass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowingResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowingResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. Changes that arrive during
        // this pass then set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowTabBarGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTabBar = null;
        nl.obrorex.lornezo.ui.reservation.ReservationViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTermGetValue = null;
        java.lang.Boolean viewModelIsMobilePassGetValue = null;
        boolean viewModelIsMobilePassGetValueUnboxViewModelIsMobilePassGetValue = false;
        int viewModelIsMobilePassGetValueSelectedPosition = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTerm = null;
        boolean viewModelSearchTermGetValueNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMobilePass = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInEditMode = null;
        boolean viewModelInEditModeGetValueUnboxViewModelInEditModeGetValue = false;
        boolean viewModelShouldShowEmptyStateGetValueUnboxViewModelShouldShowEmptyStateGetValue = false;
        java.lang.Boolean viewModelInEditModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowingResult = null;
        boolean viewModelIsShowingResultGetValueNotViewModelIsShowingResultGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowEmptyState = null;
        java.lang.Boolean viewModelIsShowingResultGetValue = null;
        boolean viewModelIsShowingResultGetValue1 = false;
        java.lang.Boolean viewModelShouldShowEmptyStateGetValue = null;
        boolean viewModelSearchTermGetValueNotEmptyViewModelInEditMode = false;

        // 0xff covers the six value bits plus 0x40 and 0x80. The branch bits 0x100 to 0x800 are
        // only ever set on the local copy further down.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines full invalidation (0x80), a new view model (0x40) and a showTabBar
            // change (0x1). The same masks recur below, each built from 0xc0 and one value bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowTabBar()
                        viewModelShowTabBar = viewModel.getShowTabBar();
                    }
                    // Points slot 0 at the current LiveData, or at nothing when the view model is
                    // null. A LiveData from a replaced view model therefore no longer triggers
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelShowTabBar);


                    if (viewModelShowTabBar != null) {
                        // read viewModel.getShowTabBar().getValue().unbox()
                        viewModelShowTabBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTabBar.getValue());
                    }
            }
            // 0xca also contains the edit-mode bit 0x8, because the clean-button visibility below
            // depends on both the search term and edit mode.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchTerm()
                        viewModelSearchTerm = viewModel.getSearchTerm();
                    }
                    updateLiveDataRegistration(1, viewModelSearchTerm);


                    if (viewModelSearchTerm != null) {
                        // read viewModel.getSearchTerm().getValue()
                        viewModelSearchTermGetValue = viewModelSearchTerm.getValue();
                    }


                    // only an empty search term counts as empty, a missing one does not
                    viewModelSearchTermGetValueNotEmpty = !((viewModelSearchTermGetValue != null) ? viewModelSearchTermGetValue.isEmpty() : false);
                    // Records which branch was taken in local bits: 0x800 for a non-empty term and
                    // 0x400 for an empty one. Only 0x800 is read later, to fetch edit mode for the
                    // clean button. For example, "Ams" sets 0x800 and "" sets 0x400.
                    if((dirtyFlags & 0xcaL) != 0) {
                        if(viewModelSearchTermGetValueNotEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMobilePass()
                        viewModelIsMobilePass = viewModel.isMobilePass();
                    }
                    updateLiveDataRegistration(2, viewModelIsMobilePass);


                    if (viewModelIsMobilePass != null) {
                        // read viewModel.isMobilePass().getValue()
                        viewModelIsMobilePassGetValue = viewModelIsMobilePass.getValue();
                    }


                    // read viewModel.isMobilePass().getValue().unbox()
                    viewModelIsMobilePassGetValueUnboxViewModelIsMobilePassGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMobilePassGetValue);
                    // Marks the branch in local bits 0x200 (mobile) and 0x100 (not mobile). A null
                    // value unboxes to false and takes the 0x100 branch.
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelIsMobilePassGetValueUnboxViewModelIsMobilePassGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // a mobile pass selects position 0, otherwise position 1
                    viewModelIsMobilePassGetValueSelectedPosition = viewModelIsMobilePassGetValueUnboxViewModelIsMobilePassGetValue ? 0 : 1;
            }
            // Edit mode is read here on its own change, on a new view model or on a full pass. A
            // search-term change alone is handled by the 0x800 block below.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInEditMode()
                        viewModelInEditMode = viewModel.getInEditMode();
                    }
                    updateLiveDataRegistration(3, viewModelInEditMode);


                    if (viewModelInEditMode != null) {
                        // read viewModel.getInEditMode().getValue()
                        viewModelInEditModeGetValue = viewModelInEditMode.getValue();
                    }


                    // read viewModel.getInEditMode().getValue().unbox()
                    viewModelInEditModeGetValueUnboxViewModelInEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInEditModeGetValue);
            }
            // A null isShowingResult value unboxes to false, so its negation is true and the
            // search button and note stay visible.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowingResult()
                        viewModelIsShowingResult = viewModel.isShowingResult();
                    }
                    updateLiveDataRegistration(4, viewModelIsShowingResult);


                    if (viewModelIsShowingResult != null) {
                        // read viewModel.isShowingResult().getValue()
                        viewModelIsShowingResultGetValue = viewModelIsShowingResult.getValue();
                    }


                    // read viewModel.isShowingResult().getValue().unbox()
                    viewModelIsShowingResultGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowingResultGetValue);

                    // read !viewModel.isShowingResult().getValue().unbox()
                    viewModelIsShowingResultGetValueNotViewModelIsShowingResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsShowingResultGetValue1));
            }
            // A missing view model or value unboxes to false, which hides the no-result text.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShouldShowEmptyState()
                        viewModelShouldShowEmptyState = viewModel.getShouldShowEmptyState();
                    }
                    updateLiveDataRegistration(5, viewModelShouldShowEmptyState);


                    if (viewModelShouldShowEmptyState != null) {
                        // read viewModel.getShouldShowEmptyState().getValue()
                        viewModelShouldShowEmptyStateGetValue = viewModelShouldShowEmptyState.getValue();
                    }


                    // read viewModel.getShouldShowEmptyState().getValue().unbox()
                    viewModelShouldShowEmptyStateGetValueUnboxViewModelShouldShowEmptyStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowEmptyStateGetValue);
            }
        }

            // A change to the search term alone (0x2) skips the 0xc8 block above, so edit mode has
            // not been read yet. This block fetches it whenever the term is non-empty, so the
            // clean-button visibility below has a current value.
            if ((dirtyFlags & 0x800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInEditMode()
                        viewModelInEditMode = viewModel.getInEditMode();
                    }
                    // Registers the same slot 3 that the 0xc8 block uses, so a repeated call
                    // during one pass points it at the same LiveData.
                    updateLiveDataRegistration(3, viewModelInEditMode);


                    // read viewModel.getInEditMode().getValue().unbox()
                    viewModelInEditModeGetValueUnboxViewModelInEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelInEditMode != null) ? viewModelInEditMode.getValue() : viewModelInEditModeGetValue);
            }

        // the clean button shows only for a non-empty search term while editing
        viewModelSearchTermGetValueNotEmptyViewModelInEditMode = ((dirtyFlags & 0xcaL) != 0) ? (viewModelSearchTermGetValueNotEmpty ? viewModelInEditModeGetValueUnboxViewModelInEditModeGetValue : false) : false;

        // The cancel button and the search list show exactly while edit mode is true. A null value
        // hides both.
        if ((dirtyFlags & 0xc8L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.btnCancel, viewModelInEditModeGetValueUnboxViewModelInEditModeGetValue);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.searchCountriesRecyclerView, viewModelInEditModeGetValueUnboxViewModelInEditModeGetValue);
        }
        // Only a full invalidation attaches the listeners. A new view model does not need them
        // reattached, because each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnCancel.setOnClickListener(mCallbackCancel);
            this.btnMobilePassTab.setOnClickListener(mCallbackMobilePass);
            this.btnPaperPassTab.setOnClickListener(mCallbackPaperPass);
            this.btnSearch.setOnClickListener(mCallbackSearch);
            this.btnClean.setOnClickListener(mCallbackClean);
            this.textSearch.setOnClickListener(mCallbackEditTextSearch);
            // Only the after-change slot is filled, with the inverse listener that copies typed
            // text back into the search term.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textSearch, (null), (null), (null), textSearchandroidTextAttrChanged);
        }
        // For example, isMobilePass true gives position 0, while false or null gives position 1.
        if ((dirtyFlags & 0xc4L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setSelectedPosition(this.btnPassType, viewModelIsMobilePassGetValueSelectedPosition);
        }
        // The two sets are opposite. While results show, the search button and note are hidden and
        // the pager is shown. With no results, the search button and note show and the pager is
        // hidden.
        if ((dirtyFlags & 0xd0L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.btnSearch, viewModelIsShowingResultGetValueNotViewModelIsShowingResultGetValue);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.txtReservationNote, viewModelIsShowingResultGetValueNotViewModelIsShowingResultGetValue);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.viewPager, viewModelIsShowingResultGetValue1);
        }
        // 0xc2 leaves out edit mode, so the enabled state and text are pushed again only when the
        // search term or the view model changes, or on a full pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btnSearch.setEnabled(viewModelSearchTermGetValueNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSearch, viewModelSearchTermGetValue);
        }
        // For example, the term "Ams" in edit mode shows the clean button, while an empty term or
        // edit mode off hides it.
        if ((dirtyFlags & 0xcaL) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.btnClean, viewModelSearchTermGetValueNotEmptyViewModelInEditMode);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.tabLayout, viewModelShowTabBarGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.txtNoResult, viewModelShouldShowEmptyStateGetValueUnboxViewModelShouldShowEmptyStateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the number given to each OnClickListener in the constructor. Every case
        // copies mViewModel into a local first, then does nothing when it is null, so a click
        // before a view model is set is ignored.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.ui.reservation.ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBtnSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.ui.reservation.ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCancel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.ui.reservation.ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBtnClean();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.ui.reservation.ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickIHaveMobilePass();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.ui.reservation.ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickIHavePaperPass();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.ui.reservation.ReservationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickEditTextSearch();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in textSearch and writes the text into the search term
        // LiveData. That LiveData then sets dirty bit 0x2 through onFieldChange, which re-enables
        // or disables the search button on the next pass. Nothing is written when the view model
        // or its search term is null. MutableLiveData.setValue must be called on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchTerm
            java.lang.String viewModelSearchTerm = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textSearch);
            // Inverse of viewModel
            nl.obrorex.lornezo.ui.reservation.ReservationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getSearchTerm()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTerm1 = viewModel.getSearchTerm();

                if ((viewModelSearchTerm1) != (null)) {
                    viewModelSearchTerm1.setValue(viewModelSearchTerm);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
}
