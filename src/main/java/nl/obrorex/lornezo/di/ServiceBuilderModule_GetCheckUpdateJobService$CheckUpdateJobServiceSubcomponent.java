/*
 * Declares a Dagger subcomponent that injects CheckUpdateJobService members; the nested Factory
 * turns each service instance into its injector.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.CheckUpdateJobService;

public interface ServiceBuilderModule_GetCheckUpdateJobService$CheckUpdateJobServiceSubcomponent extends AndroidInjector<CheckUpdateJobService> {
    interface Factory extends AndroidInjector.Factory<CheckUpdateJobService> { }
}
