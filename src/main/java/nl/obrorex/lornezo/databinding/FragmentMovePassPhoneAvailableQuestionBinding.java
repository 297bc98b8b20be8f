/*
 * Declares the views of the phone-available question layout as fixed fields. These are two radio
 * choices, for a move already started or not started yet, a next button, a close icon, the radio
 * group, and the title and subtitle texts. It holds the same MovePassViewModel type that the
 * not-available selection screen binds to. The static inflate methods build a concrete binding
 * from R.layout.fragment_move_pass_phone_available_question, and unlike the old-device binding
 * they take a parent and an attach flag.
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

import org.lornezo.railplanner.R;

public abstract class FragmentMovePassPhoneAvailableQuestionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialRadioButton alreadyStartedSelection;
    @NonNull
    public final MaterialButton choosePassNextButton;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final MaterialRadioButton notStartedYetSelection;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @Bindable
    protected MovePassViewModel mViewModel;

    /**
     * The local field count is passed to the base class, which sizes its table of watched
     * observables from it.
     */
    protected FragmentMovePassPhoneAvailableQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialRadioButton alreadyStartedSelection, MaterialButton choosePassNextButton, ImageView closeBtn
        , MaterialRadioButton notStartedYetSelection, RadioGroup radioGroup, TextView subtitle
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyStartedSelection = alreadyStartedSelection;
        this.choosePassNextButton = choosePassNextButton;
        this.closeBtn = closeBtn;
        this.notStartedYetSelection = notStartedYetSelection;
        this.radioGroup = radioGroup;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static FragmentMovePassPhoneAvailableQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        // Uses the application's default binding component. When attachToParent is false, root
        // only supplies layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMovePassPhoneAvailableQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object component) {
        // The type argument fixes the returned binding class for this layout.
        return ViewDataBinding.<FragmentMovePassPhoneAvailableQuestionBinding>inflateInternal(inflater, R.layout.fragment_move_pass_phone_available_question, root, attachToParent, component);
    }
}
