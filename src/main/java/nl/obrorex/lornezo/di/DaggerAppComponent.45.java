package nl.obrorex.lornezo.di;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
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
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.home.MainActivity;
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountWithEmailFragment;
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.errorlogging.EnableErrorLoggingFragment;
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment;
import nl.obrorex.lornezo.ui.loginuser.social.DeuSocialLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.social.DeuSocialReLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.social.RpaSocialLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.welcome.CreateAccountSelectFragment;
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.contactus.selection.ContactUsSelectionFragment;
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
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.fragments.BrandSelectionFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.CountrySelectionFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.NotificationFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.YouAreSetFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass.DeuAddPassFragment;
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
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Top-level injector holder. The nested subcomponent below draws its app-wide bindings from an
 * AppComponentImpl instance, so that instance must exist before any subcomponent is built.
 */
public final class DaggerAppComponent {
  /**
   * Activity-scoped subcomponent for OnboardingActivity. Its dispatching injector resolves two
   * groups of types. The first is the 18 fragments and dialogs bound only in this scope. The
   * second is the 68 app-wide types, whose factory providers are borrowed from the parent app
   * component.
   */
  private static final class OnboardingActivitySubcomponentImpl implements ActivityBindModule_OnboardingActivity$OnboardingActivitySubcomponent {
    /**
     * One provider per onboarding-scoped type. In this class they are read only when the
     * class-keyed map is built, never called directly.
     */
    private Provider<OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent.Factory> brandSelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent.Factory> countrySelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent.Factory> youAreSetFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent.Factory> createAccountWithEmailFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent.Factory> contactUsSelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent.Factory> createAccountSelectFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent.Factory> emailLoginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent.Factory> onboardingPassActivationFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent.Factory> deuAddPassFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent.Factory> deuSocialLoginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent.Factory> deuSocialReLoginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent.Factory> enableErrorLoggingFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent.Factory> rpaSocialLoginFragmentSubcomponentFactoryProvider;

    private Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory> conditionDetailsDialogSubcomponentFactoryProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Raw provider for the class-keyed map of injector factories. It holds 86 entries: 68 taken
     * from appComponentImpl plus the 18 local providers. It is the first argument handed to the
     * dispatching injector factory.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * Inside the anonymous providers below, a plain this refers to the provider object. This field
     * is how each child factory is handed the enclosing subcomponent as its parent.
     */
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;

