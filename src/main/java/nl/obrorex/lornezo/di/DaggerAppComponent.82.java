package nl.obrorex.lornezo.di;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import nl.obrorex.lornezo.data.source.repository.FaqRepository;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
import nl.obrorex.lornezo.service.CheckUpdateJobService;
import nl.obrorex.lornezo.service.CheckUpdateJobService_MembersInjector;
import nl.obrorex.lornezo.service.CleanupTicketJobService;
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsForceUpdateUseCase;
import nl.obrorex.lornezo.ui.home.HomeFragment;
import nl.obrorex.lornezo.ui.home.HomeFragment_MembersInjector;
import nl.obrorex.lornezo.ui.home.HomeModule_HomeFragment$HomeFragmentSubcomponent;
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel;
import nl.obrorex.lornezo.ui.mypass.redeem.domain.ValidateMagicLinkUseCase;
import nl.obrorex.lornezo.ui.onboarding.FeedbackViewModelFactory;
import nl.obrorex.lornezo.ui.reservation.ReservationFragment;
import nl.obrorex.lornezo.ui.reservation.ReservationFragment_MembersInjector;
import nl.obrorex.lornezo.ui.reservation.ReservationModule_ReservationFeedbackDialog$FeedbackDialogSubcomponent;
import nl.obrorex.lornezo.ui.reservation.ReservationModule_ReservationFragment$ReservationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.reservation.ReservationViewModelFactory;
import nl.obrorex.lornezo.ui.startup.StartupActivity;
import nl.obrorex.lornezo.ui.startup.StartupActivity_MembersInjector;
import nl.obrorex.lornezo.ui.startup.StartupViewModelBase;
import nl.obrorex.lornezo.ui.travelplanner.PlannerResultFragment;
import nl.obrorex.lornezo.ui.travelplanner.PlannerResultFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_PlannerResultFragment$PlannerResultFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_ToggleOptionsBottomSheetDialog$ToggleOptionsBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_TransferTimeOptionsDialog$TransferTimeOptionsBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog;
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetViewModel;
import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.ToggleOptionsBottomSheetDialog;
import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.TransferTimeOptionsBottomSheetDialog;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog_MembersInjector;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;

/**
 * Holds the subcomponent implementations that fill in Android classes through Dagger. Each one
 * keeps references to the parent components it reads providers from.
 */
public final class DaggerAppComponent {

    /**
     * Covers the trip-choosing bottom sheet opened from the travel planner under the main
     * activity. It can reach both app-level and main activity bindings.
     */
    private static final class TPM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl implements TravelPlannerModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent {
        private final TPM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl tPM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * The dialog argument is not stored. The subcomponent keeps only its parents, and the
         * instance to fill is passed again to inject.
         */
        private TPM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ChooseTripBottomSheetDialog dialog) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A new factory is built on every call, with the application and four app-level
         * dependencies. Whether those dependencies are shared depends on the scope of their
         * providers.
         */
        private ChooseTripBottomSheetViewModel.Factory chooseTripBottomSheetViewModelFactory() {
            return new ChooseTripBottomSheetViewModel.Factory(appComponentImpl.application, appComponentImpl.getAllTripsUseCaseProvider.get(), appComponentImpl.passRefRepositoryProvider.get(), appComponentImpl.passRepositoryProvider.get(), appComponentImpl.getPaperPassByTripUseCaseProvider.get());
        }

        @Override
        public void inject(ChooseTripBottomSheetDialog dialog) {
            injectChooseTripBottomSheetDialog(dialog);
        }

        /**
         * Sets the view model factory on the given dialog and returns the same instance. inject
         * ignores the return value.
         */
        private ChooseTripBottomSheetDialog injectChooseTripBottomSheetDialog(ChooseTripBottomSheetDialog instance) {
            ChooseTripBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, chooseTripBottomSheetViewModelFactory());

