package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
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
import nl.obrorex.lornezo.ui.travelguide.TravelGuideActivity_MembersInjector;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideDetailFragment;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideListFragment;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_GuideDetailFragment$TravelGuideDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_GuideListFragment$TravelGuideListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_OverviewFragment$TravelGuideOverviewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideOverviewFragment;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideUseCase;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideViewModel;
import nl.obrorex.lornezo.ui.travelguide.route.GreenRouteDetailFragment;
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsActivity;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

public final class DaggerAppComponent {
  private static final class TravelGuideActivitySubcomponentImpl implements ActivityBindModule_TravelGuideActivity$TravelGuideActivitySubcomponent {
    /**
     * Kept as a field so the anonymous Provider classes in initialize can pass this instance on.
     * Inside those classes a bare "this" would refer to the Provider itself.
     */
    private final TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<TravelGuideModule_OverviewFragment$TravelGuideOverviewFragmentSubcomponent.Factory> travelGuideOverviewFragmentSubcomponentFactoryProvider;

    private Provider<TravelGuideModule_GuideListFragment$TravelGuideListFragmentSubcomponent.Factory> travelGuideListFragmentSubcomponentFactoryProvider;

    private Provider<TravelGuideModule_GuideDetailFragment$TravelGuideDetailFragmentSubcomponent.Factory> travelGuideDetailFragmentSubcomponentFactoryProvider;

    private Provider<TravelGuideModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent.Factory> greenRouteDetailFragmentSubcomponentFactoryProvider;

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds the class-to-factory table the activity's injector looks fragments and other
      // targets up in. It holds 68 app-wide entries read from appComponentImpl plus the 5 travel
      // guide fragment entries held here, 73 in all, which matches the expected size given to the
      // builder. Guava's ImmutableMap rejects null keys and values and fails on a duplicate key at
      // build(), so initialize must have set the five fragment providers before this runs, and a
      // class may appear only once. The raw Provider casts let each specifically typed factory
      // provider sit under the shared AndroidInjector.Factory<?> value type; the cast is
      // unchecked, so a wrong pairing of class and provider only shows up at injection time.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(73).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(TravelGuideOverviewFragment.class, (Provider) travelGuideOverviewFragmentSubcomponentFactoryProvider).put(TravelGuideListFragment.class, (Provider) travelGuideListFragmentSubcomponentFactoryProvider).put(TravelGuideDetailFragment.class, (Provider) travelGuideDetailFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(GreenRouteDetailFragment.class, (Provider) greenRouteDetailFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a new dispatching injector on every call, built over a freshly built class map. The
     * second map is empty, so lookups are made only by class, never by string key.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Reads the use case from the app-level provider each time a factory is made, so this activity
     * scope keeps no copy of its own.
     */
    private TravelGuideViewModel.Factory travelGuideViewModelFactory() {
      return new TravelGuideViewModel.Factory((TravelGuideUseCase) appComponentImpl.travelGuideUseCaseProvider.get());
    }

    /**
     * Sets the five fragment factory providers that the class map reads. This must run before
     * dispatchingAndroidInjectorOfObject, or the map builder would receive null values. Each get()
     * returns a new factory bound to both the app component and this activity subcomponent. That
     * way fragments injected under this activity can reach bindings from both levels.
     */
    private void initialize(final TravelGuideActivity activity) {
      // The overview fragment's factory is tied to this activity subcomponent, not to the app
      // component.
      this.travelGuideOverviewFragmentSubcomponentFactoryProvider = new Provider<TravelGuideModule_OverviewFragment$TravelGuideOverviewFragmentSubcomponent.Factory>() {
        @Override
        public TravelGuideModule_OverviewFragment$TravelGuideOverviewFragmentSubcomponent.Factory get() {
          return new TravelGuideOverviewFragmentSubcomponentFactory(appComponentImpl, travelGuideActivitySubcomponentImpl);
        }
      };
      this.travelGuideListFragmentSubcomponentFactoryProvider = new Provider<TravelGuideModule_GuideListFragment$TravelGuideListFragmentSubcomponent.Factory>() {
        @Override
        public TravelGuideModule_GuideListFragment$TravelGuideListFragmentSubcomponent.Factory get() {
          return new TravelGuideListFragmentSubcomponentFactory(appComponentImpl, travelGuideActivitySubcomponentImpl);
        }
      };
      this.travelGuideDetailFragmentSubcomponentFactoryProvider = new Provider<TravelGuideModule_GuideDetailFragment$TravelGuideDetailFragmentSubcomponent.Factory>() {
        @Override
        public TravelGuideModule_GuideDetailFragment$TravelGuideDetailFragmentSubcomponent.Factory get() {
          return new TravelGuideDetailFragmentSubcomponentFactory(appComponentImpl, travelGuideActivitySubcomponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<TravelGuideModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public TravelGuideModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          // The factory class name is used as it stands; like the others it receives both parent
          // components.
          return new TGM_WVF_WebViewFragmentSubcomponentFactory(appComponentImpl, travelGuideActivitySubcomponentImpl);
        }
      };
      // The provider field and the fragment class are named differently (GreenRouteMap versus
      // GreenRouteDetail). The map key is GreenRouteDetailFragment.
      this.greenRouteDetailFragmentSubcomponentFactoryProvider = new Provider<TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent.Factory>() {
        @Override
        public TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent.Factory get(
            ) {
          return new GreenRouteDetailFragmentSubcomponentFactory(appComponentImpl, travelGuideActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point for the activity; all of the work is in injectTravelGuideActivity.
     */
    @Override
    public void inject(TravelGuideActivity activity) {
      injectTravelGuideActivity(activity);
    }

    /**
     * Sets the activity's AndroidInjector first and then its view model factory. Both values are
     * built new for each call, so injecting the same activity twice replaces both with fresh
     * instances. The method returns the same instance it was given.
     */
    private TravelGuideActivity injectTravelGuideActivity(TravelGuideActivity instance) {
      // The injector set here is what the activity later uses to inject its own fragments. Those
      // lookups resolve against the 73-entry class map above.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The use case passed into the factory comes from the app component, not from this activity
      // scope.
      TravelGuideActivity_MembersInjector.injectViewModelFactory(instance, travelGuideViewModelFactory());
      return instance;
    }
  }

  /**
   * Child component for GreenRouteDetailFragment, created under a TravelGuideActivity
   * subcomponent. It keeps references to both parents so the fragment can draw on bindings from
   * the activity level and from the app level.
   */
  private static final class GreenRouteDetailFragmentSubcomponentImpl implements TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent {
    /**
     * A self-reference, held in the same way as in the activity subcomponent.
     */
    private final GreenRouteDetailFragmentSubcomponentImpl greenRouteDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted here but not kept; only the two parent components are
     * stored.
     */
    private GreenRouteDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl,
        GreenRouteDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.travelGuideActivitySubcomponentImpl = travelGuideActivitySubcomponentImpl;
    }

    /**
     * Entry point for the fragment. Injection is passed on to injectGreenRouteDetailFragment.
     */
    @Override
    public void inject(GreenRouteDetailFragment fragment) {
      injectGreenRouteDetailFragment(fragment);
    }
  }
}
