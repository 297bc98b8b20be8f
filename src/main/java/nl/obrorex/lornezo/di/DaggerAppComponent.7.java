package nl.obrorex.lornezo.di;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import nl.obrorex.lornezo.LornezoApplication;
import nl.obrorex.lornezo.LornezoApplication_MembersInjector;
import nl.obrorex.lornezo.aws.cognito.CredentialProvider;
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.chatbot.ChatBot;
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase;
import nl.obrorex.lornezo.data.source.pass.storage.ConfigParamsStorage;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.firebase.PushNotificationService;
import nl.obrorex.lornezo.hacon.TalnolorHelper;
import nl.obrorex.lornezo.logger.CloudWatchLogger;
import nl.obrorex.lornezo.ui.blocking.BlockingUserActivity_MembersInjector;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity_MembersInjector;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordViewModel;
import nl.obrorex.lornezo.ui.mytrip.domain.GetJourneyMapUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater;
import nl.obrorex.lornezo.ui.reservation.ReservationRepository;
import nl.obrorex.lornezo.ui.reservation.SsoUseCase;
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity;
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity_MembersInjector;
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel;
import nl.obrorex.lornezo.ui.ticket.domain.InitDownloadImageInfNeededUseCase;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideActivity;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_GuideDetailFragment$TravelGuideDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_GuideListFragment$TravelGuideListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_OverviewFragment$TravelGuideOverviewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.db.MigrationManager;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;
import nl.obrorex.lornezo.widgets.TripWidgetProvider_MembersInjector;
import nl.obrorex.lornezo.widgets.WidgetModule_WidgetProvider$TripWidgetProviderSubcomponent;
import nl.obrorex.lornezo.widgets.WidgetUsecase;

/**
 * Holds the root application component and the per-activity and per-widget subcomponents. All are
 * nested here so each subcomponent can read the root's private provider fields directly.
 */
public final class DaggerAppComponent {

  /**
   * Root component. It owns the app-wide providers that every subcomponent below reaches through
   * its appComponentImpl reference.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Despite its name, this field supplies the MigrationManager passed to injectMigrationManager.
     */
    private Provider<MigrationManager> provideGeneralPreferencesManagerProvider2;

    private Provider<AnalyticsService> analyticsServiceProvider;

    private Provider<TalnolorHelper> talnolorHelperProvider;

    private Provider<GeneralPreferencesManager> provideGeneralPreferencesManagerProvider;

    private Provider<PushNotificationService> pushNotificationServiceProvider;

    private Provider<InitDownloadImageInfNeededUseCase> initDownloadImageInfNeededUseCaseProvider;

    private Provider<CloudWatchLogger> cloudWatchLoggerProvider;

    private Provider<UserLoginPreference> userLoginPreferenceProvider;

    private Provider<WidgetUpdater> widgetUpdaterProvider;

    private Provider<CredentialProvider> credentialProvider;

    private Provider<PassManager> providePassManagerProvider;

    private Provider<ChatBot> chatBotProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<ConfigParamsStorage> provideConfigParamsStorageProvider;

  	@Override
  	public void inject(LornezoApplication lornezoApplication) {
      injectLornezoApplication(lornezoApplication);
  	}

