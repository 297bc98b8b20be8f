/*
 * Holds typed references to the views of fragment_move_pass_finished and to a MovePassViewModel,
 * and inflates that layout through static factories. Subclasses implement setViewModel and do the
 * binding. The one-argument inflate uses DataBindingUtil's default component and inflates with no
 * parent and without attaching.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel;

import org.lornezo.railplanner.R;

public abstract class FragmentMovePassFinishedBinding extends ViewDataBinding {
    @NonNull
    public final Button confirm;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Model last passed to setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected MovePassViewModel mViewModel;

    /**
     * The views arrive in parameter order and are stored unchanged.
     */
    protected FragmentMovePassFinishedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button confirm, TextView description, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable MovePassViewModel viewModel);


    @Nullable

    public MovePassViewModel getViewModel() {

      return mViewModel;

    }

    @NonNull
    public static FragmentMovePassFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovePassFinishedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The caller must attach the returned root to a container itself.
        return ViewDataBinding.<FragmentMovePassFinishedBinding>inflateInternal(inflater, R.layout.fragment_move_pass_finished, null, false, component);
    }
}
