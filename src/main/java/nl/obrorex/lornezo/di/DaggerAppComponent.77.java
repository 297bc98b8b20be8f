package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Map;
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
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsModule_MovePassOldDeviceFragment$MovePassOldDeviceFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsViewModelFactory;
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceFragment;
import nl.obrorex.lornezo.ui.mypass.paper.connect.PaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassActivity;
import nl.obrorex.lornezo.ui.mypass.paper.scanpass.ScanPaperPassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.domain.MovePassUsecase;
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity;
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
 * "unchecked" and "rawtypes" cover the raw (Provider) casts used when building the injector map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Subcomponent scoped to PassDetailsActivity. It resolves app-wide bindings through its parent
  // and adds injectors for the dialog and fragments that the pass details screen hosts. In the
  // injector map built here, those three are the only entries not taken from the parent.
  private static final class PassDetailsActivitySubcomponentImpl
      implements ActivityBindModule_PassDetailsActivity$PassDetailsActivitySubcomponent {
    /**
     * This provider and the next two back the FaqDialog, MovePassOldDeviceFragment and
     * WebViewFragment entries at the end of the injector map. They are read each time that map is
     * built, so all three must be non-null by then.
     */
    private Provider<PassDetailsModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<PassDetailsModule_MovePassOldDeviceFragment$MovePassOldDeviceFragmentSubcomponent.Factory> movePassOldDeviceFragmentSubcomponentFactoryProvider;

    private Provider<PassDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    /**
     * Parent component. Every app-wide provider and helper method used in this class is reached
     * through this reference, so those objects follow the parent's scoping, not this
     * subcomponent's.
     */
    private final AppComponentImpl appComponentImpl;

    // App-wide injector factories plus the fragments and dialogs hosted by the pass details screen.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 71 is the 68 app-wide entries plus the three pass-details entries at
      // the end. It only presizes the builder, so a wrong count does not change the result.
      // build() throws IllegalArgumentException if a class is put twice, so a type already bound
      // app-wide must not be added again here. put also throws NullPointerException on a null
      // provider, so the three local provider fields must be set before this method runs. Each raw
      // (Provider) cast widens a specific subcomponent factory provider to
      // Provider<AndroidInjector.Factory<?>>, which the generic types would not allow directly.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(71)
          .put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
          .put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
          .put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
          .put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
          .put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
          .put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
          .put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
          .put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
          .put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
          .put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
          .put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
          .put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)
          .put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider)
          .put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider)
          .put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider)
          .put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)
          .put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)
          .put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider)
          .put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)
          .put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
          .put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
          .put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
          .put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
          .put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider)
          .put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
          .put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider)
          .put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
          .put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
          .put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
          .put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
          .put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
          .put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
          .put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
          .put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
          .put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
          .put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider)
          .put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
          .put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)
          .put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider)
          .put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
          .put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
          .put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
          .put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
          .put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
          .put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider)
          .put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
          .put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
          .put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
          .put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
          .put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
          .put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
          .put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
          .put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
          .put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
          .put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
          .put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
          .put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
          .put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
          .put(FaqDialog.class, (Provider) faqDialogSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
          .put(MovePassOldDeviceFragment.class, (Provider) movePassOldDeviceFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new map and a new injector on every call and keeps neither, so the injector always
     * reflects the provider fields as they are at that moment.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The empty second map means no bindings are keyed by class name, so lookup goes only
      // through the class-keyed map. Injecting an instance whose class has no entry in that map
      // makes the injector throw instead of silently skipping it.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Not cached: each call constructs a new use case and calls get() on each parent provider
     * again. globalOutageNotificationUsecase() is a method on the parent rather than a provider
     * field.
     */
    private DeactivatePassUseCase deactivatePassUseCase() {
      return new DeactivatePassUseCase(appComponentImpl.passRepositoryProvider.get(), appComponentImpl.checkOutAllTravelsUseCaseProvider.get(), appComponentImpl.provideSecurityImageStorageProvider.get(), appComponentImpl.provideBarcodeImageStorageProvider.get(), appComponentImpl.globalOutageNotificationUsecase());
    }

    /**
     * Also built anew on every call. The dispatcher provider comes from a direct static call
     * instead of a provider field, and that call is repeated for each instance.
     */
    private MovePassUsecase movePassUsecase() {
      return new MovePassUsecase(appComponentImpl.providePassDataSourceProvider.get(), appComponentImpl.passRefRepositoryProvider.get(), appComponentImpl.bindMovePassDataSourceProvider.get(), appComponentImpl.getPassUseCaseProvider.get(), appComponentImpl.redeemPassUseCaseProvider.get(), appComponentImpl.travelRepositoryProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.redeemDeuPassUsecaseProvider.get(), appComponentImpl.provideGeneralPreferencesManagerProvider.get(), DispatchersModule_ProvideDispatcherProviderFactory.provideDispatcherProvider());
    }

    /**
     * Each call returns a new factory; nothing in this class caches it.
     */
    private PassDetailsViewModelFactory passDetailsViewModelFactory() {
      // Arguments are positional and must follow the constructor's parameter order. If two
      // parameters share a type, swapping them would still compile but wire the wrong object.
      // deactivatePassUseCase() and movePassUsecase() are called inline, so each factory gets its
      // own fresh instances of both. variantConfigsProvider is read both here and inside
      // MovePassUsecase.
      return new PassDetailsViewModelFactory(appComponentImpl.getPassUseCaseProvider.get(), appComponentImpl.getDynamicPassChangeUsecaseProvider.get(), appComponentImpl.getTripByPassUseCaseProvider.get(), appComponentImpl.removePassUseCaseProvider.get(), appComponentImpl.getTravelDaysUseCaseProvider.get(), appComponentImpl.activateTicketUseCaseProvider.get(), appComponentImpl.deactivateTicketUseCaseProvider.get(), deactivatePassUseCase(), appComponentImpl.initDownloadImageInfNeededUseCaseProvider.get(), appComponentImpl.checkOnlineStateUseCaseProvider.get(), appComponentImpl.downloadDeviceInfoUseCaseProvider.get(), appComponentImpl.getColorForPassesUseCaseProvider.get(), appComponentImpl.providePopupPreferencesManagerProvider.get(), appComponentImpl.networkUtilsProvider.get(), appComponentImpl.getFaqUseCaseProvider.get(), appComponentImpl.provideKeyGuardManagerProvider.get(), appComponentImpl.analyticsServiceProvider.get(), appComponentImpl.languageProvider(), movePassUsecase(), appComponentImpl.variantConfigsProvider.get(), DispatchersModule_ProvideDispatcherProviderFactory.provideDispatcherProvider(), appComponentImpl.settingsPreferencesUsecase(), appComponentImpl.userLoginPreferenceProvider.get(), appComponentImpl.provideEycaDataSourceProvider.get());
    }
  }
}
