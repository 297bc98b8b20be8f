/*
 * Builds FeedbackViewModelFactory objects for Dagger. create keeps the repository provider it is
 * given. Each get call then takes a FeedbackRepository from that provider and passes it to
 * newInstance, which runs the constructor.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.FeedbackRepository;

public final class FeedbackViewModelFactory_Factory implements Factory<FeedbackViewModelFactory> {
    private final Provider<FeedbackRepository> feedbackRepositoryProvider;

    public FeedbackViewModelFactory_Factory(
            Provider<FeedbackRepository> feedbackRepositoryProvider) {
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    }

    @Override
    public FeedbackViewModelFactory get() {
        // Each call constructs a new FeedbackViewModelFactory. The repository it gets is whatever
        // the provider returns at that moment, so whether instances share one repository depends
        // on the provider's scope.
        return newInstance(feedbackRepositoryProvider.get());
    }

    public static FeedbackViewModelFactory_Factory create(
            Provider<FeedbackRepository> feedbackRepositoryProvider) {
        return new FeedbackViewModelFactory_Factory(feedbackRepositoryProvider);
    }

    public static FeedbackViewModelFactory newInstance(
            FeedbackRepository feedbackRepository) {
        return new FeedbackViewModelFactory(feedbackRepository);
    }
}
