/*
 * Binds a trip-overview view model to an empty-state screen. executeBindings copies the title,
 * subtitle, button and no-account texts from the current value of the model's emptyTripState
 * LiveData into the views, passes the migrating-user and not-signed-in flags to showHide, and
 * attaches two click listeners. A three-bit dirty mask, guarded by synchronized(this), records
 * what changed: setViewModel, the LiveData observer (through onFieldChange) and invalidateAll set
 * bits and ask for a rebind, and executeBindings takes and clears the bits to decide which views
 * to refresh. Clicks come back through _internalCallbackOnClick, which reads the view model again
 * at click time.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt;

import org.lornezo.railplanner.R;

/**
 * Implements the callback Listener so that the two OnClickListener objects made in the constructor
 * report clicks to _internalCallbackOnClick, tagged with source ids 1 and 2.
 */
public class EmptyStateTripsBindingImpl extends EmptyStateTripsBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places the view carrying id R.id.linearLayout3 into slot 8 of the bindings
        // array, and the private constructor hands that slot to the superclass as a LinearLayout.
        sViewsWithIds.put(R.id.linearLayout3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 receives the buttonText resource and callback source id 1, whose action depends
     * on signedIn at click time.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    /**
     * mboundView5's showHide argument is the negation of signedIn, so it is true whenever no state
     * value is present.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView7 receives the noAccountButton resource and callback source id 2.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    /**
     * mapBindings fills a 9-slot array (indices 0 to 8) from root before delegating to the private
     * constructor.
     */
    public EmptyStateTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmptyStateTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single LiveData
        // tracked under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.emptyTripLoggedinUserFaq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        mCallback108 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and requests the first
        // rebind only after every final field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 falls inside every mask
                // that executeBindings tests (0x7, 0x6, 0x4), so a full pass covers whatever 0x1
                // or 0x2 would have refreshed.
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
        // Only variable id 12 is handled, and it goes through setViewModel; any other id returns
        // false to report that this binding has no such variable.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel ViewModel) {
        // The field is written before the flag is set, so the next pass sees the new model. Bit
        // 0x2 makes that pass re-read emptyTripState and userLoginPreference but does not
        // re-attach the click listeners.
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
                return onChangeViewModelEmptyTripState((androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel.EmptyStateTripOverview>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTripState(androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel.EmptyStateTripOverview> ViewModelEmptyTripState, int fieldId) {
        // Only fieldId 0 marks the state dirty, using bit 0x1. Returning true lets the base class
        // schedule a rebind.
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
        // Copying and clearing the flags under the lock means that a change arriving while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the model or the LiveData value is null: every resource id
        // stays 0, signedIn stays false so notSignedIn becomes true, and the migrating flag stays
        // false.
        int viewModelEmptyTripStateNoAccountButton = 0;
        boolean viewModelUserLoginPreferenceIsMigratingUser = false;
        int viewModelEmptyTripStateButtonText = 0;
        int viewModelEmptyTripStateNoAccount = 0;
        nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel.EmptyStateTripOverview viewModelEmptyTripStateGetValue = null;
        androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel.EmptyStateTripOverview> viewModelEmptyTripState = null;
        int viewModelEmptyTripStateTitle = 0;
        int viewModelEmptyTripStateSubtitle = 0;
        boolean viewModelEmptyTripStateSignedInGetBoolean = false;
        boolean viewModelEmptyTripStateNotSignedIn = false;
        nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel viewModel = mViewModel;
        nl.obrorex.lornezo.data.session.user.UserLoginPreference viewModelUserLoginPreference = null;

        // Example: a LiveData update alone leaves dirtyFlags at 0x1. Then 0x1 & 0x7 = 1 enters
        // this block, while 0x1 & 0x6 = 0 skips the userLoginPreference read and the update of
        // emptyTripLoggedinUserFaq.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyTripState
                    viewModelEmptyTripState = viewModel.getEmptyTripState();
                }
                // This runs even with a null model, so the observer follows whichever LiveData the
                // current model returns. Its changes come back as local field 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelEmptyTripState);


                if (viewModelEmptyTripState != null) {
                    // read viewModel.emptyTripState.getValue()
                    viewModelEmptyTripStateGetValue = viewModelEmptyTripState.getValue();
                }


                if (viewModelEmptyTripStateGetValue != null) {
                    // read viewModel.emptyTripState.getValue().signedIn
                    viewModelEmptyTripStateSignedInGetBoolean = viewModelEmptyTripStateGetValue.isSignedIn();
                    // read viewModel.emptyTripState.getValue().noAccountButton
                    viewModelEmptyTripStateNoAccountButton = viewModelEmptyTripStateGetValue.getNoAccountButton();
                    // read viewModel.emptyTripState.getValue().buttonText
                    viewModelEmptyTripStateButtonText = viewModelEmptyTripStateGetValue.getButtonText();
                    // read viewModel.emptyTripState.getValue().noAccount
                    viewModelEmptyTripStateNoAccount = viewModelEmptyTripStateGetValue.getNoAccount();
                    // read viewModel.emptyTripState.getValue().title
                    viewModelEmptyTripStateTitle = viewModelEmptyTripStateGetValue.getTitle();
                    // read viewModel.emptyTripState.getValue().subtitle
                    viewModelEmptyTripStateSubtitle = viewModelEmptyTripStateGetValue.getSubtitle();
                }


                // read !viewModel.emptyTripState.getValue().signedIn
                viewModelEmptyTripStateNotSignedIn = !viewModelEmptyTripStateSignedInGetBoolean;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userLoginPreference
                    viewModelUserLoginPreference = viewModel.getUserLoginPreference();
                }


                if (viewModelUserLoginPreference != null) {
                    // read viewModel.userLoginPreference.isMigratingUser
                    viewModelUserLoginPreferenceIsMigratingUser = viewModelUserLoginPreference.isMigratingUser();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            DataBindingAdaptersKt.showHide(this.emptyTripLoggedinUserFaq, viewModelUserLoginPreferenceIsMigratingUser);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setText(viewModelEmptyTripStateTitle);
            this.mboundView2.setText(viewModelEmptyTripStateSubtitle);
            this.mboundView3.setText(viewModelEmptyTripStateButtonText);
            DataBindingAdaptersKt.showHide(this.mboundView5, viewModelEmptyTripStateNotSignedIn);
            this.mboundView6.setText(viewModelEmptyTripStateNoAccount);
            this.mboundView7.setText(viewModelEmptyTripStateNoAccountButton);
        }
        // Listeners are attached only on a full pass. A new model needs no re-attach because the
        // callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback107);
            this.mboundView7.setOnClickListener(mCallback108);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.emptyTripState.getValue() != null
        boolean viewModelEmptyTripStateGetValueJavaLangObjectNull = false;
        // viewModel.emptyTripState.getValue().signedIn
        boolean viewModelEmptyTripStateSignedInGetBooleanViewModelEmptyTripStateSignedInGetValueIsSignedIn = false;
        // viewModel
        nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel viewModel = mViewModel;
        // viewModel.emptyTripState.getValue()
        nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel.EmptyStateTripOverview viewModelEmptyTripStateGetValue = null;
        // viewModel.emptyTripState
        androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel.EmptyStateTripOverview> viewModelEmptyTripState = null;

        // Source id 2 (mboundView7) calls onAddTripClick whenever a model is set. Source id 1
        // (mboundView3) calls onAddTripClick when signed in and onLoginPressed when not. A null
        // model, LiveData or value makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.onAddTripClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddTripClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.emptyTripState
                        viewModelEmptyTripState = viewModel.getEmptyTripState();

                        if (viewModelEmptyTripState != null) {
                            // read viewModel.emptyTripState.getValue()
                            viewModelEmptyTripStateGetValue = viewModelEmptyTripState.getValue();
                        }

                        viewModelEmptyTripStateGetValueJavaLangObjectNull = (viewModelEmptyTripStateGetValue) != (null);
                        if (viewModelEmptyTripStateGetValueJavaLangObjectNull) {
                            // read viewModel.emptyTripState.getValue().signedIn
                            viewModelEmptyTripStateSignedInGetBooleanViewModelEmptyTripStateSignedInGetValueIsSignedIn = viewModelEmptyTripStateGetValue.isSignedIn();

                            if(viewModelEmptyTripStateSignedInGetBooleanViewModelEmptyTripStateSignedInGetValueIsSignedIn) {

                                // viewModel.onAddTripClick()

                                viewModel.onAddTripClick();
                            }
                            else {

                                // viewModel.onLoginPressed()

                                viewModel.onLoginPressed();
                            }
                        }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyTripState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
