package nl.obrorex.lornezo.di;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import dagger.internal.Preconditions;
import nl.obrorex.lornezo.data.source.FaqDataSource;
import nl.obrorex.lornezo.data.source.aws.TravelGuidesRepository;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage;
import nl.obrorex.lornezo.data.source.remote.network.ImageService;
import nl.obrorex.lornezo.data.source.repository.FaqRepository;
import nl.obrorex.lornezo.data.source.repository.ForceUpdateRepository;
import nl.obrorex.lornezo.data.source.repository.ImageRepository;
import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository;
import nl.obrorex.lornezo.data.source.repository.PagesRepository;
import nl.obrorex.lornezo.data.source.repository.PaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TravelInfoRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.service.CleanupJobService;
import nl.obrorex.lornezo.service.CleanupJobService_MembersInjector;
import nl.obrorex.lornezo.service.CleanupTicketJobService;
import nl.obrorex.lornezo.service.CleanupTicketJobService_MembersInjector;
import nl.obrorex.lornezo.service.FaqDownloadJobService;
import nl.obrorex.lornezo.service.FaqDownloadJobService_MembersInjector;
import nl.obrorex.lornezo.service.FileManagerService;
import nl.obrorex.lornezo.service.ForceUpdateJobService;
import nl.obrorex.lornezo.service.ForceUpdateJobService_MembersInjector;
import nl.obrorex.lornezo.service.GetConfigJobService;
import nl.obrorex.lornezo.service.GetConfigJobService_MembersInjector;
import nl.obrorex.lornezo.service.GreenRoutesJobService;
import nl.obrorex.lornezo.service.GreenRoutesJobService_MembersInjector;
import nl.obrorex.lornezo.service.ImageDownloadJobService;
import nl.obrorex.lornezo.service.ImageDownloadJobService_MembersInjector;
import nl.obrorex.lornezo.service.OvercastBenefitDownloadJobService;
import nl.obrorex.lornezo.service.OvercastBenefitDownloadJobService_MembersInjector;
import nl.obrorex.lornezo.service.PageDownloadJobService;
import nl.obrorex.lornezo.service.PageDownloadJobService_MembersInjector;
import nl.obrorex.lornezo.service.SyncDataJobService;
import nl.obrorex.lornezo.service.SyncDataJobService_MembersInjector;
import nl.obrorex.lornezo.service.TravelInfoServiceJobService;
import nl.obrorex.lornezo.service.TravelInfoServiceJobService_MembersInjector;
import nl.obrorex.lornezo.service.domain.CleanUnusedTicketImagesUseCase;
import nl.obrorex.lornezo.service.syncdata.SyncDataUtil;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity;
import nl.obrorex.lornezo.ui.travelguide.TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent;
import nl.obrorex.lornezo.utils.coroutines.DispatchersModule_ProvideDispatcherProviderFactory;
import nl.obrorex.lornezo.utils.db.MigrationManager;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager;
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;
import nl.obrorex.lornezo.widgets.WidgetModule_WidgetProvider$TripWidgetProviderSubcomponent;

