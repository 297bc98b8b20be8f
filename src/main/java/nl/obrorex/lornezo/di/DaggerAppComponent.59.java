package nl.obrorex.lornezo.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_Factory;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog;
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog_MembersInjector;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.FaqDialog_MembersInjector;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripListFragment;
import nl.obrorex.lornezo.ui.mytrip.main.TripListFragment_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripListFragment$TripListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripMultiTravelMapFragment;
import nl.obrorex.lornezo.ui.mytrip.main.TripMultiTravelMapFragment_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.main.TripStatisticsFragment;
import nl.obrorex.lornezo.ui.mytrip.main.TripStatisticsFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.train.LocationService;

/**
 * Holds the trip screen's injection graph: one subcomponent per fragment or dialog, each writing
 * its dependencies into an instance that has already been created.
 */
public final class DaggerAppComponent {

    /**
     * Injects fields into a PassVerificationDialog that already exists; the dialog is never
     * constructed here.
     */
    private static final class TM_PVD2_PassVerificationDialogSubcomponentImpl
            implements TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent {

        private final TM_PVD2_PassVerificationDialogSubcomponentImpl tM_PVD2_PassVerificationDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final PastJourneyListActivitySubcomponentImpl
                pastJourneyListActivitySubcomponentImpl;

        private TM_PVD2_PassVerificationDialogSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl,
                PassVerificationDialog dialog) {
            this.appComponentImpl = appComponentImpl;
            this.pastJourneyListActivitySubcomponentImpl =
                    pastJourneyListActivitySubcomponentImpl;
        }

        /**
         * Overwrites every injected field on each call, so calling it twice on one dialog replaces
         * the earlier values.
         */
        @Override
        public void inject(PassVerificationDialog dialog) {
            injectPassVerificationDialog(dialog);
        }

