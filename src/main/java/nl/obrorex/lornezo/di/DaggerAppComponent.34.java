package nl.obrorex.lornezo.di;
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
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity;
import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity;
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity;
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity_MembersInjector;
import nl.obrorex.lornezo.ui.faq.main.FaqListFragment;
import nl.obrorex.lornezo.ui.faq.main.FaqListFragment_Factory;
import nl.obrorex.lornezo.ui.faq.main.FaqListFragment_MembersInjector;
import nl.obrorex.lornezo.ui.faq.main.FaqListModule_FaqListFragment$FaqListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.faq.main.FaqListViewModel;
import nl.obrorex.lornezo.ui.faq.main.FaqListViewModel_Factory_Factory;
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
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the component and subcomponent implementations that dagger.android uses to inject
 * activities, fragments, dialogs, job services and the trip widget provider.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for one FaqListFragment. It borrows its injector and view model factory from
     * the enclosing FaqListActivity subcomponent.
     */
    private static final class FaqListFragmentSubcomponentImpl
            implements FaqListModule_FaqListFragment$FaqListFragmentSubcomponent {
        private final FaqListFragmentSubcomponentImpl faqListFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final FaqListActivitySubcomponentImpl faqListActivitySubcomponentImpl;

        private FaqListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                FaqListActivitySubcomponentImpl faqListActivitySubcomponentImpl, FaqListFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.faqListActivitySubcomponentImpl = faqListActivitySubcomponentImpl;
        }

        @Override
        public void inject(FaqListFragment fragment) {
            injectFaqListFragment(fragment);
        }

        /**
         * Sets the Android injector first and the view model factory second, then returns the same
         * fragment.
         */
        private FaqListFragment injectFaqListFragment(FaqListFragment faqListFragment) {
            // The fragment receives the activity subcomponent's dispatching injector, not the app
            // component's. Child injection from this fragment therefore resolves against the map
            // that also contains FaqListFragment.
            DaggerFragment_MembersInjector.injectAndroidInjector(faqListFragment,
                    faqListActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            FaqListFragment_MembersInjector.injectViewModelFactory(faqListFragment,
                    faqListActivitySubcomponentImpl.faqListViewModelFactory());
            return faqListFragment;
        }
    }

    /**
     * Subcomponent for one FaqListActivity. Its providers are non-final because they are assigned
     * in initialize rather than at declaration.
     */
    private static final class FaqListActivitySubcomponentImpl
            implements ActivityBindModule_FaqListActivity$FaqListActivitySubcomponent {
        /**
         * Shared by the activity's fragment provider and by FaqListFragment injection, so both see
         * the same view model factory wiring.
         */
        private Provider<FaqListViewModel.Factory> factoryProvider;

        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        private Provider<FaqListModule_FaqListFragment$FaqListFragmentSubcomponent.Factory> faqListFragmentSubcomponentFactoryProvider;

        private Provider<FaqListFragment> faqListFragmentProvider;

        private final FaqListActivitySubcomponentImpl faqListActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Order matters here. The map in the next step captures the fragment factory provider when
         * it is put, so that provider must be assigned first. The view model factory provider must
         * also exist before FaqListFragment_Factory.create captures it. The raw map provider type
         * is why unchecked and rawtypes warnings are suppressed.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(FaqListActivity activity) {
            // Each get() returns a new factory. The factory carries this activity subcomponent, so
            // fragment injection draws on the activity's injector map and view model factory
            // rather than only on app-level bindings.
            this.faqListFragmentSubcomponentFactoryProvider = new Provider<FaqListModule_FaqListFragment$FaqListFragmentSubcomponent.Factory>() {
                @Override
                public FaqListModule_FaqListFragment$FaqListFragmentSubcomponent.Factory get() {
                    return new FaqListFragmentSubcomponentFactory(appComponentImpl, faqListActivitySubcomponentImpl);
                }
            };
            // The 69 passed to the builder matches the entries below: the 68 injector factories
            // held by the app component, plus FaqListFragment, which is the only one supplied by
            // this subcomponent. Keep the number in step when an entry is added or removed. Each
            // key is an exact class, so a type with no entry here cannot be injected through this
            // injector. The empty second map means no string-keyed injector factories are
            // registered.
            this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.builder(69).put(ImageDownloadJobService.class, appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(FaqListFragment.class, this.faqListFragmentSubcomponentFactoryProvider).build(), MapFactory.emptyMapProvider());
            // The view model factory combines the app-level FAQ repository, network utils and
            // general preferences providers with a scheduler provider created here.
            this.factoryProvider = FaqListViewModel_Factory_Factory.create(appComponentImpl.faqRepositoryProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), appComponentImpl.networkUtilsProvider, appComponentImpl.provideGeneralPreferencesManagerProvider);
            // This provider is not scoped, so every get() constructs a new FaqListFragment with
            // the activity's injector and view model factory. Caching comes only from the Lazy
            // wrapper used in injectFaqListActivity.
            this.faqListFragmentProvider = FaqListFragment_Factory.create(this.dispatchingAndroidInjectorProvider, this.factoryProvider);
        }

        @Override
        public void inject(FaqListActivity activity) {
            this.injectFaqListActivity(activity);
        }

        /**
         * Sets the Android injector before the fragment provider, then returns the same activity
         * instance.
         */
        private FaqListActivity injectFaqListActivity(FaqListActivity faqListActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(faqListActivity, this.dispatchingAndroidInjectorOfObject());
            // DoubleCheck.lazy defers building the fragment until the activity first calls get().
            // After that, the same fragment instance is returned for the life of this injection.
            // Each injection gets its own Lazy, so two activity instances never share a fragment.
            FaqListActivity_MembersInjector.injectFaqListFragmentProvider(faqListActivity, DoubleCheck.lazy(this.faqListFragmentProvider));
            return faqListActivity;
        }
    }

    /**
     * Subcomponent for one UpdateConditionsActivity. It exposes a provider for the condition
     * details dialog subcomponent factory.
     */
    private static final class UpdateConditionsActivitySubcomponentImpl
            implements ActivityBindModule_UpdateConditionsActivity$UpdateConditionsActivitySubcomponent {
        private Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory> conditionDetailsDialogSubcomponentFactoryProvider;
        private final UpdateConditionsActivitySubcomponentImpl updateConditionsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * appComponentImpl is assigned before initialize runs, so initialize never observes that
         * field as null.
         */
        private UpdateConditionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                UpdateConditionsActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }
    }
}
