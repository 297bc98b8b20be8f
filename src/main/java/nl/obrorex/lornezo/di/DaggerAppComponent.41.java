package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Map;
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
import nl.obrorex.lornezo.ui.benefits.main.LiveDataBenefitsViewModelFactory;
import nl.obrorex.lornezo.ui.benefits.main.LiveDataBenefitsViewModelFactory_Factory;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity_MembersInjector;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitListFragment;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitListFragment_Factory;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitListFragment_MembersInjector;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitModule_PassVerificationDialog$PassVerificationDialogSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog;
import nl.obrorex.lornezo.ui.benefits.map.OvercastBenefitMapFragment;
import nl.obrorex.lornezo.ui.benefits.map.OvercastBenefitMapFragment_Factory;
import nl.obrorex.lornezo.ui.benefits.map.OvercastBenefitMapFragment_MembersInjector;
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
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.LocationService;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

public final class DaggerAppComponent {
  /**
   * Subcomponent for one OvercastBenefitActivity instance. It owns the providers for the benefit
   * list, map and verification-dialog subcomponents and for the shared view-model factory. Every
   * app-wide binding is read through appComponentImpl.
   */
  private static final class OvercastBenefitActivitySubcomponentImpl implements ActivityBindModule_OvercastBenefitActivity$OvercastBenefitActivitySubcomponent {
    /**
     * The anonymous providers in initialize pass this reference to the child factories. Child
     * subcomponents then reach this activity's bindings, not only the app-wide ones.
     */
    private final OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent.Factory> overcastBenefitListFragmentSubcomponentFactoryProvider;

    private Provider<OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent.Factory> overcastBenefitMapFragmentSubcomponentFactoryProvider;

    private Provider<OvercastBenefitModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory> passVerificationDialogSubcomponentFactoryProvider;

    private Provider<LiveDataBenefitsViewModelFactory> liveDataBenefitsViewModelFactoryProvider;

    private OvercastBenefitActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OvercastBenefitActivity overcastBenefitActivityArg) {
      // This must be assigned before initialize runs, because initialize reads app-wide providers
      // through it and the anonymous providers capture it.
      this.appComponentImpl = appComponentImpl;
      initialize(overcastBenefitActivityArg);

    }

    /**
     * Builds a new map on every call. Callers get a fresh ImmutableMap rather than a cached one.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are the classes that a dispatching injector can serve: 68 app-wide entries plus the
      // last three from this subcomponent, which gives the expected size of 71. The raw (Provider)
      // casts only widen each provider's generic type to AndroidInjector.Factory<?>.
      // ImmutableMap's build() throws on a duplicate key, so a class must appear once. A
      // DispatchingAndroidInjector throws when asked to inject a class that has no entry here.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(71).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(OvercastBenefitListFragment.class, (Provider) overcastBenefitListFragmentSubcomponentFactoryProvider).put(OvercastBenefitMapFragment.class, (Provider) overcastBenefitMapFragmentSubcomponentFactoryProvider).put(PassVerificationDialog.class, (Provider) passVerificationDialogSubcomponentFactoryProvider).build();
    }

    /**
     * Each call returns a new DispatchingAndroidInjector over a freshly built map. The activity
     * and each fragment injected here get separate injector instances that resolve to the same
     * providers.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed injector map, which is empty here. All lookups go
      // through the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Constructs a new list fragment through its generated factory and fills its members before
     * returning it. Each call yields a distinct instance.
     */
    private OvercastBenefitListFragment overcastBenefitListFragment() {
      return injectOvercastBenefitListFragment(OvercastBenefitListFragment_Factory.newInstance());
    }

    /**
     * Constructs a new map fragment through its generated factory and fills its members before
     * returning it. Each call yields a distinct instance.
     */
    private OvercastBenefitMapFragment overcastBenefitMapFragment() {
      return injectOvercastBenefitMapFragment(OvercastBenefitMapFragment_Factory.newInstance());
    }