        /**
         * Injects the base-class field first, then the dialog's own fields; the passed instance is
         * returned unchanged apart from those fields.
         */
        private PassVerificationDialog injectPassVerificationDialog(
                PassVerificationDialog instance) {
            // The dialog's base class is DaggerAppCompatDialogFragment, so its injector comes from
            // that class's members injector, not DaggerFragment's.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                    instance, pastJourneyListActivitySubcomponentImpl
                            .dispatchingAndroidInjectorOfObject());
            // Both values are fetched at injection time; whether they are shared with other
            // screens is decided by the app-level provider.
            PassVerificationDialog_MembersInjector.injectOvercastBenefitRepository(
                    instance, appComponentImpl.overcastBenefitRepositoryProvider.get());
            PassVerificationDialog_MembersInjector.injectNetworkUtils(
                    instance, appComponentImpl.networkUtilsProvider.get());
            return instance;
        }
    }

    /**
     * Injects a WebViewFragment that is created elsewhere, such as by the framework.
     */
    private static final class TM_WVF2_WebViewFragmentSubcomponentImpl
            implements TripModule_WebViewFragment$WebViewFragmentSubcomponent{

        private final TM_WVF2_WebViewFragmentSubcomponentImpl
                tM_WVF2_WebViewFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final PastJourneyListActivitySubcomponentImpl
                pastJourneyListActivitySubcomponentImpl;

        private TM_WVF2_WebViewFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl,
                WebViewFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.pastJourneyListActivitySubcomponentImpl =
                    pastJourneyListActivitySubcomponentImpl;
        }

        @Override
        public void inject(WebViewFragment fragment) {
            injectWebViewFragment(fragment);
        }

        private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
            // The fragment's own injector is the activity-level dispatcher, so fragments nested
            // inside it are resolved through the same factory map.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    pastJourneyListActivitySubcomponentImpl
                            .dispatchingAndroidInjectorOfObject());
            WebViewFragment_MembersInjector.injectPreferencesManager(
                    instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
            WebViewFragment_MembersInjector.injectVariantConfigs(
                    instance, appComponentImpl.variantConfigsProvider.get());
            return instance;
        }

    }

    /**
     * Unlike the other subcomponents, this one keeps a provider so that the dialog can build its
     * WebViewFragment on demand.
     */
    private static final class TM_FD2_FaqDialogSubcomponentImpl
            implements TripModule_FaqDialog$FaqDialogSubcomponent {

        private final TM_FD2_FaqDialogSubcomponentImpl tM_FD2_FaqDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final PastJourneyListActivitySubcomponentImpl
                pastJourneyListActivitySubcomponentImpl;

        /**
         * Set in initialize, which runs from the constructor, so it is non-null before any inject
         * call.
         */
        private Provider<WebViewFragment> webViewFragmentProvider;

        private TM_FD2_FaqDialogSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl,
                FaqDialog dialog) {
            this.appComponentImpl = appComponentImpl;
            this.pastJourneyListActivitySubcomponentImpl =
                    pastJourneyListActivitySubcomponentImpl;

            // Must run after both fields are assigned, because the factory built in initialize
            // reads from both.
            initialize(dialog);
        }

        private void initialize(final FaqDialog dialog) {
            // Passes the providers themselves, not their values, so each get() on this factory
            // builds a new WebViewFragment with freshly fetched dependencies.
            this.webViewFragmentProvider =
                    WebViewFragment_Factory.create(
                            pastJourneyListActivitySubcomponentImpl
                                    .dispatchingAndroidInjectorProvider,
                            appComponentImpl.provideGeneralPreferencesManagerProvider,
                            appComponentImpl.variantConfigsProvider);
        }

        @Override
        public void inject(FaqDialog dialog) {
            injectFaqDialog(dialog);
        }

        /**
         * Every call wraps the provider in a new Lazy, so each dialog instance gets its own
         * WebViewFragment.
         */
        private FaqDialog injectFaqDialog(FaqDialog instance) {
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                    instance, pastJourneyListActivitySubcomponentImpl
                            .dispatchingAndroidInjectorOfObject());
            // DoubleCheck.lazy postpones creation until the first get() and returns that same
            // fragment on later get() calls. No fragment is built if the dialog never asks for
            // one.
            FaqDialog_MembersInjector.injectWebViewFragmentLazy(
                    instance, DoubleCheck.lazy(webViewFragmentProvider));
            return instance;
        }
    }

    /**
     * Injects a TripStatisticsFragment with the trip view model factory plus country and language
     * lookups.
     */
    private static final class TM_TSF2_TripStatisticsFragmentSubcomponentImpl
            implements TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent {


        private final TM_TSF2_TripStatisticsFragmentSubcomponentImpl
                tM_TSF2_TripStatisticsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final PastJourneyListActivitySubcomponentImpl
                pastJourneyListActivitySubcomponentImpl;

        private TM_TSF2_TripStatisticsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                               PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl,
                                                               TripStatisticsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.pastJourneyListActivitySubcomponentImpl =
                    pastJourneyListActivitySubcomponentImpl;
        }

        @Override
        public void inject(TripStatisticsFragment fragment) {
            injectTripStatisticsFragment(fragment);
        }

        private TripStatisticsFragment injectTripStatisticsFragment(TripStatisticsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    pastJourneyListActivitySubcomponentImpl
                            .dispatchingAndroidInjectorOfObject());
            // The view model factory comes from the activity-level subcomponent, so it is the same
            // source the list and map fragments use.
            TripStatisticsFragment_MembersInjector.injectViewModelFactory(
                    instance, pastJourneyListActivitySubcomponentImpl.tripViewModelFactory());
            TripStatisticsFragment_MembersInjector.injectCountryProvider(
                    instance, appComponentImpl.provideCountryProvider.get());
            TripStatisticsFragment_MembersInjector.injectLanguageProvider(
                    instance, appComponentImpl.languageProvider());
            return instance;
        }
    }

    /**
     * Injects a GeneralMapFragment through the NewTripMapFragment binding.
     */
    private static final class TM_NTMF2_GeneralMapFragmentSubcomponentImpl
            implements TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent {


        private final TM_NTMF2_GeneralMapFragmentSubcomponentImpl
                tM_NTMF2_GeneralMapFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final PastJourneyListActivitySubcomponentImpl
                pastJourneyListActivitySubcomponentImpl;

        private TM_NTMF2_GeneralMapFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl,
                GeneralMapFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.pastJourneyListActivitySubcomponentImpl =
                    pastJourneyListActivitySubcomponentImpl;
        }

        @Override
        public void inject(GeneralMapFragment fragment) {
            injectGeneralMapFragment(fragment);
        }

        private GeneralMapFragment injectGeneralMapFragment(GeneralMapFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    pastJourneyListActivitySubcomponentImpl
                            .dispatchingAndroidInjectorOfObject());
            // Builds a new LocationService for each injected fragment, so map fragments never
            // share one.
            GeneralMapFragment_MembersInjector.injectLocationService(
                    instance, new LocationService());
            return instance;
        }
    }

    /**
     * Injects a TripMultiTravelMapFragment through the TripMapFragment binding.
     */
    private static final class TM_TMF2_TripMultiTravelMapFragmentSubcomponentImpl
            implements TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent {


        private final TM_TMF2_TripMultiTravelMapFragmentSubcomponentImpl
                tM_TMF2_TripMultiTravelMapFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final PastJourneyListActivitySubcomponentImpl
                pastJourneyListActivitySubcomponentImpl;

        private TM_TMF2_TripMultiTravelMapFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl,
                TripMultiTravelMapFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.pastJourneyListActivitySubcomponentImpl =
                    pastJourneyListActivitySubcomponentImpl;
        }

        @Override
        public void inject(TripMultiTravelMapFragment fragment) {
            injectTripMultiTravelMapFragment(fragment);
        }

        private TripMultiTravelMapFragment injectTripMultiTravelMapFragment(
                TripMultiTravelMapFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    pastJourneyListActivitySubcomponentImpl
                            .dispatchingAndroidInjectorOfObject());
            TripMultiTravelMapFragment_MembersInjector.injectViewModelFactory(
                    instance, pastJourneyListActivitySubcomponentImpl.tripViewModelFactory());
            TripMultiTravelMapFragment_MembersInjector.injectVariantConfigs(
                    instance, appComponentImpl.variantConfigsProvider.get());
            return instance;
        }
    }

    /**
     * Injects a TripListFragment with its view model factory, preferences, analytics and
     * travel-day prompt use case.
     */
    private static final class TM_TLF2_TripListFragmentSubcomponentImpl
            implements TripModule_TripListFragment$TripListFragmentSubcomponent {


        private final TM_TLF2_TripListFragmentSubcomponentImpl
                tM_TLF2_TripListFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final PastJourneyListActivitySubcomponentImpl
                pastJourneyListActivitySubcomponentImpl;

        private TM_TLF2_TripListFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl,
                TripListFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.pastJourneyListActivitySubcomponentImpl =
                    pastJourneyListActivitySubcomponentImpl;
        }

        @Override
        public void inject(TripListFragment fragment) {
            injectTripListFragment(fragment);
        }

        private TripListFragment injectTripListFragment(TripListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    pastJourneyListActivitySubcomponentImpl
                            .dispatchingAndroidInjectorOfObject());
            TripListFragment_MembersInjector.injectViewModelFactory(
                    instance, pastJourneyListActivitySubcomponentImpl.tripViewModelFactory());
            TripListFragment_MembersInjector.injectGeneralPreferencesManager(
                    instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
            TripListFragment_MembersInjector.injectAnalyticsService(
                    instance, appComponentImpl.analyticsServiceProvider.get());
            // Fetched once per inject call. The fragment keeps whatever instance the provider
            // returned at that moment.
            TripListFragment_MembersInjector.injectLoggingPromptForUpcomingTravelDayUseCase(
                    instance,
                    appComponentImpl.loggingPromptForUpcomingTravelDayUseCaseProvider.get());
            return instance;
        }
    }

    /**
     * Activity-level subcomponent for TripActivity. It holds a factory provider for each fragment
     * and dialog subcomponent that the activity can inject.
     */
    private static final class TripActivitySubcomponentImpl
            implements ActivityBindModule_TripActivity$TripActivitySubcomponent {

        private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Raw Provider, so the compiler does not check its value type. Any change here has to
         * match what the dispatching injector expects.
         */
        private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        /**
         * Child fragments receive the dispatcher from this provider. A class with no registered
         * factory cannot be injected through it, and dagger.android throws
         * IllegalArgumentException for such a class.
         */
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        /**
         * One factory provider per subcomponent type. Each inject call goes through a factory, so
         * the subcomponents above are short-lived and hold no state between injections.
         */
        private Provider<TripModule_TripListFragment$TripListFragmentSubcomponent.Factory>
                tripListFragmentSubcomponentFactoryProvider;

        private Provider<TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent.Factory>
                tripMultiTravelMapFragmentSubcomponentFactoryProvider;

        private Provider<TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent.Factory>
                tripStatisticsFragmentSubcomponentFactoryProvider;

        private Provider<TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory>
                generalMapFragmentSubcomponentFactoryProvider;

        private Provider<TripModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

        private Provider<TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory>
                passVerificationDialogSubcomponentFactoryProvider;

        private Provider<TripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>
                webViewFragmentSubcomponentFactoryProvider;

        private TripActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                TripActivity activity) {
            this.appComponentImpl = appComponentImpl;

            // Runs after appComponentImpl is assigned, so initialize can read it.
            initialize(activity);
        }
    }

}
