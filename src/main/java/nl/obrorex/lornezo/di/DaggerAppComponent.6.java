package nl.obrorex.lornezo.di;

import android.app.Application;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nl.obrorex.lornezo.aws.cognito.CognitoModule;
import nl.obrorex.lornezo.data.source.address.UserAddressRepository_Factory;
import nl.obrorex.lornezo.data.source.aws.BookingAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.BookingAwsDataSource_Factory;
import nl.obrorex.lornezo.data.source.aws.ContactUsSubmitFormAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.ContactUsSubmitFormAwsDataSource_Factory;
import nl.obrorex.lornezo.data.source.aws.FaqAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.FaqAwsDataSource_Factory;
import nl.obrorex.lornezo.data.source.aws.UserAddressAwsDataSource_Factory;
import nl.obrorex.lornezo.data.source.booking.BookingRepository;
import nl.obrorex.lornezo.data.source.booking.BookingRepository_Factory;
import nl.obrorex.lornezo.data.source.cloudwatch.CloudWatchModule;
import nl.obrorex.lornezo.data.source.hacon.TimeTableDataSourceImp_Factory;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage;
import nl.obrorex.lornezo.data.source.remote.NetworkModule;
import nl.obrorex.lornezo.data.source.repository.ContactUsSubmitRepository;
import nl.obrorex.lornezo.data.source.repository.ContactUsSubmitRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.LocationRepository;
import nl.obrorex.lornezo.data.source.repository.LocationRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.PaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_BindTripRealtimeDataRepositoryFactory;
import nl.obrorex.lornezo.data.source.repository.StationRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.TripRealtimeDataRepository;
import nl.obrorex.lornezo.data.source.storage.SharedPreferencesLocationDataSource_Factory;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.loginuser.LoginUsecase;
import nl.obrorex.lornezo.ui.loginuser.LoginUsecase_Factory;
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountUsecase;
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountUsecase_Factory;
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordUseCase_Factory;
import nl.obrorex.lornezo.ui.menu.booking.BookingUseCase;
import nl.obrorex.lornezo.ui.menu.booking.BookingUseCase_Factory;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsSubmitFormUsecase;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsSubmitFormUsecase_Factory;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsUploadImagesUsecase;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsUploadImagesUsecase_Factory;
import nl.obrorex.lornezo.ui.menu.myprofile.address.UserAddressUseCase_Factory;
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailUsecase;
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailUsecase_Factory;
import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameUsecase;
import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameUsecase_Factory;
import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordUsecase;
import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordUsecase_Factory;
import nl.obrorex.lornezo.ui.mypass.activate.domain.ActivatePassUseCase;
import nl.obrorex.lornezo.ui.mypass.activate.domain.ActivatePassUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.activate.domain.EditTravellerUseCase;
import nl.obrorex.lornezo.ui.mypass.activate.domain.EditTravellerUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.connect.domain.ConnectTripToPassUseCase;
import nl.obrorex.lornezo.ui.mypass.connect.domain.ConnectTripToPassUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.details.GetTravelDaysUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.DeleteTripUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.DeleteTripUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetTripsWithConnectedStateUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetTripsWithConnectedStateUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateInOutUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateInOutUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.AreAllTravelsUncheckedForDayUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.AreAllTravelsUncheckedForDayUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.CheckInLegsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.CheckInLegsUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetAllTravelsForDateUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetAllTravelsForDateUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetCheckedInLegsAfterCheckOut;
import nl.obrorex.lornezo.ui.mytrip.domain.GetCheckedInLegsAfterCheckOut_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetDayTicketsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetJourneyMapUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetJourneyMapUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.HasConnectedPassUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.HasTravelsForDateUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.HasTravelsForDateUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.LoadTripStatsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.LoadTripStatsUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.RemoveLegUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.usecase.CanCheckInUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase;
import nl.obrorex.lornezo.ui.mytrip.usecase.InOutRequireForLegUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.InOutRequireForLegUseCase_Factory;
import nl.obrorex.lornezo.ui.settings.SideLoadingUserUsecase_Factory;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideUseCase_Factory;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchDetailsViewModel_SearchDetailViewModelFactory_Factory;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.SearchDetailsFragmentViewModel;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.SearchDetailsFragmentViewModel_Factory_Factory;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.AddRecentStationUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.AddRecentStationUseCase_Factory;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.AddStationToFavouriteUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.AddStationToFavouriteUseCase_Factory;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetCurrentLocationUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetCurrentLocationUseCase_Factory;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetNearStationsUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetNearStationsUseCase_Factory;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.LoadFavouriteStationsUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.LoadFavouriteStationsUseCase_Factory;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.LoadRecentStationsUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.LoadRecentStationsUseCase_Factory;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.RemoveStationFromFavouriteUseCase_Factory;
import nl.obrorex.lornezo.utils.UtilsModule;
import nl.obrorex.lornezo.utils.coroutines.DispatchersModule_ProvideDispatcherProviderFactory;
import nl.obrorex.lornezo.utils.date.DateProviderModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.widgets.WidgetUsecase_Factory;

