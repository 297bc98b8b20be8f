/*
 * Dagger injector for BenefitDetailsActivity; the nested Factory builds one injector for each
 * activity instance it is handed.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsActivity;

public interface ActivityBindModule_BeneftDetailsActivity$BenefitDetailsActivitySubcomponent
    extends AndroidInjector<BenefitDetailsActivity> {
  interface Factory extends AndroidInjector.Factory<BenefitDetailsActivity> {}
}
