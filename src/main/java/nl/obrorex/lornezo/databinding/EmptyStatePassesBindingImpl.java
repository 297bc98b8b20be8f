/*
 * Binds the empty-passes layout to a PassOverviewViewModel. It captures nine view slots, observes
 * the model's emptyPassState LiveData, and on each rebind copies that state's text resources and
 * visibility flags into the views. Changes are recorded as bits in mDirtyFlags by setViewModel, by
 * the LiveData observer through onFieldChange, and by invalidateAll. executeBindings snapshots and
 * clears those bits to decide which views to refresh. Both buttons route clicks through
 * _internalCallbackOnClick, which reads the current view model when the click happens.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class EmptyStatePassesBindingImpl extends EmptyStatePassesBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. linearLayout3 is the only view registered by ID, and it goes
     * to slot 8 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final com.google.android.material.button.MaterialButton addPassButton;
    @NonNull
    private final android.widget.LinearLayout bottomAddPassLayout;
    @NonNull
    private final android.widget.TextView noAccountText;
    @NonNull
    private final android.widget.Button noAccountButton;
    // listeners
    private final android.view.View.OnClickListener addPassListener;
    private final android.view.View.OnClickListener addPassOrLoginListener;

    public EmptyStatePassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array; slots 0 to 8 are cast to the view fields in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmptyStatePassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, index 0, which executeBindings uses for the
        // emptyPassState LiveData. Slots 4 and 8 fill the public fields declared in the
        // superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.emptyPassLoggedinUserFaq.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.addPassButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.addPassButton.setTag(null);
        this.bottomAddPassLayout = (android.widget.LinearLayout) bindings[5];
        this.bottomAddPassLayout.setTag(null);
        this.noAccountText = (android.widget.TextView) bindings[6];
        this.noAccountText.setTag(null);
        this.noAccountButton = (android.widget.Button) bindings[7];
        this.noAccountButton.setTag(null);
        setRootTag(root);
        // listeners
        addPassListener = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        // The second argument is the source ID that _internalCallbackOnClick switches on: 1 here
        // for add-pass-or-login, 2 for addPassListener above.
        addPassOrLoginListener = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        // Sets the invalidateAll bit, so the first executeBindings also attaches the click
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already triggers every block in
                // executeBindings; each mask (0x7, 0x6, 0x4) contains that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind has been requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the ID this binding uses for viewModel, the same ID setViewModel passes to
        // notifyPropertyChanged. Any other ID returns false, so the caller can tell the variable
        // was not applied.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read both emptyPassState and userLoginPreference
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the emptyPassState LiveData registered in executeBindings, is
        // observed; other field IDs report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyPassState((androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel.EmptyStatePassOverview>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyPassState(androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel.EmptyStatePassOverview> ViewModelEmptyPassState, int fieldId) {
        // fieldId 0 marks a new LiveData value. Setting 0x1 refreshes the texts and visibilities,
        // but not the FAQ view or the listeners.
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
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel viewModel = mViewModel;
        boolean viewModelEmptyPassStateCanAddPass = false;
        boolean viewModelEmptyPassStateHasBottomAddPassVisible = false;
        nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel.EmptyStatePassOverview javaLangObjectNullViewModelEmptyPassStateGetValue = null;
        int viewModelEmptyPassStateSubtitle = 0;
        androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel.EmptyStatePassOverview> viewModelEmptyPassState = null;
        int viewModelEmptyPassStateButtonText = 0;
        int viewModelEmptyPassStateNoAccount = 0;
        int viewModelEmptyPassStateNoAccountButton = 0;
        int viewModelEmptyPassStateTitle = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoginPreferenceIsMigratingUser34 = false;
        nl.obrorex.lornezo.data.session.user.UserLoginPreference viewModelUserLoginPreference = null;

        // Example: a LiveData update alone leaves dirtyFlags at 0x1. That passes this 0x7 test but
        // fails the 0x6 test below, so userLoginPreference is not re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.emptyPassState
                    if (viewModel != null) {
                        viewModelEmptyPassState = viewModel.getEmptyPassState();
                    }
                    // Registration is repeated on each pass, so that a new model's LiveData is the
                    // one observed. A null LiveData is passed through when there is no model.
                    updateLiveDataRegistration(0, viewModelEmptyPassState);

                    // read viewModel.emptyPassState.getValue()
                    if (viewModelEmptyPassState != null) {
                        javaLangObjectNullViewModelEmptyPassStateGetValue = viewModelEmptyPassState.getValue();
                    }

                    // If the model, its LiveData or the current value is null, every local keeps
                    // its default of 0 or false, and those defaults are what gets applied below.
                    if (javaLangObjectNullViewModelEmptyPassStateGetValue != null) {
                        // read viewModel.getEmptyPassState().getHasBottomAddPassVisible()
                        viewModelEmptyPassStateHasBottomAddPassVisible = javaLangObjectNullViewModelEmptyPassStateGetValue.getHasBottomAddPassVisible();
                        // read viewModel.getEmptyPassState().getNoAccount()
                        viewModelEmptyPassStateNoAccount = javaLangObjectNullViewModelEmptyPassStateGetValue.getNoAccount();
                        // read viewModel.getEmptyPassState().getTitle()
                        viewModelEmptyPassStateTitle = javaLangObjectNullViewModelEmptyPassStateGetValue.getTitle();
                        // read viewModel.getEmptyPassState().getNoAccountButton()
                        viewModelEmptyPassStateNoAccountButton = javaLangObjectNullViewModelEmptyPassStateGetValue.getNoAccountButton();
                        // read viewModel.getEmptyPassState().getButtonText()
                        viewModelEmptyPassStateButtonText = javaLangObjectNullViewModelEmptyPassStateGetValue.getButtonText();
                        // read viewModel.getEmptyPassState().getCanAddPass()
                        viewModelEmptyPassStateCanAddPass = javaLangObjectNullViewModelEmptyPassStateGetValue.getCanAddPass();
                        // read viewModel.getEmptyPassState().getSubtitle()
                        viewModelEmptyPassStateSubtitle = javaLangObjectNullViewModelEmptyPassStateGetValue.getSubtitle();
                    }

                    // This sits inside the 0x7 block, so the login preference is read only when
                    // the model changed or everything was invalidated.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.userLoginPreference
                        if (viewModel != null) {
                            viewModelUserLoginPreference = viewModel.getUserLoginPreference();
                        }
                        // read viewModel.userLoginPreference.isMigratingUser()
                        if (viewModelUserLoginPreference != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoginPreferenceIsMigratingUser34 = viewModelUserLoginPreference.isMigratingUser();
                        }
                    }
        }

        // Listeners are attached only on invalidateAll. They need no refresh, because they read
        // mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addPassButton.setOnClickListener(addPassOrLoginListener);
            this.noAccountButton.setOnClickListener(addPassListener);
        }
        // The FAQ view depends on userLoginPreference, so it is updated only under the same bits
        // that caused that preference to be read.
        if ((dirtyFlags & 0x6L) != 0) {

                nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.emptyPassLoggedinUserFaq, androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoginPreferenceIsMigratingUser34);
        }
        // The text and visibility of the main controls follow emptyPassState and are refreshed on
        // any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

                this.addPassButton.setText(viewModelEmptyPassStateButtonText);
                nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.addPassButton, viewModelEmptyPassStateCanAddPass);
                nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.bottomAddPassLayout, viewModelEmptyPassStateHasBottomAddPassVisible);
                this.noAccountButton.setText(viewModelEmptyPassStateNoAccountButton);
                this.noAccountText.setText(viewModelEmptyPassStateNoAccount);
                this.subtitleText.setText(viewModelEmptyPassStateSubtitle);
                this.titleText.setText(viewModelEmptyPassStateTitle);
        }
    }
    @Override
    @SuppressWarnings("ConstantConditions")
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        switch(sourceId) {
            // Add-pass button: when a current state value exists, isSignedIn chooses between
            // adding a pass and logging in. If the model, the LiveData or the value is null, the
            // click does nothing.
            case 1: {
              // localize variables for thread safety
              // viewModel
              nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel viewModel = mViewModel;

              if (viewModel != null) {
                  // viewModel.emptyPassState
                  androidx.lifecycle.LiveData<nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel.EmptyStatePassOverview> viewModelEmptyPassState = viewModel.getEmptyPassState();
                  if (viewModelEmptyPassState != null) {
                      // viewModel.emptyPassState.getValue()
                      nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel.EmptyStatePassOverview viewModelEmptyPassStateGetValue = viewModelEmptyPassState.getValue();
                      if (viewModelEmptyPassStateGetValue != null) {
                          // signed in ? viewModel.onAddPassClick() : viewModel.onLoginPressed()
                          if (viewModelEmptyPassStateGetValue.isSignedIn()) {
                              viewModel.onAddPassClick();
                          } else {
                              viewModel.onLoginPressed();
                          }
                      }
                  }
              }
              break;
            }

            // No-account button: it calls onAddPassClick whenever a view model is set, without
            // checking the signed-in state.
            case 2: {
              // localize variables for thread safety
              // viewModel != null
              boolean viewModelNotNull = false;
              // viewModel
              nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModel viewModel = mViewModel;


              viewModelNotNull = (viewModel) != (null);
              if (viewModelNotNull) {


                  viewModel.onAddPassClick();
              }
              break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyPassState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
