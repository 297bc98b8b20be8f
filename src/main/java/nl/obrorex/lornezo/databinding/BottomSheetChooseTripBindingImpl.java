/*
 * Connects a ChooseTripBottomSheetViewModel to the choose-trip sheet and keeps the shimmer
 * container's visibility in step with the model's loadingState flow. Each change is recorded as a
 * bit in mDirtyFlags: a new loadingState value sets 0x1, setViewModel sets 0x2 and invalidateAll
 * sets 0x4. A rebind request then leads to executeBindings. It takes and clears the flags under
 * the lock, moves the flow subscription to the current model and shows or hides the shimmer.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetViewModel;

import org.lornezo.railplanner.R;

/**
 * Fills the view slots from bottom_sheet_choose_trip and shows the shimmer while
 * viewModel.loadingState is true.
 */
public class BottomSheetChooseTripBindingImpl extends BottomSheetChooseTripBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists the views that have an id but no binding expression, each keyed to its slot in the
    // bindings array. Slots 0 and 1, the root and the shimmer, are filled by mapBindings from
    // their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_header_container, 2);
    sViewsWithIds.put(R.id.dialog_options_title, 3);
    sViewsWithIds.put(R.id.dialog_options_cancel, 4);
    sViewsWithIds.put(R.id.dialog_options_save, 5);
    sViewsWithIds.put(R.id.barrier, 6);
    sViewsWithIds.put(R.id.journey_list_recycler_view, 7);
    sViewsWithIds.put(R.id.create_trip_button, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetChooseTripBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the number of slots, 0 to 8, that mapBindings fills from the view tree.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BottomSheetChooseTripBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the count of observed fields, which is only loadingState at local id 0. Each cast must
    // match its slot number in sViewsWithIds; for example, slot 6 is the barrier.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these two views.
    this.mboundView0.setTag(null);
    this.shimmerViewContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty (0x4) so the first executeBindings sets the shimmer even if no view
    // model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone is enough: executeBindings tests all three
        // bits with one mask.
        mDirtyFlags = 0x4L;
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
    // 12 is the id of the viewModel variable. Any other id returns false, so callers can tell the
    // variable does not belong to this layout.
    if (12 == variableId) {
      // An object of any other type throws ClassCastException here.
      setViewModel((ChooseTripBottomSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChooseTripBottomSheetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass read loadingState from the new model and move the flow
      // subscription to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the loadingState flow registered in executeBindings; no other id is
        // observed.
        return onChangeViewModelLoadingState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
    // fieldId 0 means the flow's value changed, which sets bit 0x1. Returning true tells the base
    // class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step. A change that arrives during binding then
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoadingState = null;
    java.lang.Boolean viewModelLoadingStateGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = false;
    int viewModelLoadingStateViewVISIBLEViewGONE = 0;
    ChooseTripBottomSheetViewModel viewModel = mViewModel;

    // The mask 0x7 covers all three bits, so a new value, a new model or a full invalidate each
    // lead to the same work.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        viewModelLoadingState = viewModel.getLoadingState();
      }
      // Moves the observation at local id 0 to the current flow, or drops it when the model is
      // null. After this, changes to an old model's flow no longer trigger a rebind.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingState);

      if (viewModelLoadingState != null) {
        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
      }
      // A null model, flow or value unboxes to false, so with no view model the shimmer is GONE.
      androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
      viewModelLoadingStateViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The mask is tested again so that visibility is written only when it was just computed.
      this.shimmerViewContainer.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
    }
  }
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
