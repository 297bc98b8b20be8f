/*
 * Provides ValidatePassesRefUseCase, which is built on top of a single ValidatePassRefUseCase plus
 * a pass reference repository and a dispatcher provider. get() resolves the three providers and
 * constructs the use case through newInstance(), while create() only captures providers and
 * resolves nothing.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class ValidatePassesRefUseCase_Factory implements Factory<ValidatePassesRefUseCase> {
    private final Provider<PassRefRepository> passRefRepositoryProvider;

    /**
     * Supplies the single-reference validator; whether each ValidatePassesRefUseCase gets its own
     * validator or a shared one depends on how this provider is bound, for example a
     * ValidatePassRefUseCase_Factory would build a new one per request.
     */
    private final Provider<ValidatePassRefUseCase> validatePassRefUseCaseProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public ValidatePassesRefUseCase_Factory(Provider<PassRefRepository> passRefRepositoryProvider,
                                            Provider<ValidatePassRefUseCase> validatePassRefUseCaseProvider,
                                            Provider<DispatcherProvider> dispatcherProvider) {
        this.passRefRepositoryProvider = passRefRepositoryProvider;
        this.validatePassRefUseCaseProvider = validatePassRefUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ValidatePassesRefUseCase get() {
        // A fresh ValidatePassesRefUseCase comes back on each call, since nothing is cached in
        // this factory.
        return newInstance(passRefRepositoryProvider.get(), validatePassRefUseCaseProvider.get(),
                dispatcherProvider.get());
    }

    public static ValidatePassesRefUseCase_Factory create(
            Provider<PassRefRepository> passRefRepositoryProvider,
            Provider<ValidatePassRefUseCase> validatePassRefUseCaseProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new ValidatePassesRefUseCase_Factory(passRefRepositoryProvider, validatePassRefUseCaseProvider,
                dispatcherProvider);
    }

    public static ValidatePassesRefUseCase newInstance(PassRefRepository passRefRepository,
            ValidatePassRefUseCase validatePassRefUseCase, DispatcherProvider dispatcherProvider) {
        return new ValidatePassesRefUseCase(passRefRepository, validatePassRefUseCase, dispatcherProvider);
    }
}
