/*
 * Declares a Dagger subcomponent that injects members into ForceUpdateJobService, with a nested
 * Factory building the injector per service.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.ForceUpdateJobService;

public interface ServiceBuilderModule_ForceUpdateJobService$ForceUpdateJobServiceSubcomponent extends AndroidInjector<ForceUpdateJobService> {
    interface Factory extends AndroidInjector.Factory<ForceUpdateJobService> { }
}
