/*
 * Declares a Dagger subcomponent that injects ScanPaperPassActivity members; the nested Factory
 * turns the activity instance into its injector.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mypass.paper.scanpass.ScanPaperPassActivity;

public interface ActivityBindModule_ScanPaperPassActivity$ScanPaperPassActivitySubcomponent extends AndroidInjector<ScanPaperPassActivity> {
    interface Factory extends AndroidInjector.Factory<ScanPaperPassActivity> { }
}
