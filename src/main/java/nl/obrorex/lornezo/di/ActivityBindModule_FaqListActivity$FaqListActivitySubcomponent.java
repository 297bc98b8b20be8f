/*
 * Dagger injector for FaqListActivity; the nested Factory creates an injector for each given
 * activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;

public interface ActivityBindModule_FaqListActivity$FaqListActivitySubcomponent
    extends AndroidInjector<FaqListActivity> {
  interface Factory extends AndroidInjector.Factory<FaqListActivity> {}
}
