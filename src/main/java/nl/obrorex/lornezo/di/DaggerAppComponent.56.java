package nl.obrorex.lornezo.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_Factory;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.FaqDialog_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.DeletePassPolicy;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailListFragment;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailListFragment_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailMapFragment;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailMapFragment_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.domain.CheckOutLegsForNotActiveDateUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.CheckOutTravelsExceptForDatesUseCase;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripListFragment$TripListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripViewModelFactory;
import nl.obrorex.lornezo.utils.coroutines.DispatchersModule_ProvideDispatcherProviderFactory;
import nl.obrorex.lornezo.utils.date.DateProviderModule_ProvideScheduleProviderFactory;

/**
 * Holds the nested subcomponent implementations. Each fragment or dialog subcomponent keeps
 * references to the app component and to its parent activity subcomponent, and reads shared
 * bindings through them.
 */
public final class DaggerAppComponent {

  /**
   * Injects a WebViewFragment hosted under the trip detail activity. The fragment passed to the
   * constructor is not stored, so bindings are resolved when inject runs.
   */
  private static final class TDM_WVF_WebViewFragmentSubcomponentImpl implements TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl;

    private TDM_WVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl,
        WebViewFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.tripDetailActivitySubcomponentImpl = tripDetailActivitySubcomponentImpl;


    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // The injector comes from the trip detail activity subcomponent, so fragments hosted inside
      // this fragment are injected from that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripDetailActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      WebViewFragment_MembersInjector.injectPreferencesManager(instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      WebViewFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  private static final class TDM_FD_FaqDialogSubcomponentImpl implements TripDetailModule_FaqDialog$FaqDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl;

    private final TDM_FD_FaqDialogSubcomponentImpl tDM_FD_FaqDialogSubcomponentImpl;

