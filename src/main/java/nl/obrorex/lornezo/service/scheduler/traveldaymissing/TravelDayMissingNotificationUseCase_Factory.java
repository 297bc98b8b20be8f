/*
 * Builds TravelDayMissingNotificationUseCase objects for Dagger from three Providers: one for the
 * Context, one for the GeneralPreferencesManager and one for the GetPassesUseCase. The constructor
 * and the static create method only store the providers. Each call to get asks every provider for
 * a value at that moment and hands the values to newInstance, which calls the use case constructor
 * with them in the same order.
 */
package nl.obrorex.lornezo.service.scheduler.traveldaymissing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelDayMissingNotificationUseCase_Factory implements Factory<TravelDayMissingNotificationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  public TravelDayMissingNotificationUseCase_Factory(Provider<Context> contextProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
  }

  @Override
  public TravelDayMissingNotificationUseCase get() {
    // A new use case is built on every call. Whether the three dependencies are shared between
    // those use cases depends on what each provider returns, not on this class.
    return newInstance(contextProvider.get(), generalPreferencesManagerProvider.get(), getPassesUseCaseProvider.get());
  }

  public static TravelDayMissingNotificationUseCase_Factory create(
      Provider<Context> contextProvider, Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider) {
    return new TravelDayMissingNotificationUseCase_Factory(contextProvider, generalPreferencesManagerProvider, getPassesUseCaseProvider);
  }

  public static TravelDayMissingNotificationUseCase newInstance(Context context,
      GeneralPreferencesManager generalPreferencesManager, GetPassesUseCase getPassesUseCase) {
    return new TravelDayMissingNotificationUseCase(context, generalPreferencesManager, getPassesUseCase);
  }
}
