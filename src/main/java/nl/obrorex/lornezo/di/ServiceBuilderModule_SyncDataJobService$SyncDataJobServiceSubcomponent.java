/*
 * Declares a Dagger subcomponent that injects SyncDataJobService fields, with a nested Factory
 * building one per service.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.SyncDataJobService;

public interface ServiceBuilderModule_SyncDataJobService$SyncDataJobServiceSubcomponent extends AndroidInjector<SyncDataJobService> {
    interface Factory extends AndroidInjector.Factory<SyncDataJobService> { }
}
