package nl.obrorex.lornezo.di;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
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
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.home.MainActivity;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment_MembersInjector;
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
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailListFragment;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailMapFragment;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_NewTripMapFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent;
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
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.LocationService;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the dependency graph as nested subcomponent classes. Each activity or fragment
 * subcomponent keeps a reference to its parent so it can reach parent-level providers.
 */
public final class DaggerAppComponent {
  /**
   * Injects a GeneralMapFragment hosted inside TripDetailActivity. It keeps the activity
   * subcomponent so the fragment's own child injector resolves through that activity's map, not
   * the application-level one.
   */
  private static final class TDM_NTMF_GeneralMapFragmentSubcomponentImpl implements TripDetailModule_NewTripMapFragment$GeneralMapFragmentSubcomponent {
    private final TDM_NTMF_GeneralMapFragmentSubcomponentImpl tDM_NTMF_GeneralMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl;

    private TDM_NTMF_GeneralMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl,
        GeneralMapFragment generalMapFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.tripDetailActivitySubcomponentImpl = tripDetailActivitySubcomponentImpl;
    }

    @Override
    public void inject(GeneralMapFragment fragment) {
      injectGeneralMapFragment(fragment);
    }

    /**
     * Fills the fragment's fields and returns the same instance.
     */
    private GeneralMapFragment injectGeneralMapFragment(GeneralMapFragment instance) {
      // The fragment's AndroidInjector is the enclosing activity subcomponent's dispatcher.
      // Children that the fragment injects therefore see the five trip-detail bindings as well as
      // the application-wide ones.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripDetailActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new LocationService is built on every injection, so two GeneralMapFragment instances
      // never share one through this path.
      GeneralMapFragment_MembersInjector.injectLocationService(instance, new LocationService());
      return instance;
    }
  }

  private static final class TDM_WVF_WebViewFragmentSubcomponentImpl implements TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent {
    private final TDM_WVF_WebViewFragmentSubcomponentImpl tDM_WVF_WebViewFragmentSubcomponentImpl = this;
  }

  /**
   * Injects TripDetailActivity and owns the injector factories for the fragments and dialogs that
   * live under it. Those fragments receive this instance as their parent.
   */
  private static final class TripDetailActivitySubcomponentImpl implements ActivityBindModule_TripDetailActivity$TripDetailActivitySubcomponent {
    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent.Factory> tripDetailListFragmentSubcomponentFactoryProvider;

    private Provider<TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent.Factory> tripDetailMapFragmentSubcomponentFactoryProvider;

    private Provider<TripDetailModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<TripDetailModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory> generalMapFragmentSubcomponentFactoryProvider;

    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Until this runs, every provider field below is null. Anything that reads them, including the
     * map at the end of this method, must come after the assignments.
     */
    private void initialize(final TripDetailActivity tripDetailActivityArg) {
      // Each get() builds a new factory bound to this activity subcomponent; nothing is cached.
      // Fragments created later in the same activity all hang off the same parent graph.
      this.tripDetailListFragmentSubcomponentFactoryProvider = new Provider<TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent.Factory>() {
        @Override
        public TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent.Factory get() {
          return new TripDetailListFragmentSubcomponentFactory(appComponentImpl, tripDetailActivitySubcomponentImpl);
        }
      };
      this.tripDetailMapFragmentSubcomponentFactoryProvider = new Provider<TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent.Factory>() {
        @Override
        public TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent.Factory get() {
          return new TripDetailMapFragmentSubcomponentFactory(appComponentImpl, tripDetailActivitySubcomponentImpl);
        }
      };
      this.faqDialogSubcomponentFactoryProvider = new Provider<TripDetailModule_FaqDialog$FaqDialogSubcomponent.Factory>() {
        @Override
        public TripDetailModule_FaqDialog$FaqDialogSubcomponent.Factory get() {
          return new TDM_FD_FaqDialogSubcomponentFactory(appComponentImpl, tripDetailActivitySubcomponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          return new TDM_WVF_WebViewFragmentSubcomponentFactory(appComponentImpl, tripDetailActivitySubcomponentImpl);
        }
      };
      this.generalMapFragmentSubcomponentFactoryProvider = new Provider<TripDetailModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory>() {
        @Override
        public TripDetailModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory get() {
          return new TDM_NTMF_GeneralMapFragmentSubcomponentFactory(appComponentImpl, tripDetailActivitySubcomponentImpl);
        }
      };
      // Maps each injectable class to the provider of its injector factory, and a lookup uses the
      // object's class as the key. The capacity 73 matches the number of put calls: 68
      // application-level entries (12 job services, 2 dialogs/fragments, 53 activities, 1 widget
      // provider) plus the 5 trip-detail entries registered last. Adding or removing an entry
      // should keep this count in step. Each typed provider is cast to raw Provider because Java
      // generics are invariant: a Provider of a specific Factory subtype is not a
      // Provider<AndroidInjector.Factory<?>>. The application-level fields are read here, at call
      // time, so the parent component must have assigned them before this subcomponent
      // initializes. A class with no entry cannot be injected through the dispatcher built from
      // this map.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(73).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(TripDetailListFragment.class, (Provider) tripDetailListFragmentSubcomponentFactoryProvider).put(TripDetailMapFragment.class, (Provider) tripDetailMapFragmentSubcomponentFactoryProvider).put(FaqDialog.class, (Provider) faqDialogSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(GeneralMapFragment.class, (Provider) generalMapFragmentSubcomponentFactoryProvider).build();
      // The second map holds string-keyed factories and is always empty here, so lookups depend
      // entirely on the class-keyed map above. The map is passed as a provider, so factories are
      // resolved when injection happens, not at this point.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMapProvider());
    }

    @Override
    public void inject(TripDetailActivity activity) {
      injectTripDetailActivity(activity);
    }

    /**
     * Injection sets three members: the activity's AndroidInjector, which its fragments later use
     * via the map above, then the view-model factory, then the login preference.
     */
    private TripDetailActivity injectTripDetailActivity(TripDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      TripDetailActivity_MembersInjector.injectViewModelFactory(instance, tripDetailViewModelFactory());
      // The preference comes from the application component, not this subcomponent, so every
      // TripDetailActivity reads it through the same parent provider.
      TripDetailActivity_MembersInjector.injectUserLoginPreference(instance, (UserLoginPreference) appComponentImpl.userLoginPreferenceProvider.get());
      return instance;
    }
  }
}
