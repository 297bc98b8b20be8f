package nl.obrorex.lornezo.di;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Provider;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository;
import nl.obrorex.lornezo.data.source.repository.PagesRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager;
import nl.obrorex.lornezo.ui.conditions.update.CheckUpdateConditionsUseCase;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog_MembersInjector;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.paper.connect.ConnectPaperPassUseCase;
import nl.obrorex.lornezo.ui.mypass.paper.connect.ConnectPaperPassViewModelFactory;
import nl.obrorex.lornezo.ui.mypass.paper.connect.CreateTripWithPaperPassUseCase;
import nl.obrorex.lornezo.ui.mypass.paper.connect.EditTripWithConnectingPaperPassUseCase;
import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.paper.connect.UtilizeScannedPaperpassResultUsecase;
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassUsecase;
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassViewmodelFactory;
import nl.obrorex.lornezo.ui.mypass.paper.scanpass.ScanPaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.scanpass.ScanPaperPassActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.paper.scanpass.ScanPaperPassViewModelFactory;
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain.DuplicateTripUseCase;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class DaggerAppComponent {
  /**
   * Injects ScanPaperPassActivity with app-level bindings only; nothing is kept from the activity
   * passed to the constructor.
   */
  private static final class ScanPaperPassActivitySubcomponentImpl
      implements
      ActivityBindModule_ScanPaperPassActivity$ScanPaperPassActivitySubcomponent {
    private final ScanPaperPassActivitySubcomponentImpl scanPaperPassActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private ScanPaperPassActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ScanPaperPassActivity scanPaperPassActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScanPaperPassActivity scanPaperPassActivity) {
      injectScanPaperPassActivity(scanPaperPassActivity);
    }

    private ScanPaperPassActivity injectScanPaperPassActivity(
        ScanPaperPassActivity instance) {
      // The base class's injector is set before the subclass members, matching the order used by
      // every activity subcomponent here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory takes no dependencies and is built fresh for every injection, so no state is
      // shared between activity instances through it.
      ScanPaperPassActivity_MembersInjector.injectViewModelFactory(instance, new ScanPaperPassViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects PaperPassActivity, building a ConnectPaperPassViewModelFactory with its use cases from
   * app-level providers on each injection.
   */
  private static final class PaperPassActivitySubcomponentImpl
      implements
      ActivityBindModule_ConnectPaperPassActivity$PaperPassActivitySubcomponent {
    private final PaperPassActivitySubcomponentImpl paperPassActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PaperPassActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PaperPassActivity paperPassActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private UtilizeScannedPaperpassResultUsecase utilizeScannedPaperpassResultUsecase() {
      // A new use case is built on every call, and so once for each factory created below.
      return new UtilizeScannedPaperpassResultUsecase((CountryProvider) appComponentImpl.provideCountryProvider.get(), (ConnectPaperPassUseCase) appComponentImpl.connectPaperPassUseCaseProvider.get(), appComponentImpl.languageProvider());
    }

    private ConnectPaperPassViewModelFactory connectPaperPassViewModelFactory(
        ) {
      // connectPaperPassUseCaseProvider is read here and again inside
      // utilizeScannedPaperpassResultUsecase(); whether both receive the same instance depends on
      // how that provider is scoped.
      return new ConnectPaperPassViewModelFactory((ConnectPaperPassUseCase) appComponentImpl.connectPaperPassUseCaseProvider.get(), (CreateTripWithPaperPassUseCase) appComponentImpl.createTripWithPaperPassUseCaseProvider.get(), (DuplicateTripUseCase) appComponentImpl.duplicateTripUseCaseProvider.get(), (EditTripWithConnectingPaperPassUseCase) appComponentImpl.editTripWithConnectingPaperPassUseCaseProvider.get(), appComponentImpl.languageProvider(), utilizeScannedPaperpassResultUsecase());
    }

    @Override
    public void inject(PaperPassActivity paperPassActivity) {
      injectPaperPassActivity(paperPassActivity);
    }

    private PaperPassActivity injectPaperPassActivity(
        PaperPassActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PaperPassActivity_MembersInjector.injectViewModelFactory(instance, connectPaperPassViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects ReviewScannedPaperpassActivity with a factory that combines the review use case and
   * NetworkUtils from the app component.
   */
  private static final class ReviewScannedPaperpassActivitySubcomponentImpl
      implements
      ActivityBindModule_ReviewScannedPaperpassActivity$ReviewScannedPaperpassActivitySubcomponent {
    private final ReviewScannedPaperpassActivitySubcomponentImpl reviewScannedPaperpassActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private ReviewScannedPaperpassActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ReviewScannedPaperpassActivity reviewScannedPaperpassActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private ReviewScannedPaperpassViewmodelFactory reviewScannedPaperpassViewmodelFactory(
        ) {
      return new ReviewScannedPaperpassViewmodelFactory((ReviewScannedPaperpassUsecase) appComponentImpl.reviewScannedPaperpassUsecaseProvider.get(), (NetworkUtils) appComponentImpl.networkUtilsProvider.get());
    }

    @Override
    public void inject(ReviewScannedPaperpassActivity reviewScannedPaperpassActivity) {
      injectReviewScannedPaperpassActivity(reviewScannedPaperpassActivity);
    }

    private ReviewScannedPaperpassActivity injectReviewScannedPaperpassActivity(
        ReviewScannedPaperpassActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ReviewScannedPaperpassActivity_MembersInjector.injectViewModelFactory(instance, reviewScannedPaperpassViewmodelFactory());
      return instance;
    }
  }

  /**
   * Unlike the other activity subcomponents, this one supplies its own dispatching injector, and
   * it injects four members: two view model factories, the analytics service and the variant
   * configs.
   */
  private static final class RedeemMagicLinkActivitySubcomponentImpl
      implements
      ActivityBindModule_RedeemPassMagicLinkActivity$RedeemMagicLinkActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private RedeemMagicLinkActivity injectRedeemMagicLinkActivity(
        RedeemMagicLinkActivity instance) {
      // This activity uses its own subcomponent's dispatching injector rather than the app
      // component's, so fragments it hosts, such as ConditionDetailsDialog, are resolved against
      // bindings that exist only in this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      RedeemMagicLinkActivity_MembersInjector.injectViewModelFactory(instance, magicLinkViewModelFactory());
      RedeemMagicLinkActivity_MembersInjector.injectRedeemViewModelFactory(instance, redeemPassViewModelFactory());
      RedeemMagicLinkActivity_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.analyticsServiceProvider.get());
      RedeemMagicLinkActivity_MembersInjector.injectVariantConfig(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  /**
   * Child of RedeemMagicLinkActivitySubcomponentImpl, holding both the app component and that
   * parent so it can reach app-level providers and the activity's injector.
   */
  private static final class UCM_CDD2_ConditionDetailsDialogSubcomponentImpl
      implements
      UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent {
    private final UCM_CDD2_ConditionDetailsDialogSubcomponentImpl uCM_CDD2_ConditionDetailsDialogSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final RedeemMagicLinkActivitySubcomponentImpl redeemMagicLinkActivitySubcomponentImpl;

    /**
     * The dialog instance is not stored; the same dialog is passed again to inject.
     */
    private UCM_CDD2_ConditionDetailsDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        RedeemMagicLinkActivitySubcomponentImpl redeemMagicLinkActivitySubcomponentImpl,
        ConditionDetailsDialog conditionDetailsDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.redeemMagicLinkActivitySubcomponentImpl = redeemMagicLinkActivitySubcomponentImpl;
    }

    private ConditionDetailsViewModel.ConditionDetailsViewModelFactory conditionDetailsViewModelFactory() {
      // Arguments follow the factory's constructor order; reordering any two of them is a type
      // error, not a silent swap.
      return new ConditionDetailsViewModel.ConditionDetailsViewModelFactory((PagesRepository) appComponentImpl.pagesRepositoryProvider.get(), (PassRepository) appComponentImpl.passRepositoryProvider.get(), (TermsAndConditionsManager) appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), (VariantConfigs) appComponentImpl.variantConfigsProvider.get(), (GdprLogRepository) appComponentImpl.gdprLogRepositoryProvider.get(), (CheckUpdateConditionsUseCase) appComponentImpl.checkUpdateConditionsUseCaseProvider.get());
    }

    @Override
    public void inject(ConditionDetailsDialog conditionDetailsDialog) {
      injectConditionDetailsDialog(conditionDetailsDialog);
    }

    private ConditionDetailsDialog injectConditionDetailsDialog(
        ConditionDetailsDialog instance) {
      // The injector comes from the enclosing RedeemMagicLinkActivity subcomponent, not the app
      // component, so this dialog resolves its own fragments through the activity's bindings; it
      // must always be created from within that activity's subcomponent.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, redeemMagicLinkActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ConditionDetailsDialog_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      ConditionDetailsDialog_MembersInjector.injectViewModelFactory(instance, conditionDetailsViewModelFactory());
      return instance;
    }
  }

  /**
   * Keeps a provider of ChooseTripBottomSheetDialog subcomponent factories so that dialog can be
   * injected from inside AddJourneyActivity.
   */
  private static final class AddJourneyActivitySubcomponentImpl
      implements
      ActivityBindModule_AddJourneyActivity$AddJourneyActivitySubcomponent {
    private final AddJourneyActivitySubcomponentImpl addJourneyActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Not final, because it is filled in by initialize from the constructor; it is unset until
     * that call returns.
     */
    private Provider<AddJourneyModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory> chooseTripBottomSheetDialogSubcomponentFactoryProvider;

    private AddJourneyActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddJourneyActivity addJourneyActivityParam) {
      this.appComponentImpl = appComponentImpl;
      // appComponentImpl is assigned first, so anything initialize builds can already reach the
      // app component.
      initialize(addJourneyActivityParam);
    }
  }
}
