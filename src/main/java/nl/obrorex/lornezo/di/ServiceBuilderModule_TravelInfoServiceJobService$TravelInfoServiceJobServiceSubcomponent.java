/*
 * Declares a Dagger subcomponent that injects members into TravelInfoServiceJobService; the nested
 * Factory creates the injector from each service instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.TravelInfoServiceJobService;

public interface ServiceBuilderModule_TravelInfoServiceJobService$TravelInfoServiceJobServiceSubcomponent extends AndroidInjector<TravelInfoServiceJobService> {
    interface Factory extends AndroidInjector.Factory<TravelInfoServiceJobService> { }
}
