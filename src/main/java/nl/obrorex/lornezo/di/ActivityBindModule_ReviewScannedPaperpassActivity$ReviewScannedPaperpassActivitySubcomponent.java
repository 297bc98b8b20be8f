/*
 * Declares a Dagger subcomponent that performs member injection on ReviewScannedPaperpassActivity,
 * with a nested Factory that builds the injector from each activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassActivity;

public interface ActivityBindModule_ReviewScannedPaperpassActivity$ReviewScannedPaperpassActivitySubcomponent extends AndroidInjector<ReviewScannedPaperpassActivity> {
    interface Factory extends AndroidInjector.Factory<ReviewScannedPaperpassActivity> { }
}
