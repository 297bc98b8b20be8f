/*
 * Implements the help center binding by copying HelpCenterViewModel.uiState into the views and
 * routing view events back to the view model. A six-bit dirty mask records what changed:
 * setViewModel, LiveData change callbacks and invalidateAll set bits. executeBindings then clears
 * the mask under the lock, re-reads only the affected LiveData, re-registers observers on them and
 * updates the matching views. Listener objects created in the constructor carry a source id that
 * the _internalCallback methods use to pick the view-model method, and each callback does nothing
 * while no view model is set.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHelpcenterBindingImpl extends ActivityHelpcenterBinding implements nl.obrorex.lornezo.generated.callback.OnFocusChangeListener.Listener, nl.obrorex.lornezo.generated.callback.AfterTextChanged.Listener, nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * An inner container whose visibility executeBindings drives from the negation of
     * searchIsDisabled.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback126;
    public ActivityHelpcenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-slot array by binding index. The casts
        // in the private constructor depend on those indices: 0 and 1 are the layouts, 2 the
        // search field, 3 the cancel button, 4 the list and 5 the no-result text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpcenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots: executeBindings registers observers in slots 0 to 3,
        // and onFieldChange dispatches on the same numbers.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used to mark bound views once mapBindings has collected them.
        this.btnCancelHelpCenter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerNavItemsHelpCenter.setTag(null);
        this.textSearchHelpCenter.setTag(null);
        this.txtNoResultHelpCenter.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback128 = new nl.obrorex.lornezo.generated.callback.OnFocusChangeListener(this, 3);
        mCallback126 = new nl.obrorex.lornezo.generated.callback.AfterTextChanged(this, 1);
        mCallback129 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 4);
        mCallback127 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind with only the full-invalidation bit set. Every mask tested in
        // executeBindings includes that bit, so all views and listeners get set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask: 0x20 alone is enough because each test in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x20) includes that bit.
                mDirtyFlags = 0x20L;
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
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, so
            // the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches every LiveData mask but not the 0x20 listener mask. A new view
            // model therefore re-reads all four LiveData and re-registers observers, without
            // re-attaching listeners.
            mDirtyFlags |= 0x10L;
        }
        // 12 is the same viewModel id used in setVariable, so observers of that bindable property
        // are notified before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // marks that the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateSearchTerm((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateSearchIsDisabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateInSearchState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStateEmptyResults((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelUiStateSearchTerm(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateSearchTerm, int fieldId) {
        // Setting bit 0x1 later drives the 0x31 block, which re-reads the term and rewrites the
        // search field text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateSearchIsDisabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateSearchIsDisabled, int fieldId) {
        // Sets 0x2, which re-runs only the container visibility tied to searchIsDisabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateInSearchState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateInSearchState, int fieldId) {
        // Sets 0x4, which refreshes only the cancel button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateEmptyResults(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateEmptyResults, int fieldId) {
        // Sets 0x8, which refreshes the list and the no-result text together.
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
            // The mask is copied and cleared in one locked step. A change that arrives while the
            // views are being updated then sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiStateSearchTermGetValue = null;
        // Read once, so every step of this pass uses the same view model reference.
        nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterViewModel viewModel = mViewModel;
        boolean viewModelUiStateSearchIsDisabledInverseGetValue = false;
        java.lang.Boolean viewModelUiStateInSearchStateGetValue = null;
        nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterViewModel.UiState viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateSearchTerm = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateSearchIsDisabled = null;
        java.lang.Boolean viewModelUiStateSearchIsDisabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateInSearchState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateEmptyResults = null;
        java.lang.Boolean viewModelUiStateEmptyResultsGetValue = null;
        boolean viewModelUiStateEmptyResultsInverseGetValue = false;

            // 0x3f covers all six bits. With no bit set nothing is read, and every view update
            // below is skipped as well because its mask is a subset of this one.
            if ((dirtyFlags & 0x3fL) != 0) {



                    // read viewModel.uiState
                    viewModelUiState = (viewModel != null) ? viewModel.getUiState() : null;


                            if ((dirtyFlags & 0x31L) != 0) {

                                        if (viewModelUiState != null) {
                                            // read viewModel.uiState.searchTerm
                                            viewModelUiStateSearchTerm = viewModelUiState.getSearchTerm();
                                        }
                                        // Registering even a null LiveData matters: when the view
                                        // model or uiState is null, this drops the observer on
                                        // whatever LiveData slot 0 held before, so an old source
                                        // stops triggering rebinds.
                                        updateLiveDataRegistration(0, viewModelUiStateSearchTerm);


                                        if (viewModelUiStateSearchTerm != null) {
                                            // read viewModel.uiState.searchTerm.getValue()
                                            viewModelUiStateSearchTermGetValue = viewModelUiStateSearchTerm.getValue();
                                        }
                            }
                            // safeUnbox turns a null Boolean into false, so with no value the
                            // container receives true. For example, searchIsDisabled true gives
                            // false.
                            if ((dirtyFlags & 0x32L) != 0) {

                                        if (viewModelUiState != null) {
                                            // read viewModel.uiState.searchIsDisabled
                                            viewModelUiStateSearchIsDisabled = viewModelUiState.getSearchIsDisabled();
                                        }
                                        updateLiveDataRegistration(1, viewModelUiStateSearchIsDisabled);


                                        if (viewModelUiStateSearchIsDisabled != null) {
                                            // read viewModel.uiState.searchIsDisabled.getValue()
                                            viewModelUiStateSearchIsDisabledGetValue = viewModelUiStateSearchIsDisabled.getValue();
                                        }

                                    // read viewModel.uiState.searchIsDisabled.getValue() ? false : true
                                    viewModelUiStateSearchIsDisabledInverseGetValue = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateSearchIsDisabledGetValue))?(false):(true);
                            }
                            if ((dirtyFlags & 0x34L) != 0) {

                                        if (viewModelUiState != null) {
                                            // read viewModel.uiState.inSearchState
                                            viewModelUiStateInSearchState = viewModelUiState.getInSearchState();
                                        }
                                        updateLiveDataRegistration(2, viewModelUiStateInSearchState);


                                        if (viewModelUiStateInSearchState != null) {
                                            // read viewModel.uiState.inSearchState.getValue()
                                            viewModelUiStateInSearchStateGetValue = viewModelUiStateInSearchState.getValue();
                                        }
                            }
                            if ((dirtyFlags & 0x38L) != 0) {

                                        if (viewModelUiState != null) {
                                            // read viewModel.uiState.emptyResults
                                            viewModelUiStateEmptyResults = viewModelUiState.getEmptyResults();
                                        }
                                        // As with searchIsDisabled, the inverse is computed here:
                                        // a null or false emptyResults gives true for the list.
                                        updateLiveDataRegistration(3, viewModelUiStateEmptyResults);


                                        if (viewModelUiStateEmptyResults != null) {
                                            // read viewModel.uiState.emptyResults.getValue()
                                            viewModelUiStateEmptyResultsGetValue = viewModelUiStateEmptyResults.getValue();
                                        }

                                    // read viewModel.uiState.emptyResults.getValue() ? false : true
                                    viewModelUiStateEmptyResultsInverseGetValue = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateEmptyResultsGetValue))?(false):(true);
                            }
            }

        // The cancel button's visibility follows inSearchState directly, and a null value is
        // unboxed to false.
        if ((dirtyFlags & 0x34L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.btnCancelHelpCenter, androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateInSearchStateGetValue));
        }
        // Listeners are attached only on full invalidation, which after construction comes only
        // from invalidateAll. setViewModel does not need to re-attach them because the callbacks
        // read mViewModel at event time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCancelHelpCenter.setOnClickListener(mCallback129);
            this.textSearchHelpCenter.setOnClickListener(mCallback127);
            this.textSearchHelpCenter.setOnFocusChangeListener(mCallback128);
            // Only the afterTextChanged hook is installed; the before-change and on-change hooks
            // and the inverse-binding listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textSearchHelpCenter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback126, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView1, viewModelUiStateSearchIsDisabledInverseGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The list gets the negated flag and the no-result text the plain one, so exactly one
            // of the two receives true. For example, emptyResults null gives the list true and the
            // text false.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.recyclerNavItemsHelpCenter, viewModelUiStateEmptyResultsInverseGetValue);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.txtNoResultHelpCenter, androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateEmptyResultsGetValue));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips writing when the field already holds the same
            // text, so a rebind with an unchanged term leaves the field's text and cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSearchHelpCenter, viewModelUiStateSearchTermGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // viewModel
        nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Focus events that arrive before a view model is set are dropped.
        if (viewModelJavaLangObjectNull) {




            // The boolean argument from the focus listener is passed straight through to the view
            // model.
            viewModel.onSearchFocus(callbackArg_1);
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewModel
        nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Receives the Editable after each edit. sourceId is not consulted because only one
            // AfterTextChanged callback exists.
            viewModel.onSearchTextChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterViewModel viewModel = mViewModel;



        // Source ids come from the constructor: 2 is the search field's click listener and 4 the
        // cancel button's. Any other id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSearch();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.searchTerm
        flag 1 (0x2L): viewModel.uiState.searchIsDisabled
        flag 2 (0x4L): viewModel.uiState.inSearchState
        flag 3 (0x8L): viewModel.uiState.emptyResults
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
