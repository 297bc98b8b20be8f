package nl.obrorex.lornezo.di;

import android.app.Application;
import dagger.internal.Provider;
import nl.obrorex.lornezo.aws.cognito.CognitoModule;
import nl.obrorex.lornezo.aws.cognito.UserNameIdClientBase;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase;
import nl.obrorex.lornezo.data.source.address.UserAddressRepository;
import nl.obrorex.lornezo.data.source.aws.TravelGuidesAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.TravelGuidesRepository;
import nl.obrorex.lornezo.data.source.aws.TripAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.UserAddressAwsDataSource;
import nl.obrorex.lornezo.data.source.cloudwatch.CloudWatchModule;
import nl.obrorex.lornezo.data.source.hacon.TimeTableDataSourceImp;
import nl.obrorex.lornezo.data.source.remote.NetworkModule;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule;
import nl.obrorex.lornezo.data.source.repository.StationRepository;
import nl.obrorex.lornezo.data.source.repository.TimetableRepository;
import nl.obrorex.lornezo.data.source.repository.TravelInfoRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.data.source.repository.TravellerPaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.data.source.repository.UpdateTimeEntityRepository;
import nl.obrorex.lornezo.data.source.sharing.SharingService;
import nl.obrorex.lornezo.data.source.storage.SharedPreferencesLocationDataSource;
import nl.obrorex.lornezo.service.scheduler.getonline.ScheduleNotificationUseCase;
import nl.obrorex.lornezo.service.scheduler.traveldaymissing.TravelDayMissingNotificationUseCase;
import nl.obrorex.lornezo.service.scheduler.traveldaymissing.TravelDayMissingUseCase;
import nl.obrorex.lornezo.ui.loginuser.SaveTempEmailUsecase;
import nl.obrorex.lornezo.ui.loginuser.redeemdeu.SetDeuUserTypeUsecase;
import nl.obrorex.lornezo.ui.menu.myprofile.address.UserAddressUseCase;
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassUsecase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.ValidatePassRefUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.ValidatePassesRefUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.UsedPassPolicy;
import nl.obrorex.lornezo.ui.mytrip.domain.UpdateTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater;
import nl.obrorex.lornezo.ui.mytrip.trips.ValidatePaperPassUseCase;
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewUsecase;
import nl.obrorex.lornezo.ui.mytrip.usecase.TripBenefitUsecase;
import nl.obrorex.lornezo.ui.reservation.SsoUseCase;
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase;
import nl.obrorex.lornezo.ui.settings.SideLoadingUserUsecase;
import nl.obrorex.lornezo.ui.startup.StartupCounterUsecase;
import nl.obrorex.lornezo.ui.ticket.TicketUsecase;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideUseCase;
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchDetailsViewModel;
import nl.obrorex.lornezo.ui.travelplanner.train.ViewModelFactory;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveTripUseCase;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase;
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase;
import nl.obrorex.lornezo.utils.UtilsModule;
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager;
import nl.obrorex.lornezo.widgets.WidgetModule_WidgetProvider;
import nl.obrorex.lornezo.widgets.WidgetUsecase;

/**
 * Outer holder for the component implementation. The nested class is private, so code outside this
 * file reaches it only as an AppComponent.
 */
public final class DaggerAppComponent {
  /**
   * Static, so an instance is not tied to any DaggerAppComponent object. The constructor is
   * private and can only be called from within DaggerAppComponent.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Instance field initializers run before the constructor body, so this self reference is
     * already set when the initialize methods run.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The Application passed in at construction. It is final, so it is assigned exactly once, in
     * the constructor.
     */
    private final Application application;

    /**
     * Provider fields are not final because they are assigned inside the initialize methods rather
     * than directly in the constructor, and Java allows final fields to be set only there. Each
     * holds a dagger.internal.Provider whose get() yields the bound instance. Whether repeated
     * calls return the same object depends on how the field is assigned.
     */
    private Provider<SharedPreferencesLocationDataSource> sharedPreferencesLocationDataSourceProvider;

    private Provider<TimeTableDataSourceImp> timeTableDataSourceImpProvider;

    private Provider<TripAwsDataSource> tripAwsDataSourceProvider;

    private Provider<SyncPreferenceManager> syncPreferenceManagerProvider;

    private Provider<StationRepository> stationRepositoryProvider;

    private Provider<UserAddressAwsDataSource> userAddressAwsDataSourceProvider;

