package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository;
import nl.obrorex.lornezo.data.source.repository.PagesRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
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
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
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
import nl.obrorex.lornezo.ui.mypass.redeem.domain.GetMagicLinkPassesUseCase;
import nl.obrorex.lornezo.ui.mypass.redeem.domain.ParseMagicLink;
import nl.obrorex.lornezo.ui.mypass.redeem.domain.RedeemPassUseCase;
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.MagicLinkViewModelFactory;
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassViewModel;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.RemovePassUseCase;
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
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailListFragment;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailListFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailMapFragment;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailMapFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailModule_TrainDetaiListlFragment$TrainDetailListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailModule_TrainDetailMapFragment$TrainDetailMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.train.ViewModelFactory;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.network.INetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the component implementations. Each subcomponent keeps a reference to AppComponentImpl to
 * reach app-wide providers, and child subcomponents also keep their parent.
 */
public final class DaggerAppComponent {

    /**
     * Injects TrainDetailMapFragment. It keeps the app component for app-wide providers and the
     * train detail activity subcomponent as the parent injector for the fragment.
     */
    private static final class TrainDetailMapFragmentSubcomponentImpl
            implements TrainDetailModule_TrainDetailMapFragment$TrainDetailMapFragmentSubcomponent {
        private final DaggerAppComponent.AppComponentImpl appComponentImpl;
        private final DaggerAppComponent.TrainDetailActivitySubcomponentImpl
                trainDetailActivitySubcomponentImpl;

        /**
         * The fragment argument is only received here; injection works on the instance passed to
         * inject.
         */
        private TrainDetailMapFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
                                                       DaggerAppComponent.TrainDetailActivitySubcomponentImpl trainDetailActivitySubcomponentImpl,
                                                       TrainDetailMapFragment trainDetailMapFragment) {
            this.appComponentImpl = appComponentImpl;
            this.trainDetailActivitySubcomponentImpl = trainDetailActivitySubcomponentImpl;

        }

        @Override
        public void inject(TrainDetailMapFragment fragment) {
            injectTrainDetailMapFragment(fragment);
        }

