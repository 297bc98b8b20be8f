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
import nl.obrorex.lornezo.firebase.AnalyticsService;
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
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity_MembersInjector;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionFragment;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionModule_FaqQuestionFragment$FaqQuestionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionViewModel;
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
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the subcomponent implementations that wire activities, fragments, services and the trip
 * widget to their dependencies through dagger-android injector maps.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent made once per FaqDetailsActivity injection. It has its own injector map: every
     * app-level binding plus a WebViewFragment binding that only exists under this activity.
     */
    private static final class FaqDetailsActivitySubcomponentImpl
            implements ActivityBindModule_FaqDetailsActivity$FaqDetailsActivitySubcomponent {
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
        private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;
        private Provider<WebViewFragment> webViewFragmentProvider;
        private Provider<FaqDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
        /**
         * Self-reference that lets the anonymous provider in initialize hand this subcomponent to
         * each fragment subcomponent factory it creates.
         */
        private final FaqDetailsActivitySubcomponentImpl faqDetailsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * initialize must finish inside the constructor. inject reads webViewFragmentProvider and
         * the map-backed injector, and both stay null until it runs.
         */
        private FaqDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                FaqDetailsActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }

        /**
         * Entry point used by the dispatching injector for FaqDetailsActivity. The returned
         * instance from the helper is not needed here.
         */
        @Override
        public void inject(FaqDetailsActivity faqDetailsActivity) {
            injectFaqDetailsActivity(faqDetailsActivity);
        }

        /**
         * Builds the activity-level injector map and the WebViewFragment provider. The map has 69
         * entries: 68 bindings taken from appComponentImpl plus WebViewFragment. The size passed
         * to the builder matches that count, so keep the two equal when a binding is added or
         * removed. The second map handed to the dispatching injector is empty, so lookups only go
         * by class key. The resulting injector is also passed to WebViewFragment_Factory together
         * with the app's preferences and variant config providers.
         */
        private void initialize(FaqDetailsActivity activity) {
            // Must be assigned before the map is built. The map stores this provider object as the
            // WebViewFragment entry, so building the map first would capture a null. Each get()
            // returns a new factory tied to this activity subcomponent rather than a cached one.
            this.webViewFragmentSubcomponentFactoryProvider = new Provider<FaqDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
                @Override
                public FaqDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
                    return new FDM_WVF_WebViewFragmentSubcomponentFactory(appComponentImpl, faqDetailsActivitySubcomponentImpl);
                }
            };
            // Injector map of all app-level bindings plus this activity's WebViewFragment binding
            this.webViewFragmentProvider = WebViewFragment_Factory.create(dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.builder(69).put_2(ImageDownloadJobService.class, appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put_2(TravelInfoServiceJobService.class, appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put_2(FaqDownloadJobService.class, appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put_2(CleanupJobService.class, appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put_2(PageDownloadJobService.class, appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put_2(ForceUpdateJobService.class, appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put_2(SyncDataJobService.class, appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put_2(OvercastBenefitDownloadJobService.class, appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put_2(GetConfigJobService.class, appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put_2(GreenRoutesJobService.class, appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put_2(CleanupTicketJobService.class, appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put_2(CheckUpdateJobService.class, appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put_2(FeedbackDialog.class, appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put_2(ReservationFragment.class, appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put_2(StartupActivity.class, appComponentImpl.startupActivitySubcomponentFactoryProvider).put_2(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put_2(TicketActivity.class, appComponentImpl.ticketActivitySubcomponentFactoryProvider).put_2(PassDetailsActivity.class, appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put_2(AddJourneyActivity.class, appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put_2(PaperPassActivity.class, appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put_2(ScanPaperPassActivity.class, appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put_2(ReviewScannedPaperpassActivity.class, appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put_2(RedeemMagicLinkActivity.class, appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put_2(TrainDetailActivity.class, appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put_2(SearchFilterOptionsActivity.class, appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put_2(CreateTripActivity.class, appComponentImpl.createTripActivitySubcomponentFactoryProvider).put_2(EditTripActivity.class, appComponentImpl.editTripActivitySubcomponentFactoryProvider).put_2(DuplicateTripActivity.class, appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put_2(DuplicateTripConnectingActivity.class, appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put_2(TripActivity.class, appComponentImpl.tripActivitySubcomponentFactoryProvider).put_2(PastJourneyListActivity.class, appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put_2(TripDetailActivity.class, appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put_2(GeneralFeedbackActivity.class, appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put_2(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put_2(OnboardingActivity.class, appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put_2(OvercastBenefitActivity.class, appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put_2(SearchOvercastBenefitActivity.class, appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put_2(BenefitDetailsActivity.class, appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put_2(TravelInfoListActivity.class, appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put_2(TravelInfoDetailsActivity.class, appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put_2(UpdateConditionsActivity.class, appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put_2(FaqListActivity.class, appComponentImpl.faqListActivitySubcomponentFactoryProvider).put_2(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put_2(BookingActivity.class, appComponentImpl.bookingActivitySubcomponentFactoryProvider).put_2(AddressActivity.class, appComponentImpl.addressActivitySubcomponentFactoryProvider).put_2(LegalDocumentsActivity.class, appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put_2(FaqQuestionActivity.class, appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put_2(FaqDetailsActivity.class, appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put_2(GeneralPageActivity.class, appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put_2(RedeemPassActivity.class, appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put_2(MovePassActivity.class, appComponentImpl.movePassActivitySubcomponentFactoryProvider).put_2(ConnectTripActivity.class, appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put_2(GetStartedActivity.class, appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put_2(ActivatePassActivity.class, appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put_2(ReservationDetailsActivity.class, appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put_2(StationsPickerActivity.class, appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put_2(ReservationActivity.class, appComponentImpl.reservationActivitySubcomponentFactoryProvider).put_2(ForceUpdateActivity.class, appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put_2(TimeZoneIssueActivity.class, appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put_2(HelpCenterActivity.class, appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put_2(EycaCardActivity.class, appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put_2(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put_2(SearchMultiDetailsActivity.class, appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put_2(TravelGuideActivity.class, appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put_2(ReservationGuideActivity.class, appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put_2(AwsConfigAppliedForceCloseActivity.class, appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put_2(AwsConfigAppliedResetPasswordActivity.class, appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put_2(TripWidgetProvider.class, appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put_2(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider).build(), MapFactory.emptyMapProvider()), appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.variantConfigsProvider);
        }

        /**
         * The android injector goes in first. It comes from this subcomponent, not the app
         * component, so fragments attached to this activity are resolved against the map that
         * includes WebViewFragment.
         */
        private FaqDetailsActivity injectFaqDetailsActivity(FaqDetailsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // DoubleCheck.lazy defers creating the fragment until the first get() and then returns
            // that same instance on later calls. Injecting the provider directly would build a new
            // fragment on every access.
            FaqDetailsActivity_MembersInjector.injectWebViewFragmentLazy(instance, DoubleCheck.lazy(webViewFragmentProvider));
            // Resolved once at injection time. The activity keeps whatever instance the provider
            // returns at that moment.
            FaqDetailsActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for a WebViewFragment attached under FaqDetailsActivity. It keeps the parent
     * activity subcomponent so the fragment shares the activity's injector map. The fragment
     * passed to the constructor is not stored.
     */
    private static final class FDM_WVF_WebViewFragmentSubcomponentImpl implements FaqDetailsModule_WebViewFragment$WebViewFragmentSubcomponent {
        private final FDM_WVF_WebViewFragmentSubcomponentImpl fDM_WVF_WebViewFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final FaqDetailsActivitySubcomponentImpl faqDetailsActivitySubcomponentImpl;

        /**
         * Reached only through the factory provider built in the activity subcomponent's
         * initialize. Both parent references come from there.
         */
        private FDM_WVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                FaqDetailsActivitySubcomponentImpl faqDetailsActivitySubcomponentImpl,
                WebViewFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.faqDetailsActivitySubcomponentImpl = faqDetailsActivitySubcomponentImpl;
        }

        /**
         * Entry point used when the fragment asks the activity's dispatching injector to inject
         * it.
         */
        @Override
        public void inject(WebViewFragment webViewFragment) {
            injectWebViewFragment(webViewFragment);
        }

        private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
            // Takes the injector from the activity subcomponent, not the app component. Anything
            // this fragment injects is therefore looked up in the 69-entry map, WebViewFragment
            // included.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, faqDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // Preferences and variant config come from app-level providers. They are the same
            // sources WebViewFragment_Factory receives in the activity's initialize, so fragments
            // built either way get matching dependencies.
            WebViewFragment_MembersInjector.injectPreferencesManager(instance, (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
            WebViewFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent made once per FaqQuestionActivity injection. Like the FAQ details one, it holds
     * its own injector map, here with a FaqQuestionFragment binding, and a provider for the
     * FaqQuestionViewModel factory.
     */
    private static final class FaqQuestionActivitySubcomponentImpl implements ActivityBindModule_FaqQuestionActivity$FaqQuestionActivitySubcomponent {
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
        private Provider<FaqQuestionViewModel.Factory> factoryProvider;
        private Provider<FaqQuestionFragment> faqQuestionFragmentProvider;
        private Provider<FaqQuestionModule_FaqQuestionFragment$FaqQuestionFragmentSubcomponent.Factory> faqQuestionFragmentSubcomponentFactoryProvider;
        private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;
        /**
         * Self-reference for anonymous providers that need to pass this subcomponent to child
         * fragment subcomponents.
         */
        private final FaqQuestionActivitySubcomponentImpl faqQuestionActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private FaqQuestionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                FaqQuestionActivity activity) {
            this.appComponentImpl = appComponentImpl;
            // Runs in the constructor so all provider fields are set before any inject call reads
            // them.
            initialize(activity);
        }

    }
}
