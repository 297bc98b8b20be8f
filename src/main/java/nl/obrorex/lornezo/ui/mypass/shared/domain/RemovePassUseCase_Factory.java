/*
 * Assembles RemovePassUseCase from five collaborators: the pass reference and pass repositories, a
 * DeleteTripForPassUseCase, a DeletePassPolicy and the user's login preference. The constructor
 * only stores one Provider per collaborator; nothing is resolved until get(), which fetches all
 * five and hands them to newInstance() for construction. Static create() wraps providers in a new
 * factory, and newInstance() serves callers that already hold the concrete objects.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.DeletePassPolicy;

public final class RemovePassUseCase_Factory implements Factory<RemovePassUseCase> {
    /**
     * The five provider fields are final and set once, so one factory keeps handing out use cases
     * wired to the same provider set for its whole life.
     */
    private final Provider<PassRefRepository> passRefRepositoryProvider;

    private final Provider<PassRepository> passRepositoryProvider;

    private final Provider<DeleteTripForPassUseCase> deleteTripForPassUseCaseProvider;

    private final Provider<DeletePassPolicy> deletePassPolicyProvider;

    private final Provider<UserLoginPreference> userLoginPreferenceProvider;

    public RemovePassUseCase_Factory(Provider<PassRefRepository> passRefRepositoryProvider,
            Provider<PassRepository> passRepositoryProvider,
            Provider<DeleteTripForPassUseCase> deleteTripForPassUseCaseProvider,
            Provider<DeletePassPolicy> deletePassPolicyProvider,
            Provider<UserLoginPreference> userLoginPreferenceProvider) {
        this.passRefRepositoryProvider = passRefRepositoryProvider;
        this.passRepositoryProvider = passRepositoryProvider;
        this.deleteTripForPassUseCaseProvider = deleteTripForPassUseCaseProvider;
        this.deletePassPolicyProvider = deletePassPolicyProvider;
        this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    }

    @Override
    public RemovePassUseCase get() {
        // The two repository arguments have different types, so passing them in swapped order
        // fails to compile, but the order must still match the RemovePassUseCase constructor,
        // reference repository first. A null provider stored earlier surfaces only here, as a
        // NullPointerException.
        return newInstance(passRefRepositoryProvider.get(), passRepositoryProvider.get(),
                deleteTripForPassUseCaseProvider.get(), deletePassPolicyProvider.get(),
                userLoginPreferenceProvider.get());
    }

    public static RemovePassUseCase_Factory create(
            Provider<PassRefRepository> passRefRepositoryProvider,
            Provider<PassRepository> passRepositoryProvider,
            Provider<DeleteTripForPassUseCase> deleteTripForPassUseCaseProvider,
            Provider<DeletePassPolicy> deletePassPolicyProvider,
            Provider<UserLoginPreference> userLoginPreferenceProvider) {
        return new RemovePassUseCase_Factory(passRefRepositoryProvider, passRepositoryProvider,
                deleteTripForPassUseCaseProvider, deletePassPolicyProvider, userLoginPreferenceProvider);
    }

    public static RemovePassUseCase newInstance(PassRefRepository passRefRepository,
            PassRepository passRepository, DeleteTripForPassUseCase deleteTripForPassUseCase,
            DeletePassPolicy deletePassPolicy, UserLoginPreference userLoginPreference) {
        return new RemovePassUseCase(passRefRepository, passRepository, deleteTripForPassUseCase,
                deletePassPolicy, userLoginPreference);
    }
}
