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
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.generic.WebViewFragment;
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
import nl.obrorex.lornezo.ui.faq.FaqDialog;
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
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectDialog;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectDialog_Factory;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectViewModelFactory;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectViewModelFactory_Factory;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent;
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
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holder for the app-wide component and its nested subcomponents. Each nested class keeps
 * references to its parents and not to its children.
 */
public final class DaggerAppComponent {
  /**
   * Injection scope for one DuplicateTripConnectingActivity. Besides the app-wide bindings it owns
   * three extra ones: the connect dialog, the FAQ dialog and the web view fragment. Children
   * created through its factories keep a reference back to it.
   */
  private static final class DuplicateTripConnectingActivitySubcomponentImpl implements ActivityBindModule_DuplicateTripDialogActivity$DuplicateTripConnectingActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<DuplicateTripConnectDialog> duplicateTripConnectDialogProvider;

    private Provider<DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent.Factory> duplicateTripConnectDialogSubcomponentFactoryProvider;

    private Provider<DuplicateTripConnectViewModelFactory> duplicateTripConnectViewModelFactoryProvider;

    private Provider<DuplicateTripModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    /**
     * Holds the Class-to-injector-factory map provider that is passed to the dispatching injector.
     * It is assigned once, in initialize.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference that the anonymous provider classes and child subcomponents are given. Inside
     * those anonymous classes "this" would refer to the provider, not to this subcomponent.
     */
    private final DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl = this;

