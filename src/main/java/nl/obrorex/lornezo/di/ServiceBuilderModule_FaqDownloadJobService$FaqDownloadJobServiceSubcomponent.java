/*
 * Declares a Dagger subcomponent that injects FaqDownloadJobService fields; its nested Factory
 * creates the injector from each service instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.FaqDownloadJobService;

public interface ServiceBuilderModule_FaqDownloadJobService$FaqDownloadJobServiceSubcomponent extends AndroidInjector<FaqDownloadJobService> {
    interface Factory extends AndroidInjector.Factory<FaqDownloadJobService> { }
}