    private TDM_FD_FaqDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl,
        FaqDialog dialog) {
      this.tDM_FD_FaqDialogSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.tripDetailActivitySubcomponentImpl = tripDetailActivitySubcomponentImpl;

      // Must run after both fields are assigned, because initialize reads the activity
      // subcomponent and the app component.
      initialize(dialog);

    }

    private Provider<WebViewFragment> webViewFragmentProvider;

    /**
     * Only the factory is built here. A WebViewFragment is created each time the provider's get
     * runs, and its dependencies are read from their providers at that moment.
     */
    private void initialize(final FaqDialog dialog) {
      this.webViewFragmentProvider = WebViewFragment_Factory.create(tripDetailActivitySubcomponentImpl.dispatchingAndroidInjectorProvider, appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.variantConfigsProvider);
    }

    @Override
    public void inject(FaqDialog dialog) {
      injectFaqDialog(dialog);
    }

    private FaqDialog injectFaqDialog(FaqDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, tripDetailActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each inject call wraps the provider in a new Lazy, so every dialog gets its own
      // WebViewFragment. That fragment is created on the first get of the Lazy and the same
      // instance is returned after that.
      FaqDialog_MembersInjector.injectWebViewFragmentLazy(instance, DoubleCheck.lazy(webViewFragmentProvider));
      return instance;
    }
  }

  private static final class TripDetailMapFragmentSubcomponentImpl implements TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl;

    private final TripDetailMapFragmentSubcomponentImpl tripDetailMapFragmentSubcomponentImpl;

    private TripDetailMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl,
        TripDetailMapFragment fragment) {
      this.tripDetailMapFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.tripDetailActivitySubcomponentImpl = tripDetailActivitySubcomponentImpl;


    }

    /**
     * Builds a new use case on every call over the app-level travel repository. Nothing is cached
     * in this subcomponent.
     */
    private CheckOutTravelsExceptForDatesUseCase checkOutTravelsExceptForDatesUseCase(
        ) {
      return new CheckOutTravelsExceptForDatesUseCase(appComponentImpl.travelRepositoryProvider.get());
    }

    /**
     * Wraps a new CheckOutTravelsExceptForDatesUseCase, so two calls never share that inner
     * instance.
     */
    private CheckOutLegsForNotActiveDateUseCase checkOutLegsForNotActiveDateUseCase(
        ) {
      return new CheckOutLegsForNotActiveDateUseCase(checkOutTravelsExceptForDatesUseCase());
    }

    /**
     * Builds a new factory on each call. Arguments are passed by position, so their order must
     * match the TripViewModelFactory constructor. The schedule provider and dispatcher provider
     * come from static module methods rather than stored providers, and a new DeletePassPolicy is
     * created every time.
     */
    private TripViewModelFactory tripViewModelFactory() {
      return new TripViewModelFactory(appComponentImpl.getDayTicketsUseCaseProvider.get(), appComponentImpl.getPassByTripUseCaseProvider.get(), appComponentImpl.getTripUseCase(), tripDetailActivitySubcomponentImpl.checkInLegsUseCase(), appComponentImpl.deleteTravelUseCaseProvider.get(), appComponentImpl.analyticsServiceProvider.get(), appComponentImpl.tripBenefitUsecaseProvider.get(), appComponentImpl.passRefRepositoryProvider.get(), appComponentImpl.fileManagerServiceProvider.get(), appComponentImpl.sharingServiceProvider.get(), appComponentImpl.providePassManagerProvider.get(), DateProviderModule_ProvideScheduleProviderFactory.provideScheduleProvider(), appComponentImpl.getTripMapUseCaseProvider.get(), appComponentImpl.canCheckInUseCaseProvider.get(), appComponentImpl.loadTripStatsUseCaseProvider.get(), appComponentImpl.activateTicketUseCaseProvider.get(), appComponentImpl.areAllTravelsUncheckedForDayUseCaseProvider.get(), appComponentImpl.hasTravelsForDateUseCaseProvider.get(), appComponentImpl.getTravelUseCaseProvider.get(), appComponentImpl.provideGeneralPreferencesManagerProvider.get(), appComponentImpl.providePopupPreferencesManagerProvider.get(), appComponentImpl.networkUtilsProvider.get(), appComponentImpl.getFaqUseCaseProvider.get(), checkOutLegsForNotActiveDateUseCase(), tripDetailActivitySubcomponentImpl.inOutRequireForLegUseCase(), appComponentImpl.activateInOutUseCaseProvider.get(), tripDetailActivitySubcomponentImpl.deactivateInOutUseCase(), appComponentImpl.getCheckedInLegsAfterCheckOutProvider.get(), appComponentImpl.getFullTripUseCaseProvider.get(), appComponentImpl.updateJourneyPriceUseCaseProvider.get(), appComponentImpl.provideCrashlyticsServiceProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.userLoginPreferenceProvider.get(), appComponentImpl.getTravelDaysUseCaseProvider.get(), DispatchersModule_ProvideDispatcherProviderFactory.provideDispatcherProvider(), appComponentImpl.settingsPreferencesUsecase(), appComponentImpl.getPassesUseCaseProvider.get(), appComponentImpl.deleteTripUseCaseProvider.get(), appComponentImpl.widgetUpdaterProvider.get(), new DeletePassPolicy(), appComponentImpl.hasConnectedPassUseCaseProvider.get(), appComponentImpl.provideTimetableDataSourceProvider.get(), appComponentImpl.bindTripRealtimeDataRepositoryProvider.get());
    }

    @Override
    public void inject(TripDetailMapFragment fragment) {
      injectTripDetailMapFragment(fragment);
    }

    private TripDetailMapFragment injectTripDetailMapFragment(TripDetailMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripDetailActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The map fragment gets a TripViewModelFactory, while the list fragment gets the activity
      // subcomponent's trip detail view model factory. The two screens therefore do not share a
      // factory instance.
      TripDetailMapFragment_MembersInjector.injectViewModelFactory(instance, tripViewModelFactory());
      return instance;
    }
  }

  private static final class TripDetailListFragmentSubcomponentImpl implements TripDetailModule_TripDetailList$TripDetailListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl;

    private final TripDetailListFragmentSubcomponentImpl tripDetailListFragmentSubcomponentImpl;

    private TripDetailListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripDetailActivitySubcomponentImpl tripDetailActivitySubcomponentImpl,
        TripDetailListFragment fragment) {
      this.tripDetailListFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      this.tripDetailActivitySubcomponentImpl = tripDetailActivitySubcomponentImpl;


    }

    @Override
    public void inject(TripDetailListFragment fragment) {
      injectTripDetailListFragment(fragment);
    }

    private TripDetailListFragment injectTripDetailListFragment(TripDetailListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tripDetailActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is obtained from the parent activity subcomponent rather than built
      // in this class.
      TripDetailListFragment_MembersInjector.injectViewModelFactory(instance, tripDetailActivitySubcomponentImpl.tripDetailViewModelFactory());
      TripDetailListFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for PastJourneyListActivity. It keeps one provider per child subcomponent factory
   * for the fragments and dialogs that this activity can host.
   */
  private static final class PastJourneyListActivitySubcomponentImpl implements ActivityBindModule_PastJourneyListActivity$PastJourneyListActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl;

    private Provider<TripModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<TripModule_TripListFragment$TripListFragmentSubcomponent.Factory> tripListFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent.Factory> tripStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory> generalMapFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent.Factory> tripMultiTravelMapFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory> passVerificationDialogSubcomponentFactoryProvider;

    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * The injector handed to this activity's fragments and dialogs is obtained through this
     * provider.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private PastJourneyListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PastJourneyListActivity activity) {
      this.pastJourneyListActivitySubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      // Runs after appComponentImpl is assigned, so initialize can read app-level providers when
      // it builds the child factory providers.
      initialize(activity);

    }
  }
}
