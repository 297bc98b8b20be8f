package nl.obrorex.lornezo.di;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.data.source.hacon.TimeTableDataSourceImp;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.service.CheckUpdateJobService;
import nl.obrorex.lornezo.service.CleanupJobService;
import nl.obrorex.lornezo.service.CleanupTicketJobService;
import nl.obrorex.lornezo.service.FaqDownloadJobService;
import nl.obrorex.lornezo.service.ForceUpdateJobService;
import nl.obrorex.lornezo.service.GetConfigJobService;
import nl.obrorex.lornezo.service.GreenRoutesJobService;
import nl.obrorex.lornezo.service.ImageDownloadJobService;
import nl.obrorex.lornezo.service.OvercastBenefitDownloadJobService;
import nl.obrorex.lornezo.service.PageDownloadJobService;
import nl.obrorex.lornezo.service.SyncDataJobService;
import nl.obrorex.lornezo.service.TravelInfoServiceJobService;
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsActivity;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity;
import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity;
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity;
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.home.MainActivity;
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity;
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity;
import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.scanpass.ScanPaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity;
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity;
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationFragment;
import nl.obrorex.lornezo.ui.reservation.details.ReservationDetailsActivity;
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity;
import nl.obrorex.lornezo.ui.settings.SettingsActivity;
import nl.obrorex.lornezo.ui.startup.StartupActivity;
import nl.obrorex.lornezo.ui.ticket.TicketActivity;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideActivity;
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsActivity;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsListFragment;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsListFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsMapFragment;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsMapFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsModule_StationsList$StationsListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsModule_StationsMap$StationsMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerViewModel;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.AddRecentStationUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.AddStationToFavouriteUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetCurrentLocationUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetNearStationsUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.LoadFavouriteStationsUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.LoadRecentStationsUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.RemoveStationFromFavouriteUseCase;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the dependency graph behind the app component. Each nested class serves one injected
 * screen and reaches app-wide bindings through its appComponentImpl reference.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one StationsPickerActivity. It also serves the list and map station fragments
   * hosted in that activity, so those fragments are injected from the same activity-level
   * bindings.
   */
  private static final class StationsPickerActivitySubcomponentImpl implements ActivityBindModule_StationsPickerActivity$StationsPickerActivitySubcomponent {
    /**
     * Self-reference so the anonymous providers below can hand this activity subcomponent to the
     * fragment subcomponent factories.
     */
    private final StationsPickerActivitySubcomponentImpl stationsPickerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<StationsModule_StationsList$StationsListFragmentSubcomponent.Factory> stationsListFragmentSubcomponentFactoryProvider;

    private Provider<StationsModule_StationsMap$StationsMapFragmentSubcomponent.Factory> stationsMapFragmentSubcomponentFactoryProvider;

    /**
     * Both fragment factory providers stay null until this runs. It must run before
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() is called, because Guava's ImmutableMap
     * rejects null values and building the map would throw NullPointerException.
     */
    private void initialize(StationsPickerActivity activity) {
      // Every get() builds a new factory rather than returning a cached one. Every factory is tied
      // to this same activity subcomponent, so any station list fragment created under this
      // activity sees its bindings.
      this.stationsListFragmentSubcomponentFactoryProvider = new Provider<StationsModule_StationsList$StationsListFragmentSubcomponent.Factory>() {
        @Override
        public StationsModule_StationsList$StationsListFragmentSubcomponent.Factory get() {
          return new StationsListFragmentSubcomponentFactory(appComponentImpl, stationsPickerActivitySubcomponentImpl);
        }
      };
      // Same as the list provider above: a new factory on every get(), always bound to this
      // activity subcomponent.
      this.stationsMapFragmentSubcomponentFactoryProvider = new Provider<StationsModule_StationsMap$StationsMapFragmentSubcomponent.Factory>() {
        @Override
        public StationsModule_StationsMap$StationsMapFragmentSubcomponent.Factory get() {
          return new StationsMapFragmentSubcomponentFactory(appComponentImpl, stationsPickerActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(StationsPickerActivity activity) {
      injectStationsPickerActivity(activity);
    }

    /**
     * A new DispatchingAndroidInjector, and a new map, is built on every call. The activity and
     * each fragment therefore get their own injector instance. The string-keyed map is empty, so
     * lookups resolve only by the exact Class key.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Maps each injectable class to the provider of its injector factory. The hint of 70 matches
     * the entries put in: 68 app-level entries (12 job services, FeedbackDialog,
     * ReservationFragment, 53 activities and TripWidgetProvider) plus the 2 station fragments
     * local to this activity. When adding or removing an entry, keep the hint in step; it only
     * sizes the builder and is not a limit.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Guava's builder throws IllegalArgumentException at build() if a class is put twice, and
      // that happens only when this injector is first requested. Each key must appear exactly
      // once. The raw (Provider) casts skip generic checks, so a provider yielding the wrong
      // factory type fails only when that class is injected. Only this map lists
      // StationsListFragment and StationsMapFragment; an injector built from the app-level map
      // alone would not find them.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(70).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(StationsListFragment.class, (Provider) stationsListFragmentSubcomponentFactoryProvider).put(StationsMapFragment.class, (Provider) stationsMapFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new view-model factory on each call, pulling every use case and data source from
     * the app-level providers at that moment. The activity and each station fragment receive
     * separate factory instances, but all draw from the same app-level providers. The argument
     * order must match the StationsPickerViewModelFactory constructor.
     */
    private StationsPickerViewModel.StationsPickerViewModelFactory stationsPickerViewModelFactory() {
      return new StationsPickerViewModel.StationsPickerViewModelFactory((LoadFavouriteStationsUseCase) appComponentImpl.loadFavouriteStationsUseCaseProvider.get(), (LoadRecentStationsUseCase) appComponentImpl.loadRecentStationsUseCaseProvider.get(), (TimeTableDataSourceImp) appComponentImpl.timeTableDataSourceImpProvider.get(), (AddRecentStationUseCase) appComponentImpl.addRecentStationUseCaseProvider.get(), (GetNearStationsUseCase) appComponentImpl.getNearStationsUseCaseProvider.get(), (AddStationToFavouriteUseCase) appComponentImpl.addStationToFavouriteUseCaseProvider.get(), (RemoveStationFromFavouriteUseCase) appComponentImpl.removeStationFromFavouriteUseCaseProvider.get(), (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
    }

    /**
     * Sets the activity's fragment injector first, so child fragments that inject themselves
     * through this activity can find the station fragment entries. It then supplies the view-model
     * factory and the current-location use case.
     */
    private StationsPickerActivity injectStationsPickerActivity(StationsPickerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      StationsPickerActivity_MembersInjector.injectViewModelFactory(instance, stationsPickerViewModelFactory());
      StationsPickerActivity_MembersInjector.injectGetCurrentLocationUseCase(instance, (GetCurrentLocationUseCase) appComponentImpl.getCurrentLocationUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one StationsMapFragment. It holds no bindings of its own and delegates to the
   * parent activity subcomponent, so the map fragment resolves the same dependencies as the
   * activity that hosts it.
   */
  private static final class StationsMapFragmentSubcomponentImpl implements StationsModule_StationsMap$StationsMapFragmentSubcomponent {
    private final StationsMapFragmentSubcomponentImpl stationsMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final StationsPickerActivitySubcomponentImpl stationsPickerActivitySubcomponentImpl;

    /**
     * Keeps only the two parent subcomponents. Everything the fragment needs is obtained from them
     * on each injection.
     */
    private StationsMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, StationsPickerActivitySubcomponentImpl stationsPickerActivitySubcomponentImpl, StationsMapFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.stationsPickerActivitySubcomponentImpl = stationsPickerActivitySubcomponentImpl;
    }

    @Override
    public void inject(StationsMapFragment fragment) {
      injectStationsMapFragment(fragment);
    }

    private StationsMapFragment injectStationsMapFragment(StationsMapFragment instance) {
      // Gives the fragment a new injector built from the parent activity's map, so any further
      // injection inside this fragment can reach both station fragments as well as every app-level
      // entry.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, stationsPickerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A separate factory instance from the one given to the activity. Any state shared between
      // the activity and this fragment has to come from the app-level providers behind it.
      StationsMapFragment_MembersInjector.injectViewModelFactory(instance, stationsPickerActivitySubcomponentImpl.stationsPickerViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for one StationsListFragment. It mirrors the map fragment subcomponent and
   * delegates everything to the parent activity subcomponent.
   */
  private static final class StationsListFragmentSubcomponentImpl implements StationsModule_StationsList$StationsListFragmentSubcomponent {
    private final StationsListFragmentSubcomponentImpl stationsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final StationsPickerActivitySubcomponentImpl stationsPickerActivitySubcomponentImpl;

    /**
     * Keeps only the two parent subcomponents. The fragment's dependencies are resolved through
     * the activity subcomponent each time it is injected.
     */
    private StationsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, StationsPickerActivitySubcomponentImpl stationsPickerActivitySubcomponentImpl, StationsListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.stationsPickerActivitySubcomponentImpl = stationsPickerActivitySubcomponentImpl;
    }

    @Override
    public void inject(StationsListFragment fragment) {
      injectStationsListFragment(fragment);
    }

    private StationsListFragment injectStationsListFragment(StationsListFragment instance) {
      // A new injector from the activity's map, which includes both station fragments and every
      // app-level entry.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, stationsPickerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Receives its own view-model factory instance, built from the same app-level providers as
      // the activity's and the map fragment's.
      StationsListFragment_MembersInjector.injectViewModelFactory(instance, stationsPickerActivitySubcomponentImpl.stationsPickerViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for ReservationDetailsActivity. It holds a provider for its own dispatching
   * injector and one for the class-to-factory map that injector uses.
   */
  private static final class ReservationDetailsActivitySubcomponentImpl implements ActivityBindModule_GetReservationDetailsActivity$ReservationDetailsActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Raw Provider type, so the element type of the map it supplies is not checked at compile
     * time.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

  }
}
