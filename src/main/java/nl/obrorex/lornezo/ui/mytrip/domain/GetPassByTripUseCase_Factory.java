/*
 * Builds GetPassByTripUseCase objects from three Providers: the pass repository, the pass
 * reference repository and a DispatcherProvider. The constructor and create only store them. Each
 * get call requests one of each, in field order, and passes them to newInstance, which hands them
 * to the use case constructor in the same order.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class GetPassByTripUseCase_Factory implements Factory<GetPassByTripUseCase> {
    private final Provider<PassRepository> passRepositoryProvider;

    private final Provider<PassRefRepository> passRefRepositoryProvider;

    /**
     * Despite its name, this field is a Provider that yields a DispatcherProvider object, not a
     * dispatcher. Calling get on it returns the DispatcherProvider that the use case receives.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    public GetPassByTripUseCase_Factory(Provider<PassRepository> passRepositoryProvider,
            Provider<PassRefRepository> passRefRepositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        this.passRepositoryProvider = passRepositoryProvider;
        this.passRefRepositoryProvider = passRefRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public GetPassByTripUseCase get() {
        // Builds a new use case on every call. Whether the repositories and the DispatcherProvider
        // are shared between results depends on their bindings.
        return newInstance(passRepositoryProvider.get(), passRefRepositoryProvider.get(), dispatcherProvider.get());
    }

    public static GetPassByTripUseCase_Factory create(Provider<PassRepository> passRepositoryProvider,
        Provider<PassRefRepository> passRefRepositoryProvider,
        Provider<DispatcherProvider> dispatcherProvider) {
        return new GetPassByTripUseCase_Factory(passRepositoryProvider, passRefRepositoryProvider, dispatcherProvider);
    }

    /**
     * The three parameter types differ, so passing them out of order fails to compile. Any change
     * to the constructor's parameter list must be mirrored here and in get.
     */
    public static GetPassByTripUseCase newInstance(PassRepository passRepository,
        PassRefRepository passRefRepository, DispatcherProvider dispatcherProvider) {
        return new GetPassByTripUseCase(passRepository, passRefRepository, dispatcherProvider);
    }
}
