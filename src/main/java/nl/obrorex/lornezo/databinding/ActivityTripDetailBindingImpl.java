/*
 * Binds the two title views of activity_trip_detail to TripDetailViewModel.travelTitle. Calling
 * setViewModel, or a change of the observed LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the object lock, re-reads the
 * current title and writes it to collapsedTitle and expandedTitle. The constructor maps the view
 * tree into a 24-slot array, takes each view from its slot and calls invalidateAll to schedule the
 * first bind. The LiveData registration in slot 0 is renewed on each pass, so it follows whichever
 * view model is current.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailViewModel;

import org.lornezo.railplanner.R;

public class ActivityTripDetailBindingImpl extends ActivityTripDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view resource ids to slots 3 to 23. Slots 0 to 2 hold the root and the two title views,
    // which the constructor reads without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator, 3);
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 5);
    sViewsWithIds.put(R.id.inner_toolbar, 6);
    sViewsWithIds.put(R.id.header, 7);
    sViewsWithIds.put(R.id.collapsed_title_container, 8);
    sViewsWithIds.put(R.id.expanded_title_container, 9);
    sViewsWithIds.put(R.id.header_2, 10);
    sViewsWithIds.put(R.id.departure_time, 11);
    sViewsWithIds.put(R.id.departure_delay, 12);
    sViewsWithIds.put(R.id.arrival_time, 13);
    sViewsWithIds.put(R.id.arrival_delay, 14);
    sViewsWithIds.put(R.id.date, 15);
    sViewsWithIds.put(R.id.duration, 16);
    sViewsWithIds.put(R.id.changes, 17);
    sViewsWithIds.put(R.id.tabView, 18);
    sViewsWithIds.put(R.id.frameLayout, 19);
    sViewsWithIds.put(R.id.bottomContainer, 20);
    sViewsWithIds.put(R.id.toastNotification, 21);
    sViewsWithIds.put(R.id.toastOffline, 22);
    sViewsWithIds.put(R.id.overlay, 23);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTripDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 slots are needed because 23, the overlay's slot, is the highest index used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityTripDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the observed-field count, for travelTitle in slot 0. Each cast assumes the view type
    // the layout places in that slot, and a mismatch throws ClassCastException during
    // construction.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.view.View) bindings[23]
        , (nl.obrorex.lornezo.utils.graphic.CustomTabView) bindings[18]
        , (nl.obrorex.lornezo.utils.graphic.GenericToast) bindings[21]
        , (nl.obrorex.lornezo.utils.graphic.GenericToast) bindings[22]
        );
    // Clears the tags of the three views taken from slots 0 to 2: the two titles and the root.
    this.collapsedTitle.setTag(null);
    this.expandedTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root to this binding so that DataBindingUtil can find the binding from the view.
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask, so a full rewrite of both titles follows even when nothing
        // else changed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit, set by setViewModel, the LiveData callback or invalidateAll, counts as a
    // pending pass.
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
    // 12 is the same id that setViewModel passes to notifyPropertyChanged. Other ids return false,
    // and a value of the wrong type throws ClassCastException.
    if (12 == variableId) {
      setViewModel((TripDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TripDetailViewModel ViewModel) {
    // The field is written before bit 0x2 is set, so the pass that picks up the bit reads this
    // model.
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
        // Slot 0 holds the travelTitle LiveData that executeBindings registered; any other slot id
        // returns false.
        return onChangeViewModelTravelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTravelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTravelTitle, int fieldId) {
    // LiveData changes arrive with field id 0. Returning true after setting 0x1 lets the base
    // class schedule a rebind.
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
      // Taking and clearing the bits under the lock keeps any bit set during the pass for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTravelTitleGetValue = null;
    nl.obrorex.lornezo.ui.mytrip.detail.TripDetailViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTravelTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, the title stays null and both title views are cleared.
                if (viewModel != null) {
                    // read viewModel.travelTitle
                    viewModelTravelTitle = viewModel.getTravelTitle();
                }
                // Removes the observer from any earlier LiveData and watches the current one. Data
                // binding observes LiveData only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelTravelTitle);


                // getValue returns null until the LiveData first holds a value, which also clears
                // the titles.
                if (viewModelTravelTitle != null) {
                    // read viewModel.travelTitle.getValue()
                    viewModelTravelTitleGetValue = viewModelTravelTitle.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The adapter skips the write when the text is unchanged. expandedTitle below uses plain
      // setText, which rewrites it on every pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsedTitle, viewModelTravelTitleGetValue);
      this.expandedTitle.setText(viewModelTravelTitleGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.travelTitle
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