/**
 * Entry point for the app's object graph; the nested implementation holds one provider field per
 * binding and hands out instances from them.
 */
public final class DaggerAppComponent {
  /**
   * Each provider field stays null until an initialize step assigns it. A factory stores the
   * provider references it is given when it is created, so a field that is still null at that
   * moment stays null inside that factory even if it is assigned later.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<ActivateInOutUseCase> activateInOutUseCaseProvider;

    private Provider<ActivatePassUseCase> activatePassUseCaseProvider;

    private Provider<ActivateTicketUseCase> activateTicketUseCaseProvider;

    private Provider<AddRecentStationUseCase> addRecentStationUseCaseProvider;

    private Provider<AddStationToFavouriteUseCase> addStationToFavouriteUseCaseProvider;

    private Provider<AnalyticsService> analyticsServiceProvider;

    private Provider<AreAllTravelsUncheckedForDayUseCase> areAllTravelsUncheckedForDayUseCaseProvider;

    private Provider<TripRealtimeDataRepository> bindTripRealtimeDataRepositoryProvider;

    private Provider<BookingAwsDataSource> bookingAwsDataSourceProvider;

    private Provider<BookingRepository> bookingRepositoryProvider;

    private Provider<BookingUseCase> bookingUseCaseProvider;

    private Provider<CanCheckInUseCase> canCheckInUseCaseProvider;

    private Provider<ChangeEmailUsecase> changeEmailUsecaseProvider;

    private Provider<ChangeNameUsecase> changeNameUsecaseProvider;

    private Provider<ChangePasswordUsecase> changePasswordUsecaseProvider;

    private Provider<CheckInLegsUseCase> checkInLegsUseCaseProvider;

    private Provider<ConnectTripToPassUseCase> connectTripToPassUseCaseProvider;

    private Provider<ContactUsSubmitFormAwsDataSource> contactUsSubmitFormAwsDataSourceProvider;

    private Provider<ContactUsSubmitFormUsecase> contactUsSubmitFormUsecaseProvider;

    private Provider<ContactUsSubmitRepository> contactUsSubmitRepositoryProvider;

    private Provider<ContactUsUploadImagesUsecase> contactUsUploadImagesUsecaseProvider;

    private Provider<CreateAccountUsecase> createAccountUsecaseProvider;

    private Provider<DeleteTripUseCase> deleteTripUseCaseProvider;

    private Provider<EditTravellerUseCase> editTravellerUseCaseProvider;

    /**
     * Despite the generic name, this provides SearchDetailsFragmentViewModel.Factory. It is
     * assigned late in initialize4 because its factory takes more than twenty other providers.
     */
    private Provider<SearchDetailsFragmentViewModel.Factory> factoryProvider6;

    private Provider<FaqAwsDataSource> faqAwsDataSourceProvider;

    private Provider<GetAllTravelsForDateUseCase> getAllTravelsForDateUseCaseProvider;

    private Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider;

    private Provider<GetCheckedInLegsAfterCheckOut> getCheckedInLegsAfterCheckOutProvider;

