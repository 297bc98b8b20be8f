/*
 * Binds the travel guide overview screen to a TravelGuideViewModel: it watches two LiveData
 * loading flags in the view model's ui state, toggles the route and tip sections through
 * setInvisible, and routes three clicks back to the view model. Setters and LiveData callbacks
 * only record dirty bits under a lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose mask matches. Bit 0x1 means tips loading changed,
 * 0x2 routes loading changed, 0x4 a new view model, and 0x8 a full invalidation, which is also the
 * only pass that attaches the click listeners.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class FragmentTravelGuideOverviewBindingImpl extends FragmentTravelGuideOverviewBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression take fixed slots 13 to 15 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.other_routes_title, 13);
        sViewsWithIds.put(R.id.other_routes_view_all, 14);
        sViewsWithIds.put(R.id.guide_header, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @Nullable
    private final nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView navItem;
    @Nullable
    private final nl.obrorex.lornezo.databinding.PlaceholderGuideHorizontalBinding greenRoutePlaceholder;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout tipsShimmer;
    @Nullable
    private final nl.obrorex.lornezo.databinding.PlaceholderGuideHorizontalBinding tipsPlaceholder;
    // variables

    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentTravelGuideOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 to 12 hold the bound views and the
        // placeholders, and slots 13 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTravelGuideOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the tipsLoading LiveData uses field 0 and
        // routesLoading uses field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Tags are cleared once the views have been mapped into the bindings array.
        this.greenRouteRecycler.setTag(null);
        this.greenRouteShimmer.setTag(null);
        this.greenRouteViewAll.setTag(null);
        this.greenRoutesTitle.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.navItem = (nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView) bindings[10];
        this.navItem.setTag(null);
        Object contained_greenRoutePlaceholder = bindings[11];
        // Slot 11 may be empty; the placeholder binding is then left null rather than calling bind
        // on a null view.
        this.greenRoutePlaceholder = (contained_greenRoutePlaceholder != null) ? nl.obrorex.lornezo.databinding.PlaceholderGuideHorizontalBinding.bind((android.view.View) contained_greenRoutePlaceholder) : null;
        this.tipsShimmer = (com.facebook.shimmer.ShimmerFrameLayout) bindings[9];
        this.tipsShimmer.setTag(null);
        Object contained_tipsPlaceholder = bindings[12];
        this.tipsPlaceholder = (contained_tipsPlaceholder != null) ? nl.obrorex.lornezo.databinding.PlaceholderGuideHorizontalBinding.bind((android.view.View) contained_tipsPlaceholder) : null;
        this.otherRoutesRecycler.setTag(null);
        this.tipsRecycler.setTag(null);
        this.tipsTitle.setTag(null);
        this.tipsViewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for the
        // green routes view-all button, 2 for the tips view-all button, and 3 for the nav item.
        mCallback18 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        mCallback19 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        // This must come after the callbacks are created, because the 0x8 pass of executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 falls inside every mask in
                // executeBindings (0xd, 0xe and 0x8), so on its own it forces a full rebind.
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
        // 12 is the view model's variable id, the same id passed to notifyPropertyChanged; any
        // other id returns false to tell the caller that this binding has no such variable.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.travelguide.TravelGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.travelguide.TravelGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads both loading flags and
            // re-registers their observers, but it does not reattach the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration: 0 for tips loading
                // and 1 for routes loading.
                return onChangeViewModelUiStateTipsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateRoutesLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateTipsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUiStateTipsLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateRoutesLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUiStateRoutesLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so any flag set while this pass runs
            // stays queued for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUiStateTipsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUiStateRoutesLoading = null;
        java.lang.Boolean viewModelUiStateRoutesLoadingGetValue = null;
        boolean viewModelUiStateRoutesLoadingGetValueBoolean = false;
        boolean viewModelUiStateTipsLoadingValueNot = false;
        nl.obrorex.lornezo.ui.travelguide.TravelGuideViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelUiStateTipsLoadingGetValue = null;
        boolean viewModelUiStateRoutesLoadingValueNot = false;
        boolean viewModelUiStateTipsLoadingValueBoolean = false;
        nl.obrorex.lornezo.ui.travelguide.TravelGuideViewModel.UiState viewModelUiState = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // With no view model, uiState stays null, both LiveData stay null and safeUnbox
                // yields false, so each loading flag reads false and its negation reads true.
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }

                // 0xd covers a tips change (0x1), a new view model (0x4) or a full invalidation
                // (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.tipsLoading
                            viewModelUiStateTipsLoading = viewModelUiState.getTipsLoading();
                        }
                        // Registering again on every pass keeps field 0 tied to whichever LiveData
                        // the current uiState holds.
                        updateLiveDataRegistration(0, viewModelUiStateTipsLoading);

                        if (viewModelUiStateTipsLoading != null) {
                            // read viewModel.uiState.tipsLoading.getValue()
                            viewModelUiStateTipsLoadingGetValue = viewModelUiStateTipsLoading.getValue();
                        }

                        // read safeUnbox(viewModel.uiState.tipsLoading.getValue())
                        viewModelUiStateTipsLoadingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateTipsLoadingGetValue);

                        // read !viewModel.uiState.tipsLoading.getValue()
                        viewModelUiStateTipsLoadingValueNot = !viewModelUiStateTipsLoadingValueBoolean;
                }
            // 0xe mirrors 0xd for routes: a routes change (0x2), a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.routesLoading
                        viewModelUiStateRoutesLoading = viewModelUiState.getRoutesLoading();
                    }
                    // Field 1 follows the current routesLoading LiveData in the same way that
                    // field 0 follows tipsLoading.
                    updateLiveDataRegistration(1, viewModelUiStateRoutesLoading);

                    if (viewModelUiStateRoutesLoading != null) {
                        // read viewModel.uiState.routesLoading.getValue()
                        viewModelUiStateRoutesLoadingGetValue = viewModelUiStateRoutesLoading.getValue();
                    }

                    // read safeUnbox(viewModel.uiState.routesLoading.getValue())
                    viewModelUiStateRoutesLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateRoutesLoadingGetValue);

                    // read !viewModel.uiState.routesLoading.getValue()
                    viewModelUiStateRoutesLoadingValueNot = !viewModelUiStateRoutesLoadingGetValueBoolean;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The routes flag itself goes to the shimmer, and its negation goes to the recycler,
            // the view-all button and the title; the tips title and tips view-all button below
            // also follow routes loading. For example, routesLoading true gives the shimmer true
            // and these five views false.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.greenRouteRecycler, viewModelUiStateRoutesLoadingValueNot);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.greenRouteShimmer, viewModelUiStateRoutesLoadingGetValueBoolean);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.greenRouteViewAll, viewModelUiStateRoutesLoadingValueNot);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.greenRoutesTitle, viewModelUiStateRoutesLoadingValueNot);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.tipsTitle, viewModelUiStateRoutesLoadingValueNot);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.tipsViewAll, viewModelUiStateRoutesLoadingValueNot);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on the 0x8 pass because they do not depend on the view model;
            // the view model is read at click time instead.
            this.greenRouteViewAll.setOnClickListener(mCallback18);
            this.navItem.setOnClickListener(mCallback20);
            this.tipsViewAll.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Tips loading drives this group: the shimmer gets the flag, while the nav item, the
            // other-routes recycler and the tips recycler get its negation.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.navItem, viewModelUiStateTipsLoadingValueNot);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.tipsShimmer, viewModelUiStateTipsLoadingValueBoolean);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.otherRoutesRecycler, viewModelUiStateTipsLoadingValueNot);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setInvisible(this.tipsRecycler, viewModelUiStateTipsLoadingValueNot);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.ui.travelguide.TravelGuideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local before the check and the call, so a
                // concurrent setViewModel cannot change it between them; with no view model, the
                // click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showAllGreenRoutes();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.ui.travelguide.TravelGuideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The same pattern applies to the tips view-all button, which calls
                // showAllTravelTips.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showAllTravelTips();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                nl.obrorex.lornezo.ui.travelguide.TravelGuideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The same pattern applies to the nav item, which calls openTravelGuides.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openTravelGuides();
                }
                break;
            }
        }
    }
}
