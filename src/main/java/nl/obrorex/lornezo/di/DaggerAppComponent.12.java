package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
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
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;
import nl.obrorex.lornezo.ui.home.MainActivity;
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsAppSelectionFragment;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsAppSelectionFragment$ContactUsAppSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsFormInfoFragment$ContactUsFormInfoFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsFormYourEmailFragment$ContactUsFormYourEmailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsViewModelFactory;
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormEnterQuestionFragment;
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormYourEmailFragment;
import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsFormInfoFragment;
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
 * Top-level holder for the component implementation. Only the contact-us activity subcomponent
 * appears here, and it reaches app-wide bindings through a reference to AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Activity-scoped subcomponent for ContactUsActivity. It owns the five fragment factory
   * providers and reads every other binding through appComponentImpl, which it never replaces.
   */
  private static final class ContactUsActivitySubcomponentImpl implements ActivityBindModule_ContactUsFormActivity$ContactUsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This and the four provider fields below are this scope's own entries. They are the only keys
     * in the injector table that do not come from appComponentImpl.
     */
    private Provider<ContactUsModule_ContactUsAppSelectionFragment$ContactUsAppSelectionFragmentSubcomponent.Factory>
        contactUsAppSelectionFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent.Factory>
        contactUsFormEnterQuestionFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsFormInfoFragment$ContactUsFormInfoFragmentSubcomponent.Factory>
        contactUsFormInfoFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsFormYourEmailFragment$ContactUsFormYourEmailFragmentSubcomponent.Factory>
        contactUsFormYourEmailFragmentSubcomponentFactoryProvider;

    private Provider<ContactUsModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent.Factory>
        contactUsSelectionFragmentSubcomponentFactoryProvider;

    /**
     * Builds the class-to-factory table that this activity scope's injector dispatches on. It
     * holds all 68 app-level entries plus the five contact-us fragments, 73 in total. That lets
     * fragments hosted by ContactUsActivity resolve here while the app-level classes stay
     * reachable. The table is rebuilt on every call and nothing caches it.
     */
    private Map<
            Class<?>,
            javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size only pre-sizes the builder; it must be kept at the real count (68 + 5 =
      // 73) when entries are added or removed. Guava's build() rejects two puts with the same
      // class key, and put rejects a null provider. So every field read below must already be
      // assigned before this method runs.
      return ImmutableMap
          .<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              73)
          .put(ImageDownloadJobService.class,
              (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
          .put(
              TravelInfoServiceJobService.class,
              (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
          .put(FaqDownloadJobService.class,
              (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
          .put(CleanupJobService.class,
              (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
          .put(PageDownloadJobService.class,
              (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
          .put(ForceUpdateJobService.class,
              (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
          .put(SyncDataJobService.class,
              (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
          .put(
              OvercastBenefitDownloadJobService.class,
              (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
          .put(GetConfigJobService.class,
              (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
          .put(GreenRoutesJobService.class,
              (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
          .put(CleanupTicketJobService.class,
              (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
          .put(CheckUpdateJobService.class,
              (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)
          .put(FeedbackDialog.class,
              (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider)
          .put(ReservationFragment.class,
              (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider)
          .put(StartupActivity.class,
              (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider)
          .put(MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(TicketActivity.class,
              (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider)
          .put(PassDetailsActivity.class,
              (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)
          .put(AddJourneyActivity.class,
              (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)
          .put(PaperPassActivity.class,
              (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider)
          .put(ScanPaperPassActivity.class,
              (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)
          .put(ReviewScannedPaperpassActivity.class,
              (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
          .put(RedeemMagicLinkActivity.class,
              (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
          .put(TrainDetailActivity.class,
              (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
          .put(SearchFilterOptionsActivity.class,
              (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
          .put(CreateTripActivity.class,
              (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider)
          .put(EditTripActivity.class,
              (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripActivity.class,
              (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripConnectingActivity.class,
              (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
          .put(TripActivity.class,
              (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider)
          .put(PastJourneyListActivity.class,
              (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
          .put(TripDetailActivity.class,
              (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
          .put(GeneralFeedbackActivity.class,
              (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class,
              (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class,
              (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
          .put(OvercastBenefitActivity.class,
              (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
          .put(SearchOvercastBenefitActivity.class,
              (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
          .put(BenefitDetailsActivity.class,
              (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
          .put(TravelInfoListActivity.class,
              (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
          .put(TravelInfoDetailsActivity.class,
              (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
          .put(UpdateConditionsActivity.class,
              (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
          .put(FaqListActivity.class,
              (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider)
          .put(MyProfileActivity.class,
              (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
          .put(BookingActivity.class,
              (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)
          .put(AddressActivity.class,
              (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider)
          .put(LegalDocumentsActivity.class,
              (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
          .put(FaqQuestionActivity.class,
              (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
          .put(FaqDetailsActivity.class,
              (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
          .put(GeneralPageActivity.class,
              (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
          .put(RedeemPassActivity.class,
              (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
          .put(MovePassActivity.class,
              (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider)
          .put(ConnectTripActivity.class,
              (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
          .put(GetStartedActivity.class,
              (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
          .put(ActivatePassActivity.class,
              (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
          .put(ReservationDetailsActivity.class,
              (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
          .put(StationsPickerActivity.class,
              (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
          .put(ReservationActivity.class,
              (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class,
              (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
          .put(TimeZoneIssueActivity.class,
              (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
          .put(HelpCenterActivity.class,
              (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
          .put(EycaCardActivity.class,
              (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
          .put(ContactUsActivity.class,
              (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put(SearchMultiDetailsActivity.class,
              (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
          .put(TravelGuideActivity.class,
              (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
          .put(ReservationGuideActivity.class,
              (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedForceCloseActivity.class,
              (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedResetPasswordActivity.class,
              (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
          .put(TripWidgetProvider.class,
              (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
          .put(ContactUsFormEnterQuestionFragment.class,
              (Provider) contactUsFormEnterQuestionFragmentSubcomponentFactoryProvider)
          .put(ContactUsSelectionFragment.class,
              (Provider) contactUsSelectionFragmentSubcomponentFactoryProvider)
          .put(ContactUsFormInfoFragment.class,
              (Provider) contactUsFormInfoFragmentSubcomponentFactoryProvider)
          .put(ContactUsFormYourEmailFragment.class,
              (Provider) contactUsFormYourEmailFragmentSubcomponentFactoryProvider)
          .put(ContactUsAppSelectionFragment.class,
              (Provider) contactUsAppSelectionFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each call wraps a freshly built table, so two injectors from this method never share map
     * instances. A class with no entry in the table cannot be injected through the returned
     * injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Lookup is by Class key only; the second argument leaves the string-keyed table empty.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Pulls the three dependencies from the app-level providers at call time and builds a new
     * factory on every call. The argument order has to follow the ContactUsViewModelFactory
     * constructor: network utils, pass manager, then the submit-form use case.
     */
    private ContactUsViewModelFactory contactUsViewModelFactory() {
      return new ContactUsViewModelFactory(appComponentImpl.networkUtilsProvider.get(), appComponentImpl.providePassManagerProvider.get(), appComponentImpl.contactUsSubmitFormUsecaseProvider.get());
    }

  }
}
