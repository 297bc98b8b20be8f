package nl.obrorex.lornezo.di;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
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
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsModule_BenefitDetailsFragment;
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
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity_MembersInjector;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListFragment;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListFragment_Factory;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListModule_TravelInfoListFragment;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListViewModel;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListViewModel_Factory_Factory;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

public final class DaggerAppComponent {
  private static final class TravelInfoListActivitySubcomponentImpl implements ActivityBindModule_TravelInfoListActivity.TravelInfoListActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This subcomponent passes itself to child fragment factories so that fragment injection can
     * reach bindings that exist only at activity level.
     */
    private final TravelInfoListActivitySubcomponentImpl travelInfoListActivitySubcomponentImpl = this;

    private Provider<TravelInfoListModule_TravelInfoListFragment.TravelInfoListFragmentSubcomponent.Factory> travelInfoListFragmentSubcomponentFactoryProvider;

    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<TravelInfoListViewModel.Factory> factoryProvider;

    private Provider<TravelInfoListFragment> travelInfoListFragmentProvider;

    /**
     * Fills the providers in dependency order: the fragment factory before the map that holds it,
     * the map before the dispatching injector, and the injector and view model factory before the
     * fragment provider. Each assignment reads fields set by earlier ones, so reordering them
     * would capture null providers.
     */
    private void initialize(final TravelInfoListActivity travelInfoListActivityArg) {
      // Each get() builds a new factory, bound to the app component and this activity
      // subcomponent. Nothing is cached here.
      this.travelInfoListFragmentSubcomponentFactoryProvider = new Provider<TravelInfoListModule_TravelInfoListFragment.TravelInfoListFragmentSubcomponent.Factory>() {
        @Override
        public TravelInfoListModule_TravelInfoListFragment.TravelInfoListFragmentSubcomponent.Factory get() {
          return new TravelInfoListFragmentSubcomponentFactory(appComponentImpl, travelInfoListActivitySubcomponentImpl);
        }
      };
      // The map is presized to 69, which is exactly the number of put calls below: 68 app-level
      // bindings plus TravelInfoListFragment. Adding or removing an entry should keep this count
      // in step.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(69)
          .put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
          .put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
          .put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
          .put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
          .put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
          .put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
          .put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
          .put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
          .put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
          .put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
          .put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
          .put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)
          .put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider)
          .put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider)
          .put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider)
          .put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)
          .put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)
          .put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider)
          .put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)
          .put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
          .put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
          .put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
          .put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
          .put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider)
          .put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
          .put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider)
          .put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
          .put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
          .put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
          .put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
          .put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
          .put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
          .put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
          .put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
          .put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
          .put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider)
          .put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
          .put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)
          .put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider)
          .put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
          .put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
          .put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
          .put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
          .put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
          .put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider)
          .put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
          .put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
          .put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
          .put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
          .put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
          .put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
          .put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
          .put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
          .put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
          .put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
          .put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
          .put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
          .put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
          .put(TravelInfoListFragment.class, (Provider) travelInfoListFragmentSubcomponentFactoryProvider)
          .build();
      // The second map is empty, so this injector resolves targets only by their Class key.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
      // The view model factory draws its repositories, managers and configs from the app
      // component. Only the scheduler provider is created here.
      this.factoryProvider = TravelInfoListViewModel_Factory_Factory.create(SchedulersModule_ProvideScheduleProviderFactory.create(), appComponentImpl.travelInfoRepositoryProvider, appComponentImpl.networkUtilsProvider, appComponentImpl.providePassManagerProvider, appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.provideLanguageHelperProvider, appComponentImpl.variantConfigsProvider);
      // The fragment provider uses this activity's dispatching injector and view model factory, so
      // the fragments it builds resolve against the 69-entry map above.
      this.travelInfoListFragmentProvider = TravelInfoListFragment_Factory.create(dispatchingAndroidInjectorProvider, factoryProvider);
    }

    /**
     * Entry point used when TravelInfoListActivity is injected. The returned instance is
     * discarded.
     */
    @Override
    public void inject(TravelInfoListActivity activity) {
      injectTravelInfoListActivity(activity);
    }

    private TravelInfoListActivity injectTravelInfoListActivity(TravelInfoListActivity instance) {
      // The activity receives an injector that includes the fragment binding, so its own fragments
      // can be injected through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy memoizes the first get(), so the activity gets at most one
      // TravelInfoListFragment from this Lazy. Later calls return the same instance.
      TravelInfoListActivity_MembersInjector.injectTravelInfoListFragmentProvider(instance, DoubleCheck.lazy(travelInfoListFragmentProvider));
      return instance;
    }
  }

  /**
   * Child of the TravelInfoList activity subcomponent. It keeps a reference to that parent so
   * fragment injection reuses the activity's bindings.
   */
  private static final class TravelInfoListFragmentSubcomponentImpl implements TravelInfoListModule_TravelInfoListFragment.TravelInfoListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Holding the parent is what lets the fragment share the activity's injector and view model
     * factory instead of building its own.
     */
    private final TravelInfoListActivitySubcomponentImpl travelInfoListActivitySubcomponentImpl;

    private final TravelInfoListFragmentSubcomponentImpl travelInfoListFragmentSubcomponentImpl = this;

    /**
     * Both references must be non-null before inject runs, since injectTravelInfoListFragment
     * reads through the parent subcomponent.
     */
    private TravelInfoListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TravelInfoListActivitySubcomponentImpl travelInfoListActivitySubcomponentImpl,
        TravelInfoListFragment travelInfoListFragmentArg) {
      this.appComponentImpl = appComponentImpl;

      this.travelInfoListActivitySubcomponentImpl = travelInfoListActivitySubcomponentImpl;


    }

    /**
     * Entry point used when TravelInfoListFragment is injected. The returned instance is
     * discarded.
     */
    @Override
    public void inject(TravelInfoListFragment fragment) {
      injectTravelInfoListFragment(fragment);
    }

    private TravelInfoListFragment injectTravelInfoListFragment(TravelInfoListFragment instance) {
      // The fragment's injector comes from the activity subcomponent, so anything the fragment
      // injects is looked up in the activity-level map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, travelInfoListActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Taking the view model factory from the parent means the fragment and the activity's
      // fragment provider use the same dependency set.
      TravelInfoListFragment_MembersInjector.injectViewModelFactory(instance, travelInfoListActivitySubcomponentImpl.travelInfoListViewModelFactory());
      return instance;
    }
  }

  /**
   * Activity subcomponent for BenefitDetailsActivity. Its fragment factory provider stays null
   * until initialize runs.
   */
  private static final class BenefitDetailsActivitySubcomponentImpl implements ActivityBindModule_BeneftDetailsActivity.BenefitDetailsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BenefitDetailsActivitySubcomponentImpl benefitDetailsActivitySubcomponentImpl = this;

    private Provider<BenefitDetailsModule_BenefitDetailsFragment.BenefitDetailsFragmentSubcomponent.Factory> benefitDetailsFragmentSubcomponentFactoryProvider;

    private BenefitDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BenefitDetailsActivity benefitDetailsActivityArg) {
      this.appComponentImpl = appComponentImpl;

      // This runs in the constructor so every provider is assigned before the subcomponent can be
      // used for injection.
      initialize(benefitDetailsActivityArg);

    }
  }
}
