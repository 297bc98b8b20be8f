/*
 * Declares the Dagger Android injector for SearchOvercastBenefitFragment, whose nested Factory
 * builds an injector for each fragment instance.
 */
package nl.obrorex.lornezo.ui.benefits.search;

import dagger.android.AndroidInjector;

public interface SearchOvercastBenefitModule_SearchOvercastBenefitFragment$SearchOvercastBenefitFragmentSubcomponent extends AndroidInjector<SearchOvercastBenefitFragment> {
  interface Factory extends AndroidInjector.Factory<SearchOvercastBenefitFragment> {}
}
