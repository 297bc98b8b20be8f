/*
 * Declares the typed view fields and the view-model slot for the fragment_set_region_setting
 * data-binding layout, while FragmentSetRegionSettingBindingImpl supplies the binding logic.
 * inflate goes through ViewDataBinding.inflateInternal, which creates the tree and returns the
 * binding for it. setViewModel is left abstract so the subclass can mark itself dirty and schedule
 * a rebind when the model changes.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.settings.SettingRegionViewModel;

import org.lornezo.railplanner.R;

/**
 * A base class to create a DataBinding layout. This class should not be directly used.
 */
public abstract class FragmentSetRegionSettingBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView lornezoImageView;
    /**
     * Declared with the fully qualified AppCompatRadioButton type, as is interrailRadioButton; the
     * subclass sets the checked state of both from the view model.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton lornezoRadioButton;
    @NonNull
    public final TextView lornezoSelectionTitle;
    @NonNull
    public final ImageView interrailImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton interrailRadioButton;
    @NonNull
    public final TextView interrailSelectionTitle;
    @NonNull
    public final TextView regionSettingTitle2;
    @NonNull
    public final MaterialButton saveRegionChanges;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView subTittleTwo;
    // variables
    @Bindable
    protected SettingRegionViewModel mViewModel;
    // methods
    public abstract void setViewModel(@Nullable SettingRegionViewModel vm);

  /**
   * Returns whatever setViewModel last stored, which is null before one is set or after null is
   * passed.
   */
  @Nullable
  public SettingRegionViewModel getViewModel() {
    return mViewModel;
  }
    // constructor
    protected FragmentSetRegionSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView lornezoImageView,
            androidx.appcompat.widget.AppCompatRadioButton lornezoRadioButton,
            TextView lornezoSelectionTitle, ImageView interrailImageView,
            androidx.appcompat.widget.AppCompatRadioButton interrailRadioButton,
            TextView interrailSelectionTitle, TextView regionSettingTitle2,
            MaterialButton saveRegionChanges, TextView subTitle, TextView subTittleTwo) {
        // _localFieldCount tells the base class how many observable fields the binding may
        // register. The subclass passes 1, for the single LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.lornezoImageView = lornezoImageView;
        this.lornezoRadioButton = lornezoRadioButton;
        this.lornezoSelectionTitle = lornezoSelectionTitle;
        this.interrailImageView = interrailImageView;
        this.interrailRadioButton = interrailRadioButton;
        this.interrailSelectionTitle = interrailSelectionTitle;
        this.regionSettingTitle2 = regionSettingTitle2;
        this.saveRegionChanges = saveRegionChanges;
        this.subTitle = subTitle;
        this.subTittleTwo = subTittleTwo;
    }
    // static binding methods
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentSetRegionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes whatever DataBindingUtil holds as its default component and defers to the
        // two-argument overload.
        return FragmentSetRegionSettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentSetRegionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root itself. The
        // cast relies on inflateInternal producing a binding of this class for this layout.
        return (FragmentSetRegionSettingBinding)ViewDataBinding.<FragmentSetRegionSettingBinding>inflateInternal(inflater, R.layout.fragment_set_region_setting, null, false, component);
    }
}
