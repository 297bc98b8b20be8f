/*
 * Declares a Dagger subcomponent that injects CleanupTicketJobService fields, with a nested
 * Factory that creates the injector from the service instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.CleanupTicketJobService;

public interface ServiceBuilderModule_GetCleanupTicketJobService$CleanupTicketJobServiceSubcomponent extends AndroidInjector<CleanupTicketJobService> {
    interface Factory extends AndroidInjector.Factory<CleanupTicketJobService> { }
}
