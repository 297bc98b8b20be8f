/*
 * Connects a home-screen layout to a HomeViewModel through Android data binding, and tracks
 * pending work in a 12-bit dirty mask held in mDirtyFlags. Bits 0x1 through 0x200 are set by
 * onFieldChange when one of ten LiveData fields under viewModel.getUiState() emits, 0x400 is set
 * by setViewModel, and 0x800 by invalidateAll. executeBindings takes and clears the mask under the
 * object lock. It re-reads and re-observes only the LiveData whose own bit, or one of the two
 * upper bits, is set, and then writes the values it read into the matching views. The constructor
 * maps views by index, creates the click callback and ends by calling invalidateAll, so the first
 * pass binds everything. A tap on the clear-via button reaches the view model's
 * UiHandlers.onClearVia through _internalCallbackOnClick.
 */
package nl.obrorex.lornezo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

/**
 * Implements the generated callback Listener so that the OnClickListener created in the
 * constructor can hand clicks back, with their source id, to _internalCallbackOnClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    /**
     * Left null because no included sub-layouts are mapped, and mapBindings receives null for
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view that has an id but no binding expression a fixed slot, 13 to 27, in the
     * bindings array; slots 0 to 12 are filled from layout tags. These slot numbers must agree
     * with the indices cast in the private constructor, or a view lands in the wrong field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.bg_home_header, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.coordinator, 17);
        sViewsWithIds.put(R.id.tabView_home, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.btn_swap, 20);
        sViewsWithIds.put(R.id.label_via, 21);
        sViewsWithIds.put(R.id.layout_date_time, 22);
        sViewsWithIds.put(R.id.filter_button, 23);
        sViewsWithIds.put(R.id.options_text, 24);
        sViewsWithIds.put(R.id.search_button, 25);
        sViewsWithIds.put(R.id.aboutTimetableLink, 26);
        sViewsWithIds.put(R.id.homeCardsRecycler, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * The only click listener here. It is created once in the constructor with source id 1 and
     * attached to btnClearVia in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 28-slot array, indices 0 to 27, from the layout tags
     * and sViewsWithIds. It then hands that array to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 10 passed here is the number of observed local fields. It matches cases 0 to 9 in
        // onFieldChange and the registration indices in executeBindings. Each array slot is cast
        // to the type the layout must contain, and a mismatch throws ClassCastException.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (nl.obrorex.lornezo.utils.graphic.CustomTabView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the bound views after mapping, so the tags used to locate them do not
        // stay on the views. mboundView2 is assigned here because it has no field in the
        // superclass.
        this.btnClearVia.setTag(null);
        this.iconImage.setTag(null);
        this.layoutVia.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.optionsLabel.setTag(null);
        this.topBanner.setTag(null);
        this.txtDate.setTag(null);
        this.txtDeparturesStations.setTag(null);
        this.txtDirection.setTag(null);
        this.txtFrom.setTag(null);
        this.txtTo.setTag(null);
        this.txtVia.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x800, which is part of every mask in executeBindings. The first pass therefore
        // reads all ten fields, registers every observer and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any bits already pending are dropped, but 0x800 alone
                // already selects every block in executeBindings.
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to schedule executeBindings instead of binding directly here.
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
        // 12 is the generated id of the viewModel variable, the same id that setViewModel passes
        // to notifyPropertyChanged. Any other id leaves the binding untouched and returns false,
        // so callers can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel ViewModel) {
        // mViewModel is declared in FragmentHomeBinding. Null is accepted: the next pass then
        // registers null for every slot, leaves all text null and all flags false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every mask from 0xc01 to 0xe00, so a new view model re-reads all
            // ten LiveData fields. For example, 0x400 & 0xc40 is nonzero, so dateString is read
            // again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so
        // case n must stay paired with registration n and dirty bit 1 << n. Returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateBannerInfo((androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.data.source.configuration.Configuration>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateHasActiveFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateDirectionStringRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStateHasViaStation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUiStateViaStation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUiStateShowingPlannerSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUiStateDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUiStateFromStation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUiStateToStation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUiStateActiveFiltersCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false and schedules nothing. The nine
     * handlers below follow the same pattern, each with its own bit, from 0x2 to 0x200.
     */
    private boolean onChangeViewModelUiStateBannerInfo(androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.data.source.configuration.Configuration> ViewModelUiStateBannerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateHasActiveFilters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateHasActiveFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateDirectionStringRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUiStateDirectionStringRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateHasViaStation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateHasViaStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateViaStation(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateViaStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateShowingPlannerSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateShowingPlannerSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateDateString(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateFromStation(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateFromStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateToStation(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateToStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateActiveFiltersCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateActiveFiltersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: a change that arrives while this pass runs sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model, a LiveData or its value is null. Views
        // then receive null text, and show/hide flags receive false.
        java.lang.String viewModelUiStateDateStringGetValue = null;
        java.lang.Integer viewModelUiStateDirectionStringResGetValue = null;
        boolean viewModelUiStateHasActiveFiltersGetValue = false;
        java.lang.String viewModelUiStateFromStationGetValue = null;
        // mViewModel is read once, so every read in this pass comes from the same view model even
        // if setViewModel runs meanwhile.
        nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel viewModel = mViewModel;
        boolean viewModelUiStateHasViaStationGetValue = false;
        nl.obrorex.lornezo.data.source.configuration.Configuration viewModelUiStateBannerInfoGetValue = null;
        java.lang.String viewModelUiStateActiveFiltersCountGetValue = null;
        java.lang.String viewModelUiStateViaStationGetValue = null;
        androidx.lifecycle.MutableLiveData<nl.obrorex.lornezo.data.source.configuration.Configuration> viewModelUiStateBannerInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateFromStation = null;
        boolean viewModelUiStateHasActiveFiltersGetValueViewModelNotGetBoolean = false;
        nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel.UiState viewModelUiState = null;
        java.lang.String viewModelUiStateToStationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateDateString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUiStateDirectionStringRes = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateHasActiveFilters = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateHasViaStation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateToStation = null;
        boolean viewModelUiStateShowingPlannerSearchGetValueInt1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateActiveFiltersCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateShowingPlannerSearch = null;
        boolean viewModelUiStateShowingPlannerSearchGetValueViewModelNotGetBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateViaStation = null;

        // 0xfff covers all twelve bits. When any of them is set, uiState is fetched once and
        // shared by the blocks below.
        if ((dirtyFlags & 0xfffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }

            // 0xc01 is 0x800 | 0x400 | 0x1, so bannerInfo is re-read on a full rebind, on a new
            // view model, or on its own change. Each block below pairs the same two upper bits
            // with its own low bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.bannerInfo
                        viewModelUiStateBannerInfo = viewModelUiState.getBannerInfo();
                    }
                    // Called with the current object, null included, so slot 0 observes whatever
                    // uiState returns now rather than an earlier instance.
                    updateLiveDataRegistration(0, viewModelUiStateBannerInfo);

                    if (viewModelUiStateBannerInfo != null) {
                        // read viewModel.uiState.bannerInfo.getValue()
                        viewModelUiStateBannerInfoGetValue = viewModelUiStateBannerInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.hasActiveFilters
                        viewModelUiStateHasActiveFilters = viewModelUiState.getHasActiveFilters();
                    }
                    updateLiveDataRegistration(1, viewModelUiStateHasActiveFilters);

                    if (viewModelUiStateHasActiveFilters != null) {
                        // read viewModel.uiState.hasActiveFilters.getValue()
                        viewModelUiStateHasActiveFiltersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateHasActiveFilters.getValue());
                    }
                    // read !(viewModel.uiState.hasActiveFilters.getValue())
                    viewModelUiStateHasActiveFiltersGetValueViewModelNotGetBoolean = !(viewModelUiStateHasActiveFiltersGetValue);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.directionStringRes
                        viewModelUiStateDirectionStringRes = viewModelUiState.getDirectionStringRes();
                    }
                    updateLiveDataRegistration(2, viewModelUiStateDirectionStringRes);

                    if (viewModelUiStateDirectionStringRes != null) {
                        // read viewModel.uiState.directionStringRes.getValue()
                        viewModelUiStateDirectionStringResGetValue = viewModelUiStateDirectionStringRes.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.hasViaStation
                        viewModelUiStateHasViaStation = viewModelUiState.getHasViaStation();
                    }
                    updateLiveDataRegistration(3, viewModelUiStateHasViaStation);

                    if (viewModelUiStateHasViaStation != null) {
                        // read viewModel.uiState.hasViaStation.getValue()
                        viewModelUiStateHasViaStationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateHasViaStation.getValue());
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.viaStation
                        viewModelUiStateViaStation = viewModelUiState.getViaStation();
                    }
                    updateLiveDataRegistration(4, viewModelUiStateViaStation);

                    if (viewModelUiStateViaStation != null) {
                        // read viewModel.uiState.viaStation.getValue()
                        viewModelUiStateViaStationGetValue = viewModelUiStateViaStation.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.showingPlannerSearch
                        viewModelUiStateShowingPlannerSearch = viewModelUiState.getShowingPlannerSearch();
                    }
                    updateLiveDataRegistration(5, viewModelUiStateShowingPlannerSearch);

                    if (viewModelUiStateShowingPlannerSearch != null) {
                        // read viewModel.uiState.showingPlannerSearch.getValue()
                        viewModelUiStateShowingPlannerSearchGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateShowingPlannerSearch.getValue());
                    }
                    // read !(viewModel.uiState.showingPlannerSearch.getValue())
                    viewModelUiStateShowingPlannerSearchGetValueViewModelNotGetBoolean = !(viewModelUiStateShowingPlannerSearchGetValueInt1);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.dateString
                        viewModelUiStateDateString = viewModelUiState.getDateString();
                    }
                    updateLiveDataRegistration(6, viewModelUiStateDateString);

                    if (viewModelUiStateDateString != null) {
                        // read viewModel.uiState.dateString.getValue()
                        viewModelUiStateDateStringGetValue = viewModelUiStateDateString.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.fromStation
                        viewModelUiStateFromStation = viewModelUiState.getFromStation();
                    }
                    updateLiveDataRegistration(7, viewModelUiStateFromStation);

                    if (viewModelUiStateFromStation != null) {
                        // read viewModel.uiState.fromStation.getValue()
                        viewModelUiStateFromStationGetValue = viewModelUiStateFromStation.getValue();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the toStation bit with the two upper bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.toStation
                        viewModelUiStateToStation = viewModelUiState.getToStation();
                    }
                    updateLiveDataRegistration(8, viewModelUiStateToStation);

                    if (viewModelUiStateToStation != null) {
                        // read viewModel.uiState.toStation.getValue()
                        viewModelUiStateToStationGetValue = viewModelUiStateToStation.getValue();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the activeFiltersCount bit with the two upper bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.activeFiltersCount
                        viewModelUiStateActiveFiltersCount = viewModelUiState.getActiveFiltersCount();
                    }
                    updateLiveDataRegistration(9, viewModelUiStateActiveFiltersCount);

                    if (viewModelUiStateActiveFiltersCount != null) {
                        // read viewModel.uiState.activeFiltersCount.getValue()
                        viewModelUiStateActiveFiltersCountGetValue = viewModelUiStateActiveFiltersCount.getValue();
                    }
            }
        }

        // The listener is attached only on a full rebind, because mCallback30 never changes after
        // construction.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnClearVia.setOnClickListener(mCallback30);
        }
        // One boolean feeds both views in opposite sense: iconImage gets the negated value and
        // optionsLabel gets the raw one.
        if ((dirtyFlags & 0xc02L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.iconImage, viewModelUiStateHasActiveFiltersGetValueViewModelNotGetBoolean);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.optionsLabel, viewModelUiStateHasActiveFiltersGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.layoutVia, viewModelUiStateHasViaStationGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView2, viewModelUiStateShowingPlannerSearchGetValueInt1);
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.txtDeparturesStations, viewModelUiStateShowingPlannerSearchGetValueViewModelNotGetBoolean);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // activeFiltersCount is already a String, so it is set as text unchanged; it is null
            // when the LiveData or its value is null.
            this.optionsLabel.setText(viewModelUiStateActiveFiltersCountGetValue);
        }
        // bannerInfo is the only MutableLiveData here, and its Configuration value, possibly null,
        // goes straight to the banner view.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.topBanner.setConfigurationData(viewModelUiStateBannerInfoGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.txtDate.setText(viewModelUiStateDateStringGetValue);
        }
        // One fromStation value fills both txtDeparturesStations and txtFrom.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.txtDeparturesStations.setText(viewModelUiStateFromStationGetValue);
            this.txtFrom.setText(viewModelUiStateFromStationGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The Integer handed to setHintResId stays null when directionStringRes or its value
            // is null.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.setHintResId(this.txtDirection, viewModelUiStateDirectionStringResGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.txtTo.setText(viewModelUiStateToStationGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // viaStation text is set separately from layoutVia visibility, which follows
            // hasViaStation under bit 0x8.
            this.txtVia.setText(viewModelUiStateViaStationGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because 1 is the only callback id created. mViewModel is read
        // once into a local, so the null check and the call see the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel.UiHandlers viewModelUiHandlers = viewModel.getUiHandlers();
            // With no view model or no handlers, the click does nothing.
            if (viewModelUiHandlers != null) {
                viewModelUiHandlers.onClearVia();
            }
        }
    }
}
