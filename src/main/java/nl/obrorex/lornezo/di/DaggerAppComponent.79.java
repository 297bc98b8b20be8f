package nl.obrorex.lornezo.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Provider;
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsTimeTableUpdateUseCase;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog_MembersInjector;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.home.HomeModule_HomeFragment$HomeFragmentSubcomponent;
import nl.obrorex.lornezo.ui.home.MainActivity;
import nl.obrorex.lornezo.ui.menu.MoreModule_MoreFragment$MoreFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.MyPassModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.MyPassModule_MyPassFragment$PassOverviewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewModule_TripOverviewFragment$TripOverviewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.stationboard.DeparturesResultViewModelFactory;
import nl.obrorex.lornezo.ui.stationboard.StationBoardModule_StationBoardFragment$StationBoardFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.PlannerResultViewModelFactory;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_PlannerResultFragment$PlannerResultFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_ToggleOptionsBottomSheetDialog$ToggleOptionsBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_TransferTimeOptionsDialog$TransferTimeOptionsBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.TravelPlannerModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsUsecase;
import nl.obrorex.lornezo.utils.LocalStringBroadcaster;

public final class DaggerAppComponent {
  /**
   * Injects a ConditionDetailsDialog shown inside the ticket activity. It keeps both the app
   * component and the ticket activity subcomponent so it can reach bindings from either level.
   */
  private static final class UCM_CDD_ConditionDetailsDialogSubcomponentImpl implements UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TicketActivitySubcomponentImpl ticketActivitySubcomponentImpl;

    private UCM_CDD_ConditionDetailsDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        TicketActivitySubcomponentImpl ticketActivitySubcomponentImpl,
        ConditionDetailsDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.ticketActivitySubcomponentImpl = ticketActivitySubcomponentImpl;

    }

    private ConditionDetailsViewModel.ConditionDetailsViewModelFactory conditionDetailsViewModelFactory() {
      // The arguments must stay in the same order as the factory's constructor parameters, because
      // several of them could share a type.
      return new ConditionDetailsViewModel.ConditionDetailsViewModelFactory(appComponentImpl.pagesRepositoryProvider
          .get(), appComponentImpl.passRepositoryProvider.get(), appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.gdprLogRepositoryProvider.get(), appComponentImpl.checkUpdateConditionsUseCaseProvider.get());
    }

    @Override
    public void inject(ConditionDetailsDialog dialog) {
      injectConditionDetailsDialog(dialog);
    }

    /**
     * Fills the injector field first, then variantConfigs, then the view model factory, and
     * returns the same instance it was given.
     */
    private ConditionDetailsDialog injectConditionDetailsDialog(ConditionDetailsDialog instance) {
      // The dialog gets the ticket activity's injector, not an app-wide one, so anything it
      // injects resolves through that activity's bindings.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, ticketActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ConditionDetailsDialog_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      // Each injection builds a new factory, so no view model factory is shared between dialog
      // instances.
      ConditionDetailsDialog_MembersInjector.injectViewModelFactory(instance, conditionDetailsViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for MainActivity. It owns the factory providers for the fragments and dialogs
   * hosted in that activity.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindModule_MainActivity$MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Holds a reference to this subcomponent so nested fragment and dialog subcomponents can be
     * handed their parent.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Raw Provider type, so the map's key and value types are not checked here.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<HomeModule_HomeFragment$HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<MoreModule_MoreFragment$MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

    private Provider<MyPassModule_MyPassFragment$PassOverviewFragmentSubcomponent.Factory> passOverviewFragmentSubcomponentFactoryProvider;

    private Provider<TripOverviewModule_TripOverviewFragment$TripOverviewFragmentSubcomponent.Factory> tripOverviewFragmentSubcomponentFactoryProvider;

    private Provider<StationBoardModule_StationBoardFragment$StationBoardFragmentSubcomponent.Factory> stationBoardFragmentSubcomponentFactoryProvider;

    private Provider<TravelPlannerModule_PlannerResultFragment$PlannerResultFragmentSubcomponent.Factory> plannerResultFragmentSubcomponentFactoryProvider;

    private Provider<TravelPlannerModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<MyPassModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<TravelPlannerModule_ToggleOptionsBottomSheetDialog$ToggleOptionsBottomSheetDialogSubcomponent.Factory> toggleOptionsBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<TravelPlannerModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory> chooseTripBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<TravelPlannerModule_TransferTimeOptionsDialog$TransferTimeOptionsBottomSheetDialogSubcomponent.Factory> transferTimeOptionsBottomSheetDialogSubcomponentFactoryProvider;

    /**
     * These view model factory and use case providers live at activity level, so the fragments in
     * this activity draw from the same providers.
     */
    private Provider<PlannerResultViewModelFactory> plannerResultViewModelFactoryProvider;

    private Provider<LocalStringBroadcaster> localStringBroadcasterProvider;

    private Provider<SearchFilterOptionsUsecase> providePlanneerUsecaseProvider;

    private Provider<DeparturesResultViewModelFactory> departuresResultViewModelFactoryProvider;

    private Provider<NeedsTimeTableUpdateUseCase> needsTimeTableUpdateUseCaseProvider;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // appComponentImpl is assigned before initialize runs, so initialize can read it. Every
      // Provider field stays null until initialize sets it.
      initialize(activity);

    }

  }
}
