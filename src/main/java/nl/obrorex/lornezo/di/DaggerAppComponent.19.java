package nl.obrorex.lornezo.di;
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
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.home.MainActivity;
import nl.obrorex.lornezo.ui.home.domain.InsufficientStorageUseCase_Factory;
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassDetailFragment;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassSuccessFragment;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModelFactory;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModelFactory_Factory;
import nl.obrorex.lornezo.ui.mypass.activate.StartActivationFragment;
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
import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

public final class DaggerAppComponent {

    /**
     * Object graph for one ActivatePassActivity. It reuses the app-wide bindings from
     * appComponentImpl and adds the bindings that live only as long as this activity: the
     * ActivatePassViewModelFactory and the injector factories for the fragments and dialog the
     * activity hosts.
     */
    private static final class ActivatePassActivitySubcomponentImpl
            implements ActivityBindModule_GetActivatePassActivity$ActivatePassActivitySubcomponent {

        /**
         * Wrapped in DoubleCheck in initialize, so every get() on this subcomponent returns the
         * same factory instance. A second subcomponent, built for another activity instance, gets
         * its own.
         */
        private Provider<ActivatePassViewModelFactory> activatePassViewModelFactoryProvider;

        private Provider<ActivatePassModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

        private Provider<ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>
                webViewFragmentSubcomponentFactoryProvider;

        private Provider<ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent.Factory>
                startActivationFragmentSubcomponentFactoryProvider;

        private Provider<ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent.Factory>
                activatePassDetailFragmentSubcomponentFactoryProvider;

        private Provider<ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent.Factory>
                activatePassSuccessFragmentSubcomponentFactoryProvider;

        private Provider<ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent.Factory>
                customCalendarFragmentSubcomponentFactoryProvider;

        /**
         * Raw Provider whose map covers every class this subcomponent can inject. The key is the
         * target class and the value is the provider of that class's injector factory.
         */
        private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        /**
         * Hosted fragments and dialogs look up their injector through this provider. That is how
         * they reach the activity-level bindings above rather than only the app-level ones.
         */
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        /**
         * Source of every app-wide provider used here. The map below reads those provider fields
         * directly instead of copying their bindings.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Anonymous Provider classes in initialize cannot use "this" to reach the subcomponent,
         * because there it means the Provider itself. They read this field instead, so each
         * fragment factory is handed this activity's subcomponent as its parent.
         */
        private final ActivatePassActivitySubcomponentImpl activatePassActivitySubcomponentImpl =
                this;

        /**
         * The order of assignments matters. The six fragment and dialog factory providers must be
         * set before the map is built, because build() takes whatever provider each field holds at
         * that moment. The map must also exist before dispatchingAndroidInjectorProvider is
         * created from it.
         */
        private void initialize(ActivatePassActivity activatePassActivity) {
            // None of these six providers caches anything. Each get() returns a new factory bound
            // to appComponentImpl and this subcomponent, so every injected fragment or dialog gets
            // a subcomponent whose parent is this activity's graph.
            this.faqDialogSubcomponentFactoryProvider =
                    new Provider<ActivatePassModule_FaqDialog$FaqDialogSubcomponent.Factory>() {
                        @Override
                        public ActivatePassModule_FaqDialog$FaqDialogSubcomponent.Factory get() {
                            return new APM_FD_FaqDialogSubcomponentFactory(
                                    appComponentImpl, activatePassActivitySubcomponentImpl);
                        }
                    };
            // Registered under WebViewFragment.class in the map below. While this activity is the
            // injector, that entry answers for the class wherever the fragment is shown within it.
            this.webViewFragmentSubcomponentFactoryProvider =
                    new Provider<ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
                        @Override
                        public ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent.Factory
                        get() {
                            return new APM_WVF_WebViewFragmentSubcomponentFactory(
                                    appComponentImpl, activatePassActivitySubcomponentImpl);
                        }
                    };
            // Follows the same pattern as the FaqDialog provider. Only the concrete factory type
            // differs.
            this.startActivationFragmentSubcomponentFactoryProvider =
                    new Provider<ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent
                                .Factory
                        get() {
                            return new StartActivationFragmentSubcomponentFactory(
                                    appComponentImpl, activatePassActivitySubcomponentImpl);
                        }
                    };
            // The module method is named ActivatePassDetailsFragment, but the fragment class is
            // ActivatePassDetailFragment. The map key below uses the class name without the "s".
            this.activatePassDetailFragmentSubcomponentFactoryProvider =
                    new Provider<ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent
                                .Factory
                        get() {
                            return new ActivatePassDetailFragmentSubcomponentFactory(
                                    appComponentImpl, activatePassActivitySubcomponentImpl);
                        }
                    };
            this.activatePassSuccessFragmentSubcomponentFactoryProvider =
                    new Provider<ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent
                                .Factory
                        get() {
                            return new ActivatePassSuccessFragmentSubcomponentFactory(
                                    appComponentImpl, activatePassActivitySubcomponentImpl);
                        }
                    };
            // The module method is named Calendar. The map key for this entry is
            // CustomCalendarFragment.class.
            this.customCalendarFragmentSubcomponentFactoryProvider =
                    new Provider<ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent.Factory>() {
                        @Override
                        public ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent
                                .Factory
                        get() {
                            return new CustomCalendarFragmentSubcomponentFactory(
                                    appComponentImpl, activatePassActivitySubcomponentImpl);
                        }
                    };
            // DoubleCheck makes this binding lazy and single-instance within this subcomponent.
            // The factory is built on the first get() and shared by the activity and every
            // fragment injected through it. Removing the wrapper would give each injection site
            // its own factory.
            this.activatePassViewModelFactoryProvider =
                    DoubleCheck.provider(
                            ActivatePassViewModelFactory_Factory.create(
                                    appComponentImpl.getPassUseCaseProvider,
                                    appComponentImpl.editTravellerUseCaseProvider,
                                    appComponentImpl.activatePassUseCaseProvider,
                                    appComponentImpl.networkUtilsProvider,
                                    appComponentImpl.provideKeyGuardManagerProvider,
                                    appComponentImpl.getFaqUseCaseProvider,
                                    appComponentImpl.analyticsServiceProvider,
                                    InsufficientStorageUseCase_Factory.create(),
                                    appComponentImpl.variantConfigsProvider,
                                    appComponentImpl.applicationProvider,
                                    appComponentImpl.provideGeneralPreferencesManagerProvider));
            // The 74 passed to builder() is the expected entry count. It is 68 app-level entries
            // (12 job services, FeedbackDialog, ReservationFragment, 53 activities and
            // TripWidgetProvider) plus the 6 activity-level fragment and dialog entries at the
            // end. Change it whenever an entry is added or removed.
            this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider =
                    MapProviderFactory.builder(74)
                                    .put_2(ImageDownloadJobService.class,
                                            appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
                                    .put_2(TravelInfoServiceJobService.class,
                                            appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
                                    .put_2(FaqDownloadJobService.class,
                                            appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
                                    .put_2(CleanupJobService.class,
                                            appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
                                    .put_2(PageDownloadJobService.class,
                                            appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
                                    .put_2(ForceUpdateJobService.class,
                                            appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
                                    .put_2(SyncDataJobService.class,
                                            appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
                                    .put_2(OvercastBenefitDownloadJobService.class,
                                            appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
                                    .put_2(GetConfigJobService.class,
                                            appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
                                    .put_2(GreenRoutesJobService.class,
                                            appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
                                    .put_2(CleanupTicketJobService.class,
                                            appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
                                    .put_2(CheckUpdateJobService.class,
                                            appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)
                                    .put_2(FeedbackDialog.class,
                                            appComponentImpl.feedbackDialogSubcomponentFactoryProvider)
                                    .put_2(ReservationFragment.class,
                                            appComponentImpl.reservationFragmentSubcomponentFactoryProvider)
                                    .put_2(StartupActivity.class,
                                            appComponentImpl.startupActivitySubcomponentFactoryProvider)
                                    .put_2(MainActivity.class,
                                            appComponentImpl.mainActivitySubcomponentFactoryProvider)
                                    .put_2(TicketActivity.class,
                                            appComponentImpl.ticketActivitySubcomponentFactoryProvider)
                                    .put_2(PassDetailsActivity.class,
                                            appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)
                                    .put_2(AddJourneyActivity.class,
                                            appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)
                                    .put_2(PaperPassActivity.class,
                                            appComponentImpl.paperPassActivitySubcomponentFactoryProvider)
                                    .put_2(ScanPaperPassActivity.class,
                                            appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)
                                    .put_2(ReviewScannedPaperpassActivity.class,
                                            appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
                                    .put_2(RedeemMagicLinkActivity.class,
                                            appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
                                    .put_2(TrainDetailActivity.class,
                                            appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
                                    .put_2(SearchFilterOptionsActivity.class,
                                            appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
                                    .put_2(CreateTripActivity.class,
                                            appComponentImpl.createTripActivitySubcomponentFactoryProvider)
                                    .put_2(EditTripActivity.class,
                                            appComponentImpl.editTripActivitySubcomponentFactoryProvider)
                                    .put_2(DuplicateTripActivity.class,
                                            appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
                                    .put_2(DuplicateTripConnectingActivity.class,
                                            appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
                                    .put_2(TripActivity.class,
                                            appComponentImpl.tripActivitySubcomponentFactoryProvider)
                                    .put_2(PastJourneyListActivity.class,
                                            appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
                                    .put_2(TripDetailActivity.class,
                                            appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
                                    .put_2(GeneralFeedbackActivity.class,
                                            appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
                                    .put_2(SettingsActivity.class,
                                            appComponentImpl.settingsActivitySubcomponentFactoryProvider)
                                    .put_2(OnboardingActivity.class,
                                            appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
                                    .put_2(OvercastBenefitActivity.class,
                                            appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
                                    .put_2(SearchOvercastBenefitActivity.class,
                                            appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
                                    .put_2(BenefitDetailsActivity.class,
                                            appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
                                    .put_2(TravelInfoListActivity.class,
                                            appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
                                    .put_2(TravelInfoDetailsActivity.class,
                                            appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
                                    .put_2(UpdateConditionsActivity.class,
                                            appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
                                    .put_2(FaqListActivity.class,
                                            appComponentImpl.faqListActivitySubcomponentFactoryProvider)
                                    .put_2(MyProfileActivity.class,
                                            appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
                                    .put_2(BookingActivity.class,
                                            appComponentImpl.bookingActivitySubcomponentFactoryProvider)
                                    .put_2(AddressActivity.class,
                                            appComponentImpl.addressActivitySubcomponentFactoryProvider)
                                    .put_2(LegalDocumentsActivity.class,
                                            appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
                                    .put_2(FaqQuestionActivity.class,
                                            appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
                                    .put_2(FaqDetailsActivity.class,
                                            appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
                                    .put_2(GeneralPageActivity.class,
                                            appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
                                    .put_2(RedeemPassActivity.class,
                                            appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
                                    .put_2(MovePassActivity.class,
                                            appComponentImpl.movePassActivitySubcomponentFactoryProvider)
                                    .put_2(ConnectTripActivity.class,
                                            appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
                                    .put_2(GetStartedActivity.class,
                                            appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
                                    .put_2(ActivatePassActivity.class,
                                            appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
                                    .put_2(ReservationDetailsActivity.class,
                                            appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
                                    .put_2(StationsPickerActivity.class,
                                            appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
                                    .put_2(ReservationActivity.class,
                                            appComponentImpl.reservationActivitySubcomponentFactoryProvider)
                                    .put_2(ForceUpdateActivity.class,
                                            appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
                                    .put_2(TimeZoneIssueActivity.class,
                                            appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
                                    .put_2(HelpCenterActivity.class,
                                            appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
                                    .put_2(EycaCardActivity.class,
                                            appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
                                    .put_2(ContactUsActivity.class,
                                            appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
                                    .put_2(SearchMultiDetailsActivity.class,
                                            appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
                                    .put_2(TravelGuideActivity.class,
                                            appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
                                    .put_2(ReservationGuideActivity.class,
                                            appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
                                    .put_2(AwsConfigAppliedForceCloseActivity.class,
                                            appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
                                    .put_2(AwsConfigAppliedResetPasswordActivity.class,
                                            appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
                                    .put_2(TripWidgetProvider.class,
                                            appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
                                    .put_2(FaqDialog.class, faqDialogSubcomponentFactoryProvider)
                                    .put_2(WebViewFragment.class,
                                            webViewFragmentSubcomponentFactoryProvider)
                                    .put_2(StartActivationFragment.class,
                                            startActivationFragmentSubcomponentFactoryProvider)
                                    .put_2(ActivatePassDetailFragment.class,
                                            activatePassDetailFragmentSubcomponentFactoryProvider)
                                    .put_2(ActivatePassSuccessFragment.class,
                                            activatePassSuccessFragmentSubcomponentFactoryProvider)
                                    .put_2(CustomCalendarFragment.class,
                                            customCalendarFragmentSubcomponentFactoryProvider)
                                    .build();
            // In dagger.android the second argument is the map keyed by class name strings.
            // Passing an empty map provider means lookups go through the class-keyed map alone. A
            // request for a class absent from it makes inject throw IllegalArgumentException
            // rather than do nothing.
            this.dispatchingAndroidInjectorProvider =
                    DispatchingAndroidInjector_Factory.create(
                            mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider,
                            MapFactory.emptyMapProvider());
        }

        /**
         * Entry point used when ActivatePassActivity requests injection. All fields are filled in
         * by injectActivatePassActivity, so initialize must already have run on this instance
         * before this is called.
         */
        @Override
        public void inject(ActivatePassActivity activity) {
            injectActivatePassActivity(activity);
        }
    }

}
