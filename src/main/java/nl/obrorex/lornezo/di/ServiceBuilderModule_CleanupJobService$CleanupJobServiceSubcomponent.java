/*
 * Declares a Dagger subcomponent that injects CleanupJobService members, with a nested Factory
 * building one per service instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.CleanupJobService;

public interface ServiceBuilderModule_CleanupJobService$CleanupJobServiceSubcomponent extends AndroidInjector<CleanupJobService> {
    interface Factory extends AndroidInjector.Factory<CleanupJobService> { }
}
