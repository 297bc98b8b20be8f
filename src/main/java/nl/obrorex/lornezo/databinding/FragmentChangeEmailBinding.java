/*
 * Declares the views of the change-email screen and the view model slot. It also provides static
 * helpers that inflate the layout into this binding type without attaching it to a parent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailViewModel;
import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText;

import org.lornezo.railplanner.R;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to setViewModel in an implementing subclass; it is null until
     * then.
     */
    @Bindable
    protected ChangeEmailViewModel mViewModel;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final LiveErrorTextInputEditText email;

    /**
     * coordinator and email arrive already resolved from the inflated tree.
     */
    protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CoordinatorLayout coordinator, LiveErrorTextInputEditText email) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.email = email;
    }

    @NonNull
    public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
    }

    /**
     * Abstract: the concrete binding decides how the model is stored and bound to the views.
     */
    public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }
}
