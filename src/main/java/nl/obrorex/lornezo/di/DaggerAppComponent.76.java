package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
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
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsModule_MovePassOldDeviceFragment$MovePassOldDeviceFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.scanpass.ScanPaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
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
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog;
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetViewModel;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity_MembersInjector;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyViewModelFactory;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase;
import nl.obrorex.lornezo.utils.date.DateProviderModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the nested subcomponent implementations that serve the app, its activities and their
 * dialogs. Each child keeps a reference to the app-level component and reads shared providers from
 * it.
 */
public final class DaggerAppComponent {

  /**
   * Injects AddJourneyActivity. Alongside the app-wide bindings, it also serves injection for
   * ChooseTripBottomSheetDialog, which the app-level component does not map.
   */
  private static final class AddJourneyActivitySubcomponentImpl implements ActivityBindModule_AddJourneyActivity$AddJourneyActivitySubcomponent {
    /**
     * Self-reference handed to child dialog subcomponents so that they can reach this
     * activity-level scope.
     */
    private final AddJourneyActivitySubcomponentImpl addJourneyActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Stays null until initialize assigns it. It must be set before the injector map is built,
     * because ImmutableMap rejects null values and would throw there.
     */
    private Provider<AddJourneyModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory> chooseTripBottomSheetDialogSubcomponentFactoryProvider;

