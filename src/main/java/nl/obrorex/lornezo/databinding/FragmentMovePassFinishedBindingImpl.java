/*
 * Binds the move-pass finished screen. The title and description come from the
 * movePassFinishedItems LiveData inside the model's uiState, and the confirm button forwards
 * clicks to onFinishMovingPass. A new model sets bit 0x2, a LiveData change sets bit 0x1 through
 * slot 0, and invalidateAll sets bit 0x4. executeBindings reads and clears these bits under the
 * lock and updates only what they cover.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import nl.obrorex.lornezo.generated.callback.OnClickListener;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel;

import org.lornezo.railplanner.R;

public class FragmentMovePassFinishedBindingImpl extends FragmentMovePassFinishedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon has no expressions and is found by id, in slot 4.
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback111;

    public FragmentMovePassFinishedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: root 0, title 1, description 2, confirm 3 and icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMovePassFinishedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the finished-items LiveData in slot 0.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.confirm.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings (0x7 and 0x4), so the first
                // pass sets the texts and the listener.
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
        // Same variable id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (12 == variableId) {
            setViewModel((MovePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MovePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so the texts are recomputed and the LiveData is
            // re-registered, while the click listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateMovePassFinishedItems((LiveData<MovePassViewModel.MovePassFinishedData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateMovePassFinishedItems(LiveData<MovePassViewModel.MovePassFinishedData> ViewModelUiStateMovePassFinishedItems, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false.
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
        int uiStateMovePassFinishedItemsGetDescription = 0;
        int uiStateMovePassFinishedItemsGetTitle = 0;
        MovePassViewModel viewModel = mViewModel;
        LiveData<MovePassViewModel.MovePassFinishedData> viewModelUiStateMovePassFinishedItems = null;
        MovePassViewModel.MovePassState viewModelUiState = null;
        MovePassViewModel.MovePassFinishedData uiStateMovePassFinishedItemsGet = null;

        // Follows viewModel, then uiState, then movePassFinishedItems, then its value, stopping at
        // the first null.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.uiState
                viewModelUiState = null;
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }


                // read viewModel.uiState.movePassFinishedItems
                viewModelUiStateMovePassFinishedItems = null;
            if (viewModelUiState != null) {
                // read viewModel.uiState.movePassFinishedItems
                viewModelUiStateMovePassFinishedItems = viewModelUiState.getMovePassFinishedItems();
            }
            // Observes the current LiveData in slot 0, or drops the observer when any earlier link
            // is null.
            updateLiveDataRegistration(0, viewModelUiStateMovePassFinishedItems);


            if (viewModelUiStateMovePassFinishedItems != null) {
                // read viewModel.uiState.movePassFinishedItems.getValue()
                uiStateMovePassFinishedItemsGet = viewModelUiStateMovePassFinishedItems.getValue();
            }
            // Both ids stay 0 when any link in the chain is null.
            if (uiStateMovePassFinishedItemsGet != null) {
                // read viewModel.uiState.movePassFinishedItems.getValue().getDescription()
                uiStateMovePassFinishedItemsGetDescription = uiStateMovePassFinishedItemsGet.getDescription();
                // read viewModel.uiState.movePassFinishedItems.getValue().getTitle()
                uiStateMovePassFinishedItemsGetTitle = uiStateMovePassFinishedItemsGet.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirm.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText with an int reads these values as string resource ids.
            this.description.setText(uiStateMovePassFinishedItemsGetDescription);
            this.title.setText(uiStateMovePassFinishedItemsGetTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MovePassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFinishMovingPass();
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor; the bit meanings
     * are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.movePassFinishedItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
