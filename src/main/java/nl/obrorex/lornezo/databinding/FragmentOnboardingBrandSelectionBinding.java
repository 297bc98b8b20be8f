/*
 * Binds the onboarding brand-choice layout to typed fields. inflate builds the view tree, and bind
 * resolves nine required children by id, failing with the resource name of the first one that is
 * missing. The root must be a LinearLayout and is exposed twice, through getRoot and as
 * relativeLayout. The fields expose three brand radio buttons, a no-pass option, their RadioGroup,
 * texts and a confirm button. The binding itself reacts to no input.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lornezo.railplanner.R;

/**
 * A view binding for the screen where the user can select to which brand they belong to.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class FragmentOnboardingBrandSelectionBinding implements ViewBinding {

    // The layout root; the same object is also stored as relativeLayout.
    @NonNull
    private final android.widget.LinearLayout rootView;
    /**
     * The description text.
     */
    @NonNull
    public final android.widget.TextView description;
    /**
     * The radio button used to select Discover EU from various options.
     */
    @NonNull
    public final android.widget.RadioButton discoverEuRadioButton;
    /**
     * The radio button used to select Lornezo from various options.
     */
    @NonNull
    public final android.widget.RadioButton lornezoRadioButton;
    /**
     * The radio button used to select Interrail from various options.
     */
    @NonNull
    public final android.widget.RadioButton interrailRadioButton;
    /**
     * The more info text.
     */
    @NonNull
    public final android.widget.TextView moreInfo;
    /**
     * The radio button used to select having no pass.
     */
    @NonNull
    public final android.widget.RadioButton noPassRadio;
    /**
     * The button that finalizes the selection.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton passSelectionButton;
    /**
     * The layout wrapper for the radio buttons.
     */
    @NonNull
    public final android.widget.RadioGroup radiogroupSelectClass;
    // Refers to the same LinearLayout as rootView; bind takes it from the root rather than looking
    // it up by id.
    @NonNull
    public final android.widget.LinearLayout relativeLayout;
    /**
     * The title text of the screen.
     */
    @NonNull
    public final android.widget.TextView title;

    // Only bind calls this, after every lookup has succeeded.
    private FragmentOnboardingBrandSelectionBinding(@NonNull android.widget.LinearLayout rootView,
                                                    @NonNull android.widget.TextView description, @NonNull android.widget.RadioButton discoverEuRadioButton,
                                                    @NonNull android.widget.RadioButton lornezoRadioButton,
                                                    @NonNull android.widget.RadioButton interrailRadioButton,
                                                    @NonNull android.widget.TextView moreInfo, @NonNull android.widget.RadioButton noPassRadio,
                                                    @NonNull com.google.android.material.button.MaterialButton passSelectionButton,
                                                    @NonNull android.widget.RadioGroup radiogroupSelectClass,
                                                    @NonNull android.widget.LinearLayout relativeLayout, @NonNull android.widget.TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.discoverEuRadioButton = discoverEuRadioButton;
        this.lornezoRadioButton = lornezoRadioButton;
        this.interrailRadioButton = interrailRadioButton;
        this.moreInfo = moreInfo;
        this.noPassRadio = noPassRadio;
        this.passSelectionButton = passSelectionButton;
        this.radiogroupSelectClass = radiogroupSelectClass;
        this.relativeLayout = relativeLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBrandSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBrandSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // attachToParent is never passed on, so inflate returns the layout root itself, which is
        // what bind must receive. Attaching, if requested, happens by hand below.
        View root = inflater.inflate(R.layout.fragment_onboarding_brand_selection, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBrandSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.description;
            android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.discoverEuRadioButton;
            android.widget.RadioButton discoverEuRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (discoverEuRadioButton == null) {
                break missingId;
            }

            id = R.id.lornezoRadioButton;
            android.widget.RadioButton lornezoRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (lornezoRadioButton == null) {
                break missingId;
            }

            id = R.id.interrailRadioButton;
            android.widget.RadioButton interrailRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (interrailRadioButton == null) {
                break missingId;
            }

            id = R.id.moreInfo;
            android.widget.TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
            if (moreInfo == null) {
                break missingId;
            }

            id = R.id.noPassRadio;
            android.widget.RadioButton noPassRadio = ViewBindings.findChildViewById(rootView, id);
            if (noPassRadio == null) {
                break missingId;
            }

            id = R.id.passSelectionButton;
            com.google.android.material.button.MaterialButton passSelectionButton = ViewBindings.findChildViewById(rootView, id);
            if (passSelectionButton == null) {
                break missingId;
            }

            id = R.id.radiogroupSelectClass;
            android.widget.RadioGroup radiogroupSelectClass = ViewBindings.findChildViewById(rootView, id);
            if (radiogroupSelectClass == null) {
                break missingId;
            }

            // No lookup and no null check here: the root is cast directly. This step can never
            // take the missing-view path, but it throws ClassCastException if the root is not a
            // LinearLayout.
            android.widget.LinearLayout relativeLayout = (android.widget.LinearLayout) rootView;

            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as relativeLayout.
            return new FragmentOnboardingBrandSelectionBinding((android.widget.LinearLayout) rootView, description,
                discoverEuRadioButton, lornezoRadioButton, interrailRadioButton, moreInfo, noPassRadio, passSelectionButton,
                radiogroupSelectClass, relativeLayout, title);
        }
        // Example: if R.id.moreInfo is absent, the first four lookups succeed, id still holds
        // R.id.moreInfo, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
