package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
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
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity_MembersInjector;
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
   * Subcomponent for a single PastJourneyListActivity. Its injector map holds every app-wide entry
   * plus seven fragment and dialog entries that exist only here, so those fragments and dialogs
   * can be injected only through this activity's dispatching injector.
   */
  private static final class PastJourneyListActivitySubcomponentImpl implements ActivityBindModule_PastJourneyListActivity$PastJourneyListActivitySubcomponent {
    /**
     * This field is declared as a raw Provider because the map mixes providers of many different
     * subcomponent factory types under one value type.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<TripModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory> generalMapFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory> passVerificationDialogSubcomponentFactoryProvider;

    private Provider<TripModule_TripListFragment$TripListFragmentSubcomponent.Factory> tripListFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent.Factory> tripMultiTravelMapFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent.Factory> tripStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    /**
     * Anonymous Provider classes cannot pass this subcomponent as "this", because inside them
     * "this" is the Provider itself. This field gives them the enclosing subcomponent to hand to
     * each factory.
     */
    private final PastJourneyListActivitySubcomponentImpl pastJourneyListActivitySubcomponentImpl = this;

    /**
     * This is the parent component. Every app-wide factory provider placed in the map is read from
     * it, and it is passed on to each local fragment factory.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl is assigned before initialize runs, because initialize reads the app
     * component's provider fields while building the map. Swapping these two lines would throw a
     * NullPointerException.
     */
    private PastJourneyListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PastJourneyListActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * This builds all provider wiring once per subcomponent. The map and the dispatching injector
     * provider are fixed after this call, and nothing later reassigns them.
     */
    private void initialize(PastJourneyListActivity activity) {
      // All seven local providers must be assigned before the map is built below. The builder
      // stores whatever the fields hold at that moment, so a later assignment would leave a null
      // provider in the map.
      this.tripListFragmentSubcomponentFactoryProvider = new Provider<TripModule_TripListFragment$TripListFragmentSubcomponent.Factory>() {
        @Override
        public TripModule_TripListFragment$TripListFragmentSubcomponent.Factory get() {
          // Each get() returns a new factory rather than a cached one. The factory carries both
          // this subcomponent and the app component, so the fragment it injects can reach bindings
          // from either level.
          return new TM_TLF2_TripListFragmentSubcomponentFactory(appComponentImpl, pastJourneyListActivitySubcomponentImpl);
        }
      };
      // Like the other local providers, this one captures pastJourneyListActivitySubcomponentImpl,
      // which is already set by field initialization before the constructor body calls initialize.
      this.tripMultiTravelMapFragmentSubcomponentFactoryProvider = new Provider<TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent.Factory>() {
        @Override
        public TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent.Factory get() {
          return new TM_TMF2_TripMultiTravelMapFragmentSubcomponentFactory(appComponentImpl, pastJourneyListActivitySubcomponentImpl);
        }
      };
      this.generalMapFragmentSubcomponentFactoryProvider = new Provider<TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory>() {
        @Override
        public TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory get() {
          return new TM_NTMF2_GeneralMapFragmentSubcomponentFactory(appComponentImpl, pastJourneyListActivitySubcomponentImpl);
        }
      };
      this.tripStatisticsFragmentSubcomponentFactoryProvider = new Provider<TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent.Factory>() {
        @Override
        public TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent.Factory get() {
          return new TM_TSF2_TripStatisticsFragmentSubcomponentFactory(appComponentImpl, pastJourneyListActivitySubcomponentImpl);
        }
      };
      this.faqDialogSubcomponentFactoryProvider = new Provider<TripModule_FaqDialog$FaqDialogSubcomponent.Factory>() {
        @Override
        public TripModule_FaqDialog$FaqDialogSubcomponent.Factory get() {
          return new TM_FD2_FaqDialogSubcomponentFactory(appComponentImpl, pastJourneyListActivitySubcomponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<TripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public TripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          return new TM_WVF2_WebViewFragmentSubcomponentFactory(appComponentImpl, pastJourneyListActivitySubcomponentImpl);
        }
      };
      this.passVerificationDialogSubcomponentFactoryProvider = new Provider<TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory>() {
        @Override
        public TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory get() {
          return new TM_PVD2_PassVerificationDialogSubcomponentFactory(appComponentImpl, pastJourneyListActivitySubcomponentImpl);
        }
      };
      // The size hint of 75 equals the entry count: 68 entries from the app component plus the 7
      // local fragment and dialog factories. Adding or removing a put should keep this number in
      // step so the builder is sized to the real entry count.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(75)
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
          .put(TripListFragment.class, (Provider) tripListFragmentSubcomponentFactoryProvider)
          .put(TripMultiTravelMapFragment.class, (Provider) tripMultiTravelMapFragmentSubcomponentFactoryProvider)
          .put(GeneralMapFragment.class, (Provider) generalMapFragmentSubcomponentFactoryProvider)
          .put(TripStatisticsFragment.class, (Provider) tripStatisticsFragmentSubcomponentFactoryProvider)
          .put(FaqDialog.class, (Provider) faqDialogSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
          .put(PassVerificationDialog.class, (Provider) passVerificationDialogSubcomponentFactoryProvider)
          .build();

      // The second argument is an empty string-keyed map, so every lookup goes only through the
      // class-keyed map built above. A class missing from that map cannot be injected through this
      // injector.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider,
          MapFactory.emptyMapProvider());
    }

    /**
     * This is the entry point used when the activity asks to be injected. All member injection is
     * delegated to the private helper below.
     */
    @Override
    public void inject(PastJourneyListActivity arg) {
      injectPastJourneyListActivity(arg);
    }

    /**
     * Superclass members are injected before the activity's own field, matching the class
     * hierarchy from base to subclass. The same instance is returned so the call can be chained.
     */
    private PastJourneyListActivity injectPastJourneyListActivity(PastJourneyListActivity instance) {
      // This gives the activity the dispatching injector built from this subcomponent's map.
      // Fragments and dialogs attached to the activity are injected through this injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The view model factory comes from tripViewModelFactory() on this subcomponent. Each
      // injection receives whatever instance that method returns at that moment.
      PastJourneyListActivity_MembersInjector.injectViewModelFactory(instance, tripViewModelFactory());
      return instance;
    }
  }
}