  	/**
  	 * Fills every injected member of the application and returns the same instance it was given.
  	 * Each provider's get() runs here, so every dependency is obtained when inject is called.
  	 */
  	private LornezoApplication injectLornezoApplication(LornezoApplication instance) {
  		// The Object-keyed dispatching injector goes into the DaggerApplication base class.
  		// Services get a separate dispatching injector on the next line.
  		DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
  		LornezoApplication_MembersInjector.injectDispatchingServiceInjector(instance, dispatchingAndroidInjectorOfService());
  		LornezoApplication_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
  		LornezoApplication_MembersInjector.injectTalnolorHelper(instance, talnolorHelperProvider.get());
  		LornezoApplication_MembersInjector.injectMigrationManager(instance, provideGeneralPreferencesManagerProvider2.get());
  		// The same provider is read twice, here and for injectPreferencesManager below. Whether
  		// both fields end up with one instance depends on that provider's scope.
  		LornezoApplication_MembersInjector.injectPreferenceManager(instance, provideGeneralPreferencesManagerProvider.get());
  		LornezoApplication_MembersInjector.injectPushNotificationService(instance, pushNotificationServiceProvider.get());
  		// Built by a method call rather than read from a provider field, so a worker factory is
  		// created for this injection.
  		LornezoApplication_MembersInjector.injectWorkerFactory(instance, baseWorkerFactory());
  		LornezoApplication_MembersInjector.injectInitDownloadImageInfNeededUseCase(instance, initDownloadImageInfNeededUseCaseProvider.get());
  		LornezoApplication_MembersInjector.injectCloudWatchLogger(instance, cloudWatchLoggerProvider.get());
  		LornezoApplication_MembersInjector.injectPreferencesManager(instance, provideGeneralPreferencesManagerProvider.get());
  		LornezoApplication_MembersInjector.injectUserLoginPreference(instance, userLoginPreferenceProvider.get());
  		LornezoApplication_MembersInjector.injectWidgetUpdater(instance, widgetUpdaterProvider.get());
  		LornezoApplication_MembersInjector.injectSettingsPreferencesUsecase(instance, settingsPreferencesUsecase());
  		LornezoApplication_MembersInjector.injectCredentialProvider(instance, credentialProvider.get());
  		LornezoApplication_MembersInjector.injectPassManager(instance, providePassManagerProvider.get());
  		LornezoApplication_MembersInjector.injectChatBot(instance, chatBotProvider.get());
  		LornezoApplication_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
  		LornezoApplication_MembersInjector.injectConfigParamsStorage(instance, provideConfigParamsStorageProvider.get());
  		return instance;
  	}
  }

  /**
   * Subcomponent for the trip widget provider. It creates nothing of its own and takes all three
   * members from the root component's providers.
   */
  private static final class TripWidgetProviderSubcomponentImpl implements WidgetModule_WidgetProvider$TripWidgetProviderSubcomponent {
    private final TripWidgetProviderSubcomponentImpl tripWidgetProviderSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TripWidgetProviderSubcomponentImpl(AppComponentImpl appComponentImplParam, TripWidgetProvider provider) {
      this.appComponentImpl = appComponentImplParam;
    }

  	@Override
  	public void inject(TripWidgetProvider tripWidgetProvider) {
      injectTripWidgetProvider(tripWidgetProvider);
  	}

  	private TripWidgetProvider injectTripWidgetProvider(TripWidgetProvider instance) {
  		TripWidgetProvider_MembersInjector.injectWidgetUsecase(instance, (WidgetUsecase) appComponentImpl.widgetUsecaseProvider.get());
  		TripWidgetProvider_MembersInjector.injectGetJourneyMapUseCase(instance, (GetJourneyMapUseCase) appComponentImpl.getJourneyMapUseCaseProvider.get());
  		TripWidgetProvider_MembersInjector.injectPreferencesManager(instance, (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
  		return instance;
  	}
  }

  /**
   * Subcomponent for the reset-password blocking screen. It reads every dependency from the root
   * component.
   */
  private static final class AwsConfigAppliedResetPasswordActivitySubcomponentImpl implements ActivityBindModule_SwsConfigAppliedResetPasswordActivity$AwsConfigAppliedResetPasswordActivitySubcomponent {
    private final AwsConfigAppliedResetPasswordActivitySubcomponentImpl awsConfigAppliedResetPasswordActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AwsConfigAppliedResetPasswordActivitySubcomponentImpl(AppComponentImpl appComponentImplParam, AwsConfigAppliedResetPasswordActivity activity) {
      this.appComponentImpl = appComponentImplParam;
    }

  	/**
  	 * Returns a new factory on each call, so every injected activity instance gets its own
  	 * factory. The factory is built over four root-level dependencies.
  	 */
  	private AwsConfigAppliedResetPasswordViewModel.Factory awsConfigAppliedResetPasswordViewModelFactory() {
  		return new AwsConfigAppliedResetPasswordViewModel.Factory(
  	  	(SecureCredentialSaverUsecase) appComponentImpl.saveCredentialsUsecaseProvider.get(),
  	  	(CognitoAuthenticator) appComponentImpl.provideCognitoGuestAuthenticatorProvider.get(),
  	  	(GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get(),
  	  	(UserSwitchingUseCase) appComponentImpl.userSwitchingUseCaseProvider.get());
  	}

  	@Override
  	public void inject(AwsConfigAppliedResetPasswordActivity activity) {
      injectAwsConfigAppliedResetPasswordActivity(activity);
  	}

  	private AwsConfigAppliedResetPasswordActivity injectAwsConfigAppliedResetPasswordActivity(AwsConfigAppliedResetPasswordActivity instance) {
  		// Members are set from the base class down. First comes the activity's Dagger injector,
  		// then the BlockingUserActivity configuration, then this activity's own factory. The
  		// BlockingUserActivity injector accepts this instance, so the activity is a
  		// BlockingUserActivity.
  		DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
  		BlockingUserActivity_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
  		AwsConfigAppliedResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, awsConfigAppliedResetPasswordViewModelFactory());
  		return instance;
  	}
  }

  /**
   * Subcomponent for the force-close blocking screen. It has no view model factory, only the
   * base-class members.
   */
  private static final class AwsConfigAppliedForceCloseActivitySubcomponentImpl implements ActivityBindModule_AwsConfigAppliedForceCloseActivity$AwsConfigAppliedForceCloseActivitySubcomponent {
    private final AwsConfigAppliedForceCloseActivitySubcomponentImpl awsConfigAppliedForceCloseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AwsConfigAppliedForceCloseActivitySubcomponentImpl(AppComponentImpl appComponentImplParam, AwsConfigAppliedForceCloseActivity activity) {
      this.appComponentImpl = appComponentImplParam;
    }

  	@Override
  	public void inject(AwsConfigAppliedForceCloseActivity activity) {
      injectAwsConfigAppliedForceCloseActivity(activity);
  	}

  	/**
  	 * Sets only the Dagger injector and the BlockingUserActivity configuration.
  	 */
  	private AwsConfigAppliedForceCloseActivity injectAwsConfigAppliedForceCloseActivity(AwsConfigAppliedForceCloseActivity instance) {
  		DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
  		BlockingUserActivity_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
  		return instance;
  	}
  }

  private static final class ReservationGuideActivitySubcomponentImpl implements ActivityBindModule_ReservationGuideActivity$ReservationGuideActivitySubcomponent {
    private final ReservationGuideActivitySubcomponentImpl reservationGuideActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ReservationGuideActivitySubcomponentImpl(AppComponentImpl appComponentImplParam, ReservationGuideActivity activity) {
      this.appComponentImpl = appComponentImplParam;
    }

  	/**
  	 * Returns a new factory on each call. It passes the root component's application object along
  	 * with seven provider-supplied dependencies.
  	 */
  	private ReservationGuideViewModel.ReservationGuideViewModelFactory reservationGuideViewModelFactory() {
  		return new ReservationGuideViewModel.ReservationGuideViewModelFactory(
  	  	appComponentImpl.application,
  	  	(PassManager) appComponentImpl.providePassManagerProvider.get(),
  	  	(ReservationRepository) appComponentImpl.reservationRepositoryProvider.get(),
  	  	(VariantConfigs) appComponentImpl.variantConfigsProvider.get(),
  	  	(SsoUseCase) appComponentImpl.ssoUseCaseProvider.get(),
  	  	(UserLoginPreference) appComponentImpl.userLoginPreferenceProvider.get(),
  	  	(AnalyticsService) appComponentImpl.analyticsServiceProvider.get(),
  	  	(SearchRequestProvider) appComponentImpl.searchRequestProvider.get());
  	}

  	@Override
  	public void inject(ReservationGuideActivity activity) {
      injectReservationGuideActivity(activity);
  	}

  	/**
  	 * This activity gets no VariantConfigs member. VariantConfigs reaches it only through the view
  	 * model factory.
  	 */
  	private ReservationGuideActivity injectReservationGuideActivity(ReservationGuideActivity instance) {
  		DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
  		ReservationGuideActivity_MembersInjector.injectViewModelFactory(instance, reservationGuideViewModelFactory());
  		return instance;
  	}
  }

  private static final class TravelGuideActivitySubcomponentImpl implements ActivityBindModule_TravelGuideActivity$TravelGuideActivitySubcomponent {
    /**
     * One subcomponent factory provider per travel guide fragment type, covering the green route
     * detail, guide detail, guide list, overview and web view fragments.
     */
    private Provider<TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent.Factory> greenRouteDetailFragmentSubcomponentFactoryProvider;

    private Provider<TravelGuideModule_GuideDetailFragment$TravelGuideDetailFragmentSubcomponent.Factory> travelGuideDetailFragmentSubcomponentFactoryProvider;

    private Provider<TravelGuideModule_GuideListFragment$TravelGuideListFragmentSubcomponent.Factory> travelGuideListFragmentSubcomponentFactoryProvider;

    private Provider<TravelGuideModule_OverviewFragment$TravelGuideOverviewFragmentSubcomponent.Factory> travelGuideOverviewFragmentSubcomponentFactoryProvider;

    private Provider<TravelGuideModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private final TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TravelGuideActivitySubcomponentImpl(AppComponentImpl appComponentImplParam, TravelGuideActivity activity) {
      this.appComponentImpl = appComponentImplParam;
      // The parent reference is assigned before initialize runs, so anything initialize reads from
      // the root component is already set.
      initialize(activity);
    }
  }
}
