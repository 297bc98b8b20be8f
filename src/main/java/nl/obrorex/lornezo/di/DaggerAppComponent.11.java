package nl.obrorex.lornezo.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TimetableRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.data.source.sharing.SharingService;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment;
import nl.obrorex.lornezo.ui.map.GeneralMapFragment_MembersInjector;
import nl.obrorex.lornezo.ui.map.SimpleTravelMapFragment;
import nl.obrorex.lornezo.ui.map.SimpleTravelMapFragment_Factory;
import nl.obrorex.lornezo.ui.map.SimpleTravelMapFragment_MembersInjector;
import nl.obrorex.lornezo.ui.map.SimpleTravelMapViewModel;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsAppSelectionFragment$ContactUsAppSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsFormInfoFragment$ContactUsFormInfoFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsFormYourEmailFragment$ContactUsFormYourEmailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsBaseInfoViewModel;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase;
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog;
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetViewModel;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchDetailsViewModel;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_AddToPassBottomSheetDialog$AddToPassBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_NewMapsFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SearchDetailsFragment$SearchDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SearchListFragment$SearchListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SearchMapFragment$SimpleTravelMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.AddToPassBottomSheetDialog;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.SearchDetailsFragment;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.SearchDetailsFragmentViewModel;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.SearchDetailsFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.list.SearchListFragment;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.list.SearchListFragment_Factory;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.list.SearchListFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.policy.ShortChangePolicy;
import nl.obrorex.lornezo.ui.travelplanner.train.LocationService;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;

/**
 * Root of the object graph. Each nested subcomponent keeps a reference to AppComponentImpl to
 * reach app-wide providers, and fragment subcomponents also keep their parent activity
 * subcomponent so fragments are injected against that activity's bindings.
 */
public final class DaggerAppComponent {