    /**
     * Parent component. Every appComponentImpl provider field read in initialize must already be
     * assigned when initialize runs, or the map would capture whatever value the field holds at
     * that moment.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Wires the onboarding scope in a fixed order. The 18 local providers come first, then the map
     * that reads them, then the dispatching injector that reads the map. Each step reads field
     * values at the moment it runs, so moving a step earlier would capture a field that has not
     * been assigned yet.
     */
    private void initialize(final OnboardingActivity activity) {
      // Each anonymous provider hands both the app component and this subcomponent to its child
      // factory. A fragment subcomponent therefore has both parent scopes available.
      this.brandSelectionFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent.Factory get() {
          // get() builds a new factory on every call and caches nothing. Two injections of the
          // same fragment type go through two separate factory instances.
          return new BrandSelectionFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.countrySelectionFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent.Factory get() {
          return new CountrySelectionFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.notificationFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent.Factory get() {
          return new NotificationFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.youAreSetFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent.Factory get() {
          return new YouAreSetFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.createAccountWithEmailFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent.Factory get() {
          return new CreateAccountWithEmailFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      // ContactUsSelectionFragment lives in the menu contact-us package but is bound here under an
      // OnboardingModule subcomponent type. Only injections dispatched through this activity's
      // injector find it via this local entry.
      this.contactUsSelectionFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent.Factory get() {
          return new OM_CUS_ContactUsSelectionFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.createAccountSelectFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent.Factory get() {
          return new CreateAccountSelectFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.emailLoginFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent.Factory get() {
          return new EmailLoginFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.onboardingPassActivationFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent.Factory get(
            ) {
          return new OnboardingPassActivationFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.faqDialogSubcomponentFactoryProvider = new Provider<OnboardingModule_FaqDialog$FaqDialogSubcomponent.Factory>() {
        @Override
        public OnboardingModule_FaqDialog$FaqDialogSubcomponent.Factory get() {
          return new OM_FD_FaqDialogSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      // WebViewFragment comes from the generic package. This provider is what makes it injectable
      // while hosted inside the onboarding activity.
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          return new OM_WVF_WebViewFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.deuAddPassFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent.Factory get() {
          return new DeuAddPassFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.deuSocialLoginFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent.Factory get(
            ) {
          return new DeuSocialLoginFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.deuSocialReLoginFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent.Factory get(
            ) {
          return new DeuSocialReLoginFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.enableErrorLoggingFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent.Factory get(
            ) {
          return new EnableErrorLoggingFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      this.rpaSocialLoginFragmentSubcomponentFactoryProvider = new Provider<OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent.Factory>() {
        @Override
        public OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent.Factory get(
            ) {
          return new RpaSocialLoginFragmentSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      // This binding's subcomponent type belongs to UpdateConditionsModule rather than
      // OnboardingModule. It is still registered in this scope, so a ConditionDetailsDialog
      // dispatched through this activity's injector resolves via this local provider.
      this.conditionDetailsDialogSubcomponentFactoryProvider = new Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory>() {
        @Override
        public UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory get(
            ) {
          return new UCM_CDD4_ConditionDetailsDialogSubcomponentFactory(appComponentImpl, onboardingActivitySubcomponentImpl);
        }
      };
      // Maps every injectable type reachable in the onboarding scope to its subcomponent factory.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.builder(86)
          .put_2(ImageDownloadJobService.class, appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
          .put_2(TravelInfoServiceJobService.class, appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
          .put_2(FaqDownloadJobService.class, appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
          .put_2(CleanupJobService.class, appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
          .put_2(PageDownloadJobService.class, appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
          .put_2(ForceUpdateJobService.class, appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
          .put_2(SyncDataJobService.class, appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
          .put_2(OvercastBenefitDownloadJobService.class, appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
          .put_2(GetConfigJobService.class, appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
          .put_2(GreenRoutesJobService.class, appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
          .put_2(CleanupTicketJobService.class, appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
          .put_2(CheckUpdateJobService.class, appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)
          .put_2(FeedbackDialog.class, appComponentImpl.feedbackDialogSubcomponentFactoryProvider)
          .put_2(ReservationFragment.class, appComponentImpl.reservationFragmentSubcomponentFactoryProvider)
          .put_2(StartupActivity.class, appComponentImpl.startupActivitySubcomponentFactoryProvider)
          .put_2(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put_2(TicketActivity.class, appComponentImpl.ticketActivitySubcomponentFactoryProvider)
          .put_2(PassDetailsActivity.class, appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)
          .put_2(AddJourneyActivity.class, appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)
          .put_2(PaperPassActivity.class, appComponentImpl.paperPassActivitySubcomponentFactoryProvider)
          .put_2(ScanPaperPassActivity.class, appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)
          .put_2(ReviewScannedPaperpassActivity.class, appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
          .put_2(RedeemMagicLinkActivity.class, appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
          .put_2(TrainDetailActivity.class, appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
          .put_2(SearchFilterOptionsActivity.class, appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
          .put_2(CreateTripActivity.class, appComponentImpl.createTripActivitySubcomponentFactoryProvider)
          .put_2(EditTripActivity.class, appComponentImpl.editTripActivitySubcomponentFactoryProvider)
          .put_2(DuplicateTripActivity.class, appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
          .put_2(DuplicateTripConnectingActivity.class, appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
          .put_2(TripActivity.class, appComponentImpl.tripActivitySubcomponentFactoryProvider)
          .put_2(PastJourneyListActivity.class, appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
          .put_2(TripDetailActivity.class, appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
          .put_2(GeneralFeedbackActivity.class, appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
          .put_2(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put_2(OnboardingActivity.class, appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
          .put_2(OvercastBenefitActivity.class, appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
          .put_2(SearchOvercastBenefitActivity.class, appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
          .put_2(BenefitDetailsActivity.class, appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
          .put_2(TravelInfoListActivity.class, appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
          .put_2(TravelInfoDetailsActivity.class, appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
          .put_2(UpdateConditionsActivity.class, appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
          .put_2(FaqListActivity.class, appComponentImpl.faqListActivitySubcomponentFactoryProvider)
          .put_2(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
          .put_2(BookingActivity.class, appComponentImpl.bookingActivitySubcomponentFactoryProvider)
          .put_2(AddressActivity.class, appComponentImpl.addressActivitySubcomponentFactoryProvider)
          .put_2(LegalDocumentsActivity.class, appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
          .put_2(FaqQuestionActivity.class, appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
          .put_2(FaqDetailsActivity.class, appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
          .put_2(GeneralPageActivity.class, appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
          .put_2(RedeemPassActivity.class, appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
          .put_2(MovePassActivity.class, appComponentImpl.movePassActivitySubcomponentFactoryProvider)
          .put_2(ConnectTripActivity.class, appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
          .put_2(GetStartedActivity.class, appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
          .put_2(ActivatePassActivity.class, appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
          .put_2(ReservationDetailsActivity.class, appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
          .put_2(StationsPickerActivity.class, appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
          .put_2(ReservationActivity.class, appComponentImpl.reservationActivitySubcomponentFactoryProvider)
          .put_2(ForceUpdateActivity.class, appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
          .put_2(TimeZoneIssueActivity.class, appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
          .put_2(HelpCenterActivity.class, appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
          .put_2(EycaCardActivity.class, appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
          .put_2(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put_2(SearchMultiDetailsActivity.class, appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
          .put_2(TravelGuideActivity.class, appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
          .put_2(ReservationGuideActivity.class, appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
          .put_2(AwsConfigAppliedForceCloseActivity.class, appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
          .put_2(AwsConfigAppliedResetPasswordActivity.class, appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
          .put_2(TripWidgetProvider.class, appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
          .put_2(BrandSelectionFragment.class, brandSelectionFragmentSubcomponentFactoryProvider)
          .put_2(CountrySelectionFragment.class, countrySelectionFragmentSubcomponentFactoryProvider)
          .put_2(NotificationFragment.class, notificationFragmentSubcomponentFactoryProvider)
          .put_2(YouAreSetFragment.class, youAreSetFragmentSubcomponentFactoryProvider)
          .put_2(CreateAccountWithEmailFragment.class, createAccountWithEmailFragmentSubcomponentFactoryProvider)
          .put_2(ContactUsSelectionFragment.class, contactUsSelectionFragmentSubcomponentFactoryProvider)
          .put_2(CreateAccountSelectFragment.class, createAccountSelectFragmentSubcomponentFactoryProvider)
          .put_2(EmailLoginFragment.class, emailLoginFragmentSubcomponentFactoryProvider)
          .put_2(ResetPasswordFragment.class, resetPasswordFragmentSubcomponentFactoryProvider)
          .put_2(OnboardingPassActivationFragment.class, onboardingPassActivationFragmentSubcomponentFactoryProvider)
          .put_2(FaqDialog.class, faqDialogSubcomponentFactoryProvider)
          .put_2(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider)
          .put_2(DeuAddPassFragment.class, deuAddPassFragmentSubcomponentFactoryProvider)
          .put_2(DeuSocialLoginFragment.class, deuSocialLoginFragmentSubcomponentFactoryProvider)
          .put_2(DeuSocialReLoginFragment.class, deuSocialReLoginFragmentSubcomponentFactoryProvider)
          .put_2(EnableErrorLoggingFragment.class, enableErrorLoggingFragmentSubcomponentFactoryProvider)
          .put_2(RpaSocialLoginFragment.class, rpaSocialLoginFragmentSubcomponentFactoryProvider)
          .put_2(ConditionDetailsDialog.class, conditionDetailsDialogSubcomponentFactoryProvider)
          .build();
      // Built last because create reads the map field, which must already be assigned. The second
      // argument is the string-keyed injector map, passed as empty. Lookups through this injector
      // are therefore resolved only by the class keys collected above.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
    }
  }
}
