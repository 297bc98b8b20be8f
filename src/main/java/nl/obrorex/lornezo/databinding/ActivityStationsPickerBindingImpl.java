/*
 * Binds the stations picker layout by locating its six id-bearing views and handing them to the
 * base class. No values are observed and no expressions are evaluated, so a binding pass only
 * clears the dirty flags. setViewModel just stores the view model and never triggers a rebind.
 */
package nl.obrorex.lornezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.lornezo.railplanner.R;

public class ActivityStationsPickerBindingImpl extends ActivityStationsPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found by id, at slots 1 to 6. Slot 0 is the root LinearLayout, taken
        // from the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_departures_station, 2);
        sViewsWithIds.put(R.id.txt_station, 3);
        sViewsWithIds.put(R.id.btn_clear_station, 4);
        sViewsWithIds.put(R.id.tabView, 5);
        sViewsWithIds.put(R.id.frame, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The 7 covers slot indices 0 through 6 used below.
     */
    public ActivityStationsPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStationsPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (nl.obrorex.lornezo.utils.graphic.CustomTabView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // Clears the root's binding tag after mapping and keeps the root as a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 exists, and executeBindings clears it without reading it, so a full
                // invalidation just schedules one empty pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings runs, and after any invalidateAll
     * until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 12 is the only accepted variable and is treated as the view model. Any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind; executeBindings reads nothing from the view model
     * in any case.
     */
    public void setViewModel(@Nullable nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false, because no registration slots exist.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The lock matches the one used in invalidateAll and hasPendingBindings, so a flag set from
     * another thread is not half-cleared.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
