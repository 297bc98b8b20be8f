/*
 * Dagger-Android subcomponent that injects LegalDocumentListFragment; the nested Factory builds an
 * injector for a given fragment instance.
 */
package nl.obrorex.lornezo.ui.conditions;

import dagger.android.AndroidInjector;

public interface DocumentModule_DocumentsFragment$LegalDocumentListFragmentSubcomponent extends
    AndroidInjector<LegalDocumentListFragment> {
  interface Factory extends AndroidInjector.Factory<LegalDocumentListFragment> {}
}
