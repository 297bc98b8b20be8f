/*
 * Dagger injector for FaqDetailsActivity; its nested Factory creates one injector for each
 * activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;

public interface ActivityBindModule_FaqDetailsActivity$FaqDetailsActivitySubcomponent
    extends AndroidInjector<FaqDetailsActivity> {
  interface Factory extends AndroidInjector.Factory<FaqDetailsActivity> {}
}
