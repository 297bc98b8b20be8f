/*
 * Dagger Android injector type for TransferTimeOptionsBottomSheetDialog; its nested Factory builds
 * an injector from a dialog instance, which then fills that dialog's injected members.
 */
package nl.obrorex.lornezo.ui.travelplanner;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.TransferTimeOptionsBottomSheetDialog;

public interface TravelPlannerModule_TransferTimeOptionsDialog$TransferTimeOptionsBottomSheetDialogSubcomponent extends AndroidInjector<TransferTimeOptionsBottomSheetDialog> {

  interface Factory extends AndroidInjector.Factory<TransferTimeOptionsBottomSheetDialog> {}
}
