/*
 * Dagger injector for LegalDocumentsActivity; its nested Factory creates one injector for each
 * activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity;

public interface ActivityBindModule_DocumentsActivity$LegalDocumentsActivitySubcomponent
    extends AndroidInjector<LegalDocumentsActivity> {
  interface Factory extends AndroidInjector.Factory<LegalDocumentsActivity> {}
}
