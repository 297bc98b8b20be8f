/*
 * Declares a Dagger subcomponent that injects members into GetConfigJobService; its nested Factory
 * builds the injector for each service instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.GetConfigJobService;

public interface ServiceBuilderModule_GetConfigJobService$GetConfigJobServiceSubcomponent extends AndroidInjector<GetConfigJobService> {
    interface Factory extends AndroidInjector.Factory<GetConfigJobService> { }
}
