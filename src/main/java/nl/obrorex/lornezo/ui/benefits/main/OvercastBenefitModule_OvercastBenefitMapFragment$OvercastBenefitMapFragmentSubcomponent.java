/*
 * Declares the Dagger Android injector for OvercastBenefitMapFragment, whose nested Factory builds
 * an injector per instance. The fragment lives in the map package but is wired through this
 * package's module.
 */
package nl.obrorex.lornezo.ui.benefits.main;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.benefits.map.OvercastBenefitMapFragment;

public interface OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent extends AndroidInjector<OvercastBenefitMapFragment> {
  interface Factory extends AndroidInjector.Factory<OvercastBenefitMapFragment> {}
}
