/*
 * Dagger injector for PaperPassActivity; its nested Factory creates one injector for each activity
 * instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity;

public interface ActivityBindModule_ConnectPaperPassActivity$PaperPassActivitySubcomponent
    extends AndroidInjector<PaperPassActivity> {
  interface Factory extends AndroidInjector.Factory<PaperPassActivity> {}
}
