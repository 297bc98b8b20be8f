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
import nl.obrorex.lornezo.ui.map.GeneralMapFragment;
import nl.obrorex.lornezo.ui.map.SimpleTravelMapFragment;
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
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity;
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_AddToPassBottomSheetDialog$AddToPassBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_NewMapsFragment$GeneralMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SearchDetailsFragment$SearchDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SearchListFragment$SearchListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsModule_SearchMapFragment$SimpleTravelMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.AddToPassBottomSheetDialog;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.SearchDetailsFragment;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.list.SearchListFragment;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Final holder class for the component implementations. The nested subcomponent reads the parent's
 * provider fields directly.
 */
public final class DaggerAppComponent {
  // Subcomponent that injects the search multi-details activity and the fragments and dialogs it hosts.
  private static final class SearchMultiDetailsActivitySubcomponentImpl implements ActivityBindModule_SearchMultiDetailsActivity$SearchMultiDetailsActivitySubcomponent {
    /**
     * Named self-reference for the anonymous providers in initialize. Inside those anonymous
     * classes, `this` means the Provider itself, so they need this field to hand the enclosing
     * subcomponent to the child factories.
     */
    private final SearchMultiDetailsActivitySubcomponentImpl searchMultiDetailsActivitySubcomponentImpl = this;

    /**
     * Parent component. The map above takes its app-wide factory providers from here, and every
     * child factory receives it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The six providers below hold the factories for the fragments and dialogs scoped to this
     * activity. They are assigned only in initialize and never reassigned afterwards.
     */
    private Provider<SearchMultiDetailsModule_SearchDetailsFragment$SearchDetailsFragmentSubcomponent.Factory> searchDetailsFragmentSubcomponentFactoryProvider;

    private Provider<SearchMultiDetailsModule_SearchMapFragment$SimpleTravelMapFragmentSubcomponent.Factory> simpleTravelMapFragmentSubcomponentFactoryProvider;

    private Provider<SearchMultiDetailsModule_SearchListFragment$SearchListFragmentSubcomponent.Factory> searchListFragmentSubcomponentFactoryProvider;

    private Provider<SearchMultiDetailsModule_NewMapsFragment$GeneralMapFragmentSubcomponent.Factory> generalMapFragmentSubcomponentFactoryProvider;

    private Provider<SearchMultiDetailsModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory> chooseTripBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<SearchMultiDetailsModule_AddToPassBottomSheetDialog$AddToPassBottomSheetDialogSubcomponent.Factory> addToPassBottomSheetDialogSubcomponentFactoryProvider;

    /**
     * initialize runs inside the constructor, so all six providers are set before inject or any
     * map lookup can reach them. Until that point they are null.
     */
    private SearchMultiDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SearchMultiDetailsActivity activity) {
      // Assigned before initialize. The providers read this field when get() is called, and the
      // factories they build need the parent component.
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * Combines the parent's class-to-factory bindings with the six bindings local to this activity
     * into one immutable map.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Maps each injectable class to the factory provider that builds its injector. The first 68
      // entries come from the parent component and the last 6 belong to this subcomponent, which
      // makes 74 in total, matching the expected size. The size is only a capacity hint, but keep
      // it in step when adding entries. Guava's builder throws IllegalArgumentException on a
      // duplicate key at build(), so a class can be bound here only once. The raw casts are needed
      // because a provider of a specific subcomponent factory is not a subtype of a provider of
      // AndroidInjector.Factory<?>, since generic types are invariant. A new map is built on every
      // call.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(74).put(ImageDownloadJobService.class, (javax.inject.Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (javax.inject.Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (javax.inject.Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (javax.inject.Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (javax.inject.Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (javax.inject.Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (javax.inject.Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (javax.inject.Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (javax.inject.Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (javax.inject.Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (javax.inject.Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (javax.inject.Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (javax.inject.Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (javax.inject.Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (javax.inject.Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (javax.inject.Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (javax.inject.Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (javax.inject.Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (javax.inject.Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (javax.inject.Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (javax.inject.Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (javax.inject.Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (javax.inject.Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (javax.inject.Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (javax.inject.Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (javax.inject.Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (javax.inject.Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (javax.inject.Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (javax.inject.Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (javax.inject.Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (javax.inject.Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (javax.inject.Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (javax.inject.Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (javax.inject.Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (javax.inject.Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (javax.inject.Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (javax.inject.Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (javax.inject.Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (javax.inject.Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (javax.inject.Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (javax.inject.Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (javax.inject.Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (javax.inject.Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (javax.inject.Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (javax.inject.Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (javax.inject.Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (javax.inject.Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (javax.inject.Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (javax.inject.Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (javax.inject.Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (javax.inject.Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (javax.inject.Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (javax.inject.Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (javax.inject.Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (javax.inject.Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (javax.inject.Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (javax.inject.Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (javax.inject.Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (javax.inject.Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (javax.inject.Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (javax.inject.Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (javax.inject.Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (javax.inject.Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (javax.inject.Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (javax.inject.Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (javax.inject.Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (javax.inject.Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (javax.inject.Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(SearchDetailsFragment.class, (javax.inject.Provider) searchDetailsFragmentSubcomponentFactoryProvider).put(SimpleTravelMapFragment.class, (javax.inject.Provider) simpleTravelMapFragmentSubcomponentFactoryProvider).put(SearchListFragment.class, (javax.inject.Provider) searchListFragmentSubcomponentFactoryProvider).put(GeneralMapFragment.class, (javax.inject.Provider) generalMapFragmentSubcomponentFactoryProvider).put(ChooseTripBottomSheetDialog.class, (javax.inject.Provider) chooseTripBottomSheetDialogSubcomponentFactoryProvider).put(AddToPassBottomSheetDialog.class, (javax.inject.Provider) addToPassBottomSheetDialogSubcomponentFactoryProvider).build();
    }