    /**
     * Parent component; every binding not declared locally is read through it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Builds every provider of this subcomponent. The order matters: each later step reads fields
     * set by the earlier ones when it runs. The three local factory providers must exist before
     * the map is built, the map before the dispatching injector, and both the injector and the
     * view-model factory provider before the dialog provider. The map builder is sized for exactly
     * 71 entries: 68 bindings shared with the whole app plus the 3 local ones below.
     */
    private void initialize(final DuplicateTripConnectingActivity duplicateTripConnectingActivityArg) {
      this.duplicateTripConnectDialogSubcomponentFactoryProvider = new Provider<DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent.Factory>() {
        @Override
        public DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent.Factory get(
            ) {
          // Each get() returns a new factory object; nothing is cached here. The factory gets both
          // the app component and this activity subcomponent, so the dialog subcomponent it
          // creates can reach app-wide bindings and this activity's injector.
          return new DTM_DTD2_DuplicateTripConnectDialogSubcomponentFactory(appComponentImpl, duplicateTripConnectingActivitySubcomponentImpl);
        }};

      this.faqDialogSubcomponentFactoryProvider = new Provider<DuplicateTripModule_FaqDialog$FaqDialogSubcomponent.Factory>() {
        @Override
        public DuplicateTripModule_FaqDialog$FaqDialogSubcomponent.Factory get() {
          // Same pattern as above: a fresh factory per get(), tied to the app component and to
          // this activity subcomponent.
          return new DTM_FD2_FaqDialogSubcomponentFactory(appComponentImpl, duplicateTripConnectingActivitySubcomponentImpl);
        }};

      this.webViewFragmentSubcomponentFactoryProvider = new Provider<DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          // Same pattern: a fresh factory per get(). Fragments created through it inject from this
          // activity subcomponent's injector.
          return new DTM_WVF2_WebViewFragmentSubcomponentFactory(appComponentImpl, duplicateTripConnectingActivitySubcomponentImpl);
        }};

      // Injector factories of the whole app plus the ones local to this activity
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(71)
          .put((Class<ImageDownloadJobService>) ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
          .put((Class<TravelInfoServiceJobService>) TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
          .put((Class<FaqDownloadJobService>) FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
          .put((Class<CleanupJobService>) CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
          .put((Class<PageDownloadJobService>) PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
          .put((Class<ForceUpdateJobService>) ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
          .put((Class<SyncDataJobService>) SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
          .put((Class<OvercastBenefitDownloadJobService>) OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
          .put((Class<GetConfigJobService>) GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
          .put((Class<GreenRoutesJobService>) GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
          .put((Class<CleanupTicketJobService>) CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
          .put((Class<CheckUpdateJobService>) CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)
          .put((Class<FeedbackDialog>) FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider)
          .put((Class<ReservationFragment>) ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider)
          .put((Class<StartupActivity>) StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider)
          .put((Class<MainActivity>) MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put((Class<TicketActivity>) TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider)
          .put((Class<PassDetailsActivity>) PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)
          .put((Class<AddJourneyActivity>) AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)
          .put((Class<PaperPassActivity>) PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider)
          .put((Class<ScanPaperPassActivity>) ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)
          .put((Class<ReviewScannedPaperpassActivity>) ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
          .put((Class<RedeemMagicLinkActivity>) RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
          .put((Class<TrainDetailActivity>) TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
          .put((Class<SearchFilterOptionsActivity>) SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
          .put((Class<CreateTripActivity>) CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider)
          .put((Class<EditTripActivity>) EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider)
          .put((Class<DuplicateTripActivity>) DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
          .put((Class<DuplicateTripConnectingActivity>) DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
          .put((Class<TripActivity>) TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider)
          .put((Class<PastJourneyListActivity>) PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
          .put((Class<TripDetailActivity>) TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
          .put((Class<GeneralFeedbackActivity>) GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
          .put((Class<SettingsActivity>) SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put((Class<OnboardingActivity>) OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
          .put((Class<OvercastBenefitActivity>) OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
          .put((Class<SearchOvercastBenefitActivity>) SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
          .put((Class<BenefitDetailsActivity>) BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
          .put((Class<TravelInfoListActivity>) TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
          .put((Class<TravelInfoDetailsActivity>) TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
          .put((Class<UpdateConditionsActivity>) UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
          .put((Class<FaqListActivity>) FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider)
          .put((Class<MyProfileActivity>) MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
          .put((Class<BookingActivity>) BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)
          .put((Class<AddressActivity>) AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider)
          .put((Class<LegalDocumentsActivity>) LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
          .put((Class<FaqQuestionActivity>) FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
          .put((Class<FaqDetailsActivity>) FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
          .put((Class<GeneralPageActivity>) GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
          .put((Class<RedeemPassActivity>) RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
          .put((Class<MovePassActivity>) MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider)
          .put((Class<ConnectTripActivity>) ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
          .put((Class<GetStartedActivity>) GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
          .put((Class<ActivatePassActivity>) ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
          .put((Class<ReservationDetailsActivity>) ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
          .put((Class<StationsPickerActivity>) StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
          .put((Class<ReservationActivity>) ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider)
          .put((Class<ForceUpdateActivity>) ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
          .put((Class<TimeZoneIssueActivity>) TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
          .put((Class<HelpCenterActivity>) HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
          .put((Class<EycaCardActivity>) EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
          .put((Class<ContactUsActivity>) ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put((Class<SearchMultiDetailsActivity>) SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
          .put((Class<TravelGuideActivity>) TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
          .put((Class<ReservationGuideActivity>) ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
          .put((Class<AwsConfigAppliedForceCloseActivity>) AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
          .put((Class<AwsConfigAppliedResetPasswordActivity>) AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
          .put((Class<TripWidgetProvider>) TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
          .put((Class<DuplicateTripConnectDialog>) DuplicateTripConnectDialog.class, (Provider) duplicateTripConnectDialogSubcomponentFactoryProvider)
          .put((Class<FaqDialog>) FaqDialog.class, (Provider) faqDialogSubcomponentFactoryProvider)
          .put((Class<WebViewFragment>) WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
          .build();

      // The injector resolves a target by its exact class in the map built above. Because that map
      // adds DuplicateTripConnectDialog, FaqDialog and WebViewFragment to the app-wide entries,
      // those three types can only be injected through this activity's injector. The second
      // argument is an empty map, so there are no lookups by string key.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.<Object>create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.<Class<?>, AndroidInjector.Factory<?>>emptyMapProvider());
      // Combines the application and two app-wide use-case providers. A view-model factory built
      // from it is handed both to the activity and to the dialog provider.
      this.duplicateTripConnectViewModelFactoryProvider = DuplicateTripConnectViewModelFactory_Factory.create(appComponentImpl.applicationProvider, appComponentImpl.getTripUseCaseProvider, appComponentImpl.duplicateTripUseCaseProvider);
      // Reads dispatchingAndroidInjectorProvider and duplicateTripConnectViewModelFactoryProvider
      // at this moment. Moving this line above either of them would pass null into the factory.
      this.duplicateTripConnectDialogProvider = DuplicateTripConnectDialog_Factory.create(dispatchingAndroidInjectorProvider, duplicateTripConnectViewModelFactoryProvider);
    }

    @Override
    public void inject(DuplicateTripConnectingActivity arg0) {
      // Fills the members in place. The returned instance is the argument itself, so discarding it
      // loses nothing.
      injectDuplicateTripConnectingActivity(arg0);
    }

    private DuplicateTripConnectingActivity injectDuplicateTripConnectingActivity(
        DuplicateTripConnectingActivity instance) {
      // The activity's own injector is the dispatching injector built in initialize. Dialogs and
      // fragments it hosts therefore resolve against the map that includes the three local
      // bindings, not against the app-wide map alone.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The view-model factory is injected directly, not lazily, so it is available as soon as
      // injection returns.
      DuplicateTripConnectingActivity_MembersInjector.injectViewModelFactory(instance, duplicateTripConnectViewModelFactory());
      // DoubleCheck.lazy defers building the dialog until the activity first calls get() on the
      // Lazy. After that, the same dialog instance is returned for the life of that Lazy. Each
      // injection gets a new Lazy, so two activity instances never share a dialog.
      DuplicateTripConnectingActivity_MembersInjector.injectDuplicateTripConnectDialog(instance, DoubleCheck.lazy(duplicateTripConnectDialogProvider));
      return instance;
    }
  }

  /**
   * Injection scope for a WebViewFragment shown within DuplicateTripConnectingActivity. It keeps
   * only its two parent references and builds no providers of its own.
   */
  private static final class DTM_WVF2_WebViewFragmentSubcomponentImpl implements DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent {
    private final DTM_WVF2_WebViewFragmentSubcomponentImpl dTM_WVF2_WebViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Needed for the activity-level dispatching injector that the fragment receives.
     */
    private final DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl;

    private DTM_WVF2_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl,
        WebViewFragment webViewFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.duplicateTripConnectingActivitySubcomponentImpl = duplicateTripConnectingActivitySubcomponentImpl;
    }

    @Override
    public void inject(WebViewFragment arg0) {
      // Same in-place injection; the return value is the argument.
      injectWebViewFragment(arg0);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // The fragment gets the enclosing activity's dispatching injector rather than a new one.
      // Anything nested inside it resolves against the same map of app-wide plus activity-local
      // bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, duplicateTripConnectingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Read from the app component on every injection. Whether the same manager comes back each
      // time depends on that provider, not on this class.
      WebViewFragment_MembersInjector.injectPreferencesManager(instance, (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      // Also read through the app component on each injection.
      WebViewFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      // The same object that was passed in, now with all three members set.
      return instance;
    }
  }

  /**
   * Injection scope for a FaqDialog shown within DuplicateTripConnectingActivity. It holds its own
   * provider for WebViewFragment.
   */
  private static final class DTM_FD2_FaqDialogSubcomponentImpl implements DuplicateTripModule_FaqDialog$FaqDialogSubcomponent {
    /**
     * Local provider, so a WebViewFragment nested in the FAQ dialog can be supplied from this
     * dialog's scope.
     */
    private Provider<WebViewFragment> webViewFragmentProvider;

    private final DTM_FD2_FaqDialogSubcomponentImpl dTM_FD2_FaqDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
  }
}