  private static final class SearchMultiDetailsActivitySubcomponentImpl
      implements ActivityBindModule_SearchMultiDetailsActivity$SearchMultiDetailsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The Android injector is set first. DaggerAppCompatActivity uses it to inject the fragments
     * it hosts, so it must be present before any of those fragments attach. The remaining fields
     * are independent of each other.
     */
    private SearchMultiDetailsActivity injectSearchMultiDetailsActivity(SearchMultiDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SearchMultiDetailsActivity_MembersInjector.injectViewModelFactory(instance, (SearchDetailsViewModel.SearchDetailViewModelFactory) appComponentImpl.searchDetailViewModelFactoryProvider.get());
      SearchMultiDetailsActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
      SearchMultiDetailsActivity_MembersInjector.injectSharingService(instance, (SharingService) appComponentImpl.sharingServiceProvider.get());
      SearchMultiDetailsActivity_MembersInjector.injectPassManager(instance, (PassManager) appComponentImpl.providePassManagerProvider.get());
      return instance;
    }
  }

  private static final class AddToPassBottomSheetDialogSubcomponentImpl
      implements SearchMultiDetailsModule_AddToPassBottomSheetDialog$AddToPassBottomSheetDialogSubcomponent {
    private final AddToPassBottomSheetDialogSubcomponentImpl addToPassBottomSheetDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl;

    private AddToPassBottomSheetDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl,
        AddToPassBottomSheetDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.searchMultiDetailsActivitySubcomponentImpl = searchMultiDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(AddToPassBottomSheetDialog dialog) {
    }
  }

  private static final class SMDM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl
      implements SearchMultiDetailsModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent {
    private final SMDM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl sMDM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl;

    private SMDM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl,
        ChooseTripBottomSheetDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.searchMultiDetailsActivitySubcomponentImpl = searchMultiDetailsActivitySubcomponentImpl;
    }

    /**
     * Builds a new factory on every call, so each injected dialog gets its own factory. Its
     * dependencies come from app-level providers, and the application instance is passed in
     * directly.
     */
    private ChooseTripBottomSheetViewModel.Factory chooseTripBottomSheetViewModelFactory(
        ) {
      return new ChooseTripBottomSheetViewModel.Factory(appComponentImpl.application, (GetAllTripsUseCase) appComponentImpl.getAllTripsUseCaseProvider.get(), (PassRefRepository) appComponentImpl.passRefRepositoryProvider.get(), (PassRepository) appComponentImpl.passRepositoryProvider.get(), (GetPaperPassByTripUseCase) appComponentImpl.getPaperPassByTripUseCaseProvider.get());
    }

    @Override
    public void inject(ChooseTripBottomSheetDialog dialog) {
      injectChooseTripBottomSheetDialog(dialog);
    }

    /**
     * Sets only the view model factory. The dialog is given no Android injector, so it cannot
     * inject children through this subcomponent.
     */
    private ChooseTripBottomSheetDialog injectChooseTripBottomSheetDialog(
        ChooseTripBottomSheetDialog instance) {
      ChooseTripBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, chooseTripBottomSheetViewModelFactory());
      return instance;
    }
  }

  private static final class SMDM_NMF_GeneralMapFragmentSubcomponentImpl
      implements SearchMultiDetailsModule_NewMapsFragment$GeneralMapFragmentSubcomponent {
    private final SMDM_NMF_GeneralMapFragmentSubcomponentImpl sMDM_NMF_GeneralMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl;

    private SMDM_NMF_GeneralMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl,
        GeneralMapFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.searchMultiDetailsActivitySubcomponentImpl = searchMultiDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(GeneralMapFragment fragment) {
      injectGeneralMapFragment(fragment);
    }

    private GeneralMapFragment injectGeneralMapFragment(GeneralMapFragment instance) {
      // Uses the activity subcomponent's injector rather than an app-wide one, so child fragments
      // of this map fragment are resolved against the search details activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, searchMultiDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new LocationService is constructed for each injected fragment, so separate map fragments
      // never share one.
      GeneralMapFragment_MembersInjector.injectLocationService(instance, new LocationService());
      return instance;
    }
  }

  private static final class SearchListFragmentSubcomponentImpl
      implements SearchMultiDetailsModule_SearchListFragment$SearchListFragmentSubcomponent {
    private final SearchListFragmentSubcomponentImpl searchListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl;

    private SearchListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl,
        SearchListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.searchMultiDetailsActivitySubcomponentImpl = searchMultiDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(SearchListFragment fragment) {
      injectSearchListFragment(fragment);
    }

    /**
     * Each list fragment gets its own ShortChangePolicy, while the analytics service comes from
     * the shared app-level provider.
     */
    private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, searchMultiDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SearchListFragment_MembersInjector.injectShortChangePolicy(instance, new ShortChangePolicy());
      SearchListFragment_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }
  }

  private static final class SimpleTravelMapFragmentSubcomponentImpl
      implements SearchMultiDetailsModule_SearchMapFragment$SimpleTravelMapFragmentSubcomponent {
    private final SimpleTravelMapFragmentSubcomponentImpl simpleTravelMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl;

    private SimpleTravelMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl,
        SimpleTravelMapFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.searchMultiDetailsActivitySubcomponentImpl = searchMultiDetailsActivitySubcomponentImpl;
    }

    /**
     * The scheduler provider is obtained through a static module method on each call instead of
     * through a stored provider. The two repositories come from app-level providers.
     */
    private SimpleTravelMapViewModel.Factory simpleTravelMapViewModelFactory() {
      return new SimpleTravelMapViewModel.Factory(SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider(), (TravelRepository) appComponentImpl.travelRepositoryProvider.get(), (TimetableRepository) appComponentImpl.timetableRepositoryProvider.get());
    }

    @Override
    public void inject(SimpleTravelMapFragment fragment) {
      injectSimpleTravelMapFragment(fragment);
    }

    private SimpleTravelMapFragment injectSimpleTravelMapFragment(SimpleTravelMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, searchMultiDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SimpleTravelMapFragment_MembersInjector.injectViewModelFactory(instance, simpleTravelMapViewModelFactory());
      return instance;
    }
  }

  /**
   * Besides injecting SearchDetailsFragment, this subcomponent constructs and injects the list and
   * map fragments the details fragment holds as fields. Those child instances are created here,
   * not taken from any fragment manager, so they are distinct from fragments injected through
   * SearchListFragmentSubcomponentImpl or SimpleTravelMapFragmentSubcomponentImpl.
   */
  private static final class SearchDetailsFragmentSubcomponentImpl
      implements SearchMultiDetailsModule_SearchDetailsFragment$SearchDetailsFragmentSubcomponent {
    private final SearchDetailsFragmentSubcomponentImpl searchDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl;

    private SearchDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl,
        SearchDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.searchMultiDetailsActivitySubcomponentImpl = searchMultiDetailsActivitySubcomponentImpl;
    }

    /**
     * Creates and injects a new SearchListFragment on every call, so each injected
     * SearchDetailsFragment receives a fresh list fragment.
     */
    private SearchListFragment searchListFragment() {
      return injectSearchListFragment(SearchListFragment_Factory.newInstance());
    }

    /**
     * Mirrors simpleTravelMapViewModelFactory in SimpleTravelMapFragmentSubcomponentImpl. If the
     * map view model's dependencies change, both copies must stay in step or the embedded and
     * standalone map fragments will be built differently.
     */
    private SimpleTravelMapViewModel.Factory simpleTravelMapViewModelFactory() {
      return new SimpleTravelMapViewModel.Factory(SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider(), (TravelRepository) appComponentImpl.travelRepositoryProvider.get(), (TimetableRepository) appComponentImpl.timetableRepositoryProvider.get());
    }

    /**
     * Creates and injects a new SimpleTravelMapFragment on every call, in the same way as
     * searchListFragment.
     */
    private SimpleTravelMapFragment simpleTravelMapFragment() {
      return injectSimpleTravelMapFragment(SimpleTravelMapFragment_Factory.newInstance());
    }

    @Override
    public void inject(SearchDetailsFragment fragment) {
      injectSearchDetailsFragment(fragment);
    }

    /**
     * Same member injection as SearchListFragmentSubcomponentImpl, applied here to the list
     * fragment embedded in the details fragment.
     */
    private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, searchMultiDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SearchListFragment_MembersInjector.injectShortChangePolicy(instance, new ShortChangePolicy());
      SearchListFragment_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }

    /**
     * Same member injection as SimpleTravelMapFragmentSubcomponentImpl, applied here to the map
     * fragment embedded in the details fragment.
     */
    private SimpleTravelMapFragment injectSimpleTravelMapFragment(SimpleTravelMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, searchMultiDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SimpleTravelMapFragment_MembersInjector.injectViewModelFactory(instance, simpleTravelMapViewModelFactory());
      return instance;
    }

    private SearchDetailsFragment injectSearchDetailsFragment(SearchDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, searchMultiDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The child fragments are fully injected before being stored on the parent, so the details
      // fragment never receives one with unset members.
      SearchDetailsFragment_MembersInjector.injectSearchListFragment(instance, searchListFragment());
      SearchDetailsFragment_MembersInjector.injectSearchMapFragment(instance, simpleTravelMapFragment());
      SearchDetailsFragment_MembersInjector.injectViewModelFactory(instance, (SearchDetailsViewModel.SearchDetailViewModelFactory) appComponentImpl.searchDetailViewModelFactoryProvider.get());
      SearchDetailsFragment_MembersInjector.injectPassManager(instance, (PassManager) appComponentImpl.providePassManagerProvider.get());
      SearchDetailsFragment_MembersInjector.injectUserLoginPreference(instance, (UserLoginPreference) appComponentImpl.userLoginPreferenceProvider.get());
      // The view model factory comes from the app-level factoryProvider6, not from a factory built
      // inside this subcomponent, so every details fragment obtains it from that single provider.
      SearchDetailsFragment_MembersInjector.injectFactory(instance, (SearchDetailsFragmentViewModel.Factory) appComponentImpl.factoryProvider6.get());
      return instance;
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps non-final providers for its fragment
   * subcomponent factories, the view model factory creator and the dispatching injector. They are
   * assigned only in initialize, which the constructor calls.
   */
  private static final class ContactUsActivitySubcomponentImpl
      implements ActivityBindModule_ContactUsFormActivity$ContactUsActivitySubcomponent {
    private final ContactUsActivitySubcomponentImpl contactUsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<ContactUsModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent.Factory> contactUsSelectionFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent.Factory> contactUsFormEnterQuestionFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsFormYourEmailFragment$ContactUsFormYourEmailFragmentSubcomponent.Factory> contactUsFormYourEmailFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsFormInfoFragment$ContactUsFormInfoFragmentSubcomponent.Factory> contactUsFormInfoFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsAppSelectionFragment$ContactUsAppSelectionFragmentSubcomponent.Factory> contactUsAppSelectionFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsBaseInfoViewModel.FactoryCreator> factoryCreatorProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private ContactUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactUsActivity activity) {
      // appComponentImpl is assigned before initialize runs, so the field is already set by the
      // time initialize executes.
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }
  }
}
