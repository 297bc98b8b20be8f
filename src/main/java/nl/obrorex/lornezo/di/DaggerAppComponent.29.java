package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.firebase.AnalyticsService;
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
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity_MembersInjector;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_BookingListFragment$BookingListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_FaqDialog$BookingFaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingUseCase;
import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingAttachmentFragment;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingFaqDialog;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingListFragment;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingTabHolderFragment;
import nl.obrorex.lornezo.ui.menu.booking.fragment.MenuReservationFragment;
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
import nl.obrorex.lornezo.ui.reservation.SsoUseCase;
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
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Class-wide suppressions cover the raw Provider casts and unchecked conversions used when filling
 * the injector maps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {

  // Activity-scoped subcomponent for BookingActivity. It reaches app-wide bindings through
  // appComponentImpl and adds factories for the five booking fragments and the dialog, which can
  // only be injected while hosted by this activity.
  private static final class BookingActivitySubcomponentImpl implements
      ActivityBindModule_BookingActivity$BookingActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference passed to every child factory, so each fragment subcomponent is created with
     * this activity's subcomponent as its parent.
     */
    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this;

    private Provider<BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent.Factory> bookingTabHolderFragmentSubcomponentFactoryProvider;

    private Provider<BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent.Factory> menuReservationFragmentSubcomponentFactoryProvider;

    private Provider<BookingModule_BookingListFragment$BookingListFragmentSubcomponent.Factory> bookingListFragmentSubcomponentFactoryProvider;

    private Provider<BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent.Factory> bookingAttachmentFragmentSubcomponentFactoryProvider;

    private Provider<BookingModule_FaqDialog$BookingFaqDialogSubcomponent.Factory> bookingFaqDialogSubcomponentFactoryProvider;

    private BookingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BookingActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);


    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds the class-to-factory table that the activity's dispatching injector searches. It
      // has 73 entries: 68 are shared bindings read from the app component, and the last 5 are
      // fragments and a dialog that exist only inside this activity's scope. The 73 passed to
      // builderWithExpectedSize is only a sizing hint and should be kept equal to the number of
      // put calls. Guava's build() throws IllegalArgumentException if the same class is put twice,
      // so adding a type that is already bound at app level fails here. The raw (Provider) casts
      // drop each provider's specific factory type so it fits the shared value type, and
      // "unchecked" is suppressed for that reason.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(73).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(BookingTabHolderFragment.class, (Provider) bookingTabHolderFragmentSubcomponentFactoryProvider).put(MenuReservationFragment.class, (Provider) menuReservationFragmentSubcomponentFactoryProvider).put(BookingListFragment.class, (Provider) bookingListFragmentSubcomponentFactoryProvider).put(BookingAttachmentFragment.class, (Provider) bookingAttachmentFragmentSubcomponentFactoryProvider).put(BookingFaqDialog.class, (Provider) bookingFaqDialogSubcomponentFactoryProvider).build();
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // A new map and a new injector are built on every call, so nothing is cached between
      // injections. The second, empty map means there are no bindings keyed by class name, and
      // lookup goes only by concrete class. An object whose class is not a key in the map above
      // cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new BookingViewModel.Factory is built on each call. All six of its dependencies are pulled
     * from app-component providers at that moment, in the order the constructor expects.
     */
    private BookingViewModel.Factory bookingViewModelFactory() {
      return new BookingViewModel.Factory((BookingUseCase) appComponentImpl.bookingUseCaseProvider.get(), (UserLoginPreference) appComponentImpl.userLoginPreferenceProvider.get(), (VariantConfigs) appComponentImpl.variantConfigsProvider.get(), (PassManager) appComponentImpl.providePassManagerProvider.get(), (AnalyticsService) appComponentImpl.analyticsServiceProvider.get(), (SsoUseCase) appComponentImpl.ssoUseCaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookingActivity activity) {
      // Each get() returns a new factory bound to both the app component and this activity
      // subcomponent. The provider keeps nothing, so two calls yield two separate factory objects.
      this.bookingTabHolderFragmentSubcomponentFactoryProvider = new Provider<BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent.Factory>() {
        @Override
        public BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent.Factory get(

        ) {
          return new BookingTabHolderFragmentSubcomponentFactory(appComponentImpl, bookingActivitySubcomponentImpl);
        }
      };
      // Same pattern as above for MenuReservationFragment: a new factory per get(), tied to this
      // activity subcomponent.
      this.menuReservationFragmentSubcomponentFactoryProvider = new Provider<BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent.Factory>() {
        @Override
        public BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent.Factory get(

        ) {
          return new MenuReservationFragmentSubcomponentFactory(appComponentImpl, bookingActivitySubcomponentImpl);
        }
      };
      // Same pattern as above for BookingListFragment.
      this.bookingListFragmentSubcomponentFactoryProvider = new Provider<BookingModule_BookingListFragment$BookingListFragmentSubcomponent.Factory>() {
        @Override
        public BookingModule_BookingListFragment$BookingListFragmentSubcomponent.Factory get(

        ) {
          return new BookingListFragmentSubcomponentFactory(appComponentImpl, bookingActivitySubcomponentImpl);
        }
      };
      // The module method is named for a PDF viewer, but the key in the map is
      // BookingAttachmentFragment. The map key decides which class gets injected.
      this.bookingAttachmentFragmentSubcomponentFactoryProvider = new Provider<BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent.Factory>() {
        @Override
        public BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent.Factory get(

        ) {
          return new BookingAttachmentFragmentSubcomponentFactory(appComponentImpl, bookingActivitySubcomponentImpl);
        }
      };
      // Factory for the booking FAQ dialog. Its subcomponent keeps a reference to this activity
      // subcomponent as well as the app component.
      this.bookingFaqDialogSubcomponentFactoryProvider = new Provider<BookingModule_FaqDialog$BookingFaqDialogSubcomponent.Factory>() {
        @Override
        public BookingModule_FaqDialog$BookingFaqDialogSubcomponent.Factory get(

        ) {
          return new BookingFaqDialogSubcomponentFactory(appComponentImpl, bookingActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point called with the activity being injected. All of its fields are filled in before
     * this call returns.
     */
    @Override
    public void inject(BookingActivity activity) {
      injectBookingActivity(activity);
    }

    /**
     * Every injection builds its own dispatching injector and view model factory, so two
     * BookingActivity instances never share either of them. The preferences manager comes from the
     * app-level provider, and whether it is shared depends on that provider.
     */
    private BookingActivity injectBookingActivity(BookingActivity instance) {
      // Sets the injector that the activity's fragments use to inject themselves. Without it, the
      // booking fragments and dialog cannot find their factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Gives the activity a factory for creating its BookingViewModel.
      BookingActivity_MembersInjector.injectViewModelFactory(instance, bookingViewModelFactory());
      BookingActivity_MembersInjector.injectPreferencesManager(instance, (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      return instance;
    }
  }

  // Subcomponent for a single BookingFaqDialog. It holds both parent components, so it can resolve
  // bindings from this booking activity's scope as well as from app scope.
  private static final class BookingFaqDialogSubcomponentImpl implements
      BookingModule_FaqDialog$BookingFaqDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private final BookingFaqDialogSubcomponentImpl bookingFaqDialogSubcomponentImpl = this;

    private BookingFaqDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl,
        BookingFaqDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      // Keeps the activity subcomponent it was created under, which ties this dialog's bindings to
      // the BookingActivity that created it.
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;


    }

    @Override
    public void inject(BookingFaqDialog dialog) {
      injectBookingFaqDialog(dialog);
    }
  }
}
