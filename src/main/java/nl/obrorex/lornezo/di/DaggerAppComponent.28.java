package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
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
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_BookingListFragment$BookingListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_FaqDialog$BookingFaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity_MembersInjector;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressModule_AddressDetailFragment$AddressDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressModule_AddressListFragment$AddressListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressViewModel;
import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel;
import nl.obrorex.lornezo.ui.menu.myprofile.address.list.AddressListFragment;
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

public final class DaggerAppComponent {

    /**
     * Scope for one AddressActivity. It owns the factory providers for its two fragments and
     * builds the injector map that the activity and both fragments use.
     */
    private static final class AddressActivitySubcomponentImpl
            implements ActivityBindModule_AddressActivity$AddressActivitySubcomponent {
        /**
         * Set only in initialize and null until then. The map at 117 reads both, and ImmutableMap
         * rejects null values, so initialize must run before any injection.
         */
        private Provider<AddressModule_AddressDetailFragment$AddressDetailFragmentSubcomponent.Factory> addressDetailFragmentSubcomponentFactoryProvider;
        private Provider<AddressModule_AddressListFragment$AddressListFragmentSubcomponent.Factory> addressListFragmentSubcomponentFactoryProvider;
        /**
         * Holds the outer instance for the anonymous providers in initialize. Inside those classes
         * "this" would mean the provider itself, so the field is what gives the fragment factories
         * their parent.
         */
        private final AddressActivitySubcomponentImpl addressActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The helper's return value is dropped, because injection happens on the instance passed
         * in.
         */
        @Override
        public void inject(AddressActivity activity) {
            injectAddressActivity(activity);
        }

        /**
         * Sets the Android injector first, then the view model factory. The instance is changed in
         * place and also returned.
         */
        private AddressActivity injectAddressActivity(AddressActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            AddressActivity_MembersInjector.injectViewModelFactory(instance, addressViewModelFactory());
            return instance;
        }

        /**
         * Maps each injectable class to a provider of its injector factory. A class missing from
         * this map cannot be injected through the injectors built from it.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
            // The expected size of 70 matches the entries below: 68 app-wide providers and the 2
            // address fragment providers from this scope. Adding or removing a key without
            // changing the hint still works, but the builder may resize. ImmutableMap fails at
            // build() on a duplicate key, so each class may appear only once.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(70)
                    .put(ImageDownloadJobService.class, (javax.inject.Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
                    .put(TravelInfoServiceJobService.class, (javax.inject.Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
                    .put(FaqDownloadJobService.class, (javax.inject.Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
                    .put(CleanupJobService.class, (javax.inject.Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
                    .put(PageDownloadJobService.class, (javax.inject.Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
                    .put(ForceUpdateJobService.class, (javax.inject.Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
                    .put(SyncDataJobService.class, (javax.inject.Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
                    .put(OvercastBenefitDownloadJobService.class, (javax.inject.Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
                    .put(GetConfigJobService.class, (javax.inject.Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
                    .put(GreenRoutesJobService.class, (javax.inject.Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
                    .put(CleanupTicketJobService.class, (javax.inject.Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
                    .put(CheckUpdateJobService.class, (javax.inject.Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider)
                    .put(FeedbackDialog.class, (javax.inject.Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider)
                    .put(ReservationFragment.class, (javax.inject.Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider)
                    .put(StartupActivity.class, (javax.inject.Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, (javax.inject.Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
                    .put(TicketActivity.class, (javax.inject.Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider)
                    .put(PassDetailsActivity.class, (javax.inject.Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider)
                    .put(AddJourneyActivity.class, (javax.inject.Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider)
                    .put(PaperPassActivity.class, (javax.inject.Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider)
                    .put(ScanPaperPassActivity.class, (javax.inject.Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider)
                    .put(ReviewScannedPaperpassActivity.class, (javax.inject.Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
                    .put(RedeemMagicLinkActivity.class, (javax.inject.Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
                    .put(TrainDetailActivity.class, (javax.inject.Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
                    .put(SearchFilterOptionsActivity.class, (javax.inject.Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
                    .put(CreateTripActivity.class, (javax.inject.Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider)
                    .put(EditTripActivity.class, (javax.inject.Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider)
                    .put(DuplicateTripActivity.class, (javax.inject.Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
                    .put(DuplicateTripConnectingActivity.class, (javax.inject.Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
                    .put(TripActivity.class, (javax.inject.Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider)
                    .put(PastJourneyListActivity.class, (javax.inject.Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
                    .put(TripDetailActivity.class, (javax.inject.Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
                    .put(GeneralFeedbackActivity.class, (javax.inject.Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
                    .put(SettingsActivity.class, (javax.inject.Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)
                    .put(OnboardingActivity.class, (javax.inject.Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
                    .put(OvercastBenefitActivity.class, (javax.inject.Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
                    .put(SearchOvercastBenefitActivity.class, (javax.inject.Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
                    .put(BenefitDetailsActivity.class, (javax.inject.Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
                    .put(TravelInfoListActivity.class, (javax.inject.Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
                    .put(TravelInfoDetailsActivity.class, (javax.inject.Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
                    .put(UpdateConditionsActivity.class, (javax.inject.Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
                    .put(FaqListActivity.class, (javax.inject.Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider)
                    .put(MyProfileActivity.class, (javax.inject.Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
                    .put(BookingActivity.class, (javax.inject.Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)
                    .put(AddressActivity.class, (javax.inject.Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider)
                    .put(LegalDocumentsActivity.class, (javax.inject.Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
                    .put(FaqQuestionActivity.class, (javax.inject.Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
                    .put(FaqDetailsActivity.class, (javax.inject.Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
                    .put(GeneralPageActivity.class, (javax.inject.Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
                    .put(RedeemPassActivity.class, (javax.inject.Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
                    .put(MovePassActivity.class, (javax.inject.Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider)
                    .put(ConnectTripActivity.class, (javax.inject.Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
                    .put(GetStartedActivity.class, (javax.inject.Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
                    .put(ActivatePassActivity.class, (javax.inject.Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
                    .put(ReservationDetailsActivity.class, (javax.inject.Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
                    .put(StationsPickerActivity.class, (javax.inject.Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
                    .put(ReservationActivity.class, (javax.inject.Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider)
                    .put(ForceUpdateActivity.class, (javax.inject.Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
                    .put(TimeZoneIssueActivity.class, (javax.inject.Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
                    .put(HelpCenterActivity.class, (javax.inject.Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
                    .put(EycaCardActivity.class, (javax.inject.Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
                    .put(ContactUsActivity.class, (javax.inject.Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
                    .put(SearchMultiDetailsActivity.class, (javax.inject.Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
                    .put(TravelGuideActivity.class, (javax.inject.Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
                    .put(ReservationGuideActivity.class, (javax.inject.Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
                    .put(AwsConfigAppliedForceCloseActivity.class, (javax.inject.Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
                    .put(AwsConfigAppliedResetPasswordActivity.class, (javax.inject.Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
                    .put(TripWidgetProvider.class, (javax.inject.Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
                    .put(AddressListFragment.class, (javax.inject.Provider) addressListFragmentSubcomponentFactoryProvider)
                    .put(AddressDetailFragment.class, (javax.inject.Provider) addressDetailFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * A new map and a new dispatching injector are built on every call. Nothing here caches
         * them, so the activity and each fragment get separate instances over the same bindings.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second map is empty, so lookups rely only on the class-keyed map above.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Each call builds a new factory and calls get() on the use case provider again. Whether
         * that yields a shared use case depends on how that provider is scoped.
         */
        private AddressViewModel.Factory addressViewModelFactory() {
            return new AddressViewModel.Factory(appComponentImpl.userAddressUseCaseProvider.get(), appComponentImpl.myAccountAwsDataSource());
        }

        /**
         * Each get() below returns a new factory, so no factory instance is shared between two
         * fragment injections. The factories receive both the app component and this activity
         * scope, and that is how fragment subcomponents reach address-level bindings.
         */
        private void initialize(final AddressActivity addressActivityParam) {
            this.addressListFragmentSubcomponentFactoryProvider = new Provider<AddressModule_AddressListFragment$AddressListFragmentSubcomponent.Factory>() {
                @Override
                public AddressModule_AddressListFragment$AddressListFragmentSubcomponent.Factory get() {
                    return new AddressListFragmentSubcomponentFactory(appComponentImpl, addressActivitySubcomponentImpl);}
            };
            this.addressDetailFragmentSubcomponentFactoryProvider = new Provider<AddressModule_AddressDetailFragment$AddressDetailFragmentSubcomponent.Factory>() {
                @Override
                public AddressModule_AddressDetailFragment$AddressDetailFragmentSubcomponent.Factory get() {
                    return new AddressDetailFragmentSubcomponentFactory(appComponentImpl, addressActivitySubcomponentImpl);}
            };
        }
    }

