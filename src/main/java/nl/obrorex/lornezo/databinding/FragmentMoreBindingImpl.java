/*
 * Binds MoreViewModel state to the more-menu views: visibility of the account, logout, profile and
 * login areas, the greeting and version texts, and the logout click. Changes arrive through
 * setViewModel or through three observed LiveData fields, and each change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears these bits under the lock,
 * then recomputes and applies only the values those bits cover. Local field slots 0, 1 and 2 hold
 * showLoggedInInfo, userName and userCanLogin, and onFieldChange maps each slot to its dirty bit.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.generated.callback.OnClickListener;
import nl.obrorex.lornezo.ui.menu.MoreViewModel;
import nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt;

import org.lornezo.railplanner.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout pulls in no other bindings.
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry no expressions and are
        // found by id. Slots 7 to 12 come from here; the views in slots 0 to 6 are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.login, 8);
        sViewsWithIds.put(R.id.txtNavHeaderName, 9);
        sViewsWithIds.put(R.id.suggestionsRecycler, 10);
        sViewsWithIds.put(R.id.navItemsContainer, 11);
        sViewsWithIds.put(R.id.imgLogo, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback118;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[12]
            , (MaterialButton) bindings[8]
            , (LinearLayout) bindings[2]
            , (MaterialButton) bindings[5]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[10]
            , (MaterialToolbar) bindings[7]
            , (TextView) bindings[9]
            );
        // Clears the tags that located these views once mapping is done.
        this.accountDetailContainer.setTag(null);
        this.loginLayout.setTag(null);
        this.logout.setTag(null);
        this.logoutLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreVersion.setTag(null);
        this.profile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x10 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x19, 0x1a, 0x18, 0x1c
                // and 0x10). This one bit therefore recomputes every value and also sets the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id is left alone and reported by returning false.
        if (12 == variableId) {
            setViewModel((MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask but not in the listener's 0x10 test. A new model
            // therefore recomputes all texts and visibilities and re-registers the LiveData
            // observers, while the listener stays as it is; the listener reads mViewModel at click
            // time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoggedInInfo((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserCanLogin((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoggedInInfo(LiveData<Boolean> ViewModelShowLoggedInInfo, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(MutableLiveData<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCanLogin(LiveData<Boolean> ViewModelUserCanLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoggedInInfoGet = null;
        boolean viewModelUserCanLoginGetValue = false;
        java.lang.Boolean viewModelUserCanLoginGet = null;
        MoreViewModel viewModel = mViewModel;
        java.lang.String moreVersioniOSandroidCharSequenceVersionName = null;
        java.lang.String stringFormatProfile = null;
        boolean viewModelShowLoggedInInfoGetValue = false;
        LiveData<java.lang.Boolean> viewModelShowLoggedInInfo = null;
        MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String versionName = null;
        LiveData<java.lang.Boolean> viewModelUserCanLogin = null;

        // 0x1f is the union of all five bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers the showLoggedInInfo bit, the model bit and the full-invalidate
            // bit.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.showLoggedInInfo
                    viewModelShowLoggedInInfo = null;
                    // read viewModel.showLoggedInInfo.getValue()
                    viewModelShowLoggedInInfoGet = null;
                if (viewModel != null) {
                    // read viewModel.showLoggedInInfo
                    viewModelShowLoggedInInfo = viewModel.getShowLoggedInInfo();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when the model or
                // the LiveData is null, so later changes come in through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelShowLoggedInInfo);


                if (viewModelShowLoggedInInfo != null) {
                    // read viewModel.showLoggedInInfo.getValue()
                    viewModelShowLoggedInInfoGet = viewModelShowLoggedInInfo.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoggedInInfo.getValue())
                    viewModelShowLoggedInInfoGetValue = ViewDataBinding.safeUnbox(viewModelShowLoggedInInfoGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.userName
                    viewModelUserName = null;
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Slot 1 watches userName, so a name change sets bit 0x2 and reaches the greeting
                // through mask 0x1a.
                updateLiveDataRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }


                // read @androidx.annotation.StringRes int moremenu_profile_greetings_holder
                stringFormatProfile = profile.getResources().getString(R.string.moremenu_profile_greetings_holder, viewModelUserNameGetValue);
            }
            // versionName is a plain value, not LiveData, so it refreshes only when the model is
            // replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.versionName
                    versionName = viewModel.getVersionName();
                }


                // read @androidx.annotation.StringRes int moremenu_version_android, formatted with viewModel.versionName
                moreVersioniOSandroidCharSequenceVersionName = moreVersion.getResources().getString(R.string.moremenu_version_android, versionName);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.userCanLogin
                    viewModelUserCanLogin = null;
                if (viewModel != null) {
                    // read viewModel.userCanLogin
                    viewModelUserCanLogin = viewModel.getUserCanLogin();
                }
                // Slot 2 watches userCanLogin, so its changes set bit 0x4 and fall under mask
                // 0x1c.
                updateLiveDataRegistration(2, viewModelUserCanLogin);


                if (viewModelUserCanLogin != null) {
                    // read viewModel.userCanLogin.getValue()
                    viewModelUserCanLoginGet = viewModelUserCanLogin.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userCanLogin.getValue())
                    viewModelUserCanLoginGetValue = ViewDataBinding.safeUnbox(viewModelUserCanLoginGet);
            }
        }
        // Applies only the parts whose bits are set. For example, dirty 0x2 from a userName change
        // matches only 0x1a, so just the profile text is reset and no visibility changes.
        if ((dirtyFlags & 0x19L) != 0) {

            // All three views follow the same logged-in flag.
            DataBindingAdaptersKt.showHide(this.accountDetailContainer, viewModelShowLoggedInInfoGetValue);
            DataBindingAdaptersKt.showHide(this.logoutLayout, viewModelShowLoggedInInfoGetValue);
            DataBindingAdaptersKt.showHide(this.profile, viewModelShowLoggedInInfoGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            DataBindingAdaptersKt.showHide(this.loginLayout, viewModelUserCanLoginGetValue);
        }
        // Only invalidateAll sets bit 0x10, so the listener is normally attached once, on the
        // first bind after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.logout.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.moreVersion, moreVersioniOSandroidCharSequenceVersionName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.profile, stringFormatProfile);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so clicks before a model is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onlogOutPressed();
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor before any binding
     * runs; the bit meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoggedInInfo
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.userCanLogin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
