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
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage;
import nl.obrorex.lornezo.generic.WebViewFragment;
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
import nl.obrorex.lornezo.ui.mypass.activate.domain.DeactivatePassUseCase;
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity;
import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.scanpass.ScanPaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity;
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity;
import nl.obrorex.lornezo.ui.mytrip.domain.CheckOutAllTravelsUseCase;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectDialog;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectDialog_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectViewModelFactory;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripModule_FaqDialog$FaqDialogSubcomponent;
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
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Raw Provider fields and the casts to javax.inject.Provider in the class maps would otherwise
 * raise unchecked and rawtypes warnings throughout this class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Injects a FaqDialog shown under the duplicate-trip activity. All of its members come from that
  // activity's graph, not from the app component directly.
  private static final class DTM_FD_FaqDialogSubcomponentImpl implements DuplicateTripModule_FaqDialog$FaqDialogSubcomponent {
    private final DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl;

    /**
     * Sets the injector and the lazy WebViewFragment on an existing dialog and returns the same
     * instance.
     */
    private FaqDialog injectFaqDialog(FaqDialog instance) {
      // The dialog gets the enclosing duplicate-trip activity's injector. Fragments injected from
      // inside the dialog therefore resolve against that activity's class map.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, duplicateTripActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // DoubleCheck.lazy defers creating the WebViewFragment until the dialog first calls get().
      // Later calls return that same instance, and nothing is created if get() is never called.
      FaqDialog_MembersInjector.injectWebViewFragmentLazy(instance, DoubleCheck.lazy(duplicateTripActivitySubcomponentImpl.webViewFragmentProvider));
      return instance;
    }
  }

  // Injects a DuplicateTripConnectDialog using the app component for its view model dependencies
  // and the duplicate-trip activity for its child injector.
  private static final class DTM_DTD_DuplicateTripConnectDialogSubcomponentImpl implements DuplicateTripModule_DuplicateTripDialog$DuplicateTripConnectDialogSubcomponent {
    private final DTM_DTD_DuplicateTripConnectDialogSubcomponentImpl dTM_DTD_DuplicateTripConnectDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl;

    private DTM_DTD_DuplicateTripConnectDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        DuplicateTripActivitySubcomponentImpl duplicateTripActivitySubcomponentImpl,
        DuplicateTripConnectDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.duplicateTripActivitySubcomponentImpl = duplicateTripActivitySubcomponentImpl;
    }

    /**
     * Combines the application, the trip use case and the duplicate-trip use case into the
     * dialog's view model factory.
     */
    private DuplicateTripConnectViewModelFactory duplicateTripConnectViewModelFactory() {
      // The application and the trip use case come straight from the app component. The
      // duplicate-trip use case comes through its provider, and the cast is needed because that
      // provider is untyped.
      return new DuplicateTripConnectViewModelFactory(appComponentImpl.application, appComponentImpl.getTripUseCase(), (DuplicateTripUseCase) appComponentImpl.duplicateTripUseCaseProvider.get());
    }

    /**
     * Entry point for injecting a DuplicateTripConnectDialog. It delegates to the private helper
     * and drops its return value.
     */
    @Override
    public void inject(DuplicateTripConnectDialog dialog) {
      injectDuplicateTripConnectDialog(dialog);
    }

    /**
     * Fills an existing dialog in place and returns the same object.
     */
    private DuplicateTripConnectDialog injectDuplicateTripConnectDialog(
        DuplicateTripConnectDialog instance) {
      // Both members are set before the dialog is returned. The caller must run inject before the
      // dialog touches its injector or view model factory, or it will see them unset.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, duplicateTripActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh factory is built for every injection, so each dialog instance holds its own
      // factory object.
      DuplicateTripConnectDialog_MembersInjector.injectViewModelFactory(instance, duplicateTripConnectViewModelFactory());
      return instance;
    }
  }

  // Dependency graph for one EditTripActivity. It holds the activity-level providers for the FAQ
  // dialog and the web view fragment, and reaches the app component for everything else.
  private static final class EditTripActivitySubcomponentImpl implements ActivityBindModule_EditTripActivity$EditTripActivitySubcomponent {
    private final EditTripActivitySubcomponentImpl editTripActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * This field and the ones below are typed as interfaces, so the concrete providers are chosen
     * when initialize runs.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<EditTripModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<EditTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<FaqDialog> faqDialogProvider;

    private Provider<WebViewFragment> webViewFragmentProvider;

    /**
     * Kept as a raw Provider, so values read from it need a cast at the point of use.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private EditTripActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditTripActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // The constructor calls initialize before returning, so the provider fields below are
      // assigned before any other method can read them. The map built in
      // mapOfClassOfAndProviderOfAndroidInjectorFactoryOf dereferences two of them.
      initialize(activity);
    }

    /**
     * Builds the class-keyed lookup used by dispatchingAndroidInjectorOfObject.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each injectable class to the provider of its injector factory. All but the last two
      // entries come from the app-level component; FaqDialog and WebViewFragment use this
      // activity's own factories. Those two types are therefore injected with EditTrip-scoped
      // bindings whenever they are injected through this activity's injector.
      // ImmutableMap.Builder.build() throws IllegalArgumentException if any key appears twice, so
      // a class must not be added again further down. The 70 is only a sizing hint, not a limit.
      // The raw casts are needed because each field is typed to its own subcomponent factory,
      // while the map value is Provider<AndroidInjector.Factory<?>>. The map is rebuilt on every
      // call.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(70).put(ImageDownloadJobService.class, (javax.inject.Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (javax.inject.Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (javax.inject.Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (javax.inject.Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (javax.inject.Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (javax.inject.Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (javax.inject.Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (javax.inject.Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (javax.inject.Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (javax.inject.Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (javax.inject.Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (javax.inject.Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (javax.inject.Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (javax.inject.Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (javax.inject.Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (javax.inject.Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (javax.inject.Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (javax.inject.Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (javax.inject.Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (javax.inject.Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (javax.inject.Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (javax.inject.Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (javax.inject.Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (javax.inject.Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (javax.inject.Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (javax.inject.Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (javax.inject.Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (javax.inject.Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (javax.inject.Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (javax.inject.Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (javax.inject.Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (javax.inject.Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (javax.inject.Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (javax.inject.Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (javax.inject.Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (javax.inject.Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (javax.inject.Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (javax.inject.Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (javax.inject.Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (javax.inject.Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (javax.inject.Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (javax.inject.Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (javax.inject.Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (javax.inject.Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (javax.inject.Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (javax.inject.Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (javax.inject.Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (javax.inject.Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (javax.inject.Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (javax.inject.Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (javax.inject.Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (javax.inject.Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (javax.inject.Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (javax.inject.Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (javax.inject.Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (javax.inject.Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (javax.inject.Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (javax.inject.Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (javax.inject.Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (javax.inject.Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (javax.inject.Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (javax.inject.Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (javax.inject.Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (javax.inject.Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (javax.inject.Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (javax.inject.Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (javax.inject.Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (javax.inject.Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(FaqDialog.class, (javax.inject.Provider) faqDialogSubcomponentFactoryProvider).put(WebViewFragment.class, (javax.inject.Provider) webViewFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns the injector that this activity hands to its child fragments and dialogs.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map, which is empty here, so lookups go only by
      // class. A new DispatchingAndroidInjector is built on each call and none is cached in this
      // object.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Builds the use case that deactivates a pass, wiring in the pass repository, trip checkout
     * and the two image stores.
     */
    private DeactivatePassUseCase deactivatePassUseCase() {
      // A new DeactivatePassUseCase is assembled on every call. Its repository, checkout use case
      // and both image storages come from app-level providers and are cast from the raw Provider
      // type. The outage notification use case is obtained through a method on the app component.
      return new DeactivatePassUseCase((PassRepository) appComponentImpl.passRepositoryProvider.get(), (CheckOutAllTravelsUseCase) appComponentImpl.checkOutAllTravelsUseCaseProvider.get(), (SecurityImageStorage) appComponentImpl.provideSecurityImageStorageProvider.get(), (BarcodeImageStorage) appComponentImpl.provideBarcodeImageStorageProvider.get(), appComponentImpl.globalOutageNotificationUsecase());
    }
  }
}
