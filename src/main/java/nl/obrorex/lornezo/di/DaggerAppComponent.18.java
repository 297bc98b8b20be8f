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
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassDetailFragment;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassSuccessFragment;
import nl.obrorex.lornezo.ui.mypass.activate.StartActivationFragment;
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
import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

public final class DaggerAppComponent {

  /**
   * Subcomponent for ActivatePassActivity. Its injector must resolve the app-wide bindings and
   * also the six screens hosted inside this activity, so it carries both sets of factories.
   * Fragments and dialogs injected through this activity's injector resolve against this combined
   * map.
   */
  private static final class ActivatePassActivitySubcomponentImpl
      implements ActivityBindModule_GetActivatePassActivity$ActivatePassActivitySubcomponent {
    /**
     * The factory provider fields below are not final. Each must be assigned before the map method
     * runs: ImmutableMap.Builder.put rejects a null value with a NullPointerException.
     */
    private Provider<
            ActivatePassModule_ActivatePassDetailsFragment$ActivatePassDetailFragmentSubcomponent.Factory>
        activatePassDetailFragmentSubcomponentFactoryProvider;

    private Provider<
            ActivatePassModule_ActivatePassSuccessFragment$ActivatePassSuccessFragmentSubcomponent.Factory>
        activatePassSuccessFragmentSubcomponentFactoryProvider;

    private Provider<ActivatePassModule_FaqDialog$FaqDialogSubcomponent.Factory>
        faqDialogSubcomponentFactoryProvider;

    /**
     * WebViewFragment sits in a generic package but is registered here under this subcomponent. It
     * resolves to this binding only when it is injected through this activity's injector.
     */
    private Provider<
            ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>
        webViewFragmentSubcomponentFactoryProvider;

    private Provider<
            ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent.Factory>
        customCalendarFragmentSubcomponentFactoryProvider;

    private Provider<
            ActivatePassModule_StartActivationFragment$StartActivationFragmentSubcomponent.Factory>
        startActivationFragmentSubcomponentFactoryProvider;

    /**
     * The parent component owns the 68 app-wide factory providers that are read into the map
     * below. This subcomponent only holds a reference to it.
     */
    private final AppComponentImpl appComponentImpl;

    // Maps each injectable class to the factory provider of its subcomponent.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size 74 is the 68 parent entries plus the 6 local fragment and dialog
      // entries. The size is only a capacity hint, so a wrong count costs resizing, not
      // correctness. Each call builds a new map. The raw cast is needed because Provider is
      // invariant in its type argument, so a provider of a concrete subcomponent factory does not
      // statically match Provider<AndroidInjector.Factory<?>>. That makes the cast unchecked:
      // every value must still produce an AndroidInjector.Factory, or the failure shows up as a
      // ClassCastException when the factory is used. Keys must be unique: Guava's build() throws
      // IllegalArgumentException on a duplicate key. So a class bound both by the parent and
      // locally cannot simply be added twice. Lookup is by the instance's exact runtime class, so
      // a subclass of a listed type needs its own entry. Insertion order is kept by ImmutableMap
      // but affects only iteration, never which factory is chosen.
      return (Map) ImmutableMap.builderWithExpectedSize(
              74)
          .put(
              ImageDownloadJobService.class,
              appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
          .put(
              TravelInfoServiceJobService.class,
              appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
          .put(
              FaqDownloadJobService.class,
              appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
          .put(
              CleanupJobService.class,
              appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
          .put(
              PageDownloadJobService.class,
              appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
          .put(
              ForceUpdateJobService.class,
              appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
          .put(
              SyncDataJobService.class,
              appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
          .put(
              OvercastBenefitDownloadJobService.class,
              appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
          .put(
              GetConfigJobService.class,
              appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
          .put(
              GreenRoutesJobService.class,
              appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
          .put(
              CleanupTicketJobService.class,
              appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
          .put(
              CheckUpdateJobService.class,
              appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)
          .put(FeedbackDialog.class, appComponentImpl.feedbackDialogSubcomponentFactoryProvider)
          .put(
              ReservationFragment.class,
              appComponentImpl.reservationFragmentSubcomponentFactoryProvider)
          .put(StartupActivity.class, appComponentImpl.startupActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(TicketActivity.class, appComponentImpl.ticketActivitySubcomponentFactoryProvider)
          .put(
              PassDetailsActivity.class,
              appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)
          .put(
              AddJourneyActivity.class,
              appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)
          .put(
              PaperPassActivity.class,
              appComponentImpl.paperPassActivitySubcomponentFactoryProvider)
          .put(
              ScanPaperPassActivity.class,
              appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)
          .put(
              ReviewScannedPaperpassActivity.class,
              appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
          .put(
              RedeemMagicLinkActivity.class,
              appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
          .put(
              TrainDetailActivity.class,
              appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
          .put(
              SearchFilterOptionsActivity.class,
              appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
          .put(
              CreateTripActivity.class,
              appComponentImpl.createTripActivitySubcomponentFactoryProvider)
          .put(
              EditTripActivity.class,
              appComponentImpl.editTripActivitySubcomponentFactoryProvider)
          .put(
              DuplicateTripActivity.class,
              appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
          .put(
              DuplicateTripConnectingActivity.class,
              appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
          .put(TripActivity.class, appComponentImpl.tripActivitySubcomponentFactoryProvider)
          .put(
              PastJourneyListActivity.class,
              appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
          .put(
              TripDetailActivity.class,
              appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
          .put(
              GeneralFeedbackActivity.class,
              appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
          .put(
              SettingsActivity.class,
              appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(
              OnboardingActivity.class,
              appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
          .put(
              OvercastBenefitActivity.class,
              appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
          .put(
              SearchOvercastBenefitActivity.class,
              appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
          .put(
              BenefitDetailsActivity.class,
              appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
          .put(
              TravelInfoListActivity.class,
              appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
          .put(
              TravelInfoDetailsActivity.class,
              appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
          .put(
              UpdateConditionsActivity.class,
              appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
          .put(FaqListActivity.class, appComponentImpl.faqListActivitySubcomponentFactoryProvider)
          .put(
              MyProfileActivity.class,
              appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
          .put(
              BookingActivity.class,
              appComponentImpl.bookingActivitySubcomponentFactoryProvider)
          .put(
              AddressActivity.class,
              appComponentImpl.addressActivitySubcomponentFactoryProvider)
          .put(
              LegalDocumentsActivity.class,
              appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
          .put(
              FaqQuestionActivity.class,
              appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
          .put(
              FaqDetailsActivity.class,
              appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
          .put(
              GeneralPageActivity.class,
              appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
          .put(
              RedeemPassActivity.class,
              appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
          .put(
              MovePassActivity.class, appComponentImpl.movePassActivitySubcomponentFactoryProvider)
          .put(
              ConnectTripActivity.class,
              appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
          .put(
              GetStartedActivity.class,
              appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
          .put(
              ActivatePassActivity.class,
              appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
          .put(
              ReservationDetailsActivity.class,
              appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
          .put(
              StationsPickerActivity.class,
              appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
          .put(
              ReservationActivity.class,
              appComponentImpl.reservationActivitySubcomponentFactoryProvider)
          .put(
              ForceUpdateActivity.class,
              appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneIssueActivity.class,
              appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
          .put(
              HelpCenterActivity.class,
              appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
          .put(
              EycaCardActivity.class,
              appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
          .put(
              ContactUsActivity.class,
              appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put(
              SearchMultiDetailsActivity.class,
              appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
          .put(
              TravelGuideActivity.class,
              appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
          .put(
              ReservationGuideActivity.class,
              appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
          .put(
              AwsConfigAppliedForceCloseActivity.class,
              appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
          .put(
              AwsConfigAppliedResetPasswordActivity.class,
              appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
          .put(
              TripWidgetProvider.class,
              appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
          .put(FaqDialog.class, faqDialogSubcomponentFactoryProvider)
          .put(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider)
          .put(StartActivationFragment.class, startActivationFragmentSubcomponentFactoryProvider)
          .put(
              ActivatePassDetailFragment.class,
              activatePassDetailFragmentSubcomponentFactoryProvider)
          .put(
              ActivatePassSuccessFragment.class,
              activatePassSuccessFragmentSubcomponentFactoryProvider)
          .put(CustomCalendarFragment.class, customCalendarFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new DispatchingAndroidInjector and a new backing map are created on every call; nothing
     * here is cached. The map keyed by Class is the only source of bindings. The second map, keyed
     * by class-name strings, is passed empty, so no string-keyed bindings exist. Injecting an
     * object whose class has no entry in the class map makes the dispatcher throw
     * IllegalArgumentException instead of silently skipping injection.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

  }
}
