package nl.obrorex.lornezo.di;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_Factory;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog;
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog_MembersInjector;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.FaqDialog_MembersInjector;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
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
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectDialog;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectViewModelFactory;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase;
import nl.obrorex.lornezo.ui.travelplanner.train.LocationService;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

/**
 * Holds the injector implementations as nested classes. Each one keeps references to its parent
 * components and reads shared bindings from them instead of owning copies.
 */
public final class DaggerAppComponent {
  /**
   * One instance is built for each PassVerificationDialog being injected. The dialog passed to the
   * constructor is not stored, so this object keeps no reference to it after construction.
   */
  private static final class TM_PVD_PassVerificationDialogSubcomponentImpl implements TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

    private TM_PVD_PassVerificationDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
        PassVerificationDialog passVerificationDialogParam) {
      // Both parent references are assigned before anything else, because every injection below
      // reads its bindings through them.
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;


    }

    @Override
    public void inject(PassVerificationDialog dialog) {
      // The helper returns the instance, but the caller gets nothing back. The dialog passed in is
      // filled in place.
      injectPassVerificationDialog(dialog);
    }

    private PassVerificationDialog injectPassVerificationDialog(PassVerificationDialog instance) {
      // The Android injector is set first and comes from the trip activity's subcomponent.
      // Fragments attached under this dialog are then resolved against the activity's bindings
      // rather than the app-wide ones.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl
          .dispatchingAndroidInjectorOfObject());
      // Each field takes whatever its app-level provider returns at injection time. Whether that
      // value is shared between dialogs is decided by the app component's bindings, not here.
      PassVerificationDialog_MembersInjector.injectOvercastBenefitRepository(instance, appComponentImpl.overcastBenefitRepositoryProvider.get());
      PassVerificationDialog_MembersInjector.injectNetworkUtils(instance, appComponentImpl.networkUtilsProvider.get());
      return instance;
    }
  }

  private static final class TM_WVF_WebViewFragmentSubcomponentImpl implements TripModule_WebViewFragment$WebViewFragmentSubcomponent {
    private final TM_WVF_WebViewFragmentSubcomponentImpl tM_WVF_WebViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

    private TM_WVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
        WebViewFragment webViewFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;


    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    /**
     * This mirrors the dialog injectors, but uses the DaggerFragment members injector because
     * WebViewFragment is injected as a fragment, not as a dialog fragment.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl
          .dispatchingAndroidInjectorOfObject());
      WebViewFragment_MembersInjector.injectPreferencesManager(instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      WebViewFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  private static final class TM_FD_FaqDialogSubcomponentImpl implements TripModule_FaqDialog$FaqDialogSubcomponent {
    private final TM_FD_FaqDialogSubcomponentImpl tM_FD_FaqDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

    /**
     * This field cannot be final. Java only allows final fields to be assigned in a constructor or
     * initializer, and this one is assigned inside initialize.
     */
    private Provider<WebViewFragment> webViewFragmentProvider;

    private TM_FD_FaqDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl, FaqDialog faqDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;

      // initialize must run after both parent fields are set, because it reads providers from
      // them. Calling it earlier would pass null providers into the factory.
      initialize(faqDialogParam);

    }

    private void initialize(final FaqDialog faqDialogParam) {
      // Each get() on this provider builds a new WebViewFragment from the three providers passed
      // in. It does not reuse a single fragment.
      this.webViewFragmentProvider = WebViewFragment_Factory.create(tripActivitySubcomponentImpl.dispatchingAndroidInjectorProvider, appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.variantConfigsProvider);
    }

    @Override
    public void inject(FaqDialog dialog) {
      injectFaqDialog(dialog);
    }

    private FaqDialog injectFaqDialog(FaqDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl
          .dispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy makes the fragment on the first get() and returns that same instance
      // afterwards. A new Lazy is made per injection, so each FaqDialog gets its own fragment, and
      // none is created if the dialog never asks for one.
      FaqDialog_MembersInjector.injectWebViewFragmentLazy(instance, DoubleCheck.lazy(webViewFragmentProvider));
      return instance;
    }
  }

  private static final class TM_TSF_TripStatisticsFragmentSubcomponentImpl implements TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent {
    private final TM_TSF_TripStatisticsFragmentSubcomponentImpl tM_TSF_TripStatisticsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

    private TM_TSF_TripStatisticsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
        TripStatisticsFragment tripStatisticsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;


    }

    @Override
    public void inject(TripStatisticsFragment fragment) {
      injectTripStatisticsFragment(fragment);
    }

    private TripStatisticsFragment injectTripStatisticsFragment(TripStatisticsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl
          .dispatchingAndroidInjectorOfObject());
      // The view-model factory comes from the trip activity's subcomponent. The country provider
      // comes from the app component, so it is not tied to this activity.
      TripStatisticsFragment_MembersInjector.injectViewModelFactory(instance, tripActivitySubcomponentImpl.tripViewModelFactory());
      TripStatisticsFragment_MembersInjector.injectCountryProvider(instance, appComponentImpl.provideCountryProvider.get());
      // Unlike the other dependencies, the language provider is obtained through a method call on
      // the app component rather than a provider field.
      TripStatisticsFragment_MembersInjector.injectLanguageProvider(instance, appComponentImpl.languageProvider());
      return instance;
    }
  }

  private static final class TM_NTMF_GeneralMapFragmentSubcomponentImpl implements TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent {
    private final TM_NTMF_GeneralMapFragmentSubcomponentImpl tM_NTMF_GeneralMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

    private TM_NTMF_GeneralMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
        GeneralMapFragment generalMapFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;


    }

    @Override
    public void inject(GeneralMapFragment fragment) {
      injectGeneralMapFragment(fragment);
    }

    private GeneralMapFragment injectGeneralMapFragment(GeneralMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl
          .dispatchingAndroidInjectorOfObject());
      // A new LocationService is constructed on every injection. Two GeneralMapFragment instances
      // therefore never share one.
      GeneralMapFragment_MembersInjector.injectLocationService(instance, new LocationService());
      return instance;
    }
  }

  private static final class TM_TMF_TripMultiTravelMapFragmentSubcomponentImpl implements TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent {
    private final TM_TMF_TripMultiTravelMapFragmentSubcomponentImpl tM_TMF_TripMultiTravelMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

    private TM_TMF_TripMultiTravelMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
        TripMultiTravelMapFragment tripMultiTravelMapFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;


    }

    @Override
    public void inject(TripMultiTravelMapFragment fragment) {
      injectTripMultiTravelMapFragment(fragment);
    }

    private TripMultiTravelMapFragment injectTripMultiTravelMapFragment(
        TripMultiTravelMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl
          .dispatchingAndroidInjectorOfObject());
      // This uses the same tripViewModelFactory() source as the statistics and list fragments, so
      // the trip screens get their view-model factory from a single place.
      TripMultiTravelMapFragment_MembersInjector.injectViewModelFactory(instance, tripActivitySubcomponentImpl.tripViewModelFactory());
      TripMultiTravelMapFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  private static final class TM_TLF_TripListFragmentSubcomponentImpl implements TripModule_TripListFragment$TripListFragmentSubcomponent {
    private final TM_TLF_TripListFragmentSubcomponentImpl tM_TLF_TripListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl;

    private TM_TLF_TripListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripActivitySubcomponentImpl tripActivitySubcomponentImpl,
        TripListFragment tripListFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.tripActivitySubcomponentImpl = tripActivitySubcomponentImpl;


    }

    @Override
    public void inject(TripListFragment fragment) {
      injectTripListFragment(fragment);
    }

    /**
     * All four members besides the Android injector are set here. Any new injected field on
     * TripListFragment needs a matching line in this method, or it stays unset.
     */
    private TripListFragment injectTripListFragment(TripListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripActivitySubcomponentImpl
          .dispatchingAndroidInjectorOfObject());
      TripListFragment_MembersInjector.injectViewModelFactory(instance, tripActivitySubcomponentImpl.tripViewModelFactory());
      TripListFragment_MembersInjector.injectGeneralPreferencesManager(instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      TripListFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      TripListFragment_MembersInjector.injectLoggingPromptForUpcomingTravelDayUseCase(instance, appComponentImpl.loggingPromptForUpcomingTravelDayUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * This is the activity-level injector for DuplicateTripConnectingActivity. Its provider fields
   * are built once per activity subcomponent and are not final, because they are assigned in
   * initialize rather than in the constructor.
   */
  private static final class DuplicateTripConnectingActivitySubcomponentImpl implements ActivityBindModule_DuplicateTripDialogActivity$DuplicateTripConnectingActivitySubcomponent {
    private final DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl = this;

    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DuplicateTripConnectDialog> duplicateTripConnectDialogProvider;

    private Provider<DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent.Factory> duplicateTripConnectDialogSubcomponentFactoryProvider;

    private Provider<DuplicateTripModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<DuplicateTripConnectViewModelFactory> duplicateTripConnectViewModelFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private DuplicateTripConnectingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DuplicateTripConnectingActivity duplicateTripConnectingActivityParam) {
      // The app component is assigned before initialize is called, so anything initialize reads
      // from it is already set.
      this.appComponentImpl = appComponentImpl;

      initialize(duplicateTripConnectingActivityParam);

    }
  }
}
