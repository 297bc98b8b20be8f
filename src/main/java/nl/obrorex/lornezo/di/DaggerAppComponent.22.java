package nl.obrorex.lornezo.di;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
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
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsActivity;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity;
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity;
import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity;
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity;
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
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
import nl.obrorex.lornezo.ui.mypass.redeem.domain.MovePassUsecase;
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassViewModel;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity;
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity;
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationActivity;
import nl.obrorex.lornezo.ui.reservation.ReservationFragment;
import nl.obrorex.lornezo.ui.reservation.details.ReservationDetailsActivity;
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity;
import nl.obrorex.lornezo.ui.settings.SettingsActivity;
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
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the activity and dialog subcomponent implementations that AppComponentImpl hands out
 * through its factory providers.
 */
public final class DaggerAppComponent {
  /**
   * Activity-level subcomponent for MovePassActivity. It keeps no activity-scoped bindings of its
   * own and delegates everything else to appComponentImpl.
   */
  private static final class MovePassActivitySubcomponentImpl implements ActivityBindModule_MovePassActivity$MovePassActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private MovePassActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MovePassActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new use case on each call. Every injected MovePassActivity gets its own instance,
     * while the dependencies come from whatever the app-level providers return. The dispatcher
     * provider comes from a static factory call, not from a field on the app component.
     */
    private MovePassUsecase movePassUsecase() {
      return new MovePassUsecase(appComponentImpl.providePassDataSourceProvider.get(), appComponentImpl.passRefRepositoryProvider.get(), appComponentImpl.bindMovePassDataSourceProvider.get(), appComponentImpl.getPassUseCaseProvider.get(), appComponentImpl.redeemPassUseCaseProvider.get(), appComponentImpl.travelRepositoryProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.redeemDeuPassUsecaseProvider.get(), appComponentImpl.provideGeneralPreferencesManagerProvider.get(), DispatchersModule_ProvideDispatcherProviderFactory.provideDispatcherProvider());
    }

    /**
     * New factory per call. The use case passed in is the fresh one from movePassUsecase(), so two
     * activities never share it through this path.
     */
    private MovePassViewModel.Factory movePassViewModelFactory() {
      return new MovePassViewModel.Factory(appComponentImpl.variantConfigsProvider.get(), movePassUsecase(), appComponentImpl.networkUtilsProvider.get(), appComponentImpl.userLoginPreferenceProvider.get());
    }

    @Override
    public void inject(MovePassActivity activity) {
      injectMovePassActivity(activity);
    }

    /**
     * Only field injection is done here. The injector is set before the view model factory, and
     * both are set before inject() returns.
     */
    private MovePassActivity injectMovePassActivity(MovePassActivity instance) {
      // This activity receives the app-level dispatching injector. Anything it hosts can only use
      // the app-level entries, so a class bound solely in another activity's subcomponent fails
      // here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MovePassActivity_MembersInjector.injectViewModelFactory(instance, movePassViewModelFactory());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent for RedeemPassActivity. Unlike the move-pass subcomponent, it adds
   * a child binding for ConditionDetailsDialog.
   */
  private static final class RedeemPassActivitySubcomponentImpl implements ActivityBindModule_RedeemActivity$RedeemPassActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference handed to child subcomponents, so they can reach this activity-level graph as
     * well as appComponentImpl.
     */
    private final RedeemPassActivitySubcomponentImpl redeemPassActivitySubcomponentImpl = this;

    private Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory> conditionDetailsDialogSubcomponentFactoryProvider;

    private RedeemPassActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RedeemPassActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // This must run before any injection. The map above reads
      // conditionDetailsDialogSubcomponentFactoryProvider, and while that field is still null,
      // put() throws.
      initialize(activity);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Every call builds a new map with one entry per injectable class. The size passed to the
      // builder is only a capacity hint. Keys must stay unique, because build() throws
      // IllegalArgumentException on a duplicate key. Every value must be non-null, because put()
      // throws NullPointerException on null. The raw (Provider) casts let each typed factory
      // provider go into the map's wildcard value type.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(ConditionDetailsDialog.class, (Provider) conditionDetailsDialogSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookups go by class only. A class with no entry above
      // can't be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * New factory per call, built from app-level providers only. Nothing in it depends on the
     * activity instance.
     */
    private RedeemPassViewModel.RedeemPassViewModelFactory redeemPassViewModelFactory() {
      return new RedeemPassViewModel.RedeemPassViewModelFactory(appComponentImpl.redeemPassUseCaseProvider.get(), appComponentImpl.pagesRepositoryProvider.get(), appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), appComponentImpl.gdprLogRepositoryProvider.get(), appComponentImpl.provideNetworkUtilsProvider.get(), appComponentImpl.analyticsServiceProvider.get(), appComponentImpl.provideGeneralPreferencesManagerProvider.get());
    }

    private void initialize(final RedeemPassActivity activity) {
      // get() returns a new factory on every call; nothing is cached. Each factory captures this
      // activity subcomponent, so every dialog subcomponent it builds is tied to this activity's
      // scope.
      this.conditionDetailsDialogSubcomponentFactoryProvider = new Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory>() {
        @Override
        public UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory get() {
          return new UCM_CDD6_ConditionDetailsDialogSubcomponentFactory(appComponentImpl, redeemPassActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(RedeemPassActivity activity) {
      injectRedeemPassActivity(activity);
    }

    /**
     * Every member is set before the activity uses it. The analytics service and login preference
     * are fetched from the same providers that feed the view model factory, but as separate get()
     * calls.
     */
    private RedeemPassActivity injectRedeemPassActivity(RedeemPassActivity instance) {
      // This activity gets its own dispatching injector rather than the app-level one. That way
      // fragments and dialogs it hosts also resolve ConditionDetailsDialog, whose factory exists
      // only in this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      RedeemPassActivity_MembersInjector.injectViewModelFactory(instance, redeemPassViewModelFactory());
      RedeemPassActivity_MembersInjector.injectVariantConfig(instance, appComponentImpl.variantConfigsProvider.get());
      RedeemPassActivity_MembersInjector.injectUserLoginPreference(instance, appComponentImpl.userLoginPreferenceProvider.get());
      RedeemPassActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ConditionDetailsDialog created under RedeemPassActivity. It holds both the
   * app component and the parent activity subcomponent.
   */
  private static final class UCM_CDD6_ConditionDetailsDialogSubcomponentImpl implements UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Parent link back to the activity subcomponent that built this dialog subcomponent, alongside
     * the app-level component.
     */
    private final RedeemPassActivitySubcomponentImpl redeemPassActivitySubcomponentImpl;

    /**
     * Self-reference kept in the same pattern as the parent subcomponent.
     */
    private final UCM_CDD6_ConditionDetailsDialogSubcomponentImpl uCM_CDD6_ConditionDetailsDialogSubcomponentImpl = this;

    private UCM_CDD6_ConditionDetailsDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        RedeemPassActivitySubcomponentImpl redeemPassActivitySubcomponentImpl,
        ConditionDetailsDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.redeemPassActivitySubcomponentImpl = redeemPassActivitySubcomponentImpl;
    }

    @Override
    public void inject(ConditionDetailsDialog dialog) {
    }
  }
}
