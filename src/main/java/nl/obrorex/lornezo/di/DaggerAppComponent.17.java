package nl.obrorex.lornezo.di;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_Factory;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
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
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModelFactory;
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
import nl.obrorex.lornezo.ui.reservation.details.ReservationDetailsActivity_MembersInjector;
import nl.obrorex.lornezo.ui.reservation.details.ReservationDetailsModule_WebViewFragment$WebViewFragmentSubcomponent;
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
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

public final class DaggerAppComponent {

  /**
   * This class injects a ReservationDetailsActivity. Its own map extends the app component's
   * injector factories with a WebViewFragment entry. Fragments attached to this activity can then
   * be injected with this activity's scope.
   */
  private static final class ReservationDetailsActivitySubcomponentImpl implements
      ActivityBindModule_GetReservationDetailsActivity$ReservationDetailsActivitySubcomponent {
    /**
     * An anonymous Provider cannot reach the enclosing instance through this, because this there
     * is the Provider itself. The field holds the subcomponent so that such inner code can pass it
     * on.
     */
    private final ReservationDetailsActivitySubcomponentImpl reservationDetailsActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * These providers are not final because they are assigned in initialize rather than in a field
     * initializer. They stay null until initialize has run.
     */
    private Provider<WebViewFragment> webViewFragmentProvider;

    private Provider<ReservationDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * This field is declared as a raw Provider, so its element types are not checked at compile
     * time. Keys and values must stay consistent by hand with the puts in initialize.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * The order of these steps matters. The fragment factory provider must be assigned before the
     * map reads it. The map must exist before the dispatching injector wraps it. That injector
     * must exist before the WebViewFragment factory receives it. Reordering would hand a null
     * field to the next step.
     */
    private void initialize(final ReservationDetailsActivity reservationDetailsActivityParam) {
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<ReservationDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public ReservationDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          // Each get() builds a fresh factory and passes this activity subcomponent to it. A
          // fragment injected through it therefore resolves its own children through this
          // activity's map, not the app component's.
          return new RDM_WVF_WebViewFragmentSubcomponentFactory(appComponentImpl, reservationDetailsActivitySubcomponentImpl);
        }
      };
      // Injector factories of the app component plus this subcomponent's WebViewFragment factory
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.builder(69)
          .put(ImageDownloadJobService.class, appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
          .put(TravelInfoServiceJobService.class, appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
          .put(FaqDownloadJobService.class, appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
          .put(CleanupJobService.class, appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
          .put(PageDownloadJobService.class, appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
          .put(ForceUpdateJobService.class, appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
          .put(SyncDataJobService.class, appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
          .put(OvercastBenefitDownloadJobService.class, appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
          .put(GetConfigJobService.class, appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
          .put(GreenRoutesJobService.class, appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
          .put(CleanupTicketJobService.class, appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
          .put(CheckUpdateJobService.class, appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)
          .put(FeedbackDialog.class, appComponentImpl.feedbackDialogSubcomponentFactoryProvider)
          .put(ReservationFragment.class, appComponentImpl.reservationFragmentSubcomponentFactoryProvider)
          .put(StartupActivity.class, appComponentImpl.startupActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(TicketActivity.class, appComponentImpl.ticketActivitySubcomponentFactoryProvider)
          .put(PassDetailsActivity.class, appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)
          .put(AddJourneyActivity.class, appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)
          .put(PaperPassActivity.class, appComponentImpl.paperPassActivitySubcomponentFactoryProvider)
          .put(ScanPaperPassActivity.class, appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)
          .put(ReviewScannedPaperpassActivity.class, appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
          .put(RedeemMagicLinkActivity.class, appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
          .put(TrainDetailActivity.class, appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
          .put(SearchFilterOptionsActivity.class, appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
          .put(CreateTripActivity.class, appComponentImpl.createTripActivitySubcomponentFactoryProvider)
          .put(EditTripActivity.class, appComponentImpl.editTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripActivity.class, appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripConnectingActivity.class, appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
          .put(TripActivity.class, appComponentImpl.tripActivitySubcomponentFactoryProvider)
          .put(PastJourneyListActivity.class, appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
          .put(TripDetailActivity.class, appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
          .put(GeneralFeedbackActivity.class, appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
          .put(OvercastBenefitActivity.class, appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
          .put(SearchOvercastBenefitActivity.class, appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
          .put(BenefitDetailsActivity.class, appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
          .put(TravelInfoListActivity.class, appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
          .put(TravelInfoDetailsActivity.class, appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
          .put(UpdateConditionsActivity.class, appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
          .put(FaqListActivity.class, appComponentImpl.faqListActivitySubcomponentFactoryProvider)
          .put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
          .put(BookingActivity.class, appComponentImpl.bookingActivitySubcomponentFactoryProvider)
          .put(AddressActivity.class, appComponentImpl.addressActivitySubcomponentFactoryProvider)
          .put(LegalDocumentsActivity.class, appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
          .put(FaqQuestionActivity.class, appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
          .put(FaqDetailsActivity.class, appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
          .put(GeneralPageActivity.class, appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
          .put(RedeemPassActivity.class, appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
          .put(MovePassActivity.class, appComponentImpl.movePassActivitySubcomponentFactoryProvider)
          .put(ConnectTripActivity.class, appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
          .put(GetStartedActivity.class, appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
          .put(ActivatePassActivity.class, appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
          .put(ReservationDetailsActivity.class, appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
          .put(StationsPickerActivity.class, appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
          .put(ReservationActivity.class, appComponentImpl.reservationActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class, appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
          .put(TimeZoneIssueActivity.class, appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
          .put(HelpCenterActivity.class, appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
          .put(EycaCardActivity.class, appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
          .put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put(SearchMultiDetailsActivity.class, appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
          .put(TravelGuideActivity.class, appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
          .put(ReservationGuideActivity.class, appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedForceCloseActivity.class, appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedResetPasswordActivity.class, appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
          .put(TripWidgetProvider.class, appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
          .put(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider)
          .build();
      // The second map is the string-keyed one expected by DispatchingAndroidInjector. It is
      // empty, so lookups succeed only by class, through the 69-entry map above.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider,
          MapFactory.emptyMapProvider());
      // The WebViewFragment factory receives the same dispatching injector, preferences and
      // variant configs that the members injection below also supplies. A fragment built here and
      // a fragment injected later see the same sources.
      this.webViewFragmentProvider = WebViewFragment_Factory.create(
          dispatchingAndroidInjectorProvider,
          appComponentImpl.provideGeneralPreferencesManagerProvider,
          appComponentImpl.variantConfigsProvider);
    }

    @Override
    public void inject(ReservationDetailsActivity reservationDetailsActivity) {
      injectReservationDetailsActivity(reservationDetailsActivity);
    }

    private ReservationDetailsActivity injectReservationDetailsActivity(
        ReservationDetailsActivity instance) {
      // The AndroidInjector is injected before the lazy fragment field, matching the order in
      // which the factory chain was built.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy defers creation until the activity first calls get(), then returns that
      // same fragment on every later call. The plain factory would otherwise build a new
      // WebViewFragment on each call.
      ReservationDetailsActivity_MembersInjector.injectWebViewFragmentLazy(instance, DoubleCheck.lazy(webViewFragmentProvider));
      return instance;
    }
  }

  /**
   * This class injects a WebViewFragment hosted in a ReservationDetailsActivity. It keeps both the
   * app component and the activity subcomponent, because it draws bindings from each.
   */
  private static final class RDM_WVF_WebViewFragmentSubcomponentImpl implements ReservationDetailsModule_WebViewFragment$WebViewFragmentSubcomponent {
    private final RDM_WVF_WebViewFragmentSubcomponentImpl rDM_WVF_WebViewFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ReservationDetailsActivitySubcomponentImpl reservationDetailsActivitySubcomponentImpl;

    /**
     * Both parents are stored so that injection can reach app-wide providers and the activity's
     * dispatching injector.
     */
    private RDM_WVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        ReservationDetailsActivitySubcomponentImpl reservationDetailsActivitySubcomponentImplParam,
        WebViewFragment webViewFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.reservationDetailsActivitySubcomponentImpl = reservationDetailsActivitySubcomponentImplParam;
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    /**
     * The AndroidInjector is set before the preference and config fields, the same order used for
     * the activity.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // The fragment's own AndroidInjector is the host activity's dispatching injector. Any child
      // it injects resolves through the same 69-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reservationDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each injection calls get() on the app component providers at that moment. Whether the
      // fragment receives a shared or a new instance depends on how those providers are scoped.
      WebViewFragment_MembersInjector.injectPreferencesManager(instance, (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      WebViewFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  /**
   * This class injects an ActivatePassActivity. It holds one factory provider for each fragment or
   * dialog subcomponent declared for that activity, plus a view model factory and its own
   * dispatching injector.
   */
  private static final class ActivatePassActivitySubcomponentImpl implements
      ActivityBindModule_GetActivatePassActivity$ActivatePassActivitySubcomponent {
    private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The provider fields are assigned after construction, so they are not final and are null
     * until that step completes.
     */
    private Provider<ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent.Factory> activatePassDetailFragmentSubcomponentFactoryProvider;

    private Provider<ActivatePassModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent.Factory> customCalendarFragmentSubcomponentFactoryProvider;

    private Provider<ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent.Factory> activatePassSuccessFragmentSubcomponentFactoryProvider;

    private Provider<ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent.Factory> startActivationFragmentSubcomponentFactoryProvider;

    private Provider<ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<ActivatePassViewModelFactory> activatePassViewModelFactoryProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * This field is declared as a raw Provider, as in the reservation details subcomponent, so
     * type agreement between keys and factories is not checked here.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * appComponentImpl is final and assigned before initialize is called. Anything initialize
     * builds from it sees a non-null reference.
     */
    private ActivatePassActivitySubcomponentImpl(AppComponentImpl appComponentImplParam,
        ActivatePassActivity activityParam) {
      this.appComponentImpl = appComponentImplParam;
      // Initialization runs inside the constructor, so a caller never receives this subcomponent
      // before its providers are set.
      initialize(activityParam);
    }
  }
}
