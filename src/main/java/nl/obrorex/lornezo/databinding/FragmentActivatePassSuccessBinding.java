/*
 * Declares the binding for the fragment_activate_pass_success layout: its two MaterialButtons and
 * a bindable ActivatePassViewModel. A concrete subclass implements setViewModel and applies the
 * model to the views. The inflate methods create the views through the default binding component,
 * with no parent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel;

import org.lornezo.railplanner.R;

public abstract class FragmentActivatePassSuccessBinding extends ViewDataBinding {
    /**
     * Read by the subclass both when binding and when a button is clicked.
     */
    @Bindable
    protected ActivatePassViewModel mViewModel;
    public final MaterialButton btnAddAnotherPass;
    public final MaterialButton btnGoToMyPass;
    /**
     * The subclass passes in the buttons it found in the inflated layout, in this parameter order.
     */
    protected FragmentActivatePassSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAddAnotherPass, MaterialButton btnGoToMyPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAnotherPass = btnAddAnotherPass;
        this.btnGoToMyPass = btnGoToMyPass;
    }
    public abstract void setViewModel(@Nullable ActivatePassViewModel viewModel);

    @Nullable
    public ActivatePassViewModel getViewModel() {
      // Returns null until setViewModel has been called with a model.
      return mViewModel;
    }

    @NonNull
    public static FragmentActivatePassSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivatePassSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is not attached to any parent; the caller must add it. The cast relies on this
        // layout mapping to this binding type.
        return (FragmentActivatePassSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activate_pass_success, null, false, component);
    }
}
