/*
 * Declares a Dagger subcomponent that injects PageDownloadJobService members; its nested Factory
 * builds the injector from each service instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.PageDownloadJobService;

public interface ServiceBuilderModule_PageDownloadJobService$PageDownloadJobServiceSubcomponent extends AndroidInjector<PageDownloadJobService> {
    interface Factory extends AndroidInjector.Factory<PageDownloadJobService> { }
}
