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
 * Fills the view slots from bottom_sheet_choose_trip and maps viewModel.loadingState onto the
 * shimmer (shown while loading) and the trip list (shown once loaded).
 */
public class BottomSheetChooseTripBindingImpl extends BottomSheetChooseTripBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 and 2 are the bound views, found by their binding tag; the others by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgHeaderContainer, 3);
    sViewsWithIds.put(R.id.dialogOptionsCancel, 4);
    sViewsWithIds.put(R.id.dialogOptionsTitle, 5);
    sViewsWithIds.put(R.id.dialogOptionsSave, 6);
    sViewsWithIds.put(R.id.barrier, 7);
    sViewsWithIds.put(R.id.createTripButton, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetChooseTripBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BottomSheetChooseTripBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed source, local field 0: viewModel.loadingState.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        );
    this.journeyListRecyclerView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shimmerViewContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (12 == variableId) {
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoadingState = null;
    java.lang.Boolean viewModelLoadingStateGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = false;
    int viewModelLoadingStateViewVISIBLEViewGONE = 0;
    int viewModelLoadingStateViewGONEViewVISIBLE = 0;
    nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.loadingState
        viewModelLoadingState = viewModel.getLoadingState();
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingState);

      if (viewModelLoadingState != null) {
        // read viewModel.loadingState.value
        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.value)
      androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }

      // read viewModel.loadingState.value ? View.VISIBLE : View.GONE
      viewModelLoadingStateViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
      // read viewModel.loadingState.value ? View.GONE : View.VISIBLE
      viewModelLoadingStateViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.journeyListRecyclerView.setVisibility(viewModelLoadingStateViewGONEViewVISIBLE);
      this.shimmerViewContainer.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.loadingState.value ? View.VISIBLE : View.GONE
      flag 4 (0x10L): viewModel.loadingState.value ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.loadingState.value ? View.GONE : View.VISIBLE
      flag 6 (0x40L): viewModel.loadingState.value ? View.GONE : View.VISIBLE
    flag mapping end*/
}
