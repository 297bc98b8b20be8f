package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import nl.obrorex.lornezo.generic.WebViewFragment;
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
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsTimeTableUpdateUseCase;
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsTimeTableUpdateUseCase_Factory;
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.home.HomeFragment;
import nl.obrorex.lornezo.ui.home.HomeModule_HomeFragment$HomeFragmentSubcomponent;
import nl.obrorex.lornezo.ui.home.MainActivity;
import nl.obrorex.lornezo.ui.menu.MoreFragment;
import nl.obrorex.lornezo.ui.menu.MoreModule_MoreFragment$MoreFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity;
import nl.obrorex.lornezo.ui.mypass.MyPassModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.MyPassModule_MyPassFragment$PassOverviewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity;
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity;
import nl.obrorex.lornezo.ui.mypass.overview.PassOverviewFragment;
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
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewFragment;
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewModule_TripOverviewFragment$TripOverviewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity;
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity;
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationFragment;
import nl.obrorex.lornezo.ui.reservation.details.ReservationDetailsActivity;
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity;
import nl.obrorex.lornezo.ui.settings.SettingsActivity;
import nl.obrorex.lornezo.ui.startup.StartupActivity;
import nl.obrorex.lornezo.ui.stationboard.DeparturesResultViewModelFactory;
import nl.obrorex.lornezo.ui.stationboard.DeparturesResultViewModelFactory_Factory;
import nl.obrorex.lornezo.ui.stationboard.StationBoardFragment;
import nl.obrorex.lornezo.ui.stationboard.StationBoardModule_StationBoardFragment$StationBoardFragmentSubcomponent;
import nl.obrorex.lornezo.ui.ticket.TicketActivity;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideActivity;
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsActivity;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity;
import nl.obrorex.lornezo.ui.travelplanner.PlannerResultFragment;
import nl.obrorex.lornezo.ui.travelplanner.PlannerResultViewModelFactory;
import nl.obrorex.lornezo.ui.travelplanner.PlannerResultViewModelFactory_Factory;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_PlannerResultFragment$PlannerResultFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_ToggleOptionsBottomSheetDialog$ToggleOptionsBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_TransferTimeOptionsDialog$TransferTimeOptionsBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;
import nl.obrorex.lornezo.ui.travelplanner.options.PlannerOptionsModule_Companion_ProvidePlanneerUsecaseFactory;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsUsecase;
import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.ToggleOptionsBottomSheetDialog;
import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.TransferTimeOptionsBottomSheetDialog;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.LocalStringBroadcaster;
import nl.obrorex.lornezo.utils.LocalStringBroadcaster_Factory;
import nl.obrorex.lornezo.utils.coroutines.DispatchersModule_ProvideDispatcherProviderFactory;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the activity-level injection graphs. Each nested subcomponent gets the application-level
 * providers through a reference to the shared AppComponentImpl instead of building its own copies.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one MainActivity instance. Fragments and dialogs inside that activity are
   * injected from the map built here. So a fragment that is missing from the map cannot be
   * injected through this activity's injector.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindModule_MainActivity$MainActivitySubcomponent {
    /**
     * This self-reference lets the anonymous Provider classes below hand this exact subcomponent
     * to the child factories. Inside those classes, a bare "this" would be the Provider, not the
     * subcomponent.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Source of every application-level provider used in initialize(). It must be set before
     * initialize() runs, or each reference to its fields fails with a NullPointerException.
     */
    private final AppComponentImpl appComponentImpl;

    private Provider<HomeModule_HomeFragment$HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<TravelPlannerModule_PlannerResultFragment$PlannerResultFragmentSubcomponent.Factory> plannerResultFragmentSubcomponentFactoryProvider;

    private Provider<TravelPlannerModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<TravelPlannerModule_ToggleOptionsBottomSheetDialog$ToggleOptionsBottomSheetDialogSubcomponent.Factory> toggleOptionsBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<TravelPlannerModule_TransferTimeOptionsDialog$TransferTimeOptionsBottomSheetDialogSubcomponent.Factory> transferTimeOptionsBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<TravelPlannerModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory> chooseTripBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<StationBoardModule_StationBoardFragment$StationBoardFragmentSubcomponent.Factory> stationBoardFragmentSubcomponentFactoryProvider;

    private Provider<TripOverviewModule_TripOverviewFragment$TripOverviewFragmentSubcomponent.Factory> tripOverviewFragmentSubcomponentFactoryProvider;

    private Provider<MyPassModule_MyPassFragment$PassOverviewFragmentSubcomponent.Factory> passOverviewFragmentSubcomponentFactoryProvider;

    private Provider<MyPassModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<MoreModule_MoreFragment$MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

    private Provider<SearchFilterOptionsUsecase> providePlanneerUsecaseProvider;

    private Provider<LocalStringBroadcaster> localStringBroadcasterProvider;

    private Provider<NeedsTimeTableUpdateUseCase> needsTimeTableUpdateUseCaseProvider;

    private Provider<PlannerResultViewModelFactory> plannerResultViewModelFactoryProvider;

    private Provider<DeparturesResultViewModelFactory> departuresResultViewModelFactoryProvider;

    /**
     * Raw type, because the map mixes providers whose declared factory types all differ. The
     * unchecked casts in initialize() depend on this.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * Hands out the injector that MainActivity uses for its children. It is built from the map, so
     * it must be assigned last.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * The unchecked warning comes from the raw (Provider) casts used to put differently typed
     * factory providers into one map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityArg) {
      // Every get() returns a new factory object and nothing is cached. The factory carries only
      // the two component references, so creating one per injection holds no state between
      // fragments.
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeModule_HomeFragment$HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_HomeFragment$HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Same per-call factory pattern as above. It is kept separate so PlannerResultFragment gets
      // its own subcomponent with access to this activity's bindings.
      this.plannerResultFragmentSubcomponentFactoryProvider = new Provider<TravelPlannerModule_PlannerResultFragment$PlannerResultFragmentSubcomponent.Factory>() {
        @Override
        public TravelPlannerModule_PlannerResultFragment$PlannerResultFragmentSubcomponent.Factory get() {
          return new PlannerResultFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<TravelPlannerModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public TravelPlannerModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          return new TPM_WVF_WebViewFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.toggleOptionsBottomSheetDialogSubcomponentFactoryProvider = new Provider<TravelPlannerModule_ToggleOptionsBottomSheetDialog$ToggleOptionsBottomSheetDialogSubcomponent.Factory>() {
        @Override
        public TravelPlannerModule_ToggleOptionsBottomSheetDialog$ToggleOptionsBottomSheetDialogSubcomponent.Factory get(
            ) {
          return new ToggleOptionsBottomSheetDialogSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.transferTimeOptionsBottomSheetDialogSubcomponentFactoryProvider = new Provider<TravelPlannerModule_TransferTimeOptionsDialog$TransferTimeOptionsBottomSheetDialogSubcomponent.Factory>() {
        @Override
        public TravelPlannerModule_TransferTimeOptionsDialog$TransferTimeOptionsBottomSheetDialogSubcomponent.Factory get(
            ) {
          return new TransferTimeOptionsBottomSheetDialogSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.chooseTripBottomSheetDialogSubcomponentFactoryProvider = new Provider<TravelPlannerModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory>() {
        @Override
        public TravelPlannerModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory get(
            ) {
          return new TPM_SJBSD_ChooseTripBottomSheetDialogSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.stationBoardFragmentSubcomponentFactoryProvider = new Provider<StationBoardModule_StationBoardFragment$StationBoardFragmentSubcomponent.Factory>() {
        @Override
        public StationBoardModule_StationBoardFragment$StationBoardFragmentSubcomponent.Factory get(
            ) {
          return new StationBoardFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.tripOverviewFragmentSubcomponentFactoryProvider = new Provider<TripOverviewModule_TripOverviewFragment$TripOverviewFragmentSubcomponent.Factory>() {
        @Override
        public TripOverviewModule_TripOverviewFragment$TripOverviewFragmentSubcomponent.Factory get(
            ) {
          return new TripOverviewFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.passOverviewFragmentSubcomponentFactoryProvider = new Provider<MyPassModule_MyPassFragment$PassOverviewFragmentSubcomponent.Factory>() {
        @Override
        public MyPassModule_MyPassFragment$PassOverviewFragmentSubcomponent.Factory get() {
          return new PassOverviewFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.faqDialogSubcomponentFactoryProvider = new Provider<MyPassModule_FaqDialog$FaqDialogSubcomponent.Factory>() {
        @Override
        public MyPassModule_FaqDialog$FaqDialogSubcomponent.Factory get() {
          return new MPM_FD_FaqDialogSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.moreFragmentSubcomponentFactoryProvider = new Provider<MoreModule_MoreFragment$MoreFragmentSubcomponent.Factory>() {
        @Override
        public MoreModule_MoreFragment$MoreFragmentSubcomponent.Factory get() {
          return new MoreFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Unscoped, so every get() builds a new SearchFilterOptionsUsecase from the application
      // context. It must be assigned before the view model factory provider below, which reads
      // this field.
      this.providePlanneerUsecaseProvider = PlannerOptionsModule_Companion_ProvidePlanneerUsecaseFactory.create(appComponentImpl.provideApplicationContextProvider);
      // Unscoped as well. PlannerResultViewModelFactory and DeparturesResultViewModelFactory each
      // receive their own LocalStringBroadcaster, not one shared instance, even though they read
      // the same provider field.
      this.localStringBroadcasterProvider = LocalStringBroadcaster_Factory.create(appComponentImpl.provideApplicationContextProvider);
      // Has to exist before the two view model factory providers, which both take it as an
      // argument. Otherwise they capture null.
      this.needsTimeTableUpdateUseCaseProvider = NeedsTimeTableUpdateUseCase_Factory.create(appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.googlePlayUpdateCheckerUsecaseProvider);
      // DoubleCheck caches the first instance for the life of this subcomponent. One MainActivity
      // therefore reuses a single PlannerResultViewModelFactory across all its
      // PlannerResultFragments. A new activity instance gets a new one.
      this.plannerResultViewModelFactoryProvider = DoubleCheck.provider(PlannerResultViewModelFactory_Factory.create(appComponentImpl.timetableRepositoryProvider, appComponentImpl.tripRepositoryProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.saveJourneyUseCaseProvider, appComponentImpl.selectTripUseCaseProvider, appComponentImpl.updateJourneyPriceUseCaseProvider, providePlanneerUsecaseProvider, localStringBroadcasterProvider, appComponentImpl.getPassesUseCaseProvider, needsTimeTableUpdateUseCaseProvider, appComponentImpl.searchRequestProvider));
      // Also cached per subcomponent. Its dispatcher provider is created inline instead of stored,
      // so this is the only place that receives it. Unlike the planner factory, it has no
      // SearchFilterOptionsUsecase input.
      this.departuresResultViewModelFactoryProvider = DoubleCheck.provider(DeparturesResultViewModelFactory_Factory.create(appComponentImpl.timetableRepositoryProvider, appComponentImpl.tripRepositoryProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.saveJourneyUseCaseProvider, appComponentImpl.selectTripUseCaseProvider, appComponentImpl.updateJourneyPriceUseCaseProvider, DispatchersModule_ProvideDispatcherProviderFactory.create(), localStringBroadcasterProvider, appComponentImpl.getPassesUseCaseProvider, needsTimeTableUpdateUseCaseProvider, appComponentImpl.searchRequestProvider));
      // The capacity of 79 matches the entries put below: 68 bindings re-exported from
      // AppComponentImpl plus the 11 fragment and dialog factories declared in this class. Adding
      // or removing an entry should keep this number in step. Keys are exact Class objects. Lookup
      // uses the runtime class of the object being injected, so a subclass of a listed type does
      // not match its parent's entry. The casts to raw Provider are needed because each value's
      // declared factory type differs from AndroidInjector.Factory<?>. The parent's entries are
      // repeated here so that any type the application injector handles can also be injected
      // through this activity's injector.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(79).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(PlannerResultFragment.class, (Provider) plannerResultFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(ToggleOptionsBottomSheetDialog.class, (Provider) toggleOptionsBottomSheetDialogSubcomponentFactoryProvider).put(TransferTimeOptionsBottomSheetDialog.class, (Provider) transferTimeOptionsBottomSheetDialogSubcomponentFactoryProvider).put(ChooseTripBottomSheetDialog.class, (Provider) chooseTripBottomSheetDialogSubcomponentFactoryProvider).put(StationBoardFragment.class, (Provider) stationBoardFragmentSubcomponentFactoryProvider).put(TripOverviewFragment.class, (Provider) tripOverviewFragmentSubcomponentFactoryProvider).put(PassOverviewFragment.class, (Provider) passOverviewFragmentSubcomponentFactoryProvider).put(FaqDialog.class, (Provider) faqDialogSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).build();
      // The second argument is the class-name-keyed map, and it is always empty here. Resolution
      // therefore goes only through the Class-keyed map built above. When an object's class is
      // absent from both maps, DispatchingAndroidInjector.inject throws IllegalArgumentException
      // instead of skipping injection.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
    }

  }
}