            return instance;
        }
    }

    /**
     * Covers the transfer-time options bottom sheet under the main activity.
     */
    private static final class TransferTimeOptionsBottomSheetDialogSubcomponentImpl implements TravelPlannerModule_TransferTimeOptionsDialog$TransferTimeOptionsBottomSheetDialogSubcomponent {
        private final TransferTimeOptionsBottomSheetDialogSubcomponentImpl transferTimeOptionsBottomSheetDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TransferTimeOptionsBottomSheetDialogSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TransferTimeOptionsBottomSheetDialog dialog) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Nothing is injected into the dialog, so it must not expect any graph-provided members.
         * Adding an injected field to the dialog needs a matching line here.
         */
        @Override
        public void inject(TransferTimeOptionsBottomSheetDialog dialog) {
        }
    }

    /**
     * Covers the toggle options bottom sheet under the main activity.
     */
    private static final class ToggleOptionsBottomSheetDialogSubcomponentImpl implements TravelPlannerModule_ToggleOptionsBottomSheetDialog$ToggleOptionsBottomSheetDialogSubcomponent {
        private final ToggleOptionsBottomSheetDialogSubcomponentImpl toggleOptionsBottomSheetDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ToggleOptionsBottomSheetDialogSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ToggleOptionsBottomSheetDialog dialog) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Nothing is injected into the dialog, so it must not expect any graph-provided members.
         * Adding an injected field to the dialog needs a matching line here.
         */
        @Override
        public void inject(ToggleOptionsBottomSheetDialog dialog) {
        }
    }

    /**
     * Covers the web view fragment opened from the travel planner.
     */
    private static final class TPM_WVF_WebViewFragmentSubcomponentImpl implements TravelPlannerModule_WebViewFragment$WebViewFragmentSubcomponent {
        private final TPM_WVF_WebViewFragmentSubcomponentImpl tPM_WVF_WebViewFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TPM_WVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, WebViewFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public void inject(WebViewFragment fragment) {
            injectWebViewFragment(fragment);
        }

        private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
            // The injector comes from the main activity subcomponent, not the app component. Child
            // fragments of this fragment are resolved against the activity-level bindings, so they
            // must be bound there.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            WebViewFragment_MembersInjector.injectPreferencesManager(instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
            WebViewFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());

            return instance;
        }
    }

    /**
     * Covers the planner result fragment. It needs both its own view model factory and the home
     * view model factory.
     */
    private static final class PlannerResultFragmentSubcomponentImpl implements TravelPlannerModule_PlannerResultFragment$PlannerResultFragmentSubcomponent {
        private final PlannerResultFragmentSubcomponentImpl plannerResultFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PlannerResultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PlannerResultFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * The same construction appears in HomeFragmentSubcomponentImpl. The two subcomponents
         * each build their own factory, so a change to the constructor arguments must be made in
         * both.
         */
        private HomeViewModel.HomeViewModelFactory homeViewModelFactory() {
            return new HomeViewModel.HomeViewModelFactory(appComponentImpl.provideGeneralPreferencesManagerProvider.get(), appComponentImpl.searchRequestProvider.get(), appComponentImpl.configurationUseCaseProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.providePassManagerProvider.get());
        }

        @Override
        public void inject(PlannerResultFragment fragment) {
            injectPlannerResultFragment(fragment);
        }

        private PlannerResultFragment injectPlannerResultFragment(PlannerResultFragment instance) {
            // As with the other fragments under the main activity, the Android injector is taken
            // from mainActivitySubcomponentImpl. Taking it from appComponentImpl would lose the
            // activity-level fragment bindings.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // The planner result view model factory comes from a provider on the main activity
            // subcomponent. Its lifetime follows that subcomponent, while homeViewModelFactory()
            // is built fresh on each call.
            PlannerResultFragment_MembersInjector.injectPlannerResultViewModelFactory(instance, mainActivitySubcomponentImpl.plannerResultViewModelFactoryProvider.get());
            PlannerResultFragment_MembersInjector.injectHomeViewModelFactory(instance, homeViewModelFactory());
            PlannerResultFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());

            return instance;
        }
    }

    /**
     * Covers the home fragment under the main activity.
     */
    private static final class HomeFragmentSubcomponentImpl implements HomeModule_HomeFragment$HomeFragmentSubcomponent {
        private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, HomeFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * A fresh factory per injection, with the same five app-level dependencies as the planner
         * result subcomponent uses.
         */
        private HomeViewModel.HomeViewModelFactory homeViewModelFactory() {
            return new HomeViewModel.HomeViewModelFactory(appComponentImpl.provideGeneralPreferencesManagerProvider.get(), appComponentImpl.searchRequestProvider.get(), appComponentImpl.configurationUseCaseProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.providePassManagerProvider.get());
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        /**
         * Five members are set on the given fragment, each either built here or drawn from an
         * app-level provider. The method returns the same instance.
         */
        private HomeFragment injectHomeFragment(HomeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            HomeFragment_MembersInjector.injectHomeViewModelFactory(instance, homeViewModelFactory());
            HomeFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
            HomeFragment_MembersInjector.injectPassManager(instance, appComponentImpl.providePassManagerProvider.get());
            HomeFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());

            return instance;
        }
    }

    /**
     * Attached directly to the app component, with no activity parent.
     */
    private static final class StartupActivitySubcomponentImpl implements ActivityBindModule_StartupActivity$StartupActivitySubcomponent {
        private final StartupActivitySubcomponentImpl startupActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private StartupActivitySubcomponentImpl(AppComponentImpl appComponentImpl, StartupActivity activity) {
            this.appComponentImpl = appComponentImpl;


        }

        /**
         * A new use case is built on each call, wrapping the force update repository from the app
         * component.
         */
        private NeedsForceUpdateUseCase needsForceUpdateUseCase() {
            return new NeedsForceUpdateUseCase(appComponentImpl.forceUpdateRepositoryProvider.get());
        }

        /**
         * Built on each injection. ValidateMagicLinkUseCase is created with no dependencies, and
         * the scheduler provider is obtained through a static factory call rather than a stored
         * provider.
         */
        private StartupViewModelBase.Factory startupViewModelBaseFactory() {
            return new StartupViewModelBase.Factory(appComponentImpl.userLoginPreferenceProvider.get(), appComponentImpl.provideGeneralPreferencesManagerProvider.get(), needsForceUpdateUseCase(), new ValidateMagicLinkUseCase(), appComponentImpl.myAccountUserUseCaseProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.providePassStorageProvider.get(), SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
        }

        @Override
        public void inject(StartupActivity activity) {
            injectStartupActivity(activity);
        }

        private StartupActivity injectStartupActivity(StartupActivity instance) {
            // The activity takes its Android injector from appComponentImpl, so fragments it hosts
            // resolve against app-level bindings.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            StartupActivity_MembersInjector.injectStartupCounterUsecase(instance, appComponentImpl.startupCounterUsecaseProvider.get());
            StartupActivity_MembersInjector.injectCheckUpdateConditionsUseCase(instance, appComponentImpl.checkUpdateConditionsUseCaseProvider.get());
            StartupActivity_MembersInjector.injectViewModelFactory(instance, startupViewModelBaseFactory());

            return instance;
        }
    }

    /**
     * Attached directly to the app component, with no main activity parent.
     */
    private static final class ReservationFragmentSubcomponentImpl implements ReservationModule_ReservationFragment$ReservationFragmentSubcomponent {
        private final ReservationFragmentSubcomponentImpl reservationFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private ReservationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ReservationFragment fragment) {
            this.appComponentImpl = appComponentImpl;


        }

        /**
         * The repository is created per call and is not taken from a provider. Each
         * ReservationFragment injection therefore gets its own FaqRepository around the FAQ data
         * source.
         */
        private FaqRepository faqRepository() {
            return new FaqRepository(appComponentImpl.provideFaqDataSourceProvider.get());
        }

        /**
         * Ten dependencies are passed in, one of them a FaqRepository built just above. A new
         * factory is made for every fragment injected.
         */
        private ReservationViewModelFactory reservationViewModelFactory() {
            return new ReservationViewModelFactory(appComponentImpl.provideGeneralPreferencesManagerProvider.get(), appComponentImpl.reservationRepositoryProvider.get(), appComponentImpl.analyticsServiceProvider.get(), appComponentImpl.providePassManagerProvider.get(), faqRepository(), appComponentImpl.networkUtilsProvider.get(), appComponentImpl.provideReservationFeedbackUsecaseProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.ssoUseCaseProvider.get(), appComponentImpl.userLoginPreferenceProvider.get());
        }

        @Override
        public void inject(ReservationFragment fragment) {
            injectReservationFragment(fragment);
        }

        private ReservationFragment injectReservationFragment(ReservationFragment instance) {
            // Unlike the fragments under the main activity, this fragment takes its Android
            // injector from appComponentImpl. Its child fragments therefore see only app-level
            // bindings.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            ReservationFragment_MembersInjector.injectViewModelFactory(instance, reservationViewModelFactory());

            return instance;
        }
    }

    /**
     * Attached directly to the app component.
     */
    private static final class FeedbackDialogSubcomponentImpl implements ReservationModule_ReservationFeedbackDialog$FeedbackDialogSubcomponent {
        private final FeedbackDialogSubcomponentImpl feedbackDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private FeedbackDialogSubcomponentImpl(AppComponentImpl appComponentImpl, FeedbackDialog dialog) {
            this.appComponentImpl = appComponentImpl;


        }

        /**
         * A fresh factory per injection, holding only the feedback repository.
         */
        private FeedbackViewModelFactory feedbackViewModelFactory() {
            return new FeedbackViewModelFactory(appComponentImpl.feedbackRepositoryProvider.get());
        }

        @Override
        public void inject(FeedbackDialog dialog) {
            injectFeedbackDialog(dialog);
        }

        /**
         * No Android injector is set here, unlike the fragment subcomponents. Only the view model
         * factory and the variant configs reach the dialog.
         */
        private FeedbackDialog injectFeedbackDialog(FeedbackDialog instance) {
            FeedbackDialog_MembersInjector.injectViewModelFactory(instance, feedbackViewModelFactory());
            FeedbackDialog_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());

            return instance;
        }
    }

    /**
     * Covers the update check job service, which is filled from app-level bindings only.
     */
    private static final class CheckUpdateJobServiceSubcomponentImpl implements ServiceBuilderModule_GetCheckUpdateJobService$CheckUpdateJobServiceSubcomponent {
        private final CheckUpdateJobServiceSubcomponentImpl checkUpdateJobServiceSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private CheckUpdateJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl, CheckUpdateJobService service) {
            this.appComponentImpl = appComponentImpl;


        }

        @Override
        public void inject(CheckUpdateJobService service) {
            injectCheckUpdateJobService(service);
        }

        /**
         * The scheduler provider comes from the same static factory call the startup view model
         * uses. The other three members come from app-level providers.
         */
        private CheckUpdateJobService injectCheckUpdateJobService(CheckUpdateJobService instance) {
            CheckUpdateJobService_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
            CheckUpdateJobService_MembersInjector.injectSyncPreferenceManager(instance, appComponentImpl.syncPreferenceManagerProvider.get());
            CheckUpdateJobService_MembersInjector.injectCheckUpdateRepository(instance, appComponentImpl.updateTimeEntityRepositoryProvider.get());
            CheckUpdateJobService_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());

            return instance;
        }
    }

    /**
     * Holds only the app component. The service argument is not stored.
     */
    private static final class CleanupTicketJobServiceSubcomponentImpl implements ServiceBuilderModule_GetCleanupTicketJobService$CleanupTicketJobServiceSubcomponent {
        private final CleanupTicketJobServiceSubcomponentImpl cleanupTicketJobServiceSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private CleanupTicketJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl, CleanupTicketJobService service) {
            this.appComponentImpl = appComponentImpl;


        }
    }
}