    private Provider<TimetableRepository> timetableRepositoryProvider;

    private Provider<TripRepository> tripRepositoryProvider;

    private Provider<TravelRepository> travelRepositoryProvider;

    private Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider;

    private Provider<WidgetUpdater> widgetUpdaterProvider;

    private Provider<UsedPassPolicy> usedPassPolicyProvider;

    private Provider<SelectTripUseCase> selectTripUseCaseProvider;

    /**
     * Typed to UserNameIdClientBase, so callers see only the base type, whatever concrete client
     * the binding supplies.
     */
    private Provider<UserNameIdClientBase> userNameIdClientProvider;

    private Provider<UserLoginPreference> userLoginPreferenceProvider;

    private Provider<VariantConfigs> variantConfigsProvider;

    /**
     * The field is itself a Provider whose values are SearchRequestProvider objects, so a call to
     * get() on it returns a SearchRequestProvider.
     */
    private Provider<SearchRequestProvider> searchRequestProvider;

    private Provider<SharingService> sharingServiceProvider;

    private Provider<StartupCounterUsecase> startupCounterUsecaseProvider;

    private Provider<UpdateTimeEntityRepository> updateTimeEntityRepositoryProvider;

    private Provider<SetDeuUserTypeUsecase> setDeuUserTypeUsecaseProvider;

    private Provider<TravelGuidesAwsDataSource> travelGuidesAwsDataSourceProvider;

    private Provider<TravelGuidesRepository> travelGuidesRepositoryProvider;

    private Provider<TravelInfoRepository> travelInfoRepositoryProvider;

    private Provider<SideLoadingUserUsecase> sideLoadingUserUsecaseProvider;

    /**
     * Each SubcomponentFactoryProvider field supplies the factory for one service, widget or
     * activity subcomponent. The module and subcomponent names in the type identify which one.
     */
    private Provider<ServiceBuilderModule_SyncDataJobService.SyncDataJobServiceSubcomponent.Factory> syncDataJobServiceSubcomponentFactoryProvider;

    private Provider<ServiceBuilderModule_TravelInfoServiceJobService.TravelInfoServiceJobServiceSubcomponent.Factory> travelInfoServiceJobServiceSubcomponentFactoryProvider;

    private Provider<WidgetModule_WidgetProvider.TripWidgetProviderSubcomponent.Factory> tripWidgetProviderSubcomponentFactoryProvider;

    private Provider<ActivityBindModule_StartupActivity.StartupActivitySubcomponent.Factory> startupActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_TravelGuideActivity.TravelGuideActivitySubcomponent.Factory> travelGuideActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_TimeZoneIssueActivity.TimeZoneIssueActivitySubcomponent.Factory> timeZoneIssueActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_TravelInfoListActivity.TravelInfoListActivitySubcomponent.Factory> travelInfoListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_TravelInfoDetailsActivity.TravelInfoDetailsActivitySubcomponent.Factory> travelInfoDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_SearchMultiDetailsActivity.SearchMultiDetailsActivitySubcomponent.Factory> searchMultiDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_SearchOvercastBenefitActivity.SearchOvercastBenefitActivitySubcomponent.Factory> searchOvercastBenefitActivitySubcomponentFactoryProvider;

    /**
     * The module class is named for PlannerOptionsActivity, while the subcomponent it declares is
     * SearchFilterOptionsActivitySubcomponent. Look up this field by the subcomponent name.
     */
    private Provider<ActivityBindModule_PlannerOptionsActivity.SearchFilterOptionsActivitySubcomponent.Factory> searchFilterOptionsActivitySubcomponentFactoryProvider;

    private Provider<SsoUseCase> ssoUseCaseProvider;

    private Provider<ActivityBindModule_StationsPickerActivity.StationsPickerActivitySubcomponent.Factory> stationsPickerActivitySubcomponentFactoryProvider;

    private Provider<WidgetUsecase> widgetUsecaseProvider;

    private Provider<TravelGuideUseCase> travelGuideUseCaseProvider;

    private Provider<ActivityBindModule_TrainDetailActivity.TrainDetailActivitySubcomponent.Factory> trainDetailActivitySubcomponentFactoryProvider;

    private Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider;

    private Provider<SaveTripUseCase> saveTripUseCaseProvider;

    private Provider<UpdateJourneyPriceUseCase> updateJourneyPriceUseCaseProvider;

