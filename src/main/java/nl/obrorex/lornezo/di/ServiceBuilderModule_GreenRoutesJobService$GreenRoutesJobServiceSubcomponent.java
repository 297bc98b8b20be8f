/*
 * Declares a Dagger subcomponent that injects GreenRoutesJobService members, with the nested
 * Factory producing the injector from each service instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.GreenRoutesJobService;

public interface ServiceBuilderModule_GreenRoutesJobService$GreenRoutesJobServiceSubcomponent extends AndroidInjector<GreenRoutesJobService> {
    interface Factory extends AndroidInjector.Factory<GreenRoutesJobService> { }
}