    /**
     * Builds the dispatcher that routes inject calls for the fragments and dialogs under this
     * activity, and for every class the parent already binds. It is rebuilt from a fresh map on
     * each call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map holds string-keyed injector factories and is left empty, so lookups go by
      // class only. Injecting an instance whose class is in neither map makes
      // DispatchingAndroidInjector throw IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchMultiDetailsActivity activity) {
      // Each get() creates a new factory instead of caching one. Every factory is tied to this
      // activity subcomponent and to the parent, so the fragments it injects see this activity's
      // bindings as well as the app-wide ones.
      this.searchDetailsFragmentSubcomponentFactoryProvider = new Provider<SearchMultiDetailsModule_SearchDetailsFragment$SearchDetailsFragmentSubcomponent.Factory>() {
        @Override
        public SearchMultiDetailsModule_SearchDetailsFragment$SearchDetailsFragmentSubcomponent.Factory get() {
          return new SearchDetailsFragmentSubcomponentFactory(appComponentImpl, searchMultiDetailsActivitySubcomponentImpl);
        }
      };
      this.simpleTravelMapFragmentSubcomponentFactoryProvider = new Provider<SearchMultiDetailsModule_SearchMapFragment$SimpleTravelMapFragmentSubcomponent.Factory>() {
        @Override
        public SearchMultiDetailsModule_SearchMapFragment$SimpleTravelMapFragmentSubcomponent.Factory get() {
          return new SimpleTravelMapFragmentSubcomponentFactory(appComponentImpl, searchMultiDetailsActivitySubcomponentImpl);
        }
      };
      this.searchListFragmentSubcomponentFactoryProvider = new Provider<SearchMultiDetailsModule_SearchListFragment$SearchListFragmentSubcomponent.Factory>() {
        @Override
        public SearchMultiDetailsModule_SearchListFragment$SearchListFragmentSubcomponent.Factory get() {
          return new SearchListFragmentSubcomponentFactory(appComponentImpl, searchMultiDetailsActivitySubcomponentImpl);
        }
      };
      this.generalMapFragmentSubcomponentFactoryProvider = new Provider<SearchMultiDetailsModule_NewMapsFragment$GeneralMapFragmentSubcomponent.Factory>() {
        @Override
        public SearchMultiDetailsModule_NewMapsFragment$GeneralMapFragmentSubcomponent.Factory get() {
          // Same pattern as the other providers. The factory class name is used exactly as it is
          // declared.
          return new SMDM_NMF_GeneralMapFragmentSubcomponentFactory(appComponentImpl, searchMultiDetailsActivitySubcomponentImpl);
        }
      };
      this.chooseTripBottomSheetDialogSubcomponentFactoryProvider = new Provider<SearchMultiDetailsModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory>() {
        @Override
        public SearchMultiDetailsModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent.Factory get() {
          // Backs the binding keyed by ChooseTripBottomSheetDialog, so this provider serves that
          // dialog class.
          return new SMDM_SJBSD_ChooseTripBottomSheetDialogSubcomponentFactory(appComponentImpl, searchMultiDetailsActivitySubcomponentImpl);
        }
      };
      this.addToPassBottomSheetDialogSubcomponentFactoryProvider = new Provider<SearchMultiDetailsModule_AddToPassBottomSheetDialog$AddToPassBottomSheetDialogSubcomponent.Factory>() {
        @Override
        public SearchMultiDetailsModule_AddToPassBottomSheetDialog$AddToPassBottomSheetDialogSubcomponent.Factory get() {
          return new AddToPassBottomSheetDialogSubcomponentFactory(appComponentImpl, searchMultiDetailsActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used when the activity asks to be injected. All of the work is delegated to
     * injectSearchMultiDetailsActivity.
     */
    @Override
    public void inject(SearchMultiDetailsActivity activity) {
      injectSearchMultiDetailsActivity(activity);
    }
  }
}
