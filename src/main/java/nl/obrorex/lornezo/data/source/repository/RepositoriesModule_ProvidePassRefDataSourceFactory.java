/*
 * Produces a PassRefDataSource by passing an AWSAppSyncClient, a BaseSchedulerProvider and a
 * ClearBenefitsCacheUseCase, fetched from providers on each get() call, to the module's
 * providePassRefDataSource. Construction only stores the module and the three providers. The
 * static providePassRefDataSource is the shared route into the module and rejects a null result
 * with a NullPointerException.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.PassRefDataSource;
import nl.obrorex.lornezo.ui.mypass.shared.domain.ClearBenefitsCacheUseCase;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class RepositoriesModule_ProvidePassRefDataSourceFactory implements Factory<PassRefDataSource> {
    private final RepositoriesModule module;

    private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

    private final Provider<BaseSchedulerProvider> schedulerProvider;

    private final Provider<ClearBenefitsCacheUseCase> clearBenefitsCacheUseCaseProvider;

    public RepositoriesModule_ProvidePassRefDataSourceFactory(RepositoriesModule module, Provider<AWSAppSyncClient> awsAppSyncClientProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<ClearBenefitsCacheUseCase> clearBenefitsCacheUseCaseProvider) {
        this.module = module;
        this.awsAppSyncClientProvider = awsAppSyncClientProvider;
        this.schedulerProvider = schedulerProvider;
        this.clearBenefitsCacheUseCaseProvider = clearBenefitsCacheUseCaseProvider;
    }

    /**
     * Asks the providers in the order client, scheduler, clear-benefits use case. An exception
     * from one stops the rest, and the module is not called.
     */
    @Override
    public PassRefDataSource get() {
        return providePassRefDataSource(module, awsAppSyncClientProvider.get(), schedulerProvider.get(), clearBenefitsCacheUseCaseProvider.get());
    }

    public static RepositoriesModule_ProvidePassRefDataSourceFactory create(RepositoriesModule module,
                                                                            Provider<AWSAppSyncClient> awsAppSyncClientProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<ClearBenefitsCacheUseCase> clearBenefitsCacheUseCaseProvider) {
        return new RepositoriesModule_ProvidePassRefDataSourceFactory(module, awsAppSyncClientProvider, schedulerProvider, clearBenefitsCacheUseCaseProvider);
    }

    /**
     * Can be called directly with ready instances. The argument order mirrors the module method:
     * the client first, the scheduler second and the use case third.
     */
    public static PassRefDataSource providePassRefDataSource(RepositoriesModule instance, AWSAppSyncClient awsAppSyncClient,
                                                             BaseSchedulerProvider schedulerProvider, ClearBenefitsCacheUseCase clearBenefitsCacheUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.providePassRefDataSource(awsAppSyncClient, schedulerProvider, clearBenefitsCacheUseCase));
    }
}
