/*
 * Declares the typed view fields and the view-model slot for the validity question layout.
 * Inflation is handed to the data binding library, which returns a subclass such as
 * FragmentMovePassValidityQuestionBindingImpl; that subclass fills these fields and writes
 * mViewModel. This class holds no binding logic of its own.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.lornezo.railplanner.R;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class FragmentMovePassValidityQuestionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton alreadyStartedSelection;
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton choosePassNextButton;
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton notStartedYetSelection;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    // Written only through the subclass's setViewModel and may be null. While it is null, the
    // bound listeners do nothing.
    protected nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel mViewModel;

    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
    protected FragmentMovePassValidityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.radiobutton.MaterialRadioButton alreadyStartedSelection
        , android.widget.ImageView backBtn
        , com.google.android.material.button.MaterialButton choosePassNextButton
        , android.widget.ImageView closeBtn
        , com.google.android.material.radiobutton.MaterialRadioButton notStartedYetSelection
        , android.widget.RadioGroup radioGroup
        , android.widget.TextView subtitle
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyStartedSelection = alreadyStartedSelection;
        this.backBtn = backBtn;
        this.choosePassNextButton = choosePassNextButton;
        this.closeBtn = closeBtn;
        this.notStartedYetSelection = notStartedYetSelection;
        this.radioGroup = radioGroup;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static FragmentMovePassValidityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMovePassValidityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_move_pass_validity_question and returns the
        // binding for it. The cast fails if that layout maps to a different binding class.
        return (FragmentMovePassValidityQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_move_pass_validity_question, parent, attachToParent, component);
    }
}
