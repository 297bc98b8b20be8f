package nl.obrorex.lornezo.di;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
import nl.obrorex.lornezo.service.FileManagerService;
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
import nl.obrorex.lornezo.ui.travelguide.BaseTravelGuideListFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideDetailFragment;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideDetailFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideListFragment;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_GuideDetailFragment$TravelGuideDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_GuideListFragment$TravelGuideListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_OverviewFragment$TravelGuideOverviewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideOverviewFragment;
import nl.obrorex.lornezo.ui.travelguide.route.GreenRouteDetailFragment;
import nl.obrorex.lornezo.ui.travelguide.route.GreenRouteDetailFragment_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_AddToPassBottomSheetDialog$AddToPassBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_NewMapsFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SearchDetailsFragment$SearchDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SearchListFragment$SearchListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SearchMapFragment$SimpleTravelMapFragmentSubcomponent;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

/**
 * Holds one implementation per screen-level subcomponent. Each keeps references to its parent
 * components so it can reach bindings declared higher up.
 */
public final class DaggerAppComponent {
  private static final class GreenRouteDetailFragmentSubcomponentImpl implements TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored. Only the parent references are kept, and the instance
     * to fill arrives later through inject.
     */
    private GreenRouteDetailFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl,
        GreenRouteDetailFragment greenRouteDetailFragment) {


      this.appComponentImpl = appComponentImpl;
      this.travelGuideActivitySubcomponentImpl = travelGuideActivitySubcomponentImpl;


    }

    @Override
    public void inject(GreenRouteDetailFragment fragment) {
      injectGreenRouteDetailFragment(fragment);
    }

    /**
     * Every member is set before this returns, so the fragment can use them right after inject.
     * The return value is ignored by inject.
     */
    private GreenRouteDetailFragment injectGreenRouteDetailFragment(GreenRouteDetailFragment instance) {
      // The fragment gets the activity subcomponent's dispatching injector, not the app's.
      // Anything this fragment injects in turn is looked up in the travel guide activity's factory
      // map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, travelGuideActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The cast narrows the provider's result to the field type. Every get() here runs once per
      // inject call; whether it returns a shared or fresh object depends on how the binding is
      // scoped.
      GreenRouteDetailFragment_MembersInjector.injectCountryProvider(instance, (CountryProvider) appComponentImpl.provideCountryProvider.get());
      GreenRouteDetailFragment_MembersInjector.injectFileManagerService(instance, (FileManagerService) appComponentImpl.fileManagerServiceProvider.get());
      return instance;
    }
  }

  private static final class TGM_WVF_WebViewFragmentSubcomponentImpl implements TravelGuideModule_WebViewFragment$WebViewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl;

    private final TGM_WVF_WebViewFragmentSubcomponentImpl tGM_WVF_WebViewFragmentSubcomponentImpl = this;

    private TGM_WVF_WebViewFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl,
        WebViewFragment webViewFragment) {


      this.appComponentImpl = appComponentImpl;
      this.travelGuideActivitySubcomponentImpl = travelGuideActivitySubcomponentImpl;


    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Same parent injector as the other travel guide fragments, so this WebViewFragment binding
      // belongs to the travel guide activity and not to any other screen that shows a
      // WebViewFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, travelGuideActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Preferences and variant configs both come from the app component. Nothing
      // fragment-specific is bound for this screen.
      WebViewFragment_MembersInjector.injectPreferencesManager(instance, (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      WebViewFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  private static final class TravelGuideDetailFragmentSubcomponentImpl implements TravelGuideModule_GuideDetailFragment$TravelGuideDetailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl;

    private final TravelGuideDetailFragmentSubcomponentImpl travelGuideDetailFragmentSubcomponentImpl = this;

    private TravelGuideDetailFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl,
        TravelGuideDetailFragment travelGuideDetailFragment) {


      this.appComponentImpl = appComponentImpl;
      this.travelGuideActivitySubcomponentImpl = travelGuideActivitySubcomponentImpl;


    }

    @Override
    public void inject(TravelGuideDetailFragment fragment) {
      injectTravelGuideDetailFragment(fragment);
    }

    private TravelGuideDetailFragment injectTravelGuideDetailFragment(TravelGuideDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, travelGuideActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Only variant configs are set beyond the android injector. Adding a member to
      // TravelGuideDetailFragment needs a matching line here, or the field stays unset.
      TravelGuideDetailFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  private static final class TravelGuideListFragmentSubcomponentImpl implements TravelGuideModule_GuideListFragment$TravelGuideListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl;

    private final TravelGuideListFragmentSubcomponentImpl travelGuideListFragmentSubcomponentImpl = this;

    private TravelGuideListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl,
        TravelGuideListFragment travelGuideListFragment) {


      this.appComponentImpl = appComponentImpl;
      this.travelGuideActivitySubcomponentImpl = travelGuideActivitySubcomponentImpl;


    }

    @Override
    public void inject(TravelGuideListFragment fragment) {
      injectTravelGuideListFragment(fragment);
    }

    private TravelGuideListFragment injectTravelGuideListFragment(TravelGuideListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, travelGuideActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Goes through the base class injector because the file manager field is declared on
      // BaseTravelGuideListFragment. The overview fragment uses the same call.
      BaseTravelGuideListFragment_MembersInjector.injectFileManagerService(instance, (FileManagerService) appComponentImpl.fileManagerServiceProvider.get());
      return instance;
    }
  }

  private static final class TravelGuideOverviewFragmentSubcomponentImpl implements TravelGuideModule_OverviewFragment$TravelGuideOverviewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl;

    private final TravelGuideOverviewFragmentSubcomponentImpl travelGuideOverviewFragmentSubcomponentImpl = this;

    private TravelGuideOverviewFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl,
        TravelGuideOverviewFragment travelGuideOverviewFragment) {


      this.appComponentImpl = appComponentImpl;
      this.travelGuideActivitySubcomponentImpl = travelGuideActivitySubcomponentImpl;


    }

    @Override
    public void inject(TravelGuideOverviewFragment fragment) {
      injectTravelGuideOverviewFragment(fragment);
    }

    private TravelGuideOverviewFragment injectTravelGuideOverviewFragment(TravelGuideOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, travelGuideActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Same base class injector as the list fragment. Both subclasses share one file manager
      // binding from the app component.
      BaseTravelGuideListFragment_MembersInjector.injectFileManagerService(instance, (FileManagerService) appComponentImpl.fileManagerServiceProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent for SearchMultiDetailsActivity. It owns the factories for the
   * fragments and bottom sheet dialogs shown inside that activity.
   */
  private static final class SearchMultiDetailsActivitySubcomponentImpl implements ActivityBindModule_SearchMultiDetailsActivity$SearchMultiDetailsActivitySubcomponent {
    /**
     * Not final because these are assigned in initialize, after the constructor body has started,
     * rather than in the field declarations.
     */
    private Provider<SearchMultiDetailsModule_SearchDetailsFragment$SearchDetailsFragmentSubcomponent.Factory> searchDetailsFragmentSubcomponentFactoryProvider;

    private Provider<SearchMultiDetailsModule_SearchListFragment$SearchListFragmentSubcomponent.Factory> searchListFragmentSubcomponentFactoryProvider;

    private Provider<SearchMultiDetailsModule_NewMapsFragment$GeneralMapFragmentSubcomponent.Factory> generalMapFragmentSubcomponentFactoryProvider;

    private Provider<SearchMultiDetailsModule_SearchMapFragment$SimpleTravelMapFragmentSubcomponent.Factory> simpleTravelMapFragmentSubcomponentFactoryProvider;

    private Provider<SearchMultiDetailsModule_AddToPassBottomSheetDialog$AddToPassBottomSheetDialogSubcomponent.Factory> addToPassBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<SearchMultiDetailsModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory> chooseTripBottomSheetDialogSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl = this;

    private SearchMultiDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchMultiDetailsActivity searchMultiDetailsActivity) {


      this.appComponentImpl = appComponentImpl;

      // Runs after appComponentImpl is assigned, so anything initialize builds can already reach
      // the app-level bindings.
      initialize(searchMultiDetailsActivity);


    }

  }
}
