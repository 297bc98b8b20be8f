/*
 * Binds the bookings empty layout to a BookingViewModel. The layout is shown only for a logged-in
 * user whose bookings are empty, the button forwards clicks to goToReservation, and the feedback
 * block's link runs showBookingFaq. Changes to the view model or to the two observed LiveData
 * values only set dirty bits and request a rebind. executeBindings snapshots the bits, reads what
 * they need and updates the views. Function0Impl carries the view model into the link callback,
 * and the single click listener reads the current view model at click time.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.obrorex.lornezo.generated.callback.OnClickListener;
import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel;
import nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

public class FragmentBookingTabHolderEmptyLayoutBindingImpl extends FragmentBookingTabHolderEmptyLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and description are found by id at indices 3 and 4. Indices 0 to 2 (layout
        // root, feedback block, button) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.lornezo.railplanner.R.id.empty_title, 3);
        sViewsWithIds.put(org.lornezo.railplanner.R.id.empty_description, 4);
    }
    // values
    private Function0Impl mViewModelShowBookingFaq;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentBookingTabHolderEmptyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBookingTabHolderEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the login LiveData and 1 for bookings-empty.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (FeedbackBlock) bindings[1]
            );
        this.emptyButton.setTag(null);
        this.emptyLayout.setTag(null);
        this.feedbackBlock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It is the only bit that attaches the button
                // listener, and it also falls under the 0xf and 0xc masks.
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
            // 0x4 marks a new view model, which re-reads both LiveData values and, through mask
            // 0xc, rebuilds the link callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration indices in executeBindings. Unknown slots
        // return false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateIsUserLoggedIn((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateBookingsEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateIsUserLoggedIn(MutableLiveData<Boolean> ViewModelUiStateIsUserLoggedIn, int fieldId) {
        // Only a change reported with field id 0 counts. The bookings-empty handler below follows
        // the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStateBookingsEmpty(LiveData<Boolean> ViewModelUiStateBookingsEmpty, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingViewModel viewModel = mViewModel;
        Function0Impl viewModelShowBookingFaq = null;
        BookingViewModel.UiState viewModelUiState = null;
        boolean isUserLoggedIn = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // With a null model this local stays null, so the feedback block's link listener is
            // cleared rather than left pointing at an old model.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::showBookingFaq
                if (this.mViewModelShowBookingFaq == null) {
                    this.mViewModelShowBookingFaq = new Function0Impl();
                }
                viewModelShowBookingFaq = this.mViewModelShowBookingFaq.setValue(viewModel);
            }
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            LiveData<Boolean> viewModelUiStateIsUserLoggedIn = null;
            if (viewModelUiState != null) {
                // read viewModel.uiState.isUserLoggedIn
                viewModelUiStateIsUserLoggedIn = viewModelUiState.isUserLoggedIn();
            }
            // Re-registering follows the current LiveData instance; passing null drops the
            // observation.
            updateLiveDataRegistration(0, viewModelUiStateIsUserLoggedIn);
            isUserLoggedIn = ViewDataBinding.safeUnbox(viewModelUiStateIsUserLoggedIn != null
                    ? viewModelUiStateIsUserLoggedIn.getValue() : null);
            // 0x20 marks that the bookings-empty state is needed
            if (isUserLoggedIn) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        boolean bookingsEmpty = false;
        // This bit is set only when the login value was true, so bookings-empty is read and
        // observed only for logged-in users.
        if ((dirtyFlags & 0x20L) != 0) {
            LiveData<Boolean> viewModelUiStateBookingsEmpty = null;
            if (viewModelUiState != null) {
                // read viewModel.uiState.bookingsEmpty
                viewModelUiStateBookingsEmpty = viewModelUiState.getBookingsEmpty();
            }
            updateLiveDataRegistration(1, viewModelUiStateBookingsEmpty);
            bookingsEmpty = ViewDataBinding.safeUnbox(viewModelUiStateBookingsEmpty != null
                    ? viewModelUiStateBookingsEmpty.getValue() : null);
        }
        boolean showEmptyLayout = false;
        // Example: logged in with bookingsEmpty true gives showEmptyLayout true. Logged out, or a
        // null bookings value after safeUnbox, gives false.
        if ((dirtyFlags & 0xfL) != 0 && isUserLoggedIn) {
            showEmptyLayout = bookingsEmpty;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener reads mViewModel at click time, so it is attached once and never
            // swapped on model changes.
            this.emptyButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            DataBindingAdaptersKt.showHide(this.emptyLayout, showEmptyLayout);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passing null here removes the link callback when there is no model.
            this.feedbackBlock.setOnLinkClickListener(viewModelShowBookingFaq);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BookingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click with no model set does nothing. sourceId is not checked because this layout has
        // a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.goToReservation();
        }
    }

    /**
     * Adapts the view model's showBookingFaq to a Kotlin Function0, so the feedback block can call
     * it as a link listener.
     */
    public static class Function0Impl implements Function0<Unit> {
        private BookingViewModel value;

        public Function0Impl setValue(BookingViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnLinkClickListener and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // executeBindings only hands this object out after setValue with a non-null model, so
            // value is set here.
            value.showBookingFaq();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