    /**
     * The activity argument is not read here. Only the providers are set up, and nothing is
     * instantiated until a provider's get() is called.
     */
    private void initialize(final OvercastBenefitActivity overcastBenefitActivityArg) {
      // Each get() returns a new factory bound to this activity subcomponent. Nothing is cached,
      // so every lookup through the dispatching map creates one.
      this.overcastBenefitListFragmentSubcomponentFactoryProvider = new Provider<OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent.Factory>() {
        @Override
        public OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent.Factory get() {
          return new OvercastBenefitListFragmentSubcomponentFactory(appComponentImpl, overcastBenefitActivitySubcomponentImpl);
        }
      };
      this.overcastBenefitMapFragmentSubcomponentFactoryProvider = new Provider<OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent.Factory>() {
        @Override
        public OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent.Factory get() {
          return new OvercastBenefitMapFragmentSubcomponentFactory(appComponentImpl, overcastBenefitActivitySubcomponentImpl);
        }
      };
      this.passVerificationDialogSubcomponentFactoryProvider = new Provider<OvercastBenefitModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory>() {
        @Override
        public OvercastBenefitModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory get() {
          return new OBM_PVD_PassVerificationDialogSubcomponentFactory(appComponentImpl, overcastBenefitActivitySubcomponentImpl);
        }
      };
      // DoubleCheck memoizes the factory for the life of this subcomponent. The activity and both
      // fragments injected here therefore share one LiveDataBenefitsViewModelFactory, while
      // another OvercastBenefitActivity instance gets its own.
      this.liveDataBenefitsViewModelFactoryProvider = DoubleCheck.provider(LiveDataBenefitsViewModelFactory_Factory.create(appComponentImpl.overcastBenefitRepositoryProvider, appComponentImpl.providePassManagerProvider, appComponentImpl.passRefRepositoryProvider));
    }

    @Override
    public void inject(OvercastBenefitActivity activity) {
      // Entry point used when the activity is injected. All members, including both fragments, are
      // filled in this one call.
      injectOvercastBenefitActivity(activity);
    }

    private OvercastBenefitListFragment injectOvercastBenefitListFragment(
        OvercastBenefitListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // This is the same memoized instance that the activity and the map fragment receive.
      OvercastBenefitListFragment_MembersInjector.injectViewModelFactory(instance, liveDataBenefitsViewModelFactoryProvider.get());
      OvercastBenefitListFragment_MembersInjector.injectFileManagerService(instance, appComponentImpl.fileManagerServiceProvider.get());
      OvercastBenefitListFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }

    private OvercastBenefitMapFragment injectOvercastBenefitMapFragment(
        OvercastBenefitMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      OvercastBenefitMapFragment_MembersInjector.injectFileManagerService(instance, appComponentImpl.fileManagerServiceProvider.get());
      // A new LocationService is created for each map fragment injected. It is not shared with
      // other fragments or activities.
      OvercastBenefitMapFragment_MembersInjector.injectLocationService(instance, new LocationService());
      // This is the same memoized instance that the list fragment and the activity receive.
      OvercastBenefitMapFragment_MembersInjector.injectViewModelFactory(instance, liveDataBenefitsViewModelFactoryProvider.get());
      OvercastBenefitMapFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }

    /**
     * Fills every injected member of the activity. The fragments it receives come from this
     * subcomponent, so they share its view-model factory.
     */
    private OvercastBenefitActivity injectOvercastBenefitActivity(
        OvercastBenefitActivity instance) {
      // Fragments attached to this activity look up their injector through the activity. This
      // dispatching injector is the route by which the list, map and dialog classes reach the
      // three local factories in the map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      OvercastBenefitActivity_MembersInjector.injectViewModelFactory(instance, liveDataBenefitsViewModelFactoryProvider.get());
      // Both fragments are created and member-injected while the activity is being injected, not
      // lazily. Each of those calls builds its own dispatching injector, so one activity injection
      // builds the 71-entry map three times.
      OvercastBenefitActivity_MembersInjector.injectListFragment(instance, overcastBenefitListFragment());
      OvercastBenefitActivity_MembersInjector.injectMapFragment(instance, overcastBenefitMapFragment());
      OvercastBenefitActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }
  }
}
