/*
 * Declares the views of the old-device move-pass layout as fixed fields: close and done buttons,
 * qr image, expiry timer text, header, title and content container. It also holds the bindable
 * MovePassOldDeviceViewModel and offers inflate methods that build a concrete binding from
 * R.layout.fragment_move_pass_old_device.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel;

import org.lornezo.railplanner.R;

public abstract class FragmentMovePassOldDeviceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final MaterialButton done;
    @NonNull
    public final TextView expireTimer;
    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView qr;
    @NonNull
    public final TextView title;
    @Bindable
    protected MovePassOldDeviceViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable values the concrete subclass
     * will watch.
     */
    protected FragmentMovePassOldDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close, LinearLayout content, MaterialButton done, TextView expireTimer
        , TextView header, ImageView qr, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.done = done;
        this.expireTimer = expireTimer;
        this.header = header;
        this.qr = qr;
        this.title = title;
    }

    /**
     * Subclasses store the view model and schedule a rebind so the views pick up its state.
     */
    public abstract void setViewModel(@Nullable MovePassOldDeviceViewModel viewModel);


    @Nullable

    public MovePassOldDeviceViewModel getViewModel() {

      return mViewModel;

    }

    @NonNull
    public static FragmentMovePassOldDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMovePassOldDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentMovePassOldDeviceBinding>inflateInternal(inflater, R.layout.fragment_move_pass_old_device, null, false, component);
    }
}
