/*
 * Builds GetFaqUseCase objects for Dagger from a single FaqRepository provider. The create method
 * wraps the provider. Each get call resolves the repository and passes it to newInstance, which
 * calls the constructor, so every get call returns a new use case.
 */
package nl.obrorex.lornezo.ui.faq.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.FaqRepository;

public final class GetFaqUseCase_Factory implements Factory<GetFaqUseCase> {
  private final Provider<FaqRepository> faqRepositoryProvider;

  public GetFaqUseCase_Factory(Provider<FaqRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetFaqUseCase get() {
    return newInstance(faqRepositoryProvider.get());
  }

  public static GetFaqUseCase_Factory create(Provider<FaqRepository> faqRepositoryProvider) {
    return new GetFaqUseCase_Factory(faqRepositoryProvider);
  }

  public static GetFaqUseCase newInstance(FaqRepository faqRepository) {
    return new GetFaqUseCase(faqRepository);
  }
}
