/*
 * Holds typed references to the fragment_move_pass_not_available_selection views, and inflates
 * that layout through static factories. Those views are back and close icons, a radio group of
 * three radio buttons, a next button, a feedback block, and title and subtitle texts; the class
 * also has a MovePassViewModel field. Unlike the two-argument factories of the other bindings
 * here, these inflate methods take a parent and an attach flag and pass both straight through. The
 * caller therefore decides whether the root joins the parent.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;

import org.lornezo.railplanner.R;

public abstract class FragmentMovePassNotAvailableSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final MaterialButton choosePassNextButton;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final FeedbackBlock feedback;

    @NonNull
    public final MaterialRadioButton phoneDamagedRadioBtn;

    @NonNull
    public final MaterialRadioButton phoneLostRadioBtn;

    @NonNull
    public final MaterialRadioButton phoneStolenRadioBtn;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * View model for subclasses to store and bind; it may be null.
     */
    @Bindable
    protected MovePassViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in the field of the same name, so subclasses must
     * keep this parameter order.
     */
    protected FragmentMovePassNotAvailableSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backBtn, MaterialButton choosePassNextButton,
        ImageView closeBtn, FeedbackBlock feedback, MaterialRadioButton phoneDamagedRadioBtn,
        MaterialRadioButton phoneLostRadioBtn, MaterialRadioButton phoneStolenRadioBtn,
        RadioGroup radioGroup, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.choosePassNextButton = choosePassNextButton;
        this.closeBtn = closeBtn;
        this.feedback = feedback;
        this.phoneDamagedRadioBtn = phoneDamagedRadioBtn;
        this.phoneLostRadioBtn = phoneLostRadioBtn;
        this.phoneStolenRadioBtn = phoneStolenRadioBtn;
        this.radioGroup = radioGroup;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static FragmentMovePassNotAvailableSelectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards the parent and attach flag
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMovePassNotAvailableSelectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // root may be null. When a root is given, the layout root's params are resolved against
        // it, and with attachToRoot true the inflated view is also added to it.
        return ViewDataBinding.<FragmentMovePassNotAvailableSelectionBinding>inflateInternal(inflater, R.layout.fragment_move_pass_not_available_selection, root, attachToRoot, component);
    }
}
