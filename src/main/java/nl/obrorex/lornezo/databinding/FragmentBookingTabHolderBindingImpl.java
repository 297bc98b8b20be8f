/*
 * Binds the booking tab holder layout to a BookingViewModel. The bookings container is toggled
 * from the login and bookings-empty LiveData, the root is toggled from the loading LiveData, and
 * the view model is forwarded to the included empty and guest layouts. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, reads only the values the set bits need, and updates the views. Each bit stands for
 * one source, so the bit numbers in invalidateAll, setViewModel and the onChange methods must stay
 * in step with the masks in executeBindings.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel;
import nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt;

import org.lornezo.railplanner.R;

public class FragmentBookingTabHolderBindingImpl extends FragmentBookingTabHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views are mapped in all. Index 0, the root, includes the empty layout at binding
        // index 2 and the guest layout at index 3, so the constructor's casts on bindings[2] and
        // bindings[3] depend on this table.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_booking_tab_holder_empty_layout", "fragment_booking_tab_holder_guest_layout"},
            new int[] {2, 3},
            new int[] {R.layout.fragment_booking_tab_holder_empty_layout, R.layout.fragment_booking_tab_holder_guest_layout});
        // The tab layout and view pager are found by id and land at indices 4 and 5. Indices 0 and
        // 1 are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final FragmentBookingTabHolderGuestLayoutBinding guestLayoutBinding;

    public FragmentBookingTabHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 6-entry array indexed as the
        // static tables describe; the private constructor then picks views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBookingTabHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (FragmentBookingTabHolderEmptyLayoutBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[5]
            );
        // Registering each included binding as contained ties its pending work to this binding's
        // rebind.
        this.setContainedBinding(this.emptyLayout);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.layoutBookings.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.guestLayoutBinding = (FragmentBookingTabHolderGuestLayoutBinding) bindings[3];
        this.setContainedBinding(this.guestLayoutBinding);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x20, so the first
        // pass binds everything once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit and is part of every source mask in
                // executeBindings (0x3d, 0x35, 0x38, 0x30). Assigning rather than OR-ing drops
                // earlier bits, and 0x20 already covers them.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because they read the same view model state and would
        // otherwise keep stale views.
        emptyLayout.invalidateAll();
        guestLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding has unapplied changes. A clean
        // flag set here still defers to the children.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (guestLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the viewModel variable returns false, so the caller can tell the
        // variable is not used by this layout.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model. It falls under masks 0x3d, 0x38 and 0x30, so every
            // LiveData is re-read and re-registered and both children receive the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so its LiveData observations follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        guestLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passes to
        // updateLiveDataRegistration: 0 is login state, 2 is bookings-empty and 3 is loading; slot
        // 1 is the empty layout binding. Unknown slots return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateIsUserLoggedIn((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((FragmentBookingTabHolderEmptyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUiStateBookingsEmpty((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStateShowLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateIsUserLoggedIn(MutableLiveData<Boolean> ViewModelUiStateIsUserLoggedIn, int fieldId) {
        // Only a change reported with field id 0 marks the bit. The three handlers below follow
        // the same rule, each with its own bit (0x2, 0x4, 0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(FragmentBookingTabHolderEmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateBookingsEmpty(LiveData<Boolean> ViewModelUiStateBookingsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateShowLoading(MutableLiveData<Boolean> ViewModelUiStateShowLoading, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingViewModel viewModel = mViewModel;
        BookingViewModel.UiState viewModelUiState = null;
        boolean isUserLoggedIn = false;
        boolean notShowLoading = false;

        // 0x3d is every source bit except 0x2, so a change reported only by the empty layout
        // binding reads nothing here.
        if ((dirtyFlags & 0x3dL) != 0) {
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            // 0x35 covers login (0x1), bookings-empty (0x4), view model (0x10) and full
            // invalidate. Bookings-empty is included because whether it matters depends on the
            // login value read here.
            if ((dirtyFlags & 0x35L) != 0) {
                LiveData<Boolean> viewModelUiStateIsUserLoggedIn = null;
                if (viewModelUiState != null) {
                    // read viewModel.uiState.isUserLoggedIn
                    viewModelUiStateIsUserLoggedIn = viewModelUiState.isUserLoggedIn();
                }
                // Re-registering moves the observer to the current LiveData. A null argument, as
                // with a null view model, drops the observation.
                updateLiveDataRegistration(0, viewModelUiStateIsUserLoggedIn);
                // safeUnbox turns a null value into false, so an unset login state counts as
                // logged out.
                isUserLoggedIn = ViewDataBinding.safeUnbox(viewModelUiStateIsUserLoggedIn != null
                        ? viewModelUiStateIsUserLoggedIn.getValue() : null);
                // 0x80 marks that the bookings-empty state is needed
                if (isUserLoggedIn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x38 covers loading (0x8), view model and full invalidate. A loading change alone
            // therefore skips the login and bookings reads.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelUiStateShowLoading = null;
                if (viewModelUiState != null) {
                    // read viewModel.uiState.showLoading
                    viewModelUiStateShowLoading = viewModelUiState.getShowLoading();
                }
                updateLiveDataRegistration(3, viewModelUiStateShowLoading);
                // read !(safeUnbox(viewModel.uiState.showLoading.getValue()))
                notShowLoading = !ViewDataBinding.safeUnbox(viewModelUiStateShowLoading != null
                        ? viewModelUiStateShowLoading.getValue() : null);
            }
        }
        boolean hasBookings = false;
        // This is reached only when the login value read above was true, so bookings-empty is read
        // and observed only for a logged-in user.
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData<Boolean> viewModelUiStateBookingsEmpty = null;
            if (viewModelUiState != null) {
                // read viewModel.uiState.bookingsEmpty
                viewModelUiStateBookingsEmpty = viewModelUiState.getBookingsEmpty();
            }
            updateLiveDataRegistration(2, viewModelUiStateBookingsEmpty);
            hasBookings = !ViewDataBinding.safeUnbox(viewModelUiStateBookingsEmpty != null
                    ? viewModelUiStateBookingsEmpty.getValue() : null);
        }
        boolean showBookings = false;
        // showBookings is true only when the user is logged in and bookingsEmpty is false. Logged
        // in with bookingsEmpty false gives true; logged out gives false whatever the bookings
        // value.
        if ((dirtyFlags & 0x35L) != 0 && isUserLoggedIn) {
            showBookings = hasBookings;
        }
        // The children are handed the model only when it changed or on full invalidate. Their own
        // setViewModel schedules their rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            this.emptyLayout.setViewModel(viewModel);
            this.guestLayoutBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // showHide receives false for the bookings container whenever the user is logged out
            // or has no bookings.
            DataBindingAdaptersKt.showHide(this.layoutBookings, showBookings);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The root gets notShowLoading, so it is passed false while loading is true.
            DataBindingAdaptersKt.showHide(this.rootLayout, notShowLoading);
        }
        // Running the children last lets them bind the view model set just above within the same
        // pass.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(guestLayoutBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
