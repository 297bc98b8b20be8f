/*
 * Creates JourneyMissingNotificationUseCase instances for Dagger from providers of a context, a
 * date provider, a JourneyMissingTravelDayUseCase and a scheduler provider. Construction and
 * create only keep the providers. get() resolves all four and delegates to newInstance, which
 * calls the use case constructor. Because the travel-day use case arrives through a provider, its
 * source is consulted only at get() time.
 */
package nl.obrorex.lornezo.service.scheduler.journeymissing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.date.DateProvider;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class JourneyMissingNotificationUseCase_Factory implements Factory<JourneyMissingNotificationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<JourneyMissingTravelDayUseCase> journeyMissingTravelDayUseCaseProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * create is the static equivalent of this constructor, and both leave the providers untouched
   * until get().
   */
  public JourneyMissingNotificationUseCase_Factory(Provider<Context> contextProvider,
      Provider<DateProvider> dateProvider,
      Provider<JourneyMissingTravelDayUseCase> journeyMissingTravelDayUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.dateProvider = dateProvider;
    this.journeyMissingTravelDayUseCaseProvider = journeyMissingTravelDayUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public JourneyMissingNotificationUseCase get() {
    // Fetches one value per provider in parameter order, then builds a new use case, so repeated
    // calls never reuse an earlier instance from this class.
    return newInstance(contextProvider.get(), dateProvider.get(), journeyMissingTravelDayUseCaseProvider.get(), schedulerProvider.get());
  }

  public static JourneyMissingNotificationUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DateProvider> dateProvider,
      Provider<JourneyMissingTravelDayUseCase> journeyMissingTravelDayUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new JourneyMissingNotificationUseCase_Factory(contextProvider, dateProvider, journeyMissingTravelDayUseCaseProvider, schedulerProvider);
  }

  public static JourneyMissingNotificationUseCase newInstance(Context context,
      DateProvider dateProvider,
      JourneyMissingTravelDayUseCase journeyMissingTravelDayUseCase,
      BaseSchedulerProvider schedulerProvider) {
    return new JourneyMissingNotificationUseCase(context, dateProvider, journeyMissingTravelDayUseCase, schedulerProvider);
  }
}
