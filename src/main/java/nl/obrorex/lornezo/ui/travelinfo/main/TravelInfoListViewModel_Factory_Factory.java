/*
 * Supplies the travel info list view model's nested Factory, built from seven dependencies:
 * schedulers, the travel info repository, network, pass, preference and language helpers, and the
 * variant configuration. The providers are stored at construction and only resolved when get is
 * called, which passes the results through newInstance to the Factory constructor in one fixed
 * order. The static create wires providers without resolving them, and newInstance builds a
 * Factory from objects that are already resolved.
 */
package nl.obrorex.lornezo.ui.travelinfo.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.repository.TravelInfoRepository;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.language.LanguageProvider;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class TravelInfoListViewModel_Factory_Factory implements Factory<TravelInfoListViewModel.Factory> {
  /**
   * Each provider field is read only inside get and never in the constructor, so building this
   * object triggers no dependency lookup.
   */
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<TravelInfoRepository> travelInfoRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PassManager> passManagerProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  private final Provider<LanguageProvider> languageProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  /**
   * The parameter order here, in create and in newInstance is the same; adding a dependency means
   * changing all three, plus get and the fields.
   */
  public TravelInfoListViewModel_Factory_Factory(Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<TravelInfoRepository> travelInfoRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<PassManager> passManagerProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<LanguageProvider> languageProvider, Provider<VariantConfigs> variantConfigsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.travelInfoRepositoryProvider = travelInfoRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.passManagerProvider = passManagerProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
    this.languageProvider = languageProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public TravelInfoListViewModel.Factory get() {
    // Each call builds a new Factory object and asks all seven providers afresh, in the order they
    // are listed.
    return newInstance(schedulerProvider.get(), travelInfoRepositoryProvider.get(), networkUtilsProvider.get(), passManagerProvider.get(), generalPreferencesManagerProvider.get(), languageProvider.get(), variantConfigsProvider.get());
  }

  /**
   * Wraps the providers without calling get on any of them, so the dependencies are only created
   * once a Factory is requested.
   */
  public static TravelInfoListViewModel_Factory_Factory create(
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<TravelInfoRepository> travelInfoRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<PassManager> passManagerProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<LanguageProvider> languageProvider, Provider<VariantConfigs> variantConfigsProvider) {
    return new TravelInfoListViewModel_Factory_Factory(schedulerProvider, travelInfoRepositoryProvider, networkUtilsProvider, passManagerProvider, generalPreferencesManagerProvider, languageProvider, variantConfigsProvider);
  }

  /**
   * Constructs the Factory directly from resolved objects, bypassing the providers; the arguments
   * reach the constructor in the order they arrive.
   */
  public static TravelInfoListViewModel.Factory newInstance(BaseSchedulerProvider schedulerProvider,
      TravelInfoRepository travelInfoRepository, NetworkUtils networkUtils,
      PassManager passManager, GeneralPreferencesManager generalPreferencesManager,
      LanguageProvider languageProvider, VariantConfigs variantConfigs) {
    return new TravelInfoListViewModel.Factory(schedulerProvider, travelInfoRepository, networkUtils, passManager, generalPreferencesManager, languageProvider, variantConfigs);
  }
}
