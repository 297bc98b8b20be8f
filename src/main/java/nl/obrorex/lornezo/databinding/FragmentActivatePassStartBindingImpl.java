/*
 * Binds the activate-pass start layout to an ActivatePassViewModel. The layout has a ScrollView
 * root, two MaterialButtons and a FeedbackBlock. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits were set. The feedback text is one of two string
 * resources, chosen by viewModel.isDeuApp(). Both button clicks pass through
 * _internalCallbackOnClick, which reads the current view model at click time and does nothing
 * while it is null.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class FragmentActivatePassStartBindingImpl extends FragmentActivatePassStartBinding implements nl.obrorex.lornezo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id-only views, so mapBindings fills only the tagged slots that the constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public FragmentActivatePassStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: index 0 is the root ScrollView, 1 the feedback block, 2 the start
        // button and 3 the do-it-later button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentActivatePassStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (nl.obrorex.lornezo.ui.utils.FeedbackBlock) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.btnDoItLater.setTag(null);
        this.btnStartActivation.setTag(null);
        this.feedback.setTag(null);
        // The root is kept here rather than in the base class, so it can have its tag cleared like
        // the other views.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 2);
        // Source id 1 is routed to viewModel.startActivation(); executeBindings attaches this
        // listener to btnStartActivation.
        mCallback119 = new nl.obrorex.lornezo.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so listeners and text are set even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already covers every bound
                // expression: the text branch tests 0x3 and the listener branch tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id this class treats as viewModel; it is the same id passed to
        // notifyPropertyChanged.
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel ViewModel) {
        // The field is written before the flag is raised, so the next executeBindings sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Only schedules work; the views change when executeBindings runs, not inside this setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock that setters use, so a change
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeedback1 = null;
        boolean viewModelIsDeuApp = false;
        nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel viewModel = mViewModel;

        // 0x3 means the view model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model, viewModelIsDeuApp stays false, so the non-deu string is
                // shown.
                if (viewModel != null) {
                    // read viewModel.isDeuApp
                    viewModelIsDeuApp = viewModel.isDeuApp();
                }
            // Marks the chosen branch in the local flag copy: 0x8 for the deu string and 0x4
            // otherwise, as in the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDeuApp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModelIsDeuApp ? @string/activation_intro_travel_change_faq_android_deu : @string/activation_intro_travel_change_faq_android
                viewModelFeedback1 = viewModelIsDeuApp ? feedback.getResources().getString(R.string.activation_intro_travel_change_faq_android_deu) : feedback.getResources().getString(R.string.activation_intro_travel_change_faq_android);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are set only on a full invalidate, since they don't depend on the view
            // model; the callbacks read mViewModel when clicked.
            this.btnDoItLater.setOnClickListener(mCallback120);
            this.btnStartActivation.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same 0x3 condition that computed viewModelFeedback1, so the text is
            // never applied from a stale null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedback, viewModelFeedback1);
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



        // sourceId is the id given to each listener in the constructor: 1 for the start button, 2
        // for do-it-later.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // A click while no view model is set is silently ignored.
                    viewModel.startActivation();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Like case 1, this does nothing while mViewModel is null.
                    viewModel.skip();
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
        flag 2 (0x4L): viewModel.isDeuApp ? ... : @string/activation_intro_travel_change_faq_android
        flag 3 (0x8L): viewModel.isDeuApp ? @string/activation_intro_travel_change_faq_android_deu : ...
    flag mapping end*/
}
