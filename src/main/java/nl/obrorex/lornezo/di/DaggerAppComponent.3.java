package nl.obrorex.lornezo.di;
import android.app.Service;

import androidx.work.ListenableWorker;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.data.source.aws.MyAccountAwsDataSource;
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage;
import nl.obrorex.lornezo.data.source.repository.FaqRepository;
import nl.obrorex.lornezo.di.helper.CountryLanguageHelperModule_ProvideLanguageHelperFactory;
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
import nl.obrorex.lornezo.service.config.BaseWorkerFactory;
import nl.obrorex.lornezo.service.scheduler.getonline.ScheduleNotificationWorker;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationWorker;
import nl.obrorex.lornezo.service.scheduler.survery.SurveyNotificationWorker;
import nl.obrorex.lornezo.service.scheduler.traveldaymissing.TravelDayMissingNotificationWorker;
import nl.obrorex.lornezo.service.ticket.DownloadTicketImagesWorker;
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsActivity;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity;
import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity;
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity;
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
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
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase;
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity;
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity;
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationFragment;
import nl.obrorex.lornezo.ui.reservation.ReservationModule_ReservationFeedbackDialog;
import nl.obrorex.lornezo.ui.reservation.details.ReservationDetailsActivity;
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity;
import nl.obrorex.lornezo.ui.settings.SettingsActivity;
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase;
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
import nl.obrorex.lornezo.utils.coroutines.DispatchersModule_ProvideDispatcherProviderFactory;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.language.LanguageProvider;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * The raw (Provider) casts in the injector and worker maps drop each subcomponent or worker
 * factory's own generic type so it fits the map's value type. These suppressions silence the
 * resulting unchecked and raw-type warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {

  // Holds the providers behind AppComponent and assembles the injector and worker factory maps
  // from them. The helper methods here build their results per call rather than caching them.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field below holds the provider of one subcomponent factory. The injector map reads them
     * by class key.
     */
    private Provider<ActivityBindModule_GetActivatePassActivity.ActivatePassActivitySubcomponent.Factory> activatePassActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_AddJourneyActivity.AddJourneyActivitySubcomponent.Factory> addJourneyActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_AddressActivity.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_AwsConfigAppliedForceCloseActivity.AwsConfigAppliedForceCloseActivitySubcomponent.Factory> awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_SwsConfigAppliedResetPasswordActivity.AwsConfigAppliedResetPasswordActivitySubcomponent.Factory> awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_BeneftDetailsActivity.BenefitDetailsActivitySubcomponent.Factory> benefitDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_BookingActivity.BookingActivitySubcomponent.Factory> bookingActivitySubcomponentFactoryProvider;

    private Provider<ServiceBuilderModule_GetCheckUpdateJobService.CheckUpdateJobServiceSubcomponent.Factory> checkUpdateJobServiceSubcomponentFactoryProvider;

    private Provider<ServiceBuilderModule_CleanupJobService.CleanupJobServiceSubcomponent.Factory> cleanupJobServiceSubcomponentFactoryProvider;

    private Provider<ServiceBuilderModule_GetCleanupTicketJobService.CleanupTicketJobServiceSubcomponent.Factory> cleanupTicketJobServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindModule_GetConnectTripActivity.ConnectTripActivitySubcomponent.Factory> connectTripActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_ContactUsFormActivity.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_NewCreateTripActivity.CreateTripActivitySubcomponent.Factory> createTripActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_DuplicateTripActivity.DuplicateTripActivitySubcomponent.Factory> duplicateTripActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_DuplicateTripDialogActivity.DuplicateTripConnectingActivitySubcomponent.Factory> duplicateTripConnectingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_EditTripActivity.EditTripActivitySubcomponent.Factory> editTripActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_EycaCardActivity.EycaCardActivitySubcomponent.Factory> eycaCardActivitySubcomponentFactoryProvider;

    /**
     * Factory for ScheduleNotificationWorker; paired with that class in the worker map below.
     */
    private Provider<ScheduleNotificationWorker.Factory> factoryProvider;

    private Provider<ActivityBindModule_FaqDetailsActivity.FaqDetailsActivitySubcomponent.Factory> faqDetailsActivitySubcomponentFactoryProvider;

    private Provider<ServiceBuilderModule_FaqDownloadJobService.FaqDownloadJobServiceSubcomponent.Factory> faqDownloadJobServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindModule_FaqListActivity.FaqListActivitySubcomponent.Factory> faqListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_FaqQuestionActivity.FaqQuestionActivitySubcomponent.Factory> faqQuestionActivitySubcomponentFactoryProvider;

    /**
     * Comes from ReservationModule rather than the activity or service modules, and is keyed by
     * FeedbackDialog in the injector map.
     */
    private Provider<ReservationModule_ReservationFeedbackDialog.FeedbackDialogSubcomponent.Factory> feedbackDialogSubcomponentFactoryProvider;

    private Provider<ActivityBindModule_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory> forceUpdateActivitySubcomponentFactoryProvider;

    private Provider<ServiceBuilderModule_ForceUpdateJobService.ForceUpdateJobServiceSubcomponent.Factory> forceUpdateJobServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindModule_GeneralFeedbackActivity.GeneralFeedbackActivitySubcomponent.Factory> generalFeedbackActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindModule_GeneralPageActivity.GeneralPageActivitySubcomponent.Factory> generalPageActivitySubcomponentFactoryProvider;

    private Provider<ServiceBuilderModule_GetConfigJobService.GetConfigJobServiceSubcomponent.Factory> getConfigJobServiceSubcomponentFactoryProvider;

    /**
     * Maps each injectable Android class to the provider of its subcomponent factory. Dagger's
     * DispatchingAndroidInjector looks entries up by the exact runtime class. A class not listed
     * here, or a subclass of one, cannot be injected and makes inject fail with
     * IllegalArgumentException.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Pre-sizes the builder for exactly 68 entries, one per put below: 12 job services, 2
      // fragment or dialog types, 53 activities and 1 widget provider. Keep the number in step
      // when adding or removing a binding. A wrong number only costs resizing, not correctness.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(68)
          .put(ImageDownloadJobService.class, (Provider) imageDownloadJobServiceSubcomponentFactoryProvider)
          .put(TravelInfoServiceJobService.class, (Provider) travelInfoServiceJobServiceSubcomponentFactoryProvider)
          .put(FaqDownloadJobService.class, (Provider) faqDownloadJobServiceSubcomponentFactoryProvider)
          .put(CleanupJobService.class, (Provider) cleanupJobServiceSubcomponentFactoryProvider)
          .put(PageDownloadJobService.class, (Provider) pageDownloadJobServiceSubcomponentFactoryProvider)
          .put(ForceUpdateJobService.class, (Provider) forceUpdateJobServiceSubcomponentFactoryProvider)
          .put(SyncDataJobService.class, (Provider) syncDataJobServiceSubcomponentFactoryProvider)
          .put(OvercastBenefitDownloadJobService.class, (Provider) overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
          .put(GetConfigJobService.class, (Provider) getConfigJobServiceSubcomponentFactoryProvider)
          .put(GreenRoutesJobService.class, (Provider) greenRoutesJobServiceSubcomponentFactoryProvider)
          .put(CleanupTicketJobService.class, (Provider) cleanupTicketJobServiceSubcomponentFactoryProvider)
          .put(CheckUpdateJobService.class, (Provider) checkUpdateJobServiceSubcomponentFactoryProvider)
          .put(FeedbackDialog.class, (Provider) feedbackDialogSubcomponentFactoryProvider)
          .put(ReservationFragment.class, (Provider) reservationFragmentSubcomponentFactoryProvider)
          .put(StartupActivity.class, (Provider) startupActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(TicketActivity.class, (Provider) ticketActivitySubcomponentFactoryProvider)
          .put(PassDetailsActivity.class, (Provider) passDetailsActivitySubcomponentFactoryProvider)
          .put(AddJourneyActivity.class, (Provider) addJourneyActivitySubcomponentFactoryProvider)
          .put(PaperPassActivity.class, (Provider) paperPassActivitySubcomponentFactoryProvider)
          .put(ScanPaperPassActivity.class, (Provider) scanPaperPassActivitySubcomponentFactoryProvider)
          .put(ReviewScannedPaperpassActivity.class, (Provider) reviewScannedPaperpassActivitySubcomponentFactoryProvider)
          .put(RedeemMagicLinkActivity.class, (Provider) redeemMagicLinkActivitySubcomponentFactoryProvider)
          .put(TrainDetailActivity.class, (Provider) trainDetailActivitySubcomponentFactoryProvider)
          .put(SearchFilterOptionsActivity.class, (Provider) searchFilterOptionsActivitySubcomponentFactoryProvider)
          .put(CreateTripActivity.class, (Provider) createTripActivitySubcomponentFactoryProvider)
          .put(EditTripActivity.class, (Provider) editTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripActivity.class, (Provider) duplicateTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripConnectingActivity.class, (Provider) duplicateTripConnectingActivitySubcomponentFactoryProvider)
          .put(TripActivity.class, (Provider) tripActivitySubcomponentFactoryProvider)
          .put(PastJourneyListActivity.class, (Provider) pastJourneyListActivitySubcomponentFactoryProvider)
          .put(TripDetailActivity.class, (Provider) tripDetailActivitySubcomponentFactoryProvider)
          .put(GeneralFeedbackActivity.class, (Provider) generalFeedbackActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
          .put(OvercastBenefitActivity.class, (Provider) overcastBenefitActivitySubcomponentFactoryProvider)
          .put(SearchOvercastBenefitActivity.class, (Provider) searchOvercastBenefitActivitySubcomponentFactoryProvider)
          .put(BenefitDetailsActivity.class, (Provider) benefitDetailsActivitySubcomponentFactoryProvider)
          .put(TravelInfoListActivity.class, (Provider) travelInfoListActivitySubcomponentFactoryProvider)
          .put(TravelInfoDetailsActivity.class, (Provider) travelInfoDetailsActivitySubcomponentFactoryProvider)
          .put(UpdateConditionsActivity.class, (Provider) updateConditionsActivitySubcomponentFactoryProvider)
          .put(FaqListActivity.class, (Provider) faqListActivitySubcomponentFactoryProvider)
          .put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentFactoryProvider)
          .put(BookingActivity.class, (Provider) bookingActivitySubcomponentFactoryProvider)
          .put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider)
          .put(LegalDocumentsActivity.class, (Provider) legalDocumentsActivitySubcomponentFactoryProvider)
          .put(FaqQuestionActivity.class, (Provider) faqQuestionActivitySubcomponentFactoryProvider)
          .put(FaqDetailsActivity.class, (Provider) faqDetailsActivitySubcomponentFactoryProvider)
          .put(GeneralPageActivity.class, (Provider) generalPageActivitySubcomponentFactoryProvider)
          .put(RedeemPassActivity.class, (Provider) redeemPassActivitySubcomponentFactoryProvider)
          .put(MovePassActivity.class, (Provider) movePassActivitySubcomponentFactoryProvider)
          .put(ConnectTripActivity.class, (Provider) connectTripActivitySubcomponentFactoryProvider)
          .put(GetStartedActivity.class, (Provider) getStartedActivitySubcomponentFactoryProvider)
          .put(ActivatePassActivity.class, (Provider) activatePassActivitySubcomponentFactoryProvider)
          .put(ReservationDetailsActivity.class, (Provider) reservationDetailsActivitySubcomponentFactoryProvider)
          .put(StationsPickerActivity.class, (Provider) stationsPickerActivitySubcomponentFactoryProvider)
          .put(ReservationActivity.class, (Provider) reservationActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider)
          .put(TimeZoneIssueActivity.class, (Provider) timeZoneIssueActivitySubcomponentFactoryProvider)
          .put(HelpCenterActivity.class, (Provider) helpCenterActivitySubcomponentFactoryProvider)
          .put(EycaCardActivity.class, (Provider) eycaCardActivitySubcomponentFactoryProvider)
          .put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider)
          .put(SearchMultiDetailsActivity.class, (Provider) searchMultiDetailsActivitySubcomponentFactoryProvider)
          .put(TravelGuideActivity.class, (Provider) travelGuideActivitySubcomponentFactoryProvider)
          .put(ReservationGuideActivity.class, (Provider) reservationGuideActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedForceCloseActivity.class, (Provider) awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedResetPasswordActivity.class, (Provider) awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
          .put(TripWidgetProvider.class, (Provider) tripWidgetProviderSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a fresh map and a fresh injector on every call; nothing is cached here. The second
      // argument is the string-keyed map, left empty, so only the class-keyed entries above can
      // match.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Shares the full class map with the Object injector, so it also holds activity, fragment and
     * widget entries. Only the Service types are ever looked up through it.
     */
    private DispatchingAndroidInjector<Service> dispatchingAndroidInjectorOfService(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<? extends ListenableWorker>, javax.inject.Provider<BaseWorkerFactory.ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      // Pairs each worker class with its own child factory provider. Keys and values alternate in
      // argument order, so moving one class shifts it onto another worker's factory.
      // ImmutableMap.of throws IllegalArgumentException if a worker class appears twice.
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<BaseWorkerFactory.ChildWorkerFactory>>of(ScheduleNotificationWorker.class, (Provider) factoryProvider, DownloadTicketImagesWorker.class, (Provider) factoryProvider2, JourneyMissingNotificationWorker.class, (Provider) factoryProvider3, SurveyNotificationWorker.class, (Provider) factoryProvider4, TravelDayMissingNotificationWorker.class, (Provider) factoryProvider5);
    }

    private BaseWorkerFactory baseWorkerFactory() {
      // Each call wraps a newly built worker map, so the factory holds no state shared with
      // earlier calls. A worker class missing from that map cannot be matched to a child factory.
      return new BaseWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    private SettingsPreferencesUsecase settingsPreferencesUsecase() {
      // Creates a new use case on every call. Context and preferences manager are fetched from
      // their providers at that moment, so any scoping lives in those providers.
      return new SettingsPreferencesUsecase(provideApplicationContextProvider.get(), provideGeneralPreferencesManagerProvider.get());
    }

    private MyAccountAwsDataSource myAccountAwsDataSource() {
      // The dispatcher provider comes straight from the module's static method on each call, not
      // from a stored provider. Only the AppSync client and guest authenticator go through
      // provider fields.
      return new MyAccountAwsDataSource(provideAWSAppSyncClientProvider.get(), provideCognitoGuestAuthenticatorProvider.get(), DispatchersModule_ProvideDispatcherProviderFactory.provideDispatcherProvider());
    }

    private LanguageProvider languageProvider() {
      // Calls the module's static method on every use and passes the application context, so each
      // caller gets whatever that method returns afresh.
      return CountryLanguageHelperModule_ProvideLanguageHelperFactory.provideLanguageHelper(provideApplicationContextProvider.get());
    }

    private GlobalOutageNotificationUsecase globalOutageNotificationUsecase() {
      // A new instance per call; passes use case and analytics service come from their providers
      // at call time.
      return new GlobalOutageNotificationUsecase(getPassesUseCaseProvider.get(), analyticsServiceProvider.get());
    }

    private GetTripUseCase getTripUseCase() {
      // Built per call around the trip repository returned by its provider.
      return new GetTripUseCase(tripRepositoryProvider.get());
    }

    private PaperPassStorage paperPassStorage() {
      // A new storage object per call, combining the pass serializer and pass cipher fetched from
      // their providers.
      return new PaperPassStorage(providePassSerializerProvider.get(), providePassCipherProvider.get());
    }

    private FaqRepository faqRepository() {
      // Built per call around the FAQ data source obtained from its provider.
      return new FaqRepository(provideFaqDataSourceProvider.get());
    }
  }
}
