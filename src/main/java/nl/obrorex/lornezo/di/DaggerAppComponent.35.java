package nl.obrorex.lornezo.di;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository;
import nl.obrorex.lornezo.data.source.repository.PagesRepository;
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
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager;
import nl.obrorex.lornezo.ui.conditions.update.CheckUpdateConditionsUseCase;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog_MembersInjector;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity_MembersInjector;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsViewModel;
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
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsFragment;
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsModule_TravelInfoDetailsFragment$TravelInfoDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.Base64Utils;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the per-screen subcomponent implementations. Each nested subcomponent keeps a reference to
 * the app component to reach shared bindings.
 */
public final class DaggerAppComponent {

    /**
     * Activity-scoped subcomponent for UpdateConditionsActivity. On top of the app-wide bindings
     * it adds one: the ConditionDetailsDialog factory. Shared dependencies are read from the app
     * component.
     */
    private static final class UpdateConditionsActivitySubcomponentImpl
            implements ActivityBindModule_UpdateConditionsActivity$UpdateConditionsActivitySubcomponent {
        private Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory> conditionDetailsDialogSubcomponentFactoryProvider;
        /**
         * Kept so the dialog factory created in initialize receives this exact subcomponent as its
         * parent.
         */
        private final UpdateConditionsActivitySubcomponentImpl updateConditionsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Maps each injectable Android class to the provider of its injector factory. The
            // first 68 entries come from the app component and the last, ConditionDetailsDialog,
            // comes from this subcomponent, which gives the 69 passed as the expected size. That
            // size is only a capacity hint, but a class listed twice makes build() throw
            // IllegalArgumentException. The raw Provider casts let each specifically typed factory
            // provider fit the wildcard value type, which Java generics would otherwise reject.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(ImageDownloadJobService.class, ((Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)).put(TravelInfoServiceJobService.class, ((Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)).put(FaqDownloadJobService.class, ((Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)).put(CleanupJobService.class, ((Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)).put(PageDownloadJobService.class, ((Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)).put(ForceUpdateJobService.class, ((Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)).put(SyncDataJobService.class, ((Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)).put(OvercastBenefitDownloadJobService.class, ((Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)).put(GetConfigJobService.class, ((Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)).put(GreenRoutesJobService.class, ((Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)).put(CleanupTicketJobService.class, ((Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)).put(CheckUpdateJobService.class, ((Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)).put(FeedbackDialog.class, ((Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider)).put(ReservationFragment.class, ((Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider)).put(StartupActivity.class, ((Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)).put(TicketActivity.class, ((Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider)).put(PassDetailsActivity.class, ((Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)).put(AddJourneyActivity.class, ((Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)).put(PaperPassActivity.class, ((Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider)).put(ScanPaperPassActivity.class, ((Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)).put(ReviewScannedPaperpassActivity.class, ((Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)).put(RedeemMagicLinkActivity.class, ((Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)).put(TrainDetailActivity.class, ((Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)).put(SearchFilterOptionsActivity.class, ((Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)).put(CreateTripActivity.class, ((Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider)).put(EditTripActivity.class, ((Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider)).put(DuplicateTripActivity.class, ((Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)).put(DuplicateTripConnectingActivity.class, ((Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)).put(TripActivity.class, ((Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider)).put(PastJourneyListActivity.class, ((Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)).put(TripDetailActivity.class, ((Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)).put(GeneralFeedbackActivity.class, ((Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)).put(OnboardingActivity.class, ((Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)).put(OvercastBenefitActivity.class, ((Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)).put(SearchOvercastBenefitActivity.class, ((Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)).put(BenefitDetailsActivity.class, ((Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)).put(TravelInfoListActivity.class, ((Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)).put(TravelInfoDetailsActivity.class, ((Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)).put(UpdateConditionsActivity.class, ((Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)).put(FaqListActivity.class, ((Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider)).put(MyProfileActivity.class, ((Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider)).put(BookingActivity.class, ((Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)).put(AddressActivity.class, ((Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider)).put(LegalDocumentsActivity.class, ((Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)).put(FaqQuestionActivity.class, ((Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)).put(FaqDetailsActivity.class, ((Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)).put(GeneralPageActivity.class, ((Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider)).put(RedeemPassActivity.class, ((Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)).put(MovePassActivity.class, ((Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider)).put(ConnectTripActivity.class, ((Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider)).put(GetStartedActivity.class, ((Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider)).put(ActivatePassActivity.class, ((Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider)).put(ReservationDetailsActivity.class, ((Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)).put(StationsPickerActivity.class, ((Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)).put(ReservationActivity.class, ((Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider)).put(ForceUpdateActivity.class, ((Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)).put(TimeZoneIssueActivity.class, ((Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)).put(HelpCenterActivity.class, ((Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)).put(EycaCardActivity.class, ((Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)).put(ContactUsActivity.class, ((Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)).put(SearchMultiDetailsActivity.class, ((Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)).put(TravelGuideActivity.class, ((Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)).put(ReservationGuideActivity.class, ((Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)).put(AwsConfigAppliedForceCloseActivity.class, ((Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)).put(AwsConfigAppliedResetPasswordActivity.class, ((Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)).put(TripWidgetProvider.class, ((Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)).put(ConditionDetailsDialog.class, ((Provider) conditionDetailsDialogSubcomponentFactoryProvider)).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // A new map and injector are built on every call: once for the activity, and again for
            // each dialog injected under it. The empty second map means there are no string-keyed
            // factories. Calling inject() for a class missing from the first map fails with an
            // IllegalArgumentException.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private UpdateConditionsViewModel.UpdateConditionsViewModelFactory updateConditionsViewModelFactory() {
            // Builds a new view model factory on every injection. Each repository, manager and use
            // case comes from an app component provider, so whether two injections share an
            // instance depends on how those providers are scoped. Argument order must match the
            // factory constructor: pages, passes, terms manager, variant configs, GDPR log, update
            // check.
            return new UpdateConditionsViewModel.UpdateConditionsViewModelFactory((PagesRepository) appComponentImpl.pagesRepositoryProvider.get(), (PassRepository) appComponentImpl.passRepositoryProvider.get(), (TermsAndConditionsManager) appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), (VariantConfigs) appComponentImpl.variantConfigsProvider.get(), (GdprLogRepository) appComponentImpl.gdprLogRepositoryProvider.get(), (CheckUpdateConditionsUseCase) appComponentImpl.checkUpdateConditionsUseCaseProvider.get());
        }

        private void initialize(UpdateConditionsActivity updateConditionsActivityParam) {
            // This must run before the injector map is built, since the map reads this field and
            // ImmutableMap rejects a null value with a NullPointerException. Each get() makes a
            // new dialog factory that carries the app component and this activity subcomponent, so
            // a dialog's graph can reach activity-level bindings.
            conditionDetailsDialogSubcomponentFactoryProvider = () -> new UCM_CDD5_ConditionDetailsDialogSubcomponentFactory(appComponentImpl, updateConditionsActivitySubcomponentImpl);
        }

        @Override
        public void inject(UpdateConditionsActivity updateConditionsActivity) {
            // The returned instance is ignored because the fields are set on the passed object in
            // place.
            injectUpdateConditionsActivity(updateConditionsActivity);
        }

        private UpdateConditionsActivity injectUpdateConditionsActivity(
                UpdateConditionsActivity instance) {
            // Sets the injector the activity hands to its fragments and dialogs. It is backed by
            // the map above, so only classes listed there can be injected under this activity.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            UpdateConditionsActivity_MembersInjector.injectViewModelFactory(instance, updateConditionsViewModelFactory());
            // VariantConfigs also goes into the view model factory; the activity receives it
            // separately as its own field.
            UpdateConditionsActivity_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for a ConditionDetailsDialog shown under UpdateConditionsActivity. It keeps
     * both parents so it can take its injector from the activity and all other dependencies from
     * the app component.
     */
    private static final class UCM_CDD5_ConditionDetailsDialogSubcomponentImpl implements UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent {
        private final UCM_CDD5_ConditionDetailsDialogSubcomponentImpl uCM_CDD5_ConditionDetailsDialogSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final UpdateConditionsActivitySubcomponentImpl updateConditionsActivitySubcomponentImpl;

        private UCM_CDD5_ConditionDetailsDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                UpdateConditionsActivitySubcomponentImpl updateConditionsActivitySubcomponentImpl,
                ConditionDetailsDialog conditionDetailsDialogParam) {
            this.appComponentImpl = appComponentImpl;
            this.updateConditionsActivitySubcomponentImpl = updateConditionsActivitySubcomponentImpl;
        }

        private ConditionDetailsViewModel.ConditionDetailsViewModelFactory conditionDetailsViewModelFactory() {
            // Takes the same six app-level dependencies, in the same order, as the activity's view
            // model factory. A fresh factory is created for each dialog injection.
            return new ConditionDetailsViewModel.ConditionDetailsViewModelFactory((PagesRepository) appComponentImpl.pagesRepositoryProvider.get(), (PassRepository) appComponentImpl.passRepositoryProvider.get(), (TermsAndConditionsManager) appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), (VariantConfigs) appComponentImpl.variantConfigsProvider.get(), (GdprLogRepository) appComponentImpl.gdprLogRepositoryProvider.get(), (CheckUpdateConditionsUseCase) appComponentImpl.checkUpdateConditionsUseCaseProvider.get());
        }

        @Override
        public void inject(ConditionDetailsDialog conditionDetailsDialog) {
            // The returned instance is ignored because the fields are set on the passed object in
            // place.
            injectConditionDetailsDialog(conditionDetailsDialog);
        }

        private ConditionDetailsDialog injectConditionDetailsDialog(
                ConditionDetailsDialog instance) {
            // The dialog reuses its parent activity's dispatching injector rather than getting its
            // own. Anything the dialog injects therefore resolves against the same 69-entry map.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, updateConditionsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            ConditionDetailsDialog_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
            ConditionDetailsDialog_MembersInjector.injectViewModelFactory(instance, conditionDetailsViewModelFactory());
            return instance;
        }
    }

    /**
     * Activity-scoped subcomponent for TravelInfoDetailsActivity. Besides the app-wide bindings,
     * it holds its own injector map, its own dispatching injector and a provider for
     * TravelInfoDetailsFragment.
     */
    private static final class TravelInfoDetailsActivitySubcomponentImpl implements ActivityBindModule_TravelInfoDetailsActivity$TravelInfoDetailsActivitySubcomponent {
        private final TravelInfoDetailsActivitySubcomponentImpl travelInfoDetailsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;
        private Provider<TravelInfoDetailsModule_TravelInfoDetailsFragment$TravelInfoDetailsFragmentSubcomponent.Factory> travelInfoDetailsFragmentSubcomponentFactoryProvider;
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
        private Provider<Base64Utils> base64UtilsProvider;
        private Provider<TravelInfoDetailsFragment> travelInfoDetailsFragmentProvider;

        /**
         * The activity instance is handed to initialize during construction, before any injection
         * takes place.
         */
        private TravelInfoDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                TravelInfoDetailsActivity travelInfoDetailsActivityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(travelInfoDetailsActivityParam);
        }
    }
}
