package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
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
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.faq.FaqDialog;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.home.MainActivity;
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountWithEmailFragment;
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.errorlogging.EnableErrorLoggingFragment;
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment;
import nl.obrorex.lornezo.ui.loginuser.social.DeuSocialLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.social.DeuSocialReLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.social.RpaSocialLoginFragment;
import nl.obrorex.lornezo.ui.loginuser.welcome.CreateAccountSelectFragment;
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.contactus.selection.ContactUsSelectionFragment;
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
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.onboarding.fragments.BrandSelectionFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.CountrySelectionFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.NotificationFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.YouAreSetFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationFragment;
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass.DeuAddPassFragment;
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
 * The raw Provider casts in the injector map are unchecked conversions. This annotation silences
 * them for the whole class, so any other unchecked operation added here will also go unreported.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {

  /**
   * Subcomponent for OnboardingActivity. Besides the app-wide bindings reached through
   * appComponentImpl, it holds its own factory providers for the onboarding fragments and dialogs.
   * Those classes appear in the injector map built here, not among the appComponentImpl fields it
   * reads.
   */
  private static final class OnboardingActivitySubcomponentImpl implements
      ActivityBindModule_OnboardingActivity$OnboardingActivitySubcomponent {
    /**
     * Parent component. The map reads its provider fields each time it is built rather than
     * keeping copies, so whatever those fields hold at that moment is what goes into the map.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each provider field below supplies the factory for one fragment or dialog subcomponent and
     * becomes the value for that class in the injector map. None of them is final, and each must
     * hold a non-null provider before the map is built, or put() throws NullPointerException.
     */
    private Provider<OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent.Factory> brandSelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent.Factory> countrySelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent.Factory> youAreSetFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent.Factory> createAccountWithEmailFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent.Factory> contactUsSelectionFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent.Factory> createAccountSelectFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent.Factory> emailLoginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent.Factory> onboardingPassActivationFragmentSubcomponentFactoryProvider;

    /**
     * FaqDialog is mapped from this subcomponent's own provider rather than from appComponentImpl.
     * Binding it in both places would give a duplicate key and make build() fail.
     */
    private Provider<OnboardingModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    /**
     * WebViewFragment is also keyed only by this subcomponent's provider. A second binding for the
     * same class in the parent list would make build() throw.
     */
    private Provider<OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent.Factory> deuAddPassFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent.Factory> deuSocialLoginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent.Factory> deuSocialReLoginFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent.Factory> enableErrorLoggingFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent.Factory> rpaSocialLoginFragmentSubcomponentFactoryProvider;

    /**
     * Although its factory type comes from UpdateConditionsModule, this provider is held by the
     * onboarding subcomponent and maps ConditionDetailsDialog. That dialog therefore has an
     * injector factory in this subcomponent's map.
     */
    private Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory> conditionDetailsDialogSubcomponentFactoryProvider;

    // Maps every injectable class, app-wide and onboarding-specific, to the provider of its injector factory.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 86 is the 68 entries taken from appComponentImpl plus the 18 held by
      // this class. It only presizes the builder, so a wrong count costs a resize or some unused
      // slots but never fails. Keep it in step when adding or removing a put.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(BrandSelectionFragment.class, (Provider) brandSelectionFragmentSubcomponentFactoryProvider).put(CountrySelectionFragment.class, (Provider) countrySelectionFragmentSubcomponentFactoryProvider).put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentFactoryProvider).put(YouAreSetFragment.class, (Provider) youAreSetFragmentSubcomponentFactoryProvider).put(CreateAccountWithEmailFragment.class, (Provider) createAccountWithEmailFragmentSubcomponentFactoryProvider).put(ContactUsSelectionFragment.class, (Provider) contactUsSelectionFragmentSubcomponentFactoryProvider).put(CreateAccountSelectFragment.class, (Provider) createAccountSelectFragmentSubcomponentFactoryProvider).put(EmailLoginFragment.class, (Provider) emailLoginFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentSubcomponentFactoryProvider).put(OnboardingPassActivationFragment.class, (Provider) onboardingPassActivationFragmentSubcomponentFactoryProvider).put(FaqDialog.class, (Provider) faqDialogSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(DeuAddPassFragment.class, (Provider) deuAddPassFragmentSubcomponentFactoryProvider).put(DeuSocialLoginFragment.class, (Provider) deuSocialLoginFragmentSubcomponentFactoryProvider).put(DeuSocialReLoginFragment.class, (Provider) deuSocialReLoginFragmentSubcomponentFactoryProvider).put(EnableErrorLoggingFragment.class, (Provider) enableErrorLoggingFragmentSubcomponentFactoryProvider).put(RpaSocialLoginFragment.class, (Provider) rpaSocialLoginFragmentSubcomponentFactoryProvider).put(ConditionDetailsDialog.class, (Provider) conditionDetailsDialogSubcomponentFactoryProvider).build();
    }
  }
}