/*
 * Generated Dagger component: subcomponent implementations and factories for
 * background job services, the trip widget and activities, which take their
 * dependencies from the app component.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for the ticket-cleanup job. It holds only the app component; the service instance
   * passed at creation is not kept, and members are supplied again on each inject call.
   */
  private static final class CleanupTicketJobServiceSubcomponentImpl implements ServiceBuilderModule_GetCleanupTicketJobService$CleanupTicketJobServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The job service argument is accepted to match the subcomponent factory contract but is not
     * stored.
     */
    private CleanupTicketJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        CleanupTicketJobService cleanupTicketJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private CleanUnusedTicketImagesUseCase cleanUnusedTicketImagesUseCase() {
      // A new use case is built on every call. Its pass, image-storage and scheduler collaborators
      // come from the app component's providers, so whether they are shared across injections
      // depends on how those providers are scoped.
      return new CleanUnusedTicketImagesUseCase((GetPassesUseCase) appComponentImpl.getPassesUseCaseProvider.get(), (SecurityImageStorage) appComponentImpl.provideSecurityImageStorageProvider.get(), (BarcodeImageStorage) appComponentImpl.provideBarcodeImageStorageProvider.get(), SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
    }

    /**
     * Entry point used by the job service. The helper's returned instance is discarded here
     * because injection works in place.
     */
    @Override
    public void inject(CleanupTicketJobService cleanupTicketJobService) {
      injectCleanupTicketJobService(cleanupTicketJobService);
    }

    /**
     * Returns the same instance it was given, after filling its members.
     */
    private CleanupTicketJobService injectCleanupTicketJobService(
        CleanupTicketJobService instance) {
      // The cast-free use case is created fresh for this instance, so two injected services never
      // share one through this path.
      CleanupTicketJobService_MembersInjector.injectCleanUnusedTicketImagesUseCase(instance, cleanUnusedTicketImagesUseCase());
      return instance;
    }
  }

  /**
   * Subcomponent for the green routes job. It takes the dispatcher provider from a static factory
   * and everything else from the app component.
   */
  private static final class GreenRoutesJobServiceSubcomponentImpl implements ServiceBuilderModule_GreenRoutesJobService$GreenRoutesJobServiceSubcomponent {
    private final GreenRoutesJobServiceSubcomponentImpl greenRoutesJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GreenRoutesJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        GreenRoutesJobService greenRoutesJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GreenRoutesJobService greenRoutesJobService) {
      injectGreenRoutesJobService(greenRoutesJobService);
    }

    private GreenRoutesJobService injectGreenRoutesJobService(
        GreenRoutesJobService instance) {
      // Each injection gets whatever the static dispatcher factory returns; nothing is cached in
      // this subcomponent.
      GreenRoutesJobService_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvideDispatcherProviderFactory.provideDispatcherProvider());
      // The cast narrows the provider's result. A provider bound to another type would fail here
      // with ClassCastException at injection time, not at build time.
      GreenRoutesJobService_MembersInjector.injectSyncPreferenceManager(instance, (SyncPreferenceManager) appComponentImpl.syncPreferenceManagerProvider.get());
      GreenRoutesJobService_MembersInjector.injectTravelGuidesRepository(instance, (TravelGuidesRepository) appComponentImpl.travelGuidesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the config job. It only needs a scheduler provider and the pass repository.
   */
  private static final class GetConfigJobServiceSubcomponentImpl implements ServiceBuilderModule_GetConfigJobService$GetConfigJobServiceSubcomponent {
    private final GetConfigJobServiceSubcomponentImpl getConfigJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GetConfigJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        GetConfigJobService getConfigJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GetConfigJobService getConfigJobService) {
      injectGetConfigJobService(getConfigJobService);
    }

    private GetConfigJobService injectGetConfigJobService(GetConfigJobService instance) {
      GetConfigJobService_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      GetConfigJobService_MembersInjector.injectPassRepository(instance, (PassRepository) appComponentImpl.passRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the overcast benefit download job.
   */
  private static final class OvercastBenefitDownloadJobServiceSubcomponentImpl implements ServiceBuilderModule_OvercastBenefitDownloadJobService$OvercastBenefitDownloadJobServiceSubcomponent {
    private final OvercastBenefitDownloadJobServiceSubcomponentImpl overcastBenefitDownloadJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OvercastBenefitDownloadJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        OvercastBenefitDownloadJobService overcastBenefitDownloadJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OvercastBenefitDownloadJobService overcastBenefitDownloadJobService) {
      injectOvercastBenefitDownloadJobService(overcastBenefitDownloadJobService);
    }

    private OvercastBenefitDownloadJobService injectOvercastBenefitDownloadJobService(
        OvercastBenefitDownloadJobService instance) {
      OvercastBenefitDownloadJobService_MembersInjector.injectBenefitRepository(instance, (OvercastBenefitRepository) appComponentImpl.overcastBenefitRepositoryProvider.get());
      OvercastBenefitDownloadJobService_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      OvercastBenefitDownloadJobService_MembersInjector.injectSyncPreferenceManager(instance, (SyncPreferenceManager) appComponentImpl.syncPreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the data sync job. It needs the most collaborators of any job here:
   * repositories, the AppSync client, migration and preference managers and the sync utility.
   */
  private static final class SyncDataJobServiceSubcomponentImpl implements ServiceBuilderModule_SyncDataJobService$SyncDataJobServiceSubcomponent {
    private final SyncDataJobServiceSubcomponentImpl syncDataJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SyncDataJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        SyncDataJobService syncDataJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SyncDataJobService syncDataJobService) {
      injectSyncDataJobService(syncDataJobService);
    }

    /**
     * Every member is set before the instance is returned, so the service must not rely on any of
     * them from its own constructor.
     */
    private SyncDataJobService injectSyncDataJobService(SyncDataJobService instance) {
      // The scheduler provider comes from a static factory call on every injection rather than
      // from an app-level provider.
      SyncDataJobService_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      SyncDataJobService_MembersInjector.injectTripRepository(instance, (TripRepository) appComponentImpl.tripRepositoryProvider.get());
      SyncDataJobService_MembersInjector.injectTravelRepository(instance, (TravelRepository) appComponentImpl.travelRepositoryProvider.get());
      SyncDataJobService_MembersInjector.injectPassRefRepository(instance, (PassRefRepository) appComponentImpl.passRefRepositoryProvider.get());
      SyncDataJobService_MembersInjector.injectPaperPassRepository(instance, (PaperPassRepository) appComponentImpl.paperPassRepositoryProvider.get());
      // The AppSync client is taken from the app component, so this job uses whatever client
      // instance that provider hands out.
      SyncDataJobService_MembersInjector.injectAwsAppSyncClient(instance, (AWSAppSyncClient) appComponentImpl.provideAWSAppSyncClientProvider.get());
      SyncDataJobService_MembersInjector.injectMigrationManager(instance, (MigrationManager) appComponentImpl.provideGeneralPreferencesManagerProvider2.get());
      SyncDataJobService_MembersInjector.injectMigrationPreferenceManager(instance, (MigrationPreferenceManager) appComponentImpl.migrationPreferenceManagerProvider.get());
      SyncDataJobService_MembersInjector.injectPreferencesManager(instance, (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      SyncDataJobService_MembersInjector.injectSyncDataUtil(instance, (SyncDataUtil) appComponentImpl.provideSyncDataUtilProvider.get());
      SyncDataJobService_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvideDispatcherProviderFactory.provideDispatcherProvider());
      return instance;
    }
  }

  /**
   * Subcomponent for the force-update job.
   */
  private static final class ForceUpdateJobServiceSubcomponentImpl implements ServiceBuilderModule_ForceUpdateJobService$ForceUpdateJobServiceSubcomponent {
    private final ForceUpdateJobServiceSubcomponentImpl forceUpdateJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ForceUpdateJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ForceUpdateJobService forceUpdateJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ForceUpdateJobService forceUpdateJobService) {
      injectForceUpdateJobService(forceUpdateJobService);
    }

    private ForceUpdateJobService injectForceUpdateJobService(ForceUpdateJobService instance) {
      ForceUpdateJobService_MembersInjector.injectForceUpdateRepository(instance, (ForceUpdateRepository) appComponentImpl.forceUpdateRepositoryProvider.get());
      ForceUpdateJobService_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      return instance;
    }
  }

  /**
   * Subcomponent for the page download job.
   */
  private static final class PageDownloadJobServiceSubcomponentImpl implements ServiceBuilderModule_PageDownloadJobService$PageDownloadJobServiceSubcomponent {
    private final PageDownloadJobServiceSubcomponentImpl pageDownloadJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PageDownloadJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        PageDownloadJobService pageDownloadJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PageDownloadJobService pageDownloadJobService) {
      injectPageDownloadJobService(pageDownloadJobService);
    }

    private PageDownloadJobService injectPageDownloadJobService(PageDownloadJobService instance) {
      PageDownloadJobService_MembersInjector.injectPagesRepository(instance, (PagesRepository) appComponentImpl.pagesRepositoryProvider.get());
      PageDownloadJobService_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      PageDownloadJobService_MembersInjector.injectSyncPreferenceManager(instance, (SyncPreferenceManager) appComponentImpl.syncPreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the cleanup job. It shares the image repository, image service and file
   * manager providers with the image download job.
   */
  private static final class CleanupJobServiceSubcomponentImpl implements ServiceBuilderModule_CleanupJobService$CleanupJobServiceSubcomponent {
    private final CleanupJobServiceSubcomponentImpl cleanupJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CleanupJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        CleanupJobService cleanupJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CleanupJobService cleanupJobService) {
      injectCleanupJobService(cleanupJobService);
    }

    private CleanupJobService injectCleanupJobService(CleanupJobService instance) {
      CleanupJobService_MembersInjector.injectImageRepository(instance, (ImageRepository) appComponentImpl.imageRepositoryProvider.get());
      CleanupJobService_MembersInjector.injectImageService(instance, (ImageService) appComponentImpl.provideImageServiceProvider.get());
      CleanupJobService_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      CleanupJobService_MembersInjector.injectFileManagerService(instance, (FileManagerService) appComponentImpl.fileManagerServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the FAQ download job.
   */
  private static final class FaqDownloadJobServiceSubcomponentImpl implements ServiceBuilderModule_FaqDownloadJobService$FaqDownloadJobServiceSubcomponent {
    private final FaqDownloadJobServiceSubcomponentImpl faqDownloadJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FaqDownloadJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqDownloadJobService faqDownloadJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private FaqRepository faqRepository() {
      // The FAQ repository is built here rather than taken from an app-level provider. Each
      // injection therefore gets its own FaqRepository around whatever data source the app
      // component supplies.
      return new FaqRepository((FaqDataSource) appComponentImpl.provideFaqDataSourceProvider.get());
    }

    @Override
    public void inject(FaqDownloadJobService faqDownloadJobService) {
      injectFaqDownloadJobService(faqDownloadJobService);
    }

    private FaqDownloadJobService injectFaqDownloadJobService(FaqDownloadJobService instance) {
      FaqDownloadJobService_MembersInjector.injectFaqRepository(instance, faqRepository());
      FaqDownloadJobService_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      FaqDownloadJobService_MembersInjector.injectSyncPreferenceManager(instance, (SyncPreferenceManager) appComponentImpl.syncPreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the travel info job.
   */
  private static final class TravelInfoServiceJobServiceSubcomponentImpl implements ServiceBuilderModule_TravelInfoServiceJobService$TravelInfoServiceJobServiceSubcomponent {
    private final TravelInfoServiceJobServiceSubcomponentImpl travelInfoServiceJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TravelInfoServiceJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        TravelInfoServiceJobService travelInfoServiceJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TravelInfoServiceJobService travelInfoServiceJobService) {
      injectTravelInfoServiceJobService(travelInfoServiceJobService);
    }

    private TravelInfoServiceJobService injectTravelInfoServiceJobService(
        TravelInfoServiceJobService instance) {
      TravelInfoServiceJobService_MembersInjector.injectTravelInfoRepository(instance, (TravelInfoRepository) appComponentImpl.travelInfoRepositoryProvider.get());
      TravelInfoServiceJobService_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      TravelInfoServiceJobService_MembersInjector.injectSyncPreferenceManager(instance, (SyncPreferenceManager) appComponentImpl.syncPreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the image download job. Besides the collaborators of the cleanup job, it also
   * receives the sync preference manager.
   */
  private static final class ImageDownloadJobServiceSubcomponentImpl implements ServiceBuilderModule_ImageDownloadService$ImageDownloadJobServiceSubcomponent {
    private final ImageDownloadJobServiceSubcomponentImpl imageDownloadJobServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ImageDownloadJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ImageDownloadJobService imageDownloadJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ImageDownloadJobService imageDownloadJobService) {
      injectImageDownloadJobService(imageDownloadJobService);
    }

    private ImageDownloadJobService injectImageDownloadJobService(
        ImageDownloadJobService instance) {
      ImageDownloadJobService_MembersInjector.injectImageRepository(instance, (ImageRepository) appComponentImpl.imageRepositoryProvider.get());
      ImageDownloadJobService_MembersInjector.injectImageService(instance, (ImageService) appComponentImpl.provideImageServiceProvider.get());
      ImageDownloadJobService_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      ImageDownloadJobService_MembersInjector.injectFileManagerService(instance, (FileManagerService) appComponentImpl.fileManagerServiceProvider.get());
      ImageDownloadJobService_MembersInjector.injectSyncPreferenceManager(instance, (SyncPreferenceManager) appComponentImpl.syncPreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for trip widget subcomponents. Each create call yields a new subcomponent bound to
   * that one widget provider instance.
   */
  private static final class TripWidgetProviderSubcomponentFactory implements WidgetModule_WidgetProvider$TripWidgetProviderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TripWidgetProviderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_WidgetProvider$TripWidgetProviderSubcomponent create(
        TripWidgetProvider instance) {
      // Rejects a null widget provider with NullPointerException here, when the subcomponent is
      // created, instead of later during injection.
      Preconditions.checkNotNull(instance);
      return new TripWidgetProviderSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for subcomponents of the reset-password activity shown after an AWS config change. It
   * keeps only the app component.
   */
  private static final class AwsConfigAppliedResetPasswordActivitySubcomponentFactory implements ActivityBindModule_SwsConfigAppliedResetPasswordActivity$AwsConfigAppliedResetPasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AwsConfigAppliedResetPasswordActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_SwsConfigAppliedResetPasswordActivity$AwsConfigAppliedResetPasswordActivitySubcomponent create(
        AwsConfigAppliedResetPasswordActivity instance) {
      // Rejects a null activity with NullPointerException when the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new AwsConfigAppliedResetPasswordActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for subcomponents of the force-close activity shown after an AWS config change. It
   * keeps only the app component.
   */
  private static final class AwsConfigAppliedForceCloseActivitySubcomponentFactory implements ActivityBindModule_AwsConfigAppliedForceCloseActivity$AwsConfigAppliedForceCloseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AwsConfigAppliedForceCloseActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_AwsConfigAppliedForceCloseActivity$AwsConfigAppliedForceCloseActivitySubcomponent create(
        AwsConfigAppliedForceCloseActivity instance) {
      // Rejects a null activity with NullPointerException when the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new AwsConfigAppliedForceCloseActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for reservation guide activity subcomponents. A new subcomponent is made per activity
   * instance.
   */
  private static final class ReservationGuideActivitySubcomponentFactory implements ActivityBindModule_ReservationGuideActivity$ReservationGuideActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReservationGuideActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_ReservationGuideActivity$ReservationGuideActivitySubcomponent create(
        ReservationGuideActivity instance) {
      // Rejects a null activity with NullPointerException when the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new ReservationGuideActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Unlike the other factories, this one also keeps the travel guide activity subcomponent.
   * Fragment subcomponents made from it can then draw on that activity's bindings as well as the
   * app's, so it must be created from within that activity subcomponent.
   */
  private static final class GreenRouteDetailFragmentSubcomponentFactory implements TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl;

    private GreenRouteDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TravelGuideActivitySubcomponentImpl travelGuideActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.travelGuideActivitySubcomponentImpl = travelGuideActivitySubcomponentImpl;
    }
  }
}
