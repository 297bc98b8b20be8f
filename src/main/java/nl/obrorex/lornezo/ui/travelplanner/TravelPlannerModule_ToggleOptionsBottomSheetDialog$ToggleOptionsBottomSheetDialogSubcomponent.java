/*
 * Dagger Android injector type for ToggleOptionsBottomSheetDialog; its nested Factory builds an
 * injector from a dialog instance, which then fills that dialog's injected members.
 */
package nl.obrorex.lornezo.ui.travelplanner;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.ToggleOptionsBottomSheetDialog;

public interface TravelPlannerModule_ToggleOptionsBottomSheetDialog$ToggleOptionsBottomSheetDialogSubcomponent extends AndroidInjector<ToggleOptionsBottomSheetDialog> {

  interface Factory extends AndroidInjector.Factory<ToggleOptionsBottomSheetDialog> {}
}
