/*
 * Binds a HomeViewModel's uiState LiveData to the station board views. A single mapBindings pass
 * fills the base class's view fields, a bit set records what changed, and executeBindings applies
 * only the affected updates. setViewModel and the four LiveData observers (local fields 0 to 3,
 * routed through onFieldChange) only set bits and request a rebind. executeBindings later takes
 * the bits, re-registers the LiveData it reads and writes the views. Every update mask includes
 * the view-model and full-invalidation bits, so either one refreshes all four outputs.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

public class FragmentStationBoardBindingImpl extends FragmentStationBoardBinding {

  /**
   * No include table is used; the noTrains child is instead found through its id in sViewsWithIds
   * and bound separately in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps a view id to its slot in the bindings array. Slots 5 to 12 are found by id; slots 0 to
    // 4 are absent here and are located by mapBindings through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_trains, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.layout_date_time, 7);
    sViewsWithIds.put(R.id.filter_tags_view, 8);
    sViewsWithIds.put(R.id.result_list, 9);
    sViewsWithIds.put(R.id.toastNotification, 10);
    sViewsWithIds.put(R.id.toastOffline, 11);
    sViewsWithIds.put(R.id.toastTimeTableUpdate, 12);
  }

  public FragmentStationBoardBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and returns a 13-slot array, one slot per view referenced by
    // the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentStationBoardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observed LiveData slots, matching the ids 0 to 3 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (nl.obrorex.lornezo.ui.travelplanner.options.FilterTagsView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (bindings[5] != null) ? nl.obrorex.lornezo.databinding.EmptyStateTrainSearchBinding.bind((android.view.View) bindings[5]) : null
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (nl.obrorex.lornezo.utils.graphic.GenericToast) bindings[10]
        , (nl.obrorex.lornezo.utils.graphic.GenericToast) bindings[11]
        , (nl.obrorex.lornezo.utils.graphic.GenericToast) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // These five are slots 0 to 4, the views not in sViewsWithIds; their tags are cleared once
    // mapBindings has used them.
    this.coordinator.setTag(null);
    this.resultContainer.setTag(null);
    this.txtDate.setTag(null);
    this.txtDeparturesStations.setTag(null);
    this.txtDirection.setTag(null);
    // Stores this binding on the root so it can later be fetched from the view.
    setRootTag(root);
    // Schedules the first full bind, so views are filled before any LiveData has emitted.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 5 alone rather than OR-ing it in. Since 0x20 is part of every update mask,
        // the next executeBindings refreshes every view anyway.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a change recorded since the last executeBindings has not yet reached the
      // views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the variable id this class uses for viewModel, the same one passed to
    // notifyPropertyChanged; any other id is reported back as not handled.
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 (0x10) is in all four masks, so a new view model makes the next pass read and
      // re-register all four LiveData from it.
      mDirtyFlags |= 0x10L;
    }
    // Notifies observers of the variable first, then schedules the rebind that reads the new
    // model.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a LiveData was registered under in executeBindings; unknown slots
    // return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUiStateShowingPlannerSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelUiStateDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelUiStateDirectionStringRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelUiStateFromStation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUiStateShowingPlannerSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUiStateShowingPlannerSearch, int fieldId) {
    // Only fieldId 0 marks the bit; returning true is what lets the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUiStateDateString(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateDateString, int fieldId) {
    // Example: dateString emits and sets 0x2. In executeBindings, 0x2 & 0x32 is non-zero but 0x2 &
    // 0x31, 0x34 and 0x38 are zero, so only txtDate.setText runs.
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
  private boolean onChangeViewModelUiStateFromStation(androidx.lifecycle.LiveData<java.lang.String> ViewModelUiStateFromStation, int fieldId) {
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
    // The flags are copied and cleared under the lock, so a change arriving while views are
    // written sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel viewModel = mViewModel;
    // Ends up as the argument to showHide; it stays false unless the 0x31 branch runs.
    boolean boolean_txtDeparturesStationsandroidVisibilityVISIBLEViewGoneandroidVisibilityGONEAndroidDataBindingLibexpressionDummyInt = false;
    int viewModelUiStateDirectionStringResUnboxed = 0;
    java.lang.Integer viewModelUiStateDirectionStringResGetValue = null;
    java.lang.String viewModelUiStateDateStringGetValue = null;
    boolean viewModelUiStateShowingPlannerSearchUnboxed = false;
    java.lang.Boolean viewModelUiStateShowingPlannerSearchGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelUiStateDirectionStringRes = null;
    nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel.UiState viewModelUiState = null;
    java.lang.String viewModelUiStateFromStationGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateFromStation = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelUiStateDateString = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUiStateShowingPlannerSearch = null;

    // 0x3f covers all six bits, so any recorded change enters the read phase.
    if ((dirtyFlags & 0x3fL) != 0) {



                // With a null view model, uiState stays null and each branch below registers null
                // (dropping its observer) and leaves its value as null, false or 0.
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }


                // 0x31 is bit 0 (showingPlannerSearch) plus bits 4 and 5, so this branch also runs
                // on a new view model or full invalidation.
                if (((dirtyFlags & 0x31L) != 0)) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.showingPlannerSearch
                            viewModelUiStateShowingPlannerSearch = viewModelUiState.getShowingPlannerSearch();
                        }
                        // Points observer slot 0 at the current LiveData, or clears it on null, so
                        // later emissions return as onFieldChange(0, ...).
                        updateLiveDataRegistration(0, viewModelUiStateShowingPlannerSearch);


                        if (viewModelUiStateShowingPlannerSearch != null) {
                            // read viewModel.uiState.showingPlannerSearch.getValue()
                            viewModelUiStateShowingPlannerSearchGetValue = viewModelUiStateShowingPlannerSearch.getValue();
                        }


                        // read safeUnbox(viewModel.uiState.showingPlannerSearch.getValue())
                        viewModelUiStateShowingPlannerSearchUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateShowingPlannerSearchGetValue);


                        // read !(safeUnbox(viewModel.uiState.showingPlannerSearch.getValue()))
                        viewModelUiStateShowingPlannerSearchUnboxed = !(viewModelUiStateShowingPlannerSearchUnboxed);
                    // read safeUnbox(!(safeUnbox(viewModel.uiState.showingPlannerSearch.getValue())))
                    boolean_txtDeparturesStationsandroidVisibilityVISIBLEViewGoneandroidVisibilityGONEAndroidDataBindingLibexpressionDummyInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateShowingPlannerSearchUnboxed);
                }

                // 0x32 selects dateString (bit 1) together with bits 4 and 5.
                if (((dirtyFlags & 0x32L) != 0)) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.dateString
                            viewModelUiStateDateString = viewModelUiState.getDateString();
                        }
                        updateLiveDataRegistration(1, viewModelUiStateDateString);


                        if (viewModelUiStateDateString != null) {
                            // read viewModel.uiState.dateString.getValue()
                            viewModelUiStateDateStringGetValue = viewModelUiStateDateString.getValue();
                        }
                }

                // 0x34 selects directionStringRes (bit 2); its Integer is unboxed with null
                // mapping to 0.
                if (((dirtyFlags & 0x34L) != 0)) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.directionStringRes
                            viewModelUiStateDirectionStringRes = viewModelUiState.getDirectionStringRes();
                        }
                        updateLiveDataRegistration(2, viewModelUiStateDirectionStringRes);


                        if (viewModelUiStateDirectionStringRes != null) {
                            // read viewModel.uiState.directionStringRes.getValue()
                            viewModelUiStateDirectionStringResGetValue = viewModelUiStateDirectionStringRes.getValue();
                        }


                        // read safeUnbox(viewModel.uiState.directionStringRes.getValue())
                        viewModelUiStateDirectionStringResUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateDirectionStringResGetValue);
                }


                // 0x38 selects fromStation (bit 3) together with bits 4 and 5.
                if (((dirtyFlags & 0x38L) != 0)) {

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.fromStation
                            viewModelUiStateFromStation = viewModelUiState.getFromStation();
                        }
                        updateLiveDataRegistration(3, viewModelUiStateFromStation);


                        if (viewModelUiStateFromStation != null) {
                            // read viewModel.uiState.fromStation.getValue()
                            viewModelUiStateFromStationGetValue = viewModelUiStateFromStation.getValue();
                        }
                }
    }
    // Each write uses the same mask as its read, so a view whose value was not read this pass,
    // with its local still null, is left untouched.
    if ((dirtyFlags & 0x32L) != 0) {

        this.txtDate.setText(viewModelUiStateDateStringGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        this.txtDeparturesStations.setText(viewModelUiStateFromStationGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

            // showHide receives the negated flag: showingPlannerSearch true gives false, while
            // false or a null value gives true.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.txtDeparturesStations, (androidx.databinding.ViewDataBinding.safeUnbox(boolean_txtDeparturesStationsandroidVisibilityVISIBLEViewGoneandroidVisibilityGONEAndroidDataBindingLibexpressionDummyInt)));
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The unboxed Integer is passed as a string resource id to setHint, not as literal text.
        this.txtDirection.setHint(viewModelUiStateDirectionStringResUnboxed);
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.uiState.showingPlannerSearch
        flag 1 (0x2L): viewModel.uiState.dateString
        flag 2 (0x4L): viewModel.uiState.directionStringRes
        flag 3 (0x8L): viewModel.uiState.fromStation
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
