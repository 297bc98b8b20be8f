/*
 * Binds the views of activity_ticket to TicketViewModel.uiState. Calling setViewModel, or an
 * emission of the observed StateFlow, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads the current
 * TicketUIState and writes the footer texts, visibilities and button tints. The constructor maps
 * the view tree into a slot array, picks out its views and calls invalidateAll so an initial bind
 * is scheduled. The flow registration in slot 0 is renewed on every pass, so replacing the view
 * model moves the observer to the new model's flow.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import nl.obrorex.lornezo.ui.ticket.TicketViewModel;

import org.lornezo.railplanner.R;

public class ActivityTicketBindingImpl extends ActivityTicketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include metadata is passed to mapBindings. The constructor instead builds the two
    // included bindings from slots 10 and 11 and the placeholder binding from slot 12.
    sIncludes = null;
    // Maps view resource ids to slots in the array that mapBindings returns. The constructor reads
    // each listed view from the slot given here, for example toolbar from 13 and ticketViewPager
    // from 18. Slots 0 to 9, such as tabLayout in slot 1, hold views that are not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vwTicketError, 10);
    sViewsWithIds.put(R.id.vwTicketJourneys, 11);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.datePickerContainer, 14);
    sViewsWithIds.put(R.id.datePickerBtn, 15);
    sViewsWithIds.put(R.id.selectedDateText, 16);
    sViewsWithIds.put(R.id.mainContainer, 17);
    sViewsWithIds.put(R.id.ticketViewPager, 18);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Binding for the view found in slot 12. It is null when that slot is empty.
   */
  @Nullable
  private final PlaceholderTicketBinding mboundView4;

  public ActivityTicketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array needs 19 slots so that index 18, the highest slot used by the constructor, fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityTicketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the observed-field count, for the uiState flow in slot 0. Each cast assumes the layout
    // puts that view type in that slot, and a mismatch throws ClassCastException here. The two
    // included bindings are built only when their slot holds a view; otherwise null is passed.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[18]
        , (androidx.appcompat.widget.Toolbar) bindings[13]
        , bindings[10] != null ? TicketViewErrorBinding.bind((View) bindings[10]) : null
        , bindings[11] != null ? TicketViewNoJourneysBinding.bind((View) bindings[11]) : null
        );
    // Clears the tag on each view the constructor took from a numbered slot, from errorView
    // through tabLayout and the root.
    this.errorView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = bindings[12] != null ? PlaceholderTicketBinding.bind((View) bindings[12]) : null;
    this.multipleTicketCountTextview.setTag(null);
    this.multipleTicketCurrentTicketNameTextview.setTag(null);
    this.multipleTicketFooter.setTag(null);
    this.nextButton.setTag(null);
    this.noJourneysView.setTag(null);
    this.previousButton.setTag(null);
    this.shimmerViewContainer.setTag(null);
    this.tabLayout.setTag(null);
    // Links the root view to this binding so that DataBindingUtil can find the binding from the
    // view.
    setRootTag(root);
    // At this point the field initializer has already set mDirtyFlags to all ones. invalidateAll
    // narrows it to 0x4 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. It lies inside the 0x7 mask that executeBindings tests, so
        // every view is rewritten even when neither the model nor uiState has changed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means a pass is pending, including 0x4 right after invalidateAll. The lock
    // is the same one that setViewModel, onChangeViewModelUiState and executeBindings use around
    // mDirtyFlags.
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
    // 12 is the id that setViewModel also passes to notifyPropertyChanged. Any other id returns
    // false, which tells the caller the variable does not belong to this layout. A value of
    // another type throws ClassCastException.
    if (12 == variableId) {
      setViewModel((TicketViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TicketViewModel ViewModel) {
    // The field is written before bit 0x2 is set, so a pass that sees the bit already reads the
    // new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property observers of id 12 first, then schedules executeBindings.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, so any other id reports no change and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        // The cast relies on executeBindings having registered the uiState StateFlow in slot 0.
        return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<nl.obrorex.lornezo.ui.ticket.TicketUIState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<nl.obrorex.lornezo.ui.ticket.TicketUIState> ViewModelUiState, int fieldId) {
    // Observed flows report changes with field id 0. Setting 0x1 and returning true lets the base
    // class schedule the rebind; returning false means no rebind.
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
    // Taking and clearing the bits under the lock means a change that arrives during the pass sets
    // fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlinx.coroutines.flow.StateFlow<nl.obrorex.lornezo.ui.ticket.TicketUIState> viewModelUiState = null;
    boolean viewModelUiStateIsMultipleTicket = false;
    boolean viewModelUiStateShowFooter = false;
    boolean viewModelUiStateIsEndOfList = false;
    nl.obrorex.lornezo.ui.ticket.TicketViewModel viewModel = mViewModel;
    java.lang.String viewModelUiStateFooterName = null;
    java.lang.String viewModelUiStateFooterCount = null;
    int viewModelUiStateIsEndOfListViewGreyViewColorPrimary = 0;
    nl.obrorex.lornezo.ui.ticket.TicketUIState viewModelUiStateGetValue = null;
    int viewModelUiStateIsMultipleTicketViewVISIBLEViewGone = 0;
    int viewModelUiStateShowFooterViewVISIBLEViewGone = 0;
    int viewModelUiStateCurrentTicketIndex = 0;
    boolean viewModelUiStateCurrentTicketIndexEq0 = false;
    int viewModelUiStateCurrentTicketIndexEq0ViewGrey1ViewColorPrimary = 0;

    // Each of the three bits leads to the same full re-read, because every bound value comes from
    // one TicketUIState object.
    if ((dirtyFlags & 0x7L) != 0) {


      // With a null model every local keeps its default. The texts are null, the footer and tabs
      // are GONE, the index 0 makes previousButton grey, and isEndOfList false makes nextButton
      // colorPrimary.
      if (viewModel != null) {
        // read viewModel.uiState
        viewModelUiState = viewModel.getUiState();
      }
      // Registering on each pass removes the observer from any earlier flow and watches the
      // current one in slot 0. A null flow leaves the slot without an observer.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


      // Reads the flow's current value synchronously. A null value leaves every local at the
      // defaults described above.
      if (viewModelUiState != null) {
        // read viewModel.uiState.value
        viewModelUiStateGetValue = viewModelUiState.getValue();
      }


      if (viewModelUiStateGetValue != null) {
        // read viewModel.uiState.value.isMultipleTicket
        viewModelUiStateIsMultipleTicket = viewModelUiStateGetValue.isMultipleTicket();
        // read viewModel.uiState.value.footerName
        viewModelUiStateFooterName = viewModelUiStateGetValue.getFooterName();
        // read viewModel.uiState.value.footerCount
        viewModelUiStateFooterCount = viewModelUiStateGetValue.getFooterCount();
        // read viewModel.uiState.value.currentTicketIndex
        viewModelUiStateCurrentTicketIndex = viewModelUiStateGetValue.getCurrentTicketIndex();
        // read viewModel.uiState.value.showFooter
        viewModelUiStateShowFooter = viewModelUiStateGetValue.getShowFooter();
        // read viewModel.uiState.value.isEndOfList
        viewModelUiStateIsEndOfList = viewModelUiStateGetValue.isEndOfList();
      }
      // The branch bits, such as 0x200 and 0x400 here, go only into the local dirtyFlags copy
      // after mDirtyFlags was cleared, so they never schedule another pass.
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelUiStateIsEndOfList) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      // read ViewModel.uiState.isEndOfList ? @color/grey : @color/colorPrimary
      viewModelUiStateIsEndOfListViewGreyViewColorPrimary = viewModelUiStateIsEndOfList ? androidx.databinding.ViewDataBinding.getColorFromResource(nextButton, R.color.grey) : androidx.databinding.ViewDataBinding.getColorFromResource(nextButton, R.color.colorPrimary);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelUiStateIsMultipleTicket) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // read ViewModel.uiState.isMultipleTicket ? View.VISIBLE : View.GONE
      viewModelUiStateIsMultipleTicketViewVISIBLEViewGone = viewModelUiStateIsMultipleTicket ? android.view.View.VISIBLE : android.view.View.GONE;
      // read ViewModel.uiState.currentTicketIndex == 0
      viewModelUiStateCurrentTicketIndexEq0 = (viewModelUiStateCurrentTicketIndex) == (0);
      // The same local-only bits follow for showFooter (0x8 and 0x10) and for the index check
      // (0x80 and 0x100).
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelUiStateShowFooter) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelUiStateCurrentTicketIndexEq0) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      // read ViewModel.uiState.showFooter ? View.VISIBLE: View.GONE
      viewModelUiStateShowFooterViewVISIBLEViewGone = viewModelUiStateShowFooter ? android.view.View.VISIBLE : android.view.View.GONE;
      // read ViewModel.uiState.currentTicketIndex == 0 ? @color/grey : @color/colorPrimary
      viewModelUiStateCurrentTicketIndexEq0ViewGrey1ViewColorPrimary = viewModelUiStateCurrentTicketIndexEq0 ? androidx.databinding.ViewDataBinding.getColorFromResource(previousButton, R.color.grey) : androidx.databinding.ViewDataBinding.getColorFromResource(previousButton, R.color.colorPrimary);
    }
    // The writes use the same 0x7 test as the reads above, so the values computed in that block
    // are always the ones applied.
    if ((dirtyFlags & 0x7L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // one, so repeated emissions with the same footerCount do not reset the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multipleTicketCountTextview, viewModelUiStateFooterCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multipleTicketCurrentTicketNameTextview, viewModelUiStateFooterName);
      // For example, showFooter true gives VISIBLE, while false gives GONE and the footer is
      // removed from the layout.
      this.multipleTicketFooter.setVisibility(viewModelUiStateShowFooterViewVISIBLEViewGone);
      this.tabLayout.setVisibility(viewModelUiStateIsMultipleTicketViewVISIBLEViewGone);
      // View.setBackgroundTintList exists only from API 21. Below that, both buttons keep their
      // layout tint, and only the texts and visibilities update.
      if (getBuildSdkInt() >= 21) {
        this.nextButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelUiStateIsEndOfListViewGreyViewColorPrimary));
        this.previousButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelUiStateCurrentTicketIndexEq0ViewGrey1ViewColorPrimary));
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.uiState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.uiState.showFooter ? View.VISIBLE: View.GONE
      flag 4 (0x10L): viewModel.uiState.showFooter ? View.VISIBLE: View.GONE
      flag 5 (0x20L): viewModel.uiState.isMultipleTicket ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.uiState.isMultipleTicket ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.uiState.currentTicketIndex == 0 ? @color/grey : @color/colorPrimary
      flag 8 (0x100L): viewModel.uiState.currentTicketIndex == 0 ? @color/grey : @color/colorPrimary
      flag 9 (0x200L): viewModel.uiState.isEndOfList ? @color/grey : @color/colorPrimary
      flag 10 (0x400L): viewModel.uiState.isEndOfList ? @color/grey : @color/colorPrimary
    flag mapping end*/
}
