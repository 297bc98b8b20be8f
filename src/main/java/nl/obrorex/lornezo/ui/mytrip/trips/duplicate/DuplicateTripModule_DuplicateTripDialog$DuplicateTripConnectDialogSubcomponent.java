package nl.obrorex.lornezo.ui.mytrip.trips.duplicate;

import dagger.android.AndroidInjector;

/**
 * Declares the Dagger Android injector for DuplicateTripConnectDialog, with a nested factory that
 * creates one injector per dialog.
 */
public interface DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent extends AndroidInjector<DuplicateTripConnectDialog> {
  interface Factory extends AndroidInjector.Factory<DuplicateTripConnectDialog> {}
}