    private Provider<ActivityBindModule_TicketActivity.TicketActivitySubcomponent.Factory> ticketActivitySubcomponentFactoryProvider;

    private Provider<TicketUsecase> ticketUsecaseProvider;

    private Provider<ActivityBindModule_TripActivity.TripActivitySubcomponent.Factory> tripActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_TripDetailActivity.TripDetailActivitySubcomponent.Factory> tripDetailActivitySubcomponentFactoryProvider;

    private Provider<TripOverviewUsecase> tripOverviewUsecaseProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<SearchDetailsViewModel.SearchDetailViewModelFactory> searchDetailViewModelFactoryProvider;

    private Provider<UserAddressRepository> userAddressRepositoryProvider;

    private Provider<UserAddressUseCase> userAddressUseCaseProvider;

    private Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider;

    private Provider<ActivityBindModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<ValidatePassRefUseCase> validatePassRefUseCaseProvider;

    private Provider<ActivityBindModule_UpdateConditionsActivity.UpdateConditionsActivitySubcomponent.Factory> updateConditionsActivitySubcomponentFactoryProvider;

    private Provider<TripBenefitUsecase> tripBenefitUsecaseProvider;

    private Provider<SaveTempEmailUsecase> saveTempEmailUsecaseProvider;

    private Provider<ValidatePaperPassUseCase> validatePaperPassUseCaseProvider;

    private Provider<UserSwitchingUseCase> userSwitchingUseCaseProvider;

    /**
     * The field name does not follow the type name. This field provides
     * SecureCredentialSaverUsecase.
     */
    private Provider<SecureCredentialSaverUsecase> saveCredentialsUsecaseProvider;

    private Provider<UpdateTripUseCase> updateTripUseCaseProvider;

    private Provider<ScheduleNotificationUseCase> scheduleNotificationUseCaseProvider;

    private Provider<TravelDayMissingUseCase> travelDayMissingUseCaseProvider;

    private Provider<TravelDayMissingNotificationUseCase> travelDayMissingNotificationUseCaseProvider;

    private Provider<ActivityBindModule_ScanPaperPassActivity.ScanPaperPassActivitySubcomponent.Factory> scanPaperPassActivitySubcomponentFactoryProvider;

    private Provider<ValidatePassesRefUseCase> validatePassesRefUseCaseProvider;

    private Provider<ReviewScannedPaperpassUsecase> reviewScannedPaperpassUsecaseProvider;

    private Provider<ActivityBindModule_ReviewScannedPaperpassActivity.ReviewScannedPaperpassActivitySubcomponent.Factory> reviewScannedPaperpassActivitySubcomponentFactoryProvider;

    // Provider setup is split over four initialize methods, run in order
    private AppComponentImpl(CloudWatchModule cloudWatchModuleParam,
        ApplicationModule applicationModuleParam, RepositoriesModule repositoriesModuleParam,
        NetworkModule networkModuleParam, UtilsModule utilsModuleParam, CognitoModule cognitoModuleParam,
        VariantModule variantModuleParam, Application applicationParam) {
      // The Application is stored before any provider setup, so it is already set while the
      // initialize steps run.
      this.application = applicationParam;
      // The initialize steps must stay in this order. A step may only read provider fields
      // assigned by itself or by an earlier step, because a field read before its assignment is
      // still null. Moving a binding between steps, or reordering these calls, can therefore leave
      // a dependency null at setup time.
      initialize(cloudWatchModuleParam, applicationModuleParam, repositoriesModuleParam, networkModuleParam, utilsModuleParam, cognitoModuleParam, variantModuleParam, applicationParam);
      // Runs after the first step, so fields assigned there are available here.
      initialize2(cloudWatchModuleParam, applicationModuleParam, repositoriesModuleParam, networkModuleParam, utilsModuleParam, cognitoModuleParam, variantModuleParam, applicationParam);
      // Runs after the first two steps, and may rely on fields they set.
      initialize3(cloudWatchModuleParam, applicationModuleParam, repositoriesModuleParam, networkModuleParam, utilsModuleParam, cognitoModuleParam, variantModuleParam, applicationParam);
      // Last step. Once it returns, every provider field assigned by the four steps is set, and
      // the component can hand out instances.
      initialize4(cloudWatchModuleParam, applicationModuleParam, repositoriesModuleParam, networkModuleParam, utilsModuleParam, cognitoModuleParam, variantModuleParam, applicationParam);
    }
  }
}