        private TrainDetailMapFragment injectTrainDetailMapFragment(
                TrainDetailMapFragment instance) {
            // The fragment's own injector comes from the train detail activity subcomponent, not
            // the app component, so anything the fragment injects below it sees that activity's
            // map.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, trainDetailActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // The view model factory is read from the app-level provider on each injection.
            // Whether that yields a shared or a fresh instance depends on how that provider is
            // scoped.
            TrainDetailMapFragment_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());
            return instance;
        }
    }


    /**
     * Injects TrainDetailListFragment. It has the same parents as the map fragment subcomponent
     * and one extra field, the analytics service.
     */
    private static final class TrainDetailListFragmentSubcomponentImpl implements TrainDetailModule_TrainDetaiListlFragment$TrainDetailListFragmentSubcomponent {

        private final TrainDetailListFragmentSubcomponentImpl trainDetailListFragmentSubcomponentImpl = this;

        private final DaggerAppComponent.AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.TrainDetailActivitySubcomponentImpl
                trainDetailActivitySubcomponentImpl;

        /**
         * The fragment argument is only received here; injection works on the instance passed to
         * inject.
         */
        private TrainDetailListFragmentSubcomponentImpl(
                DaggerAppComponent.AppComponentImpl appComponentImpl,
                DaggerAppComponent.TrainDetailActivitySubcomponentImpl
                        trainDetailActivitySubcomponentImpl,
                TrainDetailListFragment trainDetailListFragment) {
            this.appComponentImpl = appComponentImpl;
            this.trainDetailActivitySubcomponentImpl = trainDetailActivitySubcomponentImpl;
        }

        @Override
        public void inject(TrainDetailListFragment fragment) {
            injectTrainDetailListFragment(fragment);
        }

        private TrainDetailListFragment injectTrainDetailListFragment(
                TrainDetailListFragment instance) {
            // The fragment's own injector comes from the train detail activity subcomponent, so
            // children of this fragment resolve against that activity's bindings.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, trainDetailActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            TrainDetailListFragment_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelFactory) appComponentImpl.viewModelFactoryProvider.get());

            // Unlike the map fragment, the list fragment also receives the app-level
            // AnalyticsService.
            TrainDetailListFragment_MembersInjector.injectAnalyticsService(instance, (AnalyticsService)appComponentImpl.analyticsServiceProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for RedeemMagicLinkActivity. App-wide objects come from appComponentImpl's
     * providers. The only binding it adds is the ConditionDetailsDialog factory, scoped to this
     * activity.
     */
    private static final class RedeemMagicLinkActivitySubcomponentImpl implements ActivityBindModule_RedeemPassMagicLinkActivity$RedeemMagicLinkActivitySubcomponent {
        private Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory> conditionDetailsDialogSubcomponentFactoryProvider;
        private final DaggerAppComponent.RedeemMagicLinkActivitySubcomponentImpl redeemMagicLinkActivitySubcomponentImpl = this;
        private final DaggerAppComponent.AppComponentImpl appComponentImpl;

        private RedeemMagicLinkActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
                RedeemMagicLinkActivity activity) {
            this.appComponentImpl = appComponentImpl;
            // initialize must run here, before any inject call, because the map above reads
            // conditionDetailsDialogSubcomponentFactoryProvider when it is built and would
            // otherwise store a null provider.
            initialize(activity);
        }

        /**
         * Maps each injectable Android class to the provider of its injector factory.
         * DispatchingAndroidInjector uses this map to pick the injector for an instance by its
         * class.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The map holds 69 entries: 68 factory providers taken from the app component and one,
            // ConditionDetailsDialog, taken from this subcomponent. When adding or removing an
            // entry, keep the expected size in step; it only sizes the builder, so a wrong value
            // costs allocation rather than correctness. A class listed twice makes the
            // ImmutableMap builder throw on build, and a class left out cannot be injected through
            // this injector. The raw Provider casts only make each field fit the declared
            // javax.inject value type.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(ImageDownloadJobService.class, (Provider) this.appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) this.appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) this.appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) this.appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) this.appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) this.appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) this.appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) this.appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) this.appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) this.appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) this.appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) this.appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) this.appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) this.appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) this.appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) this.appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) this.appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) this.appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) this.appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) this.appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) this.appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) this.appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) this.appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) this.appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) this.appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) this.appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) this.appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) this.appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) this.appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) this.appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) this.appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) this.appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) this.appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) this.appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) this.appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) this.appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) this.appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) this.appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) this.appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) this.appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) this.appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) this.appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) this.appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) this.appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) this.appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) this.appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) this.appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) this.appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) this.appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) this.appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) this.appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) this.appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) this.appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) this.appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) this.appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) this.appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) this.appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) this.appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) this.appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) this.appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) this.appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) this.appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) this.appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) this.appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) this.appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) this.appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) this.appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) this.appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(ConditionDetailsDialog.class, (Provider) this.conditionDetailsDialogSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // A new map and a new injector are built on every call, so two calls never share an
            // instance. The second map is empty, so lookup here is by class key only.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * A new use case is built per call from the app-level passes use case and pass reference
         * repository.
         */
        private GetMagicLinkPassesUseCase getMagicLinkPassesUseCase() {
            return new GetMagicLinkPassesUseCase((GetPassesUseCase) this.appComponentImpl.getPassesUseCaseProvider.get(), (PassRefRepository) this.appComponentImpl.passRefRepositoryProvider.get());
        }

        private MagicLinkViewModelFactory magicLinkViewModelFactory() {
            // A new factory is built per call, with a new ParseMagicLink each time. The other four
            // arguments come from app-level providers.
            return new MagicLinkViewModelFactory(getMagicLinkPassesUseCase(), new ParseMagicLink(), (GeneralPreferencesManager) this.appComponentImpl.provideGeneralPreferencesManagerProvider.get(), (RemovePassUseCase) this.appComponentImpl.removePassUseCaseProvider.get(),(AnalyticsService) this.appComponentImpl.analyticsServiceProvider.get());
        }

        private RedeemPassViewModel.RedeemPassViewModelFactory redeemPassViewModelFactory() {
            // A new factory is built per call. All seven arguments come from app-level providers,
            // and analytics and general preferences are the same providers the magic link factory
            // uses.
            return new RedeemPassViewModel.RedeemPassViewModelFactory((RedeemPassUseCase) this.appComponentImpl.redeemPassUseCaseProvider.get(), (PagesRepository) this.appComponentImpl.pagesRepositoryProvider.get(), (TermsAndConditionsManager) this.appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), (GdprLogRepository) this.appComponentImpl.gdprLogRepositoryProvider.get(), (INetworkUtils) this.appComponentImpl.provideNetworkUtilsProvider.get(), (AnalyticsService) this.appComponentImpl.analyticsServiceProvider.get(),(GeneralPreferencesManager) this.appComponentImpl.provideGeneralPreferencesManagerProvider.get());
        }

        private void initialize(RedeemMagicLinkActivity activity) {
            // Every get() returns a new factory; nothing here caches it.
            this.conditionDetailsDialogSubcomponentFactoryProvider = new Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory>() {
                @Override
                public UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory get() {
                    // The factory gets this subcomponent as well as the app component, so a
                    // ConditionDetailsDialog injected inside this activity resolves against this
                    // activity's bindings.
                    return new UCM_CDD2_ConditionDetailsDialogSubcomponentFactory(RedeemMagicLinkActivitySubcomponentImpl.this.appComponentImpl, RedeemMagicLinkActivitySubcomponentImpl.this.redeemMagicLinkActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Delegates to the member injection for this activity.
         */
        @Override // dagger.android.AndroidInjector
        public void inject(RedeemMagicLinkActivity redeemMagicLinkActivity) {
            injectRedeemMagicLinkActivity(redeemMagicLinkActivity);
        }
    }
}
