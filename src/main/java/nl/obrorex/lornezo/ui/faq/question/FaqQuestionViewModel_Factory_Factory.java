/*
 * Supplies FaqQuestionViewModel.Factory objects to Dagger by taking a FaqRepository and a
 * BaseSchedulerProvider from its two providers and passing them to the Factory constructor.
 * create() and the constructor only store the providers, and nothing is read from them until get()
 * runs.
 */
package nl.obrorex.lornezo.ui.faq.question;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.FaqRepository;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class FaqQuestionViewModel_Factory_Factory implements Factory<FaqQuestionViewModel.Factory> {
  private final Provider<FaqRepository> faqRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public FaqQuestionViewModel_Factory_Factory(Provider<FaqRepository> faqRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FaqQuestionViewModel.Factory get() {
    // Both providers are asked again on each call, so every get() builds a new Factory instead of
    // reusing an earlier one.
    return newInstance(faqRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FaqQuestionViewModel_Factory_Factory create(
      Provider<FaqRepository> faqRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new FaqQuestionViewModel_Factory_Factory(faqRepositoryProvider, schedulerProvider);
  }

  public static FaqQuestionViewModel.Factory newInstance(FaqRepository faqRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new FaqQuestionViewModel.Factory(faqRepository, schedulerProvider);
  }
}
