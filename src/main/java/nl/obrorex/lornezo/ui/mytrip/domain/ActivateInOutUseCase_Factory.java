/*
 * Builds ActivateInOutUseCase objects from a Provider of PassRepository. create and the
 * constructor only store the provider; each get call asks it for a repository and passes that to
 * newInstance.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;

public final class ActivateInOutUseCase_Factory implements Factory<ActivateInOutUseCase> {
    private final Provider<PassRepository> passRepositoryProvider;

    public ActivateInOutUseCase_Factory(Provider<PassRepository> passRepositoryProvider) {
        this.passRepositoryProvider = passRepositoryProvider;
    }

    @Override
    public ActivateInOutUseCase get() {
        return newInstance(passRepositoryProvider.get());
    }

    public static ActivateInOutUseCase_Factory create(
            Provider<PassRepository> passRepositoryProvider) {
        return new ActivateInOutUseCase_Factory(passRepositoryProvider);
    }

    /**
     * Lets a caller that already holds a PassRepository build the use case directly, with no
     * provider involved.
     */
    public static ActivateInOutUseCase newInstance(PassRepository passRepository) {
        return new ActivateInOutUseCase(passRepository);
    }
}