    /**
     * Scope for one AddressDetailFragment. It keeps the app component for shared bindings and the
     * activity scope for the injector map that covers the sibling address fragments.
     */
    private static final class AddressDetailFragmentSubcomponentImpl
            implements AddressModule_AddressDetailFragment$AddressDetailFragmentSubcomponent {
        private final AddressDetailFragmentSubcomponentImpl addressDetailFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final AddressActivitySubcomponentImpl addressActivitySubcomponentImpl;

        /**
         * The fragment argument is not kept; only the two parent scopes are stored.
         */
        private AddressDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AddressActivitySubcomponentImpl addressActivitySubcomponentImpl,
            AddressDetailFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.addressActivitySubcomponentImpl = addressActivitySubcomponentImpl;
        }

        @Override
        public void inject(AddressDetailFragment fragment) {
            injectAddressDetailFragment(fragment);
        }

        /**
         * A new view model factory is built per call, from the address use case, the country
         * provider and the language provider of the app component.
         */
        private AddressDetailViewModel.Factory addressDetailViewModelFactory() {
            return new AddressDetailViewModel.Factory(appComponentImpl.userAddressUseCaseProvider.get(), appComponentImpl.provideCountryProvider.get(), appComponentImpl.languageProvider());
        }

        private AddressDetailFragment injectAddressDetailFragment(AddressDetailFragment instance) {
            // The fragment gets its parent activity's dispatching injector rather than an app-wide
            // one. This lets anything it hosts resolve against the same 70-entry map, including
            // both address fragments.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, addressActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            AddressDetailFragment_MembersInjector.injectViewModelFactory(instance, addressDetailViewModelFactory());
            // get() is called here and again at 231. Whether the fragment and its view model
            // factory receive the same object depends on how provideCountryProvider is scoped.
            AddressDetailFragment_MembersInjector.injectCountryProvider(instance, appComponentImpl.provideCountryProvider.get());
            return instance;
        }
    }

    /**
     * Scope for one AddressListFragment. Like the detail scope, it keeps both parents but only
     * uses the activity scope for injection.
     */
    private static final class AddressListFragmentSubcomponentImpl
            implements AddressModule_AddressListFragment$AddressListFragmentSubcomponent {
        private final AddressListFragmentSubcomponentImpl addressListFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final AddressActivitySubcomponentImpl addressActivitySubcomponentImpl;

        private AddressListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AddressActivitySubcomponentImpl addressActivitySubcomponentImpl,
            AddressListFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.addressActivitySubcomponentImpl = addressActivitySubcomponentImpl;
        }

        @Override
        public void inject(AddressListFragment fragment) {
            injectAddressListFragment(fragment);
        }

        /**
         * Only the Android injector is set here. This fragment receives no view model factory from
         * this scope.
         */
        private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
            // Uses the activity's map, so fragments opened from the list resolve through the
            // address activity scope.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, addressActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Scope for one BookingActivity. It has five child factory providers, for the FAQ dialog, tab
     * holder, reservation menu, booking list and attachment fragment.
     */
    private static final class BookingActivitySubcomponentImpl
            implements ActivityBindModule_BookingActivity$BookingActivitySubcomponent {
        /**
         * These providers are not final and are filled in by initialize. They are unset until the
         * constructor reaches that call.
         */
        private Provider<BookingModule_FaqDialog$BookingFaqDialogSubcomponent.Factory> bookingFaqDialogSubcomponentFactoryProvider;

        private Provider<BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent.Factory> bookingTabHolderFragmentSubcomponentFactoryProvider;

        private Provider<BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent.Factory> menuReservationFragmentSubcomponentFactoryProvider;

        private Provider<BookingModule_BookingListFragment$BookingListFragmentSubcomponent.Factory> bookingListFragmentSubcomponentFactoryProvider;

        private Provider<BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent.Factory> bookingAttachmentFragmentSubcomponentFactoryProvider;

        /**
         * Outer reference for use inside the anonymous providers, where "this" would not mean this
         * scope.
         */
        private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private BookingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, BookingActivity activity) {
            // appComponentImpl is assigned before initialize so that anything built there from the
            // app component sees the field already set.
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }

    }
}
