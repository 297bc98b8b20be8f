package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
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
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog;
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
import nl.obrorex.lornezo.ui.map.GeneralMapFragment;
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
import nl.obrorex.lornezo.ui.mytrip.domain.CheckInLegsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.CheckOutLegsForNotActiveDateUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.CheckOutTravelsExceptForDatesUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
import nl.obrorex.lornezo.ui.mytrip.main.DeactivateInOutUseCase;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripListFragment;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripListFragment$TripListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.main.TripMultiTravelMapFragment;
import nl.obrorex.lornezo.ui.mytrip.main.TripStatisticsFragment;
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;
import nl.obrorex.lornezo.ui.mytrip.usecase.InOutRequireForLegUseCase;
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
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Entry point that owns the component implementations. This nested subcomponent draws all shared
 * bindings from its parent AppComponentImpl.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for PastJourneyListActivity. Its injector covers the seven fragments and
     * dialogs bound here, plus every activity, service, dialog and widget registered on the
     * parent. That lets fragments inside this activity find their factories through the same
     * lookup.
     */
    private static final class PastJourneyListActivitySubcomponentImpl
            implements ActivityBindModule_PastJourneyListActivity$PastJourneyListActivitySubcomponent {
        /**
         * These seven fields are not final and must be assigned before the injector map is built.
         * ImmutableMap rejects null values, so an unassigned field makes the map build throw
         * NullPointerException.
         */
        private Provider<TripModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;
        private Provider<TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory> generalMapFragmentSubcomponentFactoryProvider;
        private Provider<TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory> passVerificationDialogSubcomponentFactoryProvider;
        private Provider<TripModule_TripListFragment$TripListFragmentSubcomponent.Factory> tripListFragmentSubcomponentFactoryProvider;
        private Provider<TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent.Factory> tripMultiTravelMapFragmentSubcomponentFactoryProvider;
        private Provider<TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent.Factory> tripStatisticsFragmentSubcomponentFactoryProvider;
        private Provider<TripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
        /**
         * Every app-level provider in the map, and every shared dependency of the use cases below,
         * is read through this parent reference. Those instances therefore have the parent's
         * lifetime, not this subcomponent's.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Holds 75 entries, matching the expected size passed to the builder: 68 providers come
         * from the parent component and 7 fragment and dialog providers belong to this
         * subcomponent. The size is only a capacity hint, so a wrong count costs resizing but not
         * correctness. Each class may appear only once, because building an ImmutableMap with a
         * duplicate key throws IllegalArgumentException. A fragment bound here cannot also be
         * added to the parent list.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Raw map: the providers are typed with their concrete subcomponent factories
            return (Map) ImmutableMap.builderWithExpectedSize(
                    75)
                    .put(ImageDownloadJobService.class,
                            appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
                    .put(TravelInfoServiceJobService.class,
                            appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
                    .put(FaqDownloadJobService.class, appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
                    .put(CleanupJobService.class, appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
                    .put(PageDownloadJobService.class,
                            appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
                    .put(ForceUpdateJobService.class, appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
                    .put(SyncDataJobService.class, appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
                    .put(OvercastBenefitDownloadJobService.class,
                            appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
                    .put(GetConfigJobService.class, appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
                    .put(GreenRoutesJobService.class, appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
                    .put(CleanupTicketJobService.class,
                            appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
                    .put(CheckUpdateJobService.class, appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)
                    .put(FeedbackDialog.class, appComponentImpl.feedbackDialogSubcomponentFactoryProvider)
                    .put(ReservationFragment.class, appComponentImpl.reservationFragmentSubcomponentFactoryProvider)
                    .put(StartupActivity.class, appComponentImpl.startupActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider)
                    .put(TicketActivity.class, appComponentImpl.ticketActivitySubcomponentFactoryProvider)
                    .put(PassDetailsActivity.class, appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)
                    .put(AddJourneyActivity.class, appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)
                    .put(PaperPassActivity.class, appComponentImpl.paperPassActivitySubcomponentFactoryProvider)
                    .put(ScanPaperPassActivity.class, appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)
                    .put(ReviewScannedPaperpassActivity.class,
                            appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
                    .put(RedeemMagicLinkActivity.class,
                            appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
                    .put(TrainDetailActivity.class, appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
                    .put(SearchFilterOptionsActivity.class,
                            appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
                    .put(CreateTripActivity.class, appComponentImpl.createTripActivitySubcomponentFactoryProvider)
                    .put(EditTripActivity.class, appComponentImpl.editTripActivitySubcomponentFactoryProvider)
                    .put(DuplicateTripActivity.class, appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
                    .put(DuplicateTripConnectingActivity.class,
                            appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
                    .put(TripActivity.class, appComponentImpl.tripActivitySubcomponentFactoryProvider)
                    .put(PastJourneyListActivity.class,
                            appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
                    .put(TripDetailActivity.class, appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
                    .put(GeneralFeedbackActivity.class,
                            appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
                    .put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider)
                    .put(OnboardingActivity.class, appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
                    .put(OvercastBenefitActivity.class,
                            appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
                    .put(SearchOvercastBenefitActivity.class,
                            appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
                    .put(BenefitDetailsActivity.class,
                            appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
                    .put(TravelInfoListActivity.class,
                            appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
                    .put(TravelInfoDetailsActivity.class,
                            appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
                    .put(UpdateConditionsActivity.class,
                            appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
                    .put(FaqListActivity.class, appComponentImpl.faqListActivitySubcomponentFactoryProvider)
                    .put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
                    .put(BookingActivity.class, appComponentImpl.bookingActivitySubcomponentFactoryProvider)
                    .put(AddressActivity.class, appComponentImpl.addressActivitySubcomponentFactoryProvider)
                    .put(LegalDocumentsActivity.class,
                            appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
                    .put(FaqQuestionActivity.class, appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
                    .put(FaqDetailsActivity.class, appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
                    .put(GeneralPageActivity.class, appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
                    .put(RedeemPassActivity.class, appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
                    .put(MovePassActivity.class, appComponentImpl.movePassActivitySubcomponentFactoryProvider)
                    .put(ConnectTripActivity.class, appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
                    .put(GetStartedActivity.class, appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
                    .put(ActivatePassActivity.class, appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
                    .put(ReservationDetailsActivity.class,
                            appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
                    .put(StationsPickerActivity.class,
                            appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
                    .put(ReservationActivity.class, appComponentImpl.reservationActivitySubcomponentFactoryProvider)
                    .put(ForceUpdateActivity.class, appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
                    .put(TimeZoneIssueActivity.class, appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
                    .put(HelpCenterActivity.class, appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
                    .put(EycaCardActivity.class, appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
                    .put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
                    .put(SearchMultiDetailsActivity.class,
                            appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
                    .put(TravelGuideActivity.class, appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
                    .put(ReservationGuideActivity.class,
                            appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
                    .put(AwsConfigAppliedForceCloseActivity.class,
                            appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
                    .put(AwsConfigAppliedResetPasswordActivity.class,
                            appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
                    .put(TripWidgetProvider.class, appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
                    .put(TripListFragment.class, tripListFragmentSubcomponentFactoryProvider)
                    .put(TripMultiTravelMapFragment.class, tripMultiTravelMapFragmentSubcomponentFactoryProvider)
                    .put(GeneralMapFragment.class, generalMapFragmentSubcomponentFactoryProvider)
                    .put(TripStatisticsFragment.class, tripStatisticsFragmentSubcomponentFactoryProvider)
                    .put(FaqDialog.class, faqDialogSubcomponentFactoryProvider)
                    .put(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider)
                    .put(PassVerificationDialog.class, passVerificationDialogSubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new injector and a new map on every call, so calls share no injector. The empty
         * second map means no factory is found by class name; only the exact class keys above
         * resolve. Injecting a class that is not listed fails with IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Unscoped: a new use case on each call. The repository and widget updater come from the
         * parent's providers, so repeated calls get whatever instance those providers hand out.
         */
        private CheckInLegsUseCase checkInLegsUseCase() {
            return new CheckInLegsUseCase((TravelRepository) appComponentImpl.travelRepositoryProvider.get(),
                    (WidgetUpdater) appComponentImpl.widgetUpdaterProvider.get());
        }

        /**
         * Unscoped: each call returns a new use case. Only the repository behind it comes from the
         * parent provider.
         */
        private CheckOutTravelsExceptForDatesUseCase checkOutTravelsExceptForDatesUseCase() {
            return new CheckOutTravelsExceptForDatesUseCase((TravelRepository) appComponentImpl.travelRepositoryProvider.get());
        }

        /**
         * Creates its own CheckOutTravelsExceptForDatesUseCase on each call. That instance is
         * never the one returned separately by checkOutTravelsExceptForDatesUseCase().
         */
        private CheckOutLegsForNotActiveDateUseCase checkOutLegsForNotActiveDateUseCase() {
            return new CheckOutLegsForNotActiveDateUseCase(checkOutTravelsExceptForDatesUseCase());
        }

        /**
         * The country provider comes through a parent provider, but the language provider comes
         * from a parent method called at construction time. Each new use case takes whatever that
         * method returns at that moment.
         */
        private InOutRequireForLegUseCase inOutRequireForLegUseCase() {
            return new InOutRequireForLegUseCase((CountryProvider) appComponentImpl.provideCountryProvider.get(),
                    appComponentImpl.languageProvider());
        }

        /**
         * The scheduler provider comes from a static factory call, not from a provider held by the
         * parent. The network utilities and pass repository are taken from the parent's providers.
         */
        private DeactivateInOutUseCase deactivateInOutUseCase() {
            return new DeactivateInOutUseCase(SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider(),
                    (NetworkUtils) appComponentImpl.networkUtilsProvider.get(),
                    (PassRepository) appComponentImpl.passRepositoryProvider.get());
        }
    }
}
