package nl.obrorex.lornezo.di;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.aws.cognito.CredentialProvider;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.firebase.PushNotificationService;
import nl.obrorex.lornezo.logger.CloudWatchLogger;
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
import nl.obrorex.lornezo.ui.language.LanguageSelectorFragment;
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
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
import nl.obrorex.lornezo.ui.settings.SettingRegionFragment;
import nl.obrorex.lornezo.ui.settings.SettingsActivity;
import nl.obrorex.lornezo.ui.settings.SettingsFragment;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SettingsFragment$SettingsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsViewModel;
import nl.obrorex.lornezo.ui.settings.SideLoadingUserUsecase;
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
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the component implementations as private static nested classes. The outer class itself
 * keeps no state.
 */
public final class DaggerAppComponent {

    /**
     * Injection scope for a SettingsActivity. It reuses every app-wide binding from the parent and
     * adds factories for the fragments and the dialog shown under the settings screen.
     * ConditionDetailsDialog comes from UpdateConditionsModule yet is registered here as well, so
     * it can be injected while hosted in this activity. The class is static, so it holds no hidden
     * reference to an enclosing instance and reaches shared state only through appComponentImpl.
     */
    private static final class SettingsActivitySubcomponentImpl implements
            ActivityBindModule_SettingsActivity$SettingsActivitySubcomponent {
        /**
         * This and the three fields below are not final and get no value in their declarations.
         * They must be assigned before mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() runs.
         * ImmutableMap's builder rejects a null value with a NullPointerException, so an unset
         * field breaks the whole map, not just its own entry.
         */
        private Provider<SettingsModule_SettingsFragment$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

        private Provider<SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent.Factory> settingRegionFragmentSubcomponentFactoryProvider;

        private Provider<SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent.Factory> languageSelectorFragmentSubcomponentFactoryProvider;

        private Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory> conditionDetailsDialogSubcomponentFactoryProvider;

        /**
         * Parent component that supplies every shared provider and the app-wide entries of the
         * injector map. This subcomponent reads those providers but never replaces them.
         */
        private final AppComponentImpl appComponentImpl;

        // Maps every injectable class to the factory of its subcomponent.
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size of 72 is the exact entry count: 68 providers taken from
            // appComponentImpl plus the 4 factories owned by this subcomponent. It only presizes
            // the builder; a wrong number still works but costs a resize or wastes space. Keep it
            // in step when adding or removing a put. Every key must be distinct, because
            // ImmutableMap's build() throws IllegalArgumentException on a duplicate key. Each
            // provider is stored unresolved, so no subcomponent factory is created until a lookup
            // calls get() on it. The raw (Provider) casts drop each entry's specific subcomponent
            // factory type so it fits the shared value type. That assignment is unchecked, so a
            // provider placed under the wrong class key still compiles and only goes wrong at
            // injection time.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                    72).put(ImageDownloadJobService.class,
                    (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(
                    TravelInfoServiceJobService.class,
                    (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
                               .put(FaqDownloadJobService.class,
                                       (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
                               .put(CleanupJobService.class,
                                       (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(
                    PageDownloadJobService.class,
                    (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
                               .put(ForceUpdateJobService.class,
                                       (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
                               .put(SyncDataJobService.class,
                                       (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
                               .put(OvercastBenefitDownloadJobService.class,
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
                                       (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(
                    SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(
                    SettingRegionFragment.class, (Provider) settingRegionFragmentSubcomponentFactoryProvider).put(
                    LanguageSelectorFragment.class, (Provider) languageSelectorFragmentSubcomponentFactoryProvider)
                               .put(ConditionDetailsDialog.class,
                                       (Provider) conditionDetailsDialogSubcomponentFactoryProvider).build();
        }

        /**
         * This builds a new injector, over a newly built map, on every call; nothing here caches
         * either one. Callers that need a stable instance must keep the result themselves.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second argument is the map of factories keyed by class name, and it is empty.
            // Lookups therefore come only from the class-keyed map above. A fragment or dialog
            // whose class is not a key there cannot be injected through this injector.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Each dependency is fetched with get() at the moment this method runs, so every call
         * hands the new factory whatever its providers return at that time. Whether two calls
         * share instances depends on how those providers are scoped, not on this method.
         * paperPassStorage() and settingsPreferencesUsecase() are method calls on the parent
         * rather than provider lookups, so they are evaluated anew on every call.
         */
        private SettingsViewModel.Factory settingsViewModelFactory() {
            // The arguments are positional and must follow the order of the
            // SettingsViewModel.Factory constructor parameters exactly. The casts are needed
            // because the parent's provider fields are read here without their element type.
            return new SettingsViewModel.Factory(
                    (UserLoginPreference) appComponentImpl.userLoginPreferenceProvider.get(),
                    (MyAccountUserUseCase) appComponentImpl.myAccountUserUseCaseProvider.get(),
                    (PushNotificationService) appComponentImpl.pushNotificationServiceProvider.get(),
                    (CredentialProvider) appComponentImpl.credentialProvider.get(),
                    (SideLoadingUserUsecase) appComponentImpl.sideLoadingUserUsecaseProvider.get(),
                    (AnalyticsService) appComponentImpl.analyticsServiceProvider.get(),
                    (AWSAppSyncClient) appComponentImpl.provideAWSAppSyncClientProvider.get(),
                    appComponentImpl.paperPassStorage(),
                    (VariantConfigs) appComponentImpl.variantConfigsProvider.get(),
                    (PassManager) appComponentImpl.providePassManagerProvider.get(),
                    appComponentImpl.settingsPreferencesUsecase(),
                    (CloudWatchLogger) appComponentImpl.cloudWatchLoggerProvider.get(),
                    (GdprLogRepository) appComponentImpl.gdprLogRepositoryProvider.get());
        }
    }


}
