/*
 * Binds the activate-pass success layout, which has a LinearLayout root and two buttons, to an
 * ActivatePassViewModel. setViewModel and invalidateAll raise bits in mDirtyFlags and request a
 * rebind. executeBindings clears those bits under the lock and then applies them.
 * btnAddAnotherPass is shown or hidden by the negation of viewModel.isDeuApp(), and click
 * listeners are attached only on a full invalidate. Clicks are sent by source id to goToPass or
 * addAnotherPass, and only while a view model is set.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentActivatePassSuccessBindingImpl extends FragmentActivatePassSuccessBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentActivatePassSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root, 1 btnGoToMyPass and 2 btnAddAnotherPass,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentActivatePassSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnAddAnotherPass.setTag(null);
        this.btnGoToMyPass.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        // Source id 2 leads to addAnotherPass(); this listener goes on btnAddAnotherPass.
        mCallback9 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        // Ensures the first pass sets the visibility and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because the visibility branch tests 0x3.
                mDirtyFlags = 0x2L;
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
        // 12 is the id this class maps to the viewModel variable; any other id returns false.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable viewModel property under the same id 12.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a concurrent setViewModel raises
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsDeuApp = false;
        nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsDeuApp = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves the value false, so the add-another button is treated
                // as not deu.
                if (viewModel != null) {
                    // read viewModel.isDeuApp()
                    viewModelIsDeuApp = viewModel.isDeuApp();
                }


                // Copied into a plain boolean so the adapter call below gets a primitive value.
                androidDatabindingViewDataBindingSafeUnboxViewModelIsDeuApp = viewModelIsDeuApp;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // showHide receives !isDeuApp. For example, isDeuApp true passes false, while false or
            // a null view model passes true.
            nl.obrorex.lornezo.ui.utils.DataBindingAdaptersKt.showHide(this.btnAddAnotherPass, !androidDatabindingViewDataBindingSafeUnboxViewModelIsDeuApp);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full invalidate; the click handlers read mViewModel
            // themselves.
            this.btnAddAnotherPass.setOnClickListener(mCallback9);
            this.btnGoToMyPass.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids are those set in the constructor: 1 for go-to-my-pass, 2 for
        // add-another-pass.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Ignored while no view model is set.
                    viewModel.goToPass();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Like case 1, a null view model makes the click a no-op.
                    viewModel.addAnotherPass();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
