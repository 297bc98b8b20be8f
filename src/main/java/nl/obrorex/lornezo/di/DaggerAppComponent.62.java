package nl.obrorex.lornezo.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import nl.obrorex.lornezo.brand.VariantConfigs;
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
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity_MembersInjector;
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

/**
 * Holds the component implementations as static nested classes. They keep references to each other
 * explicitly through constructor arguments, not through an enclosing instance.
 */
public final class DaggerAppComponent {
  /**
   * Injector for a TripActivity. It merges the app-wide injector factories with seven factories
   * for fragments and dialogs hosted by that activity, so those can be injected through this
   * subcomponent.
   */
  private static final class TripActivitySubcomponentImpl implements
      ActivityBindModule_TripActivity$TripActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Gives the anonymous Provider classes in initialize a name for this subcomponent, since plain
     * this inside them means the Provider itself.
     */
    private final TripActivitySubcomponentImpl tripActivitySubcomponentImpl = this;

    /**
     * Assigned once in initialize and wraps the map built there. Calling get() on it before
     * initialize would fail on the null field.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Raw type so that one map can hold both the typed app-wide providers and the cast fragment
     * providers. It is assigned only as a side effect inside the initialize expression.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<TripModule_TripListFragment$TripListFragmentSubcomponent.Factory> tripListFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent.Factory> tripMultiTravelMapFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory> generalMapFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent.Factory> tripStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<TripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory> passVerificationDialogSubcomponentFactoryProvider;

    private TripActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TripActivity tripActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // Every provider field stays null until initialize returns, so the constructor must finish
      // it before inject can be called.
      initialize(tripActivityParam);

    }

    private void initialize(final TripActivity tripActivityParam) {
      // Each get() builds a new factory instead of returning a cached one. It passes this
      // subcomponent so the fragment's own subcomponent can reach bindings that belong to this
      // activity. The same rule applies to the six providers that follow.
      this.tripListFragmentSubcomponentFactoryProvider = new Provider<TripModule_TripListFragment$TripListFragmentSubcomponent.Factory>() {
        @Override
        public TripModule_TripListFragment$TripListFragmentSubcomponent.Factory get() {
          return new TM_TLF_TripListFragmentSubcomponentFactory(appComponentImpl, tripActivitySubcomponentImpl);
        }
      };
      this.tripMultiTravelMapFragmentSubcomponentFactoryProvider = new Provider<TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent.Factory>() {
        @Override
        public TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent.Factory get() {
          return new TM_TMF_TripMultiTravelMapFragmentSubcomponentFactory(appComponentImpl, tripActivitySubcomponentImpl);
        }
      };
      this.generalMapFragmentSubcomponentFactoryProvider = new Provider<TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory>() {
        @Override
        public TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent.Factory get() {
          return new TM_NTMF_GeneralMapFragmentSubcomponentFactory(appComponentImpl, tripActivitySubcomponentImpl);
        }
      };
      this.tripStatisticsFragmentSubcomponentFactoryProvider = new Provider<TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent.Factory>() {
        @Override
        public TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent.Factory get() {
          return new TM_TSF_TripStatisticsFragmentSubcomponentFactory(appComponentImpl, tripActivitySubcomponentImpl);
        }
      };
      this.faqDialogSubcomponentFactoryProvider = new Provider<TripModule_FaqDialog$FaqDialogSubcomponent.Factory>() {
        @Override
        public TripModule_FaqDialog$FaqDialogSubcomponent.Factory get() {
          return new TM_FD_FaqDialogSubcomponentFactory(appComponentImpl, tripActivitySubcomponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<TripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public TripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          return new TM_WVF_WebViewFragmentSubcomponentFactory(appComponentImpl, tripActivitySubcomponentImpl);
        }
      };
      this.passVerificationDialogSubcomponentFactoryProvider = new Provider<TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory>() {
        @Override
        public TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory get() {
          return new TM_PVD_PassVerificationDialogSubcomponentFactory(appComponentImpl, tripActivitySubcomponentImpl);
        }
      };
      // Both maps are required by DispatchingAndroidInjector: the first is keyed by class and the
      // second by class name. The name-keyed one is always empty here, so only the class keys
      // below can resolve an injection. The capacity of 75 is the entry count: 68 app-wide entries
      // taken from appComponentImpl plus the 7 created in this subcomponent. Adding or removing a
      // put should keep that number in step. The map takes each field's current value, so the
      // seven providers above must be assigned before this line runs. The (Provider) casts are
      // needed because the map is raw-typed while those fields carry their specific factory type.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.builder(75).put(ImageDownloadJobService.class, appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(TripListFragment.class, (Provider) tripListFragmentSubcomponentFactoryProvider).put(TripMultiTravelMapFragment.class, (Provider) tripMultiTravelMapFragmentSubcomponentFactoryProvider).put(GeneralMapFragment.class, (Provider) generalMapFragmentSubcomponentFactoryProvider).put(TripStatisticsFragment.class, (Provider) tripStatisticsFragmentSubcomponentFactoryProvider).put(FaqDialog.class, (Provider) faqDialogSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(PassVerificationDialog.class, (Provider) passVerificationDialogSubcomponentFactoryProvider).build(), MapFactory.emptyMapProvider());
    }

    @Override
    public void inject(TripActivity tripActivity) {
      // The returned instance is discarded because inject only fills in the fields of the activity
      // it was given.
      injectTripActivity(tripActivity);
    }

    /**
     * Sets the members in place and returns the same object that was passed in.
     */
    private TripActivity injectTripActivity(TripActivity instance) {
      // The Android injector goes in first, so its fragment and dialog entries are set on the
      // activity along with the other members. All three setters run inside a single inject call,
      // and none of them depends on another having run.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      TripActivity_MembersInjector.injectViewModelFactory(instance, tripViewModelFactory());
      // Fetches a value from the app-level provider on every injection. Whether each activity
      // receives the same VariantConfigs instance depends on how that provider is bound.
      TripActivity_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  private static final class TM_PVD_PassVerificationDialogSubcomponentImpl implements TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent {
    private final TM_PVD_PassVerificationDialogSubcomponentImpl tM_PVD_PassVerificationDialogSubcomponentImpl = this;
  }
}
