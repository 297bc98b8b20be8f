/*
 * Dagger Android injector type for the planner result fragment; its nested Factory builds one from
 * a fragment instance.
 */
package nl.obrorex.lornezo.ui.travelplanner;

import dagger.android.AndroidInjector;

public interface TravelPlannerModule_PlannerResultFragment$PlannerResultFragmentSubcomponent extends AndroidInjector<PlannerResultFragment> {

  interface Factory extends AndroidInjector.Factory<PlannerResultFragment> {}
}
