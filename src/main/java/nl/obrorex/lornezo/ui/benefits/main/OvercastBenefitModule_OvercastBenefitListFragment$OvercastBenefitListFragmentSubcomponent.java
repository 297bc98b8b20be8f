/*
 * Declares the Dagger Android injector for OvercastBenefitListFragment, whose nested Factory
 * builds an injector for each fragment instance it is given.
 */
package nl.obrorex.lornezo.ui.benefits.main;

import dagger.android.AndroidInjector;

public interface OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent extends AndroidInjector<OvercastBenefitListFragment> {
  interface Factory extends AndroidInjector.Factory<OvercastBenefitListFragment> {}
}