    private Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

    private Provider<GetDayTicketsUseCase> getDayTicketsUseCaseProvider;

    private Provider<GetFullTripUseCase> getFullTripUseCaseProvider;

    private Provider<GetJourneyMapUseCase> getJourneyMapUseCaseProvider;

    private Provider<GetNearStationsUseCase> getNearStationsUseCaseProvider;

    private Provider<GetPaperPassByTripUseCase> getPaperPassByTripUseCaseProvider;

    private Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider;

    private Provider<GetPassUseCase> getPassUseCaseProvider;

    private Provider<GetPassesUseCase> getPassesUseCaseProvider;

    private Provider<GetTravelDaysUseCase> getTravelDaysUseCaseProvider;

    private Provider<GetTripsWithConnectedStateUseCase> getTripsWithConnectedStateUseCaseProvider;

    private Provider<GlobalOutageNotificationUsecase> globalOutageNotificationUsecaseProvider;

    private Provider<HasConnectedPassUseCase> hasConnectedPassUseCaseProvider;

    private Provider<HasTravelsForDateUseCase> hasTravelsForDateUseCaseProvider;

    private Provider<InOutRequireForLegUseCase> inOutRequireForLegUseCaseProvider;

    private Provider<LoadFavouriteStationsUseCase> loadFavouriteStationsUseCaseProvider;

    private Provider<LoadRecentStationsUseCase> loadRecentStationsUseCaseProvider;

    private Provider<LoadTripStatsUseCase> loadTripStatsUseCaseProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<LoginUsecase> loginUsecaseProvider;

    private Provider<MigrationPreferenceManager> migrationPreferenceManagerProvider;

    private Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<PaperPassRepository> paperPassRepositoryProvider;

    private Provider<PaperPassStorage> paperPassStorageProvider;

    private Provider<PassRefRepository> passRefRepositoryProvider;

    private Provider<PassRepository> passRepositoryProvider;

    private Provider<AWSAppSyncClient> provideAWSAppSyncClientProvider;

