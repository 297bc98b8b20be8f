/*
 * Binds the planner-result layout to a HomeViewModel using a 64-bit dirty mask. Bits 0–6 track
 * seven LiveData fields of the view model's uiState, bit 7 the view model itself, and bit 8 a full
 * refresh. Setting the view model or a LiveData change sets bits and requests a rebind.
 * executeBindings then takes and clears the mask under the lock, re-reads and re-registers only
 * the sources whose bits are set, and pushes their values into the text, hints and visibility of
 * the views. Two click listeners, with ids 1 and 2, lead back through _internalCallbackOnClick to
 * the view model's uiHandlers.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

public class FragmentPlannerResultBindingImpl extends FragmentPlannerResultBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    /**
     * No included-layout table is passed to mapBindings; the view in slot 11 is instead wrapped in
     * its own EmptyStateJourneyBinding in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry no binding expression fixed slots 11–19 in the bindings array;
        // slots 0–10 hold the views that the binding pass below writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_trains, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.label_via, 13);
        sViewsWithIds.put(R.id.layout_date_time, 14);
        sViewsWithIds.put(R.id.filter_tags_view, 15);
        sViewsWithIds.put(R.id.result_list, 16);
        sViewsWithIds.put(R.id.toastNotification, 17);
        sViewsWithIds.put(R.id.toastOffline, 18);
        sViewsWithIds.put(R.id.toastTimeTableUpdate, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback82;
    @NonNull
    private final android.view.View.OnClickListener mCallback83;

    public FragmentPlannerResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an array of 20 slots, indices 0–19, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPlannerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData fields the base class may observe, matching local field ids
        // 0–6 in onFieldChange; if slot 11 is null, the empty-state binding passed up is null too.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (nl.obrorex.lornezo.ui.travelplanner.options.FilterTagsView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , bindings[11] != null ? EmptyStateJourneyBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (nl.obrorex.lornezo.utils.graphic.GenericToast) bindings[17]
            , (nl.obrorex.lornezo.utils.graphic.GenericToast) bindings[18]
            , (nl.obrorex.lornezo.utils.graphic.GenericToast) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used to find the bound views are reset to null once the fields hold those
        // views.
        this.btnClearVia.setTag(null);
        this.btnSwap.setTag(null);
        this.coordinator.setTag(null);
        this.layoutVia.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.resultContainer.setTag(null);
        this.txtDate.setTag(null);
        this.txtDirection.setTag(null);
        this.txtFrom.setTag(null);
        this.txtTo.setTag(null);
        this.txtVia.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        mCallback83 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        // Sets bit 8 and schedules the first binding pass, so the views are filled even before a
        // view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8 alone. Every mask tested in executeBindings (0x1ff, 0x181, 0x182
                // and so on) includes bit 8, so this one bit makes every source be re-read and
                // every view, listeners included, be set again.
                mDirtyFlags = 0x100L;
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
        // 12 is the variable id used for viewModel; any other id is not applied and returns false,
        // so callers can tell.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel ViewModel) {
        // Bit 7 (0x80) is part of every source mask, so a new view model makes all seven uiState
        // fields be re-read and re-registered on the next pass. notifyPropertyChanged(12) tells
        // listeners of this binding that the variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration, from 0
        // for viaStation through 6 for toStation. Each handler sets only its own bit and returns
        // true, which lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateViaStation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateShowingPlannerSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStateDirectionStringRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUiStateFromStation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUiStateHasViaStation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUiStateToStation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateViaStation(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateViaStation, int fieldId) {
        // Field id 0 stands for a change of the LiveData value itself; any other id is ignored and
        // returns false. The six handlers below follow the same pattern with bits 0x2 through
        // 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateShowingPlannerSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateShowingPlannerSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateDateString(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateDirectionStringRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUiStateDirectionStringRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateFromStation(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateFromStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateHasViaStation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateHasViaStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateToStation(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateToStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Changes that arrive during this pass
        // therefore set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiStateViaStationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateShowingPlannerSearch = null;
        int viewModelUiStateDirectionStringResSafeUnbox = 0;
        java.lang.String viewModelUiStateDateStringGetValue = null;
        boolean viewModelUiStateHasViaStationSafeUnbox = false;
        java.lang.String viewModelUiStateFromStationGetValue = null;
        java.lang.String viewModelUiStateToStationGetValue = null;
        java.lang.Boolean viewModelUiStateShowingPlannerSearchGetValue = null;
        java.lang.Integer viewModelUiStateDirectionStringResGetValue = null;
        nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel.UiState viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateViaStation = null;
        boolean viewModelUiStateShowingPlannerSearchGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUiStateDirectionStringRes = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateDateString = null;
        java.lang.Boolean viewModelUiStateHasViaStationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateHasViaStation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateFromStation = null;
        nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateToStation = null;

        // 0x1ff covers bits 0–8. Every view mask below is a subset of it, so with no bit set
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // A null view model leaves uiState null. Every field below then stays null or at its
            // default, and updateLiveDataRegistration is given null for its slot.
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }


            // Example: 0x181 is bit 0 (viaStation) plus bits 7 and 8. This block runs when the via
            // LiveData fires, when the view model is replaced, or on a full refresh; the next five
            // blocks use bits 1–6 the same way.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.viaStation
                        viewModelUiStateViaStation = viewModelUiState.getViaStation();
                    }
                    // Registering on every pass ties slot 0 to the LiveData instance read just
                    // now, so a replaced view model or uiState goes on reporting changes to this
                    // binding.
                    updateLiveDataRegistration(0, viewModelUiStateViaStation);


                    if (viewModelUiStateViaStation != null) {
                        // read viewModel.uiState.viaStation.getValue()
                        viewModelUiStateViaStationGetValue = viewModelUiStateViaStation.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.showingPlannerSearch
                        viewModelUiStateShowingPlannerSearch = viewModelUiState.getShowingPlannerSearch();
                    }
                    updateLiveDataRegistration(1, viewModelUiStateShowingPlannerSearch);


                    // safeUnbox turns a null Boolean into false, so a missing value reaches
                    // showHide for the planner-search container as false.
                    if (viewModelUiStateShowingPlannerSearch != null) {
                        // read viewModel.uiState.showingPlannerSearch.getValue()
                        viewModelUiStateShowingPlannerSearchGetValue = viewModelUiStateShowingPlannerSearch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.showingPlannerSearch.getValue())
                    viewModelUiStateShowingPlannerSearchGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateShowingPlannerSearchGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.dateString
                        viewModelUiStateDateString = viewModelUiState.getDateString();
                    }
                    updateLiveDataRegistration(2, viewModelUiStateDateString);


                    if (viewModelUiStateDateString != null) {
                        // read viewModel.uiState.dateString.getValue()
                        viewModelUiStateDateStringGetValue = viewModelUiStateDateString.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.directionStringRes
                        viewModelUiStateDirectionStringRes = viewModelUiState.getDirectionStringRes();
                    }
                    updateLiveDataRegistration(3, viewModelUiStateDirectionStringRes);


                    // A null Integer becomes 0 through safeUnbox before it reaches setHint.
                    if (viewModelUiStateDirectionStringRes != null) {
                        // read viewModel.uiState.directionStringRes.getValue()
                        viewModelUiStateDirectionStringResGetValue = viewModelUiStateDirectionStringRes.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.directionStringRes.getValue())
                    viewModelUiStateDirectionStringResSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateDirectionStringResGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.fromStation
                        viewModelUiStateFromStation = viewModelUiState.getFromStation();
                    }
                    updateLiveDataRegistration(4, viewModelUiStateFromStation);


                    if (viewModelUiStateFromStation != null) {
                        // read viewModel.uiState.fromStation.getValue()
                        viewModelUiStateFromStationGetValue = viewModelUiStateFromStation.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.hasViaStation
                        viewModelUiStateHasViaStation = viewModelUiState.getHasViaStation();
                    }
                    updateLiveDataRegistration(5, viewModelUiStateHasViaStation);


                    // As with the search flag, a null hasViaStation becomes false before it drives
                    // showHide on layoutVia.
                    if (viewModelUiStateHasViaStation != null) {
                        // read viewModel.uiState.hasViaStation.getValue()
                        viewModelUiStateHasViaStationGetValue = viewModelUiStateHasViaStation.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiState.hasViaStation.getValue())
                    viewModelUiStateHasViaStationSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateHasViaStationGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.toStation
                        viewModelUiStateToStation = viewModelUiState.getToStation();
                    }
                    updateLiveDataRegistration(6, viewModelUiStateToStation);


                    if (viewModelUiStateToStation != null) {
                        // read viewModel.uiState.toStation.getValue()
                        viewModelUiStateToStationGetValue = viewModelUiStateToStation.getValue();
                    }
            }
        }
        // Listeners are attached only when bit 8 is set, meaning on the first pass and after later
        // invalidateAll calls; both callback fields are final, so they never need re-attaching.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnClearVia.setOnClickListener(mCallback83);
            this.btnSwap.setOnClickListener(mCallback82);
        }
        // Each view is updated only when a bit in its source's mask is set, using the values read
        // above. For example, a viaStation change (bit 0) only reaches txtVia at the end.
        if ((dirtyFlags & 0x1a0L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.layoutVia, viewModelUiStateHasViaStationSafeUnbox);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.mboundView1, viewModelUiStateShowingPlannerSearchGetValue1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.txtDate.setText(viewModelUiStateDateStringGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The int overload of setHint treats the value as a string resource id, not as text.
            this.txtDirection.setHint(viewModelUiStateDirectionStringResSafeUnbox);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.txtFrom.setText(viewModelUiStateFromStationGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.txtTo.setText(viewModelUiStateToStationGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.txtVia.setText(viewModelUiStateViaStationGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel viewModel = null;
        // viewModel.uiHandlers
        nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel.UiHandlers viewModelUiHandlers = null;
        // viewModel.uiHandlers != null
        boolean viewModelUiHandlersJavaLangObjectNull = false;



        // sourceId is the id each listener was created with: 1 is btnSwap's listener and calls
        // onSwapFromTo, and 2 is btnClearVia's listener and calls onClearVia. mViewModel is read
        // once into a local, and a null view model or null uiHandlers makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // read viewModel.uiHandlers
                    viewModelUiHandlers = viewModel.getUiHandlers();


                    // read viewModel.uiHandlers != null
                    viewModelUiHandlersJavaLangObjectNull = (viewModelUiHandlers) != (null);
                    if (viewModelUiHandlersJavaLangObjectNull) {


                        viewModelUiHandlers.onSwapFromTo();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelUiHandlers = viewModel.getUiHandlers();

                    viewModelUiHandlersJavaLangObjectNull = (viewModelUiHandlers) != (null);
                    if (viewModelUiHandlersJavaLangObjectNull) {


                        viewModelUiHandlers.onClearVia();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.viaStation
        flag 1 (0x2L): viewModel.uiState.showingPlannerSearch
        flag 2 (0x4L): viewModel.uiState.dateString
        flag 3 (0x8L): viewModel.uiState.directionStringRes
        flag 4 (0x10L): viewModel.uiState.fromStation
        flag 5 (0x20L): viewModel.uiState.hasViaStation
        flag 6 (0x40L): viewModel.uiState.toStation
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
