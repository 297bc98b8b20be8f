package nl.obrorex.lornezo.di;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_Factory;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.FaqDialog_MembersInjector;
import nl.obrorex.lornezo.ui.home.MainActivity;
import nl.obrorex.lornezo.ui.home.MainActivity_MembersInjector;
import nl.obrorex.lornezo.ui.home.domain.InsufficientStorageUseCase;
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel;
import nl.obrorex.lornezo.ui.menu.MoreFragment;
import nl.obrorex.lornezo.ui.menu.MoreFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.MoreModule_MoreFragment$MoreFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.MoreViewModelFactory;
import nl.obrorex.lornezo.ui.menu.myprofile.MutationQueueListenerUseCase;
import nl.obrorex.lornezo.ui.mypass.MyPassModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.MyPassModule_MyPassFragment$PassOverviewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.domain.usecase.GetGroupTicketsUsecase;
import nl.obrorex.lornezo.ui.mypass.domain.usecase.GetPassOverviewListDataUseCase;
import nl.obrorex.lornezo.ui.mypass.overview.PassOverviewFragment;
import nl.obrorex.lornezo.ui.mypass.overview.PassOverviewFragment_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.overview.PassOverviewViewModelFactory;
import nl.obrorex.lornezo.ui.mypass.redeem.domain.MovePassUsecase;
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewFragment;
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewFragment_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewModule_TripOverviewFragment$TripOverviewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModelFactory;
import nl.obrorex.lornezo.ui.stationboard.StationBoardFragment;
import nl.obrorex.lornezo.ui.stationboard.StationBoardFragment_MembersInjector;
import nl.obrorex.lornezo.ui.stationboard.StationBoardModule_StationBoardFragment$StationBoardFragmentSubcomponent;
import nl.obrorex.lornezo.utils.coroutines.DispatchersModule_ProvideDispatcherProviderFactory;

public final class DaggerAppComponent {

  /**
   * One instance serves the injection of a StationBoardFragment. It keeps both parents so it can
   * read app-wide bindings and activity-wide bindings.
   */
  private static final class StationBoardFragmentSubcomponentImpl implements StationBoardModule_StationBoardFragment$StationBoardFragmentSubcomponent {
    private final StationBoardFragmentSubcomponentImpl stationBoardFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private StationBoardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, StationBoardFragment fragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Each call builds a new HomeViewModelFactory, and injection calls it once, so every
     * StationBoardFragment gets its own factory.
     */
    private HomeViewModel.HomeViewModelFactory homeViewModelFactory() {
      return new HomeViewModel.HomeViewModelFactory(appComponentImpl.provideGeneralPreferencesManagerProvider.get(), appComponentImpl.searchRequestProvider.get(), appComponentImpl.configurationUseCaseProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.providePassManagerProvider.get());
    }

    @Override
    public void inject(StationBoardFragment fragment) {
      injectStationBoardFragment(fragment);
    }

