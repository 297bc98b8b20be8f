/*
 * Concrete binding for the social relogin screen, with no variables and nothing observed. It
 * resolves its views by id and wraps the included header's root view in its own binding. Its
 * rebind cycle only sets and clears a dirty flag.
 */
package nl.obrorex.lornezo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public class FragmentDeuSocialReloginBindingImpl extends FragmentDeuSocialReloginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the root view of the included header layout, which the constructor turns
        // into a FragmentEmailLoginHeaderBinding.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.feedbackBlock, 2);
        sViewsWithIds.put(R.id.facebook, 3);
        sViewsWithIds.put(R.id.google, 4);
        sViewsWithIds.put(R.id.useDifferentLoginMethod, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public FragmentDeuSocialReloginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeuSocialReloginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the sViewsWithIds slots: 3 and 4 are the social buttons, 2 the feedback
        // block and 5 the text view. The header is bound only when slot 1 holds a view.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (FeedbackBlock) bindings[2]
            , (MaterialButton) bindings[4]
            , (bindings[1] != null) ? FragmentEmailLoginHeaderBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id while storing nothing, because the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