    // Wires the next batch of use case, repository and data source providers; the order
    // matters, as later providers are built from fields assigned earlier.
    private void initialize4(CloudWatchModule cloudWatchModule, ApplicationModule applicationModule,
        RepositoriesModule repositoriesModule, NetworkModule networkModule, UtilsModule utilsModule,
        CognitoModule cognitoModule, VariantModule variantModule, Application application) {
      // DoubleCheck.provider makes the first get() build the instance and every later get() return
      // that same one, with locking so concurrent first calls still yield a single instance.
      // Fields read here but not assigned in this method, such as travelRepositoryProvider and
      // passRefRepositoryProvider, must already be set before initialize4 runs.
      this.loadTripStatsUseCaseProvider = DoubleCheck.provider(LoadTripStatsUseCase_Factory.create(passRefRepositoryProvider, getPassUseCaseProvider, travelRepositoryProvider, provideCountryProvider, provideLanguageHelperProvider));
      this.areAllTravelsUncheckedForDayUseCaseProvider = DoubleCheck.provider(AreAllTravelsUncheckedForDayUseCase_Factory.create(travelRepositoryProvider));
      this.hasTravelsForDateUseCaseProvider = DoubleCheck.provider(HasTravelsForDateUseCase_Factory.create(travelRepositoryProvider));
      this.activateInOutUseCaseProvider = DoubleCheck.provider(ActivateInOutUseCase_Factory.create(passRepositoryProvider));
      // This must stay above the next line, which takes getAllTravelsForDateUseCaseProvider as its
      // only dependency.
      this.getAllTravelsForDateUseCaseProvider = DoubleCheck.provider(GetAllTravelsForDateUseCase_Factory.create(getFullTripUseCaseProvider));
      this.getCheckedInLegsAfterCheckOutProvider = DoubleCheck.provider(GetCheckedInLegsAfterCheckOut_Factory.create(getAllTravelsForDateUseCaseProvider));
      this.deleteTripUseCaseProvider = DoubleCheck.provider(DeleteTripUseCase_Factory.create(passRefRepositoryProvider, paperPassRepositoryProvider, travellerPaperPassRepositoryProvider, tripRepositoryProvider, widgetUpdaterProvider));
      // This binding comes from the repositoriesModule instance rather than a constructor factory,
      // so the module passed in must be the one that supplies TripRealtimeDataRepository.
      this.bindTripRealtimeDataRepositoryProvider = DoubleCheck.provider(RepositoriesModule_BindTripRealtimeDataRepositoryFactory.create(repositoriesModule));
      this.removeLegUseCaseProvider = DoubleCheck.provider(RemoveLegUseCase_Factory.create(travelRepositoryProvider, widgetUpdaterProvider));
      this.getJourneyMapUseCaseProvider = DoubleCheck.provider(GetJourneyMapUseCase_Factory.create(travelRepositoryProvider));
      // Ten providers are captured here, including migrationPreferenceManagerProvider and
      // paperPassStorageProvider. All of them must hold their final values at this point.
      this.sideLoadingUserUsecaseProvider = DoubleCheck.provider(SideLoadingUserUsecase_Factory.create(provideApplicationContextProvider, provideCognitoGuestAuthenticatorProvider, provideDeviceRepositoryProvider, provideGeneralPreferencesManagerProvider, migrationPreferenceManagerProvider, provideSecurityImageStorageProvider, provideBarcodeImageStorageProvider, providePassCipherProvider, provideAWSAppSyncClientProvider, paperPassStorageProvider));
      // The dispatcher-provider factory takes no arguments, so a new one is created inline for
      // each consumer and nothing has to be assigned before it.
      this.loginUsecaseProvider = DoubleCheck.provider(LoginUsecase_Factory.create(DispatchersModule_ProvideDispatcherProviderFactory.create(), networkUtilsProvider, myAccountUserUseCaseProvider, userLoginPreferenceProvider));
      this.createAccountUsecaseProvider = DoubleCheck.provider(CreateAccountUsecase_Factory.create(DispatchersModule_ProvideDispatcherProviderFactory.create(), networkUtilsProvider, myAccountUserUseCaseProvider));
      this.resetPasswordUseCaseProvider = DoubleCheck.provider(ResetPasswordUseCase_Factory.create(DispatchersModule_ProvideDispatcherProviderFactory.create(), networkUtilsProvider, myAccountUserUseCaseProvider));
      this.activatePassUseCaseProvider = DoubleCheck.provider(ActivatePassUseCase_Factory.create(passRepositoryProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), globalOutageNotificationUsecaseProvider));
      this.editTravellerUseCaseProvider = DoubleCheck.provider(EditTravellerUseCase_Factory.create(passRepositoryProvider, SchedulersModule_ProvideScheduleProviderFactory.create()));
      // This must stay above the location repository line, which captures this field.
      this.sharedPreferencesLocationDataSourceProvider = DoubleCheck.provider(SharedPreferencesLocationDataSource_Factory.create(provideApplicationContextProvider));
      this.locationRepositoryProvider = DoubleCheck.provider(LocationRepository_Factory.create(sharedPreferencesLocationDataSourceProvider));
      // This factory has no dependencies, so its position in the sequence does not matter.
      this.getCurrentLocationUseCaseProvider = DoubleCheck.provider(GetCurrentLocationUseCase_Factory.create());
      this.changeNameUsecaseProvider = DoubleCheck.provider(ChangeNameUsecase_Factory.create(networkUtilsProvider, myAccountUserUseCaseProvider));
      this.changeEmailUsecaseProvider = DoubleCheck.provider(ChangeEmailUsecase_Factory.create(DispatchersModule_ProvideDispatcherProviderFactory.create(), networkUtilsProvider, myAccountUserUseCaseProvider));
      this.changePasswordUsecaseProvider = DoubleCheck.provider(ChangePasswordUsecase_Factory.create(networkUtilsProvider, myAccountUserUseCaseProvider, saveCredentialsUsecaseProvider));
      // This is not wrapped in DoubleCheck, so each get() builds a new data source. Here it is
      // only reached through the repository on the next line.
      this.bookingAwsDataSourceProvider = BookingAwsDataSource_Factory.create(DispatchersModule_ProvideDispatcherProviderFactory.create(), provideCognitoGuestAuthenticatorProvider, provideAWSAppSyncClientProvider);
      // The repository is unscoped as well. Because BookingUseCase below is scoped, it is built
      // once and so receives a single repository and data source for the life of this component.
      this.bookingRepositoryProvider = BookingRepository_Factory.create(bookingAwsDataSourceProvider);
      this.bookingUseCaseProvider = DoubleCheck.provider(BookingUseCase_Factory.create(bookingRepositoryProvider, networkUtilsProvider, provideGeneralPreferencesManagerProvider));
      // This is the same pattern as booking. The data source and repository are unscoped, and the
      // scoped UserAddressUseCase two lines down holds the only instances built here.
      this.userAddressAwsDataSourceProvider = UserAddressAwsDataSource_Factory.create(DispatchersModule_ProvideDispatcherProviderFactory.create(), provideCognitoGuestAuthenticatorProvider, provideAWSAppSyncClientProvider);
      this.userAddressRepositoryProvider = UserAddressRepository_Factory.create(userAddressAwsDataSourceProvider);
      this.userAddressUseCaseProvider = DoubleCheck.provider(UserAddressUseCase_Factory.create(userAddressRepositoryProvider, networkUtilsProvider));
      // getAllTripsUseCaseProvider and passRefRepositoryProvider are read here, so both must be
      // assigned before this point.
      this.getTripsWithConnectedStateUseCaseProvider = DoubleCheck.provider(GetTripsWithConnectedStateUseCase_Factory.create(getAllTripsUseCaseProvider, passRefRepositoryProvider));
      this.connectTripToPassUseCaseProvider = DoubleCheck.provider(ConnectTripToPassUseCase_Factory.create(passRefRepositoryProvider));
      // The scoped station repository is assigned before the five station use cases that follow,
      // so they all share one repository. Moving it below any of them would hand that use case a
      // null provider.
      this.stationRepositoryProvider = DoubleCheck.provider(StationRepository_Factory.create(provideStationDataSourceProvider));
      this.loadFavouriteStationsUseCaseProvider = DoubleCheck.provider(LoadFavouriteStationsUseCase_Factory.create(stationRepositoryProvider));
      this.loadRecentStationsUseCaseProvider = DoubleCheck.provider(LoadRecentStationsUseCase_Factory.create(stationRepositoryProvider));
      this.timeTableDataSourceImpProvider = DoubleCheck.provider(TimeTableDataSourceImp_Factory.create(provideGeneralPreferencesManagerProvider, provideRestOnlineDataSourceProvider, provideHaconDataSourceProvider, networkUtilsProvider));
      this.addRecentStationUseCaseProvider = DoubleCheck.provider(AddRecentStationUseCase_Factory.create(stationRepositoryProvider));
      this.getNearStationsUseCaseProvider = DoubleCheck.provider(GetNearStationsUseCase_Factory.create(timetableRepositoryProvider));
      this.addStationToFavouriteUseCaseProvider = DoubleCheck.provider(AddStationToFavouriteUseCase_Factory.create(stationRepositoryProvider));
      this.removeStationFromFavouriteUseCaseProvider = DoubleCheck.provider(RemoveStationFromFavouriteUseCase_Factory.create(stationRepositoryProvider));
      this.faqAwsDataSourceProvider = DoubleCheck.provider(FaqAwsDataSource_Factory.create(provideAWSAppSyncClientProvider));
      // This data source is unscoped. The next line passes it to the scoped repository, so in this
      // method it is built only once, when that repository is first requested.
      this.contactUsSubmitFormAwsDataSourceProvider = ContactUsSubmitFormAwsDataSource_Factory.create(provideApplicationContextProvider, provideAWSAppSyncClientProvider, networkUtilsProvider, provideCrashlyticsServiceProvider);
      this.contactUsSubmitRepositoryProvider = DoubleCheck.provider(ContactUsSubmitRepository_Factory.create(contactUsSubmitFormAwsDataSourceProvider));
      // This use case is unscoped. The scoped submit-form use case on the next line keeps the one
      // it gets, but any other consumer calling get() gets a new instance each time.
      this.contactUsUploadImagesUsecaseProvider = ContactUsUploadImagesUsecase_Factory.create(provideApplicationContextProvider, contactUsSubmitRepositoryProvider);
      // Both contactUsSubmitRepositoryProvider and contactUsUploadImagesUsecaseProvider are
      // captured here, so the two lines above must stay before this one.
      this.contactUsSubmitFormUsecaseProvider = DoubleCheck.provider(ContactUsSubmitFormUsecase_Factory.create(contactUsSubmitRepositoryProvider, contactUsUploadImagesUsecaseProvider, DispatchersModule_ProvideDispatcherProviderFactory.create()));
      // timetableRepositoryProvider, analyticsServiceProvider, getPassesUseCaseProvider and
      // userLoginPreferenceProvider are captured here and must already be assigned.
      this.searchDetailViewModelFactoryProvider = DoubleCheck.provider(SearchDetailsViewModel_SearchDetailViewModelFactory_Factory.create(timetableRepositoryProvider, analyticsServiceProvider, getPassesUseCaseProvider, userLoginPreferenceProvider));
      // This is unscoped, so every get() builds a new CheckInLegsUseCase. It must stay above the
      // factoryProvider6 line, which captures this field.
      this.checkInLegsUseCaseProvider = CheckInLegsUseCase_Factory.create(travelRepositoryProvider, widgetUpdaterProvider);
      // This is unscoped and must also be assigned before factoryProvider6 captures it.
      this.inOutRequireForLegUseCaseProvider = InOutRequireForLegUseCase_Factory.create(provideCountryProvider, provideLanguageHelperProvider);
      // This factory captures checkInLegsUseCaseProvider, inOutRequireForLegUseCaseProvider and
      // activateInOutUseCaseProvider, all assigned earlier in this method, plus other fields such
      // as getDayTicketsUseCaseProvider and canCheckInUseCaseProvider. Every one must be non-null
      // by now.
      this.factoryProvider6 = DoubleCheck.provider(SearchDetailsFragmentViewModel_Factory_Factory.create(saveJourneyUseCaseProvider, selectTripUseCaseProvider, networkUtilsProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), tripRepositoryProvider, provideGeneralPreferencesManagerProvider, userLoginPreferenceProvider, providePassManagerProvider, reservationRepositoryProvider, searchRequestProvider, ssoUseCaseProvider, getDayTicketsUseCaseProvider, getPassByTripUseCaseProvider, canCheckInUseCaseProvider, checkInLegsUseCaseProvider, inOutRequireForLegUseCaseProvider, DispatchersModule_ProvideDispatcherProviderFactory.create(), getTravelDaysUseCaseProvider, activateTicketUseCaseProvider, DateProviderModule_ProvideScheduleProviderFactory.create(), activateInOutUseCaseProvider));
      this.travelGuideUseCaseProvider = DoubleCheck.provider(TravelGuideUseCase_Factory.create(travelGuidesRepositoryProvider, providePagesDataSourceProvider, networkUtilsProvider));
      // The widget use case reads getFullTripUseCaseProvider, getPassByTripUseCaseProvider,
      // hasConnectedPassUseCaseProvider, validatePassRefUseCaseProvider and
      // getPaperPassByTripUseCaseProvider, none of which this method assigns. They must be set
      // before initialize4 runs.
      this.widgetUsecaseProvider = DoubleCheck.provider(WidgetUsecase_Factory.create(getFullTripUseCaseProvider, getPassByTripUseCaseProvider, hasConnectedPassUseCaseProvider, getPassesUseCaseProvider, passRefRepositoryProvider, validatePassRefUseCaseProvider, getPaperPassByTripUseCaseProvider, provideGeneralPreferencesManagerProvider));
    }
  }
}