    /**
     * This method fills the fragment's injected members in place and returns the same object it
     * was given.
     */
    private StationBoardFragment injectStationBoardFragment(StationBoardFragment instance) {
      // The android injector is set before the fragment's own members because supertype members
      // are injected before subtype members. The DaggerFragment injector applies to the superclass
      // part of the fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StationBoardFragment_MembersInjector.injectDeparturesResultViewModelFactory(instance, mainActivitySubcomponentImpl.departuresResultViewModelFactoryProvider.get());
      StationBoardFragment_MembersInjector.injectHomeViewModelFactory(instance, homeViewModelFactory());
      StationBoardFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent injects a MoreFragment. It combines app-level singletons from
   * appComponentImpl with the injector from the activity subcomponent.
   */
  private static final class MoreFragmentSubcomponentImpl implements MoreModule_MoreFragment$MoreFragmentSubcomponent {
    private final MoreFragmentSubcomponentImpl moreFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MoreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MoreFragment fragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private MutationQueueListenerUseCase mutationQueueListenerUseCase() {
      return new MutationQueueListenerUseCase(appComponentImpl.provideAWSAppSyncClientProvider.get());
    }

    /**
     * Each call builds a new MoreViewModelFactory with a new MutationQueueListenerUseCase. The
     * AppSync client inside it comes from the app-level provider.
     */
    private MoreViewModelFactory moreViewModelFactory() {
      return new MoreViewModelFactory(appComponentImpl.userLoginPreferenceProvider.get(), appComponentImpl.myAccountAwsDataSource(), mutationQueueListenerUseCase(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.getPassesUseCaseProvider.get());
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    /**
     * The view-model factory is built during injection, so it is created once for each
     * MoreFragment instance.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MoreFragment_MembersInjector.injectPassManager(instance, appComponentImpl.providePassManagerProvider.get());
      MoreFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      MoreFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      MoreFragment_MembersInjector.injectUserSwitchingUseCase(instance, appComponentImpl.userSwitchingUseCaseProvider.get());
      MoreFragment_MembersInjector.injectUserLoginPreference(instance, appComponentImpl.userLoginPreferenceProvider.get());
      MoreFragment_MembersInjector.injectNetworkUtils(instance, appComponentImpl.networkUtilsProvider.get());
      MoreFragment_MembersInjector.injectViewModelFactory(instance, moreViewModelFactory());
      MoreFragment_MembersInjector.injectChatBot(instance, appComponentImpl.chatBotProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent injects a FaqDialog. Unlike the fragment subcomponents, it prepares a
   * provider in initialize because the dialog's member is lazy.
   */
  private static final class MPM_FD_FaqDialogSubcomponentImpl implements MyPassModule_FaqDialog$FaqDialogSubcomponent {
    private final MPM_FD_FaqDialogSubcomponentImpl mPM_FD_FaqDialogSubcomponentImpl = this;

    /**
     * This field is not final because initialize sets it rather than the constructor. It is
     * non-null once the constructor returns.
     */
    private Provider<WebViewFragment> webViewFragmentProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MPM_FD_FaqDialogSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, FaqDialog faqDialogArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // This call must come after both component fields are assigned, because initialize reads
      // providers from each of them.
      initialize(faqDialogArg);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FaqDialog faqDialogArg) {
      // This factory holds providers, not values. The android injector, preferences manager and
      // variant configs are resolved only when a WebViewFragment is actually built, which per the
      // Lazy below happens on first use.
      this.webViewFragmentProvider = WebViewFragment_Factory.create(mainActivitySubcomponentImpl.dispatchingAndroidInjectorProvider, appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.variantConfigsProvider);
    }

    @Override
    public void inject(FaqDialog faqDialog) {
      injectFaqDialog(faqDialog);
    }

    private FaqDialog injectFaqDialog(FaqDialog instance) {
      // Dialog fragments use the AppCompat dialog injector instead of the fragment one, but the
      // injector still comes from the activity subcomponent.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The dialog gets a Lazy, not a fragment. The WebViewFragment is built on the first get(),
      // and that Lazy returns the same instance on later calls. Each injection wraps the provider
      // in a new Lazy, so two dialogs injected here each get their own fragment.
      FaqDialog_MembersInjector.injectWebViewFragmentLazy(instance, DoubleCheck.lazy(webViewFragmentProvider));
      return instance;
    }
  }

  /**
   * This subcomponent injects a PassOverviewFragment. Its view-model factory has the widest
   * dependency list in this file, so adding a constructor parameter means changing
   * passOverviewViewModelFactory.
   */
  private static final class PassOverviewFragmentSubcomponentImpl implements MyPassModule_MyPassFragment$PassOverviewFragmentSubcomponent {
    private final PassOverviewFragmentSubcomponentImpl passOverviewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PassOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PassOverviewFragment fragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private MovePassUsecase movePassUsecase() {
      // The dispatcher provider comes from a static module method called on each construction, not
      // from a stored provider field. The same holds in getGroupTicketsUsecase.
      return new MovePassUsecase(appComponentImpl.providePassDataSourceProvider.get(), appComponentImpl.passRefRepositoryProvider.get(), appComponentImpl.bindMovePassDataSourceProvider.get(), appComponentImpl.getPassUseCaseProvider.get(), appComponentImpl.redeemPassUseCaseProvider.get(), appComponentImpl.travelRepositoryProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.redeemDeuPassUsecaseProvider.get(), appComponentImpl.provideGeneralPreferencesManagerProvider.get(), DispatchersModule_ProvideDispatcherProviderFactory.provideDispatcherProvider());
    }

    private GetPassOverviewListDataUseCase getPassOverviewListDataUseCase() {
      return new GetPassOverviewListDataUseCase(appComponentImpl.provideGeneralPreferencesManagerProvider.get());
    }

    private GetGroupTicketsUsecase getGroupTicketsUsecase() {
      return new GetGroupTicketsUsecase(appComponentImpl.passRepositoryProvider.get(), appComponentImpl.passRefRepositoryProvider.get(), appComponentImpl.getFullTripUseCaseProvider.get(), DispatchersModule_ProvideDispatcherProviderFactory.provideDispatcherProvider());
    }

    /**
     * Each call builds a new view-model factory along with new MovePassUsecase,
     * GetPassOverviewListDataUseCase and GetGroupTicketsUsecase instances. Only values taken from
     * appComponentImpl providers can be shared across injections.
     */
    private PassOverviewViewModelFactory passOverviewViewModelFactory() {
      return new PassOverviewViewModelFactory(appComponentImpl.getValidatedPassesUseCaseProvider.get(), movePassUsecase(), appComponentImpl.removePassUseCaseProvider.get(), appComponentImpl.provideKeyGuardManagerProvider.get(), appComponentImpl.initDownloadImageInfNeededUseCaseProvider.get(), appComponentImpl.checkOnlineStateUseCaseProvider.get(), appComponentImpl.downloadDeviceInfoUseCaseProvider.get(), appComponentImpl.myAccountUserUseCaseProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.provideCrashlyticsServiceProvider.get(), appComponentImpl.provideSyncDataUtilProvider.get(), appComponentImpl.checkNotificationSubscriptionProvider.get(), appComponentImpl.networkUtilsProvider.get(), appComponentImpl.analyticsServiceProvider.get(), appComponentImpl.settingsPreferencesUsecase(), appComponentImpl.getFaqUseCaseProvider.get(), appComponentImpl.provideGeneralPreferencesManagerProvider.get(), appComponentImpl.userLoginPreferenceProvider.get(), getPassOverviewListDataUseCase(), getGroupTicketsUsecase());
    }

    @Override
    public void inject(PassOverviewFragment fragment) {
      injectPassOverviewFragment(fragment);
    }

    /**
     * The view-model factory is set before the analytics service. Both are plain member
     * assignments, so their order among themselves does not matter.
     */
    private PassOverviewFragment injectPassOverviewFragment(PassOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      PassOverviewFragment_MembersInjector.injectViewModelFactory(instance, passOverviewViewModelFactory());
      PassOverviewFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent injects a TripOverviewFragment. The preferences manager is passed both to
   * the view-model factory and directly to the fragment.
   */
  private static final class TripOverviewFragmentSubcomponentImpl implements TripOverviewModule_TripOverviewFragment$TripOverviewFragmentSubcomponent {
    private final TripOverviewFragmentSubcomponentImpl tripOverviewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TripOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TripOverviewFragment fragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    private TripOverviewViewModelFactory tripOverviewViewModelFactory() {
      return new TripOverviewViewModelFactory(appComponentImpl.provideGeneralPreferencesManagerProvider.get(), appComponentImpl.tripOverviewUsecaseProvider.get(), appComponentImpl.analyticsServiceProvider.get(), appComponentImpl.getPassesUseCaseProvider.get(), appComponentImpl.myAccountUserUseCaseProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.settingsPreferencesUsecase(), appComponentImpl.validatePassesRefUseCaseProvider.get(), appComponentImpl.userLoginPreferenceProvider.get());
    }

    @Override
    public void inject(TripOverviewFragment fragment) {
      injectTripOverviewFragment(fragment);
    }

    private TripOverviewFragment injectTripOverviewFragment(TripOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TripOverviewFragment_MembersInjector.injectViewModelFactory(instance, tripOverviewViewModelFactory());
      TripOverviewFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      TripOverviewFragment_MembersInjector.injectGeneralPreferencesManager(instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      TripOverviewFragment_MembersInjector.injectLoggingPromptForUpcomingTravelDayUseCase(instance, appComponentImpl.loggingPromptForUpcomingTravelDayUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * The fragment and dialog subcomponents keep a reference to this class to reach activity-level
   * bindings, such as the dispatching android injector, that the app component does not offer.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindModule_MainActivity$MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Activity members follow the same order rule as the fragments: the AppCompat injector is set
     * first, then MainActivity's own fields.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMainNetworkViewModelFactory(instance, mainNetworkViewModelFactory());
      MainActivity_MembersInjector.injectMainViewModelFactory(instance, mainViewModelFactory());
      MainActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      MainActivity_MembersInjector.injectPreferencesManager(instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      MainActivity_MembersInjector.injectSharingService(instance, appComponentImpl.sharingServiceProvider.get());
      MainActivity_MembersInjector.injectSaveTripUseCase(instance, appComponentImpl.saveTripUseCaseProvider.get());
      MainActivity_MembersInjector.injectNetworkUtils(instance, appComponentImpl.networkUtilsProvider.get());
      MainActivity_MembersInjector.injectTimetableRepository(instance, appComponentImpl.timetableRepositoryProvider.get());
      // InsufficientStorageUseCase takes no dependencies and is constructed directly, so each
      // MainActivity injection receives a new instance.
      MainActivity_MembersInjector.injectInsufficientStorageUseCase(instance, new InsufficientStorageUseCase());
      MainActivity_MembersInjector.injectSearchRequestProvider(instance, appComponentImpl.searchRequestProvider.get());
      MainActivity_MembersInjector.injectPassManager(instance, appComponentImpl.providePassManagerProvider.get());
      MainActivity_MembersInjector.injectRateAppUsecase(instance, appComponentImpl.rateAppUsecaseProvider.get());
      return instance;
    }
  }
}
