/*
 * Declares a Dagger subcomponent that injects ImageDownloadJobService fields; the nested Factory
 * builds the injector from each service instance given.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.ImageDownloadJobService;

public interface ServiceBuilderModule_ImageDownloadService$ImageDownloadJobServiceSubcomponent extends AndroidInjector<ImageDownloadJobService> {
    interface Factory extends AndroidInjector.Factory<ImageDownloadJobService> { }
}
