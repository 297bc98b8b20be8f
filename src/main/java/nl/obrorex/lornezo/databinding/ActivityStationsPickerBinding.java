/*
 * Declares the view fields and view model slot shared by the stations picker screen's binding, and
 * inflates it from the activity_stations_picker layout. The concrete subclass fills the fields
 * from the inflated view tree and supplies setViewModel.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerViewModel;
import nl.obrorex.lornezo.utils.graphic.CustomTabView;

import org.lornezo.railplanner.R;

public abstract class ActivityStationsPickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClearStation;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RelativeLayout layoutDeparturesStation;
    @NonNull
    public final CustomTabView tabView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText txtStation;
    /**
     * Written only by the subclass's setViewModel.
     */
    protected StationsPickerViewModel mViewModel;

    /**
     * The subclass passes each view already cast from its bindings array. _localFieldCount is the
     * number of observable registration slots, which is zero for this screen.
     */
    protected ActivityStationsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnClearStation, FrameLayout frame, RelativeLayout layoutDeparturesStation, CustomTabView tabView,
        Toolbar toolbar, EditText txtStation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearStation = btnClearStation;
        this.frame = frame;
        this.layoutDeparturesStation = layoutDeparturesStation;
        this.tabView = tabView;
        this.toolbar = toolbar;
        this.txtStation = txtStation;
    }

    /**
     * Stores the view model for the layout's expressions; the subclass decides whether a rebind
     * follows.
     */
    public abstract void setViewModel(@Nullable StationsPickerViewModel viewModel);

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    @NonNull
    public static ActivityStationsPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself, for example through setContentView.
     */
    @NonNull
    @Deprecated
    public static ActivityStationsPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return (ActivityStationsPickerBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_stations_picker, null, false, _bindingComponent);
    }
}
