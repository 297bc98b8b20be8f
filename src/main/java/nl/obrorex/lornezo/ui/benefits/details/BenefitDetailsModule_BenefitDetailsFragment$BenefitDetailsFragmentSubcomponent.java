/*
 * Declares the Dagger Android injector for BenefitDetailsFragment, with a nested Factory interface
 * for creating such injectors.
 */
package nl.obrorex.lornezo.ui.benefits.details;

import dagger.android.AndroidInjector;

public interface BenefitDetailsModule_BenefitDetailsFragment$BenefitDetailsFragmentSubcomponent
        extends AndroidInjector<BenefitDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<BenefitDetailsFragment> {
    }
}
