/*
 * Dagger Android injector type for ChooseTripBottomSheetDialog; its nested Factory builds an
 * injector from a dialog instance, which then fills that dialog's injected members.
 */
package nl.obrorex.lornezo.ui.travelplanner;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog;

public interface TravelPlannerModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent extends AndroidInjector<ChooseTripBottomSheetDialog> {

  interface Factory extends AndroidInjector.Factory<ChooseTripBottomSheetDialog> {}
}