    /**
     * Each get() on this provider returns a new factory. No factory state is shared between
     * dialogs opened from the same activity.
     */
    private void initialize(final AddJourneyActivity activity) {
      this.chooseTripBottomSheetDialogSubcomponentFactoryProvider = new Provider<AddJourneyModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory>() {
        @Override
        public AddJourneyModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory get() {
          return new AJM_SJBSD_ChooseTripBottomSheetDialogSubcomponentFactory(appComponentImpl, addJourneyActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(AddJourneyActivity activity) {
      injectAddJourneyActivity(activity);
    }

    private AddJourneyActivity injectAddJourneyActivity(AddJourneyActivity activity) {
      // Every injection builds a new dispatching injector. Fragments, services and dialogs reached
      // through this activity therefore resolve through the map assembled below, including the
      // dialog binding local to this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      // Every injection also gets a new view model factory. Nothing here caches it between
      // activity instances.
      AddJourneyActivity_MembersInjector.injectViewModelFactory(activity, addJourneyViewModelFactory());
      return activity;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The string-keyed map is empty, so lookups rely only on the class keys in the map below.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // Raw casts widen each typed subcomponent factory provider to the map's value type.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint only presizes the builder and does not limit it. A class key put twice makes
      // build() throw IllegalArgumentException, so each class may appear only once. If any
      // provider read here is still null, put() throws NullPointerException.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(ImageDownloadJobService.class, ((Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)).put(TravelInfoServiceJobService.class, ((Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)).put(FaqDownloadJobService.class, ((Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)).put(CleanupJobService.class, ((Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)).put(PageDownloadJobService.class, ((Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)).put(ForceUpdateJobService.class, ((Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)).put(SyncDataJobService.class, ((Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)).put(OvercastBenefitDownloadJobService.class, ((Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)).put(GetConfigJobService.class, ((Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)).put(GreenRoutesJobService.class, ((Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)).put(CleanupTicketJobService.class, ((Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)).put(CheckUpdateJobService.class, ((Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)).put(FeedbackDialog.class, ((Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider)).put(ReservationFragment.class, ((Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider)).put(StartupActivity.class, ((Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)).put(TicketActivity.class, ((Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider)).put(PassDetailsActivity.class, ((Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)).put(AddJourneyActivity.class, ((Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)).put(PaperPassActivity.class, ((Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider)).put(ScanPaperPassActivity.class, ((Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)).put(ReviewScannedPaperpassActivity.class, ((Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)).put(RedeemMagicLinkActivity.class, ((Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)).put(TrainDetailActivity.class, ((Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)).put(SearchFilterOptionsActivity.class, ((Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)).put(CreateTripActivity.class, ((Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider)).put(EditTripActivity.class, ((Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider)).put(DuplicateTripActivity.class, ((Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)).put(DuplicateTripConnectingActivity.class, ((Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)).put(TripActivity.class, ((Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider)).put(PastJourneyListActivity.class, ((Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)).put(TripDetailActivity.class, ((Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)).put(GeneralFeedbackActivity.class, ((Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)).put(OnboardingActivity.class, ((Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)).put(OvercastBenefitActivity.class, ((Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)).put(SearchOvercastBenefitActivity.class, ((Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)).put(BenefitDetailsActivity.class, ((Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)).put(TravelInfoListActivity.class, ((Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)).put(TravelInfoDetailsActivity.class, ((Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)).put(UpdateConditionsActivity.class, ((Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)).put(FaqListActivity.class, ((Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider)).put(MyProfileActivity.class, ((Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider)).put(BookingActivity.class, ((Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)).put(AddressActivity.class, ((Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider)).put(LegalDocumentsActivity.class, ((Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)).put(FaqQuestionActivity.class, ((Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)).put(FaqDetailsActivity.class, ((Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)).put(GeneralPageActivity.class, ((Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider)).put(RedeemPassActivity.class, ((Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)).put(MovePassActivity.class, ((Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider)).put(ConnectTripActivity.class, ((Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider)).put(GetStartedActivity.class, ((Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider)).put(ActivatePassActivity.class, ((Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider)).put(ReservationDetailsActivity.class, ((Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)).put(StationsPickerActivity.class, ((Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)).put(ReservationActivity.class, ((Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider)).put(ForceUpdateActivity.class, ((Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)).put(TimeZoneIssueActivity.class, ((Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)).put(HelpCenterActivity.class, ((Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)).put(EycaCardActivity.class, ((Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)).put(ContactUsActivity.class, ((Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)).put(SearchMultiDetailsActivity.class, ((Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)).put(TravelGuideActivity.class, ((Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)).put(ReservationGuideActivity.class, ((Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)).put(AwsConfigAppliedForceCloseActivity.class, ((Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)).put(AwsConfigAppliedResetPasswordActivity.class, ((Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)).put(TripWidgetProvider.class, ((Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)).put(ChooseTripBottomSheetDialog.class, (Provider) chooseTripBottomSheetDialogSubcomponentFactoryProvider).build();
    }

    /**
     * Combines use cases and managers from the app-level providers with a schedule provider
     * obtained straight from its module. A new schedule provider is created on each call, not
     * reused.
     */
    private AddJourneyViewModelFactory addJourneyViewModelFactory() {
      return new AddJourneyViewModelFactory(appComponentImpl.getTripUseCase(), (SaveJourneyUseCase) appComponentImpl.saveJourneyUseCaseProvider.get(), (SelectTripUseCase) appComponentImpl.selectTripUseCaseProvider.get(), (AnalyticsService) appComponentImpl.analyticsServiceProvider.get(), (CountryProvider) appComponentImpl.provideCountryProvider.get(), DateProviderModule_ProvideScheduleProviderFactory.provideScheduleProvider(), appComponentImpl.languageProvider(), (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
    }
  }

  /**
   * Injects ChooseTripBottomSheetDialog in the context of AddJourneyActivity. It keeps both
   * parents so that bindings from either scope stay reachable.
   */
  private static final class AJM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl implements AddJourneyModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddJourneyActivitySubcomponentImpl addJourneyActivitySubcomponentImpl;

    private final AJM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl aJM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl = this;

    /**
     * The dialog argument is accepted but not stored. Only the two parent components are kept.
     */
    private AJM_SJBSD_ChooseTripBottomSheetDialogSubcomponentImpl(AppComponentImpl appComponentImpl, AddJourneyActivitySubcomponentImpl addJourneyActivitySubcomponentImpl, ChooseTripBottomSheetDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.addJourneyActivitySubcomponentImpl = addJourneyActivitySubcomponentImpl;
    }

    /**
     * A new ViewModel factory is built on every injection from the app-level application and the
     * shared trip, pass-reference, pass and paper-pass providers.
     */
    private ChooseTripBottomSheetViewModel.Factory chooseTripBottomSheetViewModelFactory() {
      return new ChooseTripBottomSheetViewModel.Factory(appComponentImpl.application, (GetAllTripsUseCase) appComponentImpl.getAllTripsUseCaseProvider.get(), (PassRefRepository) appComponentImpl.passRefRepositoryProvider.get(), (PassRepository) appComponentImpl.passRepositoryProvider.get(), (GetPaperPassByTripUseCase) appComponentImpl.getPaperPassByTripUseCaseProvider.get());
    }

    @Override
    public void inject(ChooseTripBottomSheetDialog dialog) {
      injectChooseTripBottomSheetDialog(dialog);
    }

    private ChooseTripBottomSheetDialog injectChooseTripBottomSheetDialog(
        ChooseTripBottomSheetDialog dialog) {
      // Only the view model factory is set on the dialog. No Android injector is assigned to it
      // here.
      ChooseTripBottomSheetDialog_MembersInjector.injectViewModelFactory(dialog, chooseTripBottomSheetViewModelFactory());
      return dialog;
    }
  }

  /**
   * Injects PassDetailsActivity. It holds providers for three child subcomponents: the FAQ dialog,
   * the move-pass fragment for the old device, and the web view fragment.
   */
  private static final class PassDetailsActivitySubcomponentImpl implements ActivityBindModule_PassDetailsActivity$PassDetailsActivitySubcomponent {
    private final PassDetailsActivitySubcomponentImpl passDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Provides the dispatching injector that child fragments and dialogs of this activity are
     * injected through.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Raw Provider type. Values it supplies are cast at the point of use, not checked when they
     * are stored.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<PassDetailsModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<PassDetailsModule_MovePassOldDeviceFragment$MovePassOldDeviceFragmentSubcomponent.Factory> movePassOldDeviceFragmentSubcomponentFactoryProvider;

    private Provider<PassDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    /**
     * Calls initialize during construction, so its setup is finished before any inject call can
     * reach this instance.
     */
    private PassDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PassDetailsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }
  }
}
