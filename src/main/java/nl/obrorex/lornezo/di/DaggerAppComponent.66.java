package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_Factory;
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
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.FaqDialog_MembersInjector;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase;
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
import nl.obrorex.lornezo.ui.mytrip.domain.GetUnusedPassesUseCase;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.ValidatePaperPassUseCase;
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectDialog;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectDialog_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripViewModelFactory;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain.DuplicateTripUseCase;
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
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the subcomponent implementations. Every nested class keeps a reference to the app-wide
 * AppComponentImpl and reads shared providers from it, so these classes cannot be built without
 * that component.
 */
public final class DaggerAppComponent {

  /**
   * Injects a FaqDialog shown inside DuplicateTripConnectingActivity. It is built for a single
   * dialog and borrows its injector and providers from that activity's subcomponent and from the
   * app-wide component.
   */
  private static final class DTM_FD2_FaqDialogSubcomponentImpl implements DuplicateTripModule_FaqDialog$FaqDialogSubcomponent {
    private Provider<WebViewFragment> webViewFragmentProvider;

    private final AppComponentImpl appComponentImpl;

    private final DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl;

    private DTM_FD2_FaqDialogSubcomponentImpl(AppComponentImpl appComponentImpl, DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl, FaqDialog dialog) {

      // Both parent references are stored before initialize is called, because initialize reads
      // their providers and would fail on a null parent.
      this.appComponentImpl = appComponentImpl;
      this.duplicateTripConnectingActivitySubcomponentImpl = duplicateTripConnectingActivitySubcomponentImpl;
      initialize(dialog);
    }

    private void initialize(final FaqDialog dialog) {
      // The provider is built once per subcomponent. Its parts come from both parents: the
      // activity-level injector provider and two app-wide providers. That is why both fields must
      // be set before this runs.
      this.webViewFragmentProvider = WebViewFragment_Factory.create(duplicateTripConnectingActivitySubcomponentImpl.dispatchingAndroidInjectorProvider, appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.variantConfigsProvider);
    }

    @Override
    public void inject(FaqDialog instance) {
      injectFaqDialog(instance);
    }

    private FaqDialog injectFaqDialog(FaqDialog instance) {
      // The dialog's injector comes from the enclosing connecting activity's subcomponent, so
      // fragments it injects are looked up in that activity's map, not in this subcomponent.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, duplicateTripConnectingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy wraps an unscoped provider, so the first get() on the dialog's Lazy
      // builds a WebViewFragment and later gets return that same fragment. Because a new Lazy is
      // made on every injection, each injected dialog gets its own fragment, built only if asked
      // for.
      FaqDialog_MembersInjector.injectWebViewFragmentLazy(instance, DoubleCheck.lazy(webViewFragmentProvider));
      return instance;
    }
  }

  /**
   * Injects a DuplicateTripConnectDialog. It keeps no providers of its own; both injected values
   * are requested from the connecting activity's subcomponent each time inject runs.
   */
  private static final class DTM_DTD2_DuplicateTripConnectDialogSubcomponentImpl implements DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent {
    private final DTM_DTD2_DuplicateTripConnectDialogSubcomponentImpl dTM_DTD2_DuplicateTripConnectDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl;

    private DTM_DTD2_DuplicateTripConnectDialogSubcomponentImpl(AppComponentImpl appComponentImpl, DuplicateTripConnectingActivitySubcomponentImpl duplicateTripConnectingActivitySubcomponentImpl, DuplicateTripConnectDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.duplicateTripConnectingActivitySubcomponentImpl = duplicateTripConnectingActivitySubcomponentImpl;
    }

    @Override
    public void inject(DuplicateTripConnectDialog instance) {
      injectDuplicateTripConnectDialog(instance);
    }

    private DuplicateTripConnectDialog injectDuplicateTripConnectDialog(DuplicateTripConnectDialog instance) {
      // This uses DaggerDialogFragment's injector rather than the AppCompat one used for
      // FaqDialog, matching the base class each dialog extends.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, duplicateTripConnectingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is requested fresh on every injection, so two injected dialogs do
      // not share a factory instance.
      DuplicateTripConnectDialog_MembersInjector.injectViewModelFactory(instance, duplicateTripConnectingActivitySubcomponentImpl.duplicateTripConnectViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects DuplicateTripActivity. Its injector map adds three entries that the connecting
   * activity's subcomponent also has: the dialog, FAQ and web view subcomponent factories.
   * Fragments hosted by this activity can therefore be injected through it.
   */
  private static final class DuplicateTripActivitySubcomponentImpl implements ActivityBindModule_DuplicateTripActivity$DuplicateTripActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent.Factory> duplicateTripConnectDialogSubcomponentFactoryProvider;

    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<FaqDialog> faqDialogProvider;

    private Provider<WebViewFragment> webViewFragmentProvider;

    private Provider<DuplicateTripModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private final DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DuplicateTripActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DuplicateTripActivity activity) {
      // The parent is stored before initialize, as the map built from this subcomponent reads most
      // of its providers from it.
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    // The entries hold providers of differing factory types, so the map is built raw.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The keys are the classes this activity's injector can serve, 71 in all: 68 shared with the
      // whole app plus DuplicateTripConnectDialog, FaqDialog and WebViewFragment, which resolve
      // through this subcomponent's own factory providers. The expected size only pre-sizes the
      // builder and a wrong count does not fail, but Guava's build() throws
      // IllegalArgumentException on a duplicate key and put() throws NullPointerException on a
      // null value. So a class may appear once, and the last three fields must already be assigned
      // when this runs.
      return (Map) ImmutableMap.builderWithExpectedSize(71).put(ImageDownloadJobService.class, appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(DuplicateTripConnectDialog.class, duplicateTripConnectDialogSubcomponentFactoryProvider).put(FaqDialog.class, faqDialogSubcomponentFactoryProvider).put(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a new injector on each call. Callers that need one injector across several
     * injections must keep the returned instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Each call builds a new class-keyed map and a new injector; nothing is cached between
      // calls. The second map is the string-keyed one, and it is always empty here, so lookups
      // depend only on the class keys above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private DuplicateTripViewModelFactory duplicateTripViewModelFactory() {
      // Each call builds a new factory and calls get() on every provider again, so any unscoped
      // use case is a new instance per factory. The providers are read raw, which is why each
      // result is cast. A binding whose type no longer matches would fail here with a
      // ClassCastException, not at compile time. The arguments are positional and must follow the
      // constructor's parameter order.
      return new DuplicateTripViewModelFactory(appComponentImpl.getTripUseCase(), (DuplicateTripUseCase) appComponentImpl.duplicateTripUseCaseProvider.get(), (GetUnusedPassesUseCase) appComponentImpl.getUnusedPassesUseCaseProvider.get(), (GetFaqUseCase) appComponentImpl.getFaqUseCaseProvider.get(), (NetworkUtils) appComponentImpl.networkUtilsProvider.get(), (ValidatePaperPassUseCase) appComponentImpl.validatePaperPassUseCaseProvider.get(), (VariantConfigs) appComponentImpl.variantConfigsProvider.get(), (AnalyticsService) appComponentImpl.analyticsServiceProvider.get(), (UserLoginPreference) appComponentImpl.userLoginPreferenceProvider.get());
    }
  }
}
