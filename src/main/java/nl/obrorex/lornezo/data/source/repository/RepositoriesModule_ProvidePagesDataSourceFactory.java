/*
 * Supplies a PagesDataSource on demand: get() pulls an AWSAppSyncClient and VariantConfigs from
 * their providers and hands them, with the stored RepositoriesModule, to the module's
 * providePagesDataSource. The constructor resolves nothing; each get() call asks both providers
 * again and runs the module method again. A null result from the module becomes a
 * NullPointerException instead of being returned.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.PagesDataSource;

public final class RepositoriesModule_ProvidePagesDataSourceFactory implements Factory<PagesDataSource> {
    private final RepositoriesModule module;

    private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

    private final Provider<VariantConfigs> variantConfigsProvider;

    public RepositoriesModule_ProvidePagesDataSourceFactory(RepositoriesModule module,
                                                            Provider<AWSAppSyncClient> awsAppSyncClientProvider, Provider<VariantConfigs> variantConfigsProvider) {
        this.module = module;
        this.awsAppSyncClientProvider = awsAppSyncClientProvider;
        this.variantConfigsProvider = variantConfigsProvider;
    }

    /**
     * Calls awsAppSyncClientProvider before variantConfigsProvider because Java evaluates
     * arguments left to right, so if the first provider throws, the second is never asked and the
     * module is not called.
     */
    @Override
    public PagesDataSource get() {
        return providePagesDataSource(module, awsAppSyncClientProvider.get(), variantConfigsProvider.get());
    }

    public static RepositoriesModule_ProvidePagesDataSourceFactory create(RepositoriesModule module,
                                                                          Provider<AWSAppSyncClient> awsAppSyncClientProvider, Provider<VariantConfigs> variantConfigsProvider) {
        return new RepositoriesModule_ProvidePagesDataSourceFactory(module, awsAppSyncClientProvider, variantConfigsProvider);
    }

    /**
     * Callers that already hold both instances can use this directly and skip the providers; get()
     * reaches the module through here too.
     */
    public static PagesDataSource providePagesDataSource(RepositoriesModule instance, AWSAppSyncClient awsAppSyncClient, VariantConfigs variantConfigs) {
        return Preconditions.checkNotNullFromProvides(instance.providePagesDataSource(awsAppSyncClient, variantConfigs));
    }
}
