/*
 * Declares a Dagger subcomponent that injects members into OvercastBenefitDownloadJobService, with
 * a nested Factory creating the injector from each service instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.service.OvercastBenefitDownloadJobService;

public interface ServiceBuilderModule_OvercastBenefitDownloadJobService$OvercastBenefitDownloadJobServiceSubcomponent extends AndroidInjector<OvercastBenefitDownloadJobService> {
    interface Factory extends AndroidInjector.Factory<OvercastBenefitDownloadJobService> { }
}
