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
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.FaqDialog_Factory;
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
import nl.obrorex.lornezo.ui.mytrip.trips.base.ManageTripChangesBaseActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectDialog;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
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

public final class DaggerAppComponent {

    /**
     * Activity-level graph for DuplicateTripActivity. It reuses every injector factory of the app
     * component and adds three of its own, for DuplicateTripConnectDialog, FaqDialog and
     * WebViewFragment. Those three can be injected only through this activity's injector.
     */
    private static final class DuplicateTripActivitySubcomponentImpl implements ActivityBindModule_DuplicateTripActivity$DuplicateTripActivitySubcomponent {
        /**
         * Built from the combined map in initialize. It backs both webViewFragmentProvider and
         * faqDialogProvider, so it has to exist before either of them.
         */
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        private Provider<WebViewFragment> webViewFragmentProvider;

        private Provider<FaqDialog> faqDialogProvider;

        private Provider<DuplicateTripModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

        private Provider<DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

        private Provider<DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent.Factory> duplicateTripConnectDialogSubcomponentFactoryProvider;

        /**
         * Keyed by Class, and each value provides an injector factory. It holds both the app-wide
         * entries and this activity's own three.
         */
        private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        /**
         * Self-reference passed to child factories, which keep it to reach this activity's
         * dispatching injector.
         */
        private final DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private void initialize(final DuplicateTripActivity activity) {
            // These three factory providers must be assigned before the map below is built,
            // because the map reads the fields. Assigning them later would put null into the map.
            // Each get() returns a new factory that carries this subcomponent, so the dialog or
            // fragment it injects shares this activity's graph.
            this.faqDialogSubcomponentFactoryProvider = new Provider<DuplicateTripModule_FaqDialog$FaqDialogSubcomponent.Factory>() {
                @Override
                public DuplicateTripModule_FaqDialog$FaqDialogSubcomponent.Factory get() {
                    return new DTM_FD_FaqDialogSubcomponentFactory(appComponentImpl, duplicateTripActivitySubcomponentImpl);
                }
            };
            this.webViewFragmentSubcomponentFactoryProvider = new Provider<DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
                @Override
                public DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
                    return new DTM_WVF_WebViewFragmentSubcomponentFactory(appComponentImpl, duplicateTripActivitySubcomponentImpl);
                }
            };
            this.duplicateTripConnectDialogSubcomponentFactoryProvider = new Provider<DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent.Factory>() {
                @Override
                public DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent.Factory get() {
                    return new DTM_DTD_DuplicateTripConnectDialogSubcomponentFactory(appComponentImpl, duplicateTripActivitySubcomponentImpl);
                }
            };
            // Injector factories of the whole app plus the ones scoped to this activity, keyed by injected class
            this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.builder(71)
                  .put(ImageDownloadJobService.class, ((Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider))
                  .put(TravelInfoServiceJobService.class, ((Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider))
                  .put(FaqDownloadJobService.class, ((Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider))
                  .put(CleanupJobService.class, ((Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider))
                  .put(PageDownloadJobService.class, ((Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider))
                  .put(ForceUpdateJobService.class, ((Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider))
                  .put(SyncDataJobService.class, ((Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider))
                  .put(OvercastBenefitDownloadJobService.class, ((Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider))
                  .put(GetConfigJobService.class, ((Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider))
                  .put(GreenRoutesJobService.class, ((Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider))
                  .put(CleanupTicketJobService.class, ((Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider))
                  .put(CheckUpdateJobService.class, ((Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider))
                  .put(FeedbackDialog.class, ((Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider))
                  .put(ReservationFragment.class, ((Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider))
                  .put(StartupActivity.class, ((Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider))
                  .put(MainActivity.class, ((Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider))
                  .put(TicketActivity.class, ((Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider))
                  .put(PassDetailsActivity.class, ((Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider))
                  .put(AddJourneyActivity.class, ((Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider))
                  .put(PaperPassActivity.class, ((Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider))
                  .put(ScanPaperPassActivity.class, ((Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider))
                  .put(ReviewScannedPaperpassActivity.class, ((Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider))
                  .put(RedeemMagicLinkActivity.class, ((Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider))
                  .put(TrainDetailActivity.class, ((Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider))
                  .put(SearchFilterOptionsActivity.class, ((Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider))
                  .put(CreateTripActivity.class, ((Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider))
                  .put(EditTripActivity.class, ((Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider))
                  .put(DuplicateTripActivity.class, ((Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider))
                  .put(DuplicateTripConnectingActivity.class, ((Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider))
                  .put(TripActivity.class, ((Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider))
                  .put(PastJourneyListActivity.class, ((Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider))
                  .put(TripDetailActivity.class, ((Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider))
                  .put(GeneralFeedbackActivity.class, ((Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider))
                  .put(SettingsActivity.class, ((Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider))
                  .put(OnboardingActivity.class, ((Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider))
                  .put(OvercastBenefitActivity.class, ((Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider))
                  .put(SearchOvercastBenefitActivity.class, ((Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider))
                  .put(BenefitDetailsActivity.class, ((Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider))
                  .put(TravelInfoListActivity.class, ((Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider))
                  .put(TravelInfoDetailsActivity.class, ((Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider))
                  .put(UpdateConditionsActivity.class, ((Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider))
                  .put(FaqListActivity.class, ((Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider))
                  .put(MyProfileActivity.class, ((Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider))
                  .put(BookingActivity.class, ((Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider))
                  .put(AddressActivity.class, ((Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider))
                  .put(LegalDocumentsActivity.class, ((Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider))
                  .put(FaqQuestionActivity.class, ((Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider))
                  .put(FaqDetailsActivity.class, ((Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider))
                  .put(GeneralPageActivity.class, ((Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider))
                  .put(RedeemPassActivity.class, ((Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider))
                  .put(MovePassActivity.class, ((Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider))
                  .put(ConnectTripActivity.class, ((Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider))
                  .put(GetStartedActivity.class, ((Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider))
                  .put(ActivatePassActivity.class, ((Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider))
                  .put(ReservationDetailsActivity.class, ((Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider))
                  .put(StationsPickerActivity.class, ((Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider))
                  .put(ReservationActivity.class, ((Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider))
                  .put(ForceUpdateActivity.class, ((Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider))
                  .put(TimeZoneIssueActivity.class, ((Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider))
                  .put(HelpCenterActivity.class, ((Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider))
                  .put(EycaCardActivity.class, ((Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider))
                  .put(ContactUsActivity.class, ((Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider))
                  .put(SearchMultiDetailsActivity.class, ((Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider))
                  .put(TravelGuideActivity.class, ((Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider))
                  .put(ReservationGuideActivity.class, ((Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider))
                  .put(AwsConfigAppliedForceCloseActivity.class, ((Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider))
                  .put(AwsConfigAppliedResetPasswordActivity.class, ((Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider))
                  .put(TripWidgetProvider.class, ((Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider))
                  .put(DuplicateTripConnectDialog.class, ((Provider) duplicateTripConnectDialogSubcomponentFactoryProvider))
                  .put(FaqDialog.class, ((Provider) faqDialogSubcomponentFactoryProvider))
                  .put(WebViewFragment.class, ((Provider) webViewFragmentSubcomponentFactoryProvider))
                  .build();
            // The map above has 71 entries: the 68 app-wide factories plus
            // DuplicateTripConnectDialog, FaqDialog and WebViewFragment from this activity, so
            // keep the builder size in step when an entry is added or dropped. Only class keys are
            // used and the string-keyed map is always empty, so a class with no entry in the map
            // cannot be injected through this injector.
            this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
            // Not wrapped in DoubleCheck, so nothing at this level caches the WebViewFragment it
            // yields. It gets the activity's dispatching injector and the app-level preferences
            // and variant configs.
            this.webViewFragmentProvider = WebViewFragment_Factory.create(dispatchingAndroidInjectorProvider, appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.variantConfigsProvider);
            // Order matters here. Each create call reads the provider fields as they are at that
            // moment, so the dispatching injector must be set before webViewFragmentProvider, and
            // that before faqDialogProvider. Swapping them would hand null providers to the
            // factories.
            this.faqDialogProvider = FaqDialog_Factory.create(dispatchingAndroidInjectorProvider, webViewFragmentProvider);
        }

        /**
         * Members are set base type first: the DaggerAppCompatActivity member, then
         * ManageTripChangesBaseActivity's, then DuplicateTripActivity's own. Returns the same
         * instance it was given.
         */
        private DuplicateTripActivity injectDuplicateTripActivity(DuplicateTripActivity instance) {
            // Fragments and dialogs attached to this activity are injected through this injector.
            // That way they see the activity-level entries as well as the app-wide ones.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // DoubleCheck.lazy defers building the FaqDialog until the activity first calls get()
            // on the Lazy. Later calls on that Lazy return the same instance. If get() is never
            // called, no FaqDialog is built.
            ManageTripChangesBaseActivity_MembersInjector.injectDialogFaqLazy(instance, DoubleCheck.lazy(faqDialogProvider));
            DuplicateTripActivity_MembersInjector.injectViewModelFactory(instance, duplicateTripViewModelFactory());
            return instance;
        }

        @Override
        public void inject(DuplicateTripActivity activity) {
            injectDuplicateTripActivity(activity);
        }
    }

    /**
     * Injects WebViewFragment instances created under DuplicateTripActivity. Its only state is its
     * links to the two parent components.
     */
    private static final class DTM_WVF_WebViewFragmentSubcomponentImpl implements DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent {
        private final DTM_WVF_WebViewFragmentSubcomponentImpl dTM_WVF_WebViewFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl;

        /**
         * The fragment argument is not stored. Only the parent components are kept, so this object
         * holds no reference to the fragment.
         */
        private DTM_WVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl, WebViewFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.duplicateTripActivitySubcomponentImpl = duplicateTripActivitySubcomponentImpl;
        }

        private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
            // Uses the parent activity's injector rather than the app's. Anything the fragment
            // injects in turn can then resolve the activity-level entries.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, duplicateTripActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // Read at injection time from the app-level providers, not from this subcomponent.
            WebViewFragment_MembersInjector.injectPreferencesManager(instance, (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
            WebViewFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
            return instance;
        }

        @Override
        public void inject(WebViewFragment fragment) {
            injectWebViewFragment(fragment);
        }
    }

    /**
     * Counterpart for FaqDialog under DuplicateTripActivity. It keeps the same two parent links as
     * the WebViewFragment subcomponent.
     */
    private static final class DTM_FD_FaqDialogSubcomponentImpl implements DuplicateTripModule_FaqDialog$FaqDialogSubcomponent {
        private final DTM_FD_FaqDialogSubcomponentImpl dTM_FD_FaqDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl;

        /**
         * As with the fragment, the dialog argument is not kept after construction.
         */
        private DTM_FD_FaqDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl, FaqDialog dialog) {
            this.appComponentImpl = appComponentImpl;
            this.duplicateTripActivitySubcomponentImpl = duplicateTripActivitySubcomponentImpl;
        }

        @Override
        public void inject(FaqDialog dialog) {
            injectFaqDialog(dialog);
        }
    }
}
