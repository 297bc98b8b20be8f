package nl.obrorex.lornezo.di;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
import nl.obrorex.lornezo.generic.WebViewImageReplaceFragment_MembersInjector;
import nl.obrorex.lornezo.service.CheckUpdateJobService;
import nl.obrorex.lornezo.service.CleanupJobService;
import nl.obrorex.lornezo.service.CleanupTicketJobService;
import nl.obrorex.lornezo.service.FaqDownloadJobService;
import nl.obrorex.lornezo.service.FileManagerService;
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
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsActivity_MembersInjector;
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsFragment;
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsFragment_Factory;
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsModule_TravelInfoDetailsFragment$TravelInfoDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListFragment;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListModule_TravelInfoListFragment$TravelInfoListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListViewModel;
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;
import nl.obrorex.lornezo.utils.Base64Utils;
import nl.obrorex.lornezo.utils.Base64Utils_Factory;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the travel-info activity and fragment subcomponents. Each one keeps a reference to
 * AppComponentImpl and takes the shared, app-wide bindings from it.
 */
public final class DaggerAppComponent {

  /**
   * Per-activity graph for TravelInfoListActivity. It offers TravelInfoListFragment and its
   * view-model factory next to the app-wide injector entries.
   */
  private static final class TravelInfoListActivitySubcomponentImpl implements ActivityBindModule_TravelInfoListActivity$TravelInfoListActivitySubcomponent {
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<TravelInfoListFragment> travelInfoListFragmentProvider;

    private Provider<TravelInfoListViewModel.Factory> factoryProvider;

    private Provider<TravelInfoListModule_TravelInfoListFragment$TravelInfoListFragmentSubcomponent.Factory> travelInfoListFragmentSubcomponentFactoryProvider;

    private final TravelInfoListActivitySubcomponentImpl travelInfoListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TravelInfoListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TravelInfoListActivity activityParam) {
      // initialize receives only the activity, so the parent component has to be stored before it
      // runs.
      this.appComponentImpl = appComponentImpl;
      initialize(activityParam);
    }

  }

  /**
   * Per-activity graph for TravelInfoDetailsActivity. It adds the TravelInfoDetailsFragment
   * binding on top of the app-wide injector entries, so the fragment can be injected only beneath
   * this activity.
   */
  private static final class TravelInfoDetailsActivitySubcomponentImpl implements ActivityBindModule_TravelInfoDetailsActivity$TravelInfoDetailsActivitySubcomponent {
    /**
     * Class-keyed map of injector factories. It is assigned in the same expression that builds
     * dispatchingAndroidInjectorProvider, so both always refer to the same map.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<Base64Utils> base64UtilsProvider;

    private Provider<TravelInfoDetailsFragment> travelInfoDetailsFragmentProvider;

    private Provider<TravelInfoDetailsModule_TravelInfoDetailsFragment$TravelInfoDetailsFragmentSubcomponent.Factory> travelInfoDetailsFragmentSubcomponentFactoryProvider;

    /**
     * An alias for this, passed to child factories so that fragment subcomponents can reach this
     * activity's providers.
     */
    private final TravelInfoDetailsActivitySubcomponentImpl travelInfoDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Order matters: the fragment factory provider, then the injector map, then Base64Utils, then
     * the fragment provider. Each step reads fields set by the ones before it.
     */
    private void initialize(final TravelInfoDetailsActivity activityParam) {

      // This must be assigned before the map below is built, because the map takes the field's
      // current value. Each get() returns a new factory, and none is made until the injector looks
      // up TravelInfoDetailsFragment.
      this.travelInfoDetailsFragmentSubcomponentFactoryProvider = new Provider<TravelInfoDetailsModule_TravelInfoDetailsFragment$TravelInfoDetailsFragmentSubcomponent.Factory>() {
        @Override
        public TravelInfoDetailsModule_TravelInfoDetailsFragment$TravelInfoDetailsFragmentSubcomponent.Factory get(
        ) {
          return new TravelInfoDetailsFragmentSubcomponentFactory(appComponentImpl, travelInfoDetailsActivitySubcomponentImpl);
        }
      };
      // The map is built right here from the fields as they stand, so every provider must already
      // be assigned; that is why the fragment factory provider is set just above. The builder is
      // sized for 69 entries: 68 shared with the app component plus the TravelInfoDetailsFragment
      // entry. Keep that count in step when an entry is added or removed.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.<Object>create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.builder(69)
          .put(ImageDownloadJobService.class, appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider)
          .put(TravelInfoServiceJobService.class, appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider)
          .put(FaqDownloadJobService.class, appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider)
          .put(CleanupJobService.class, appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider)
          .put(PageDownloadJobService.class, appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider)
          .put(ForceUpdateJobService.class, appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider)
          .put(SyncDataJobService.class, appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider)
          .put(OvercastBenefitDownloadJobService.class, appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider)
          .put(GetConfigJobService.class, appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider)
          .put(GreenRoutesJobService.class, appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider)
          .put(CleanupTicketJobService.class, appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider)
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
          .put(ReviewScannedPaperpassActivity.class, appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider)
          .put(RedeemMagicLinkActivity.class, appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider)
          .put(TrainDetailActivity.class, appComponentImpl.trainDetailActivitySubcomponentFactoryProvider)
          .put(SearchFilterOptionsActivity.class, appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider)
          .put(CreateTripActivity.class, appComponentImpl.createTripActivitySubcomponentFactoryProvider)
          .put(EditTripActivity.class, appComponentImpl.editTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripActivity.class, appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider)
          .put(DuplicateTripConnectingActivity.class, appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider)
          .put(TripActivity.class, appComponentImpl.tripActivitySubcomponentFactoryProvider)
          .put(PastJourneyListActivity.class, appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider)
          .put(TripDetailActivity.class, appComponentImpl.tripDetailActivitySubcomponentFactoryProvider)
          .put(GeneralFeedbackActivity.class, appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
          .put(OvercastBenefitActivity.class, appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider)
          .put(SearchOvercastBenefitActivity.class, appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider)
          .put(BenefitDetailsActivity.class, appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider)
          .put(TravelInfoListActivity.class, appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider)
          .put(TravelInfoDetailsActivity.class, appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider)
          .put(UpdateConditionsActivity.class, appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider)
          .put(FaqListActivity.class, appComponentImpl.faqListActivitySubcomponentFactoryProvider)
          .put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider)
          .put(BookingActivity.class, appComponentImpl.bookingActivitySubcomponentFactoryProvider)
          .put(AddressActivity.class, appComponentImpl.addressActivitySubcomponentFactoryProvider)
          .put(LegalDocumentsActivity.class, appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider)
          .put(FaqQuestionActivity.class, appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider)
          .put(FaqDetailsActivity.class, appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider)
          .put(GeneralPageActivity.class, appComponentImpl.generalPageActivitySubcomponentFactoryProvider)
          .put(RedeemPassActivity.class, appComponentImpl.redeemPassActivitySubcomponentFactoryProvider)
          .put(MovePassActivity.class, appComponentImpl.movePassActivitySubcomponentFactoryProvider)
          .put(ConnectTripActivity.class, appComponentImpl.connectTripActivitySubcomponentFactoryProvider)
          .put(GetStartedActivity.class, appComponentImpl.getStartedActivitySubcomponentFactoryProvider)
          .put(ActivatePassActivity.class, appComponentImpl.activatePassActivitySubcomponentFactoryProvider)
          .put(ReservationDetailsActivity.class, appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider)
          .put(StationsPickerActivity.class, appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider)
          .put(ReservationActivity.class, appComponentImpl.reservationActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class, appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
          .put(TimeZoneIssueActivity.class, appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider)
          .put(HelpCenterActivity.class, appComponentImpl.helpCenterActivitySubcomponentFactoryProvider)
          .put(EycaCardActivity.class, appComponentImpl.eycaCardActivitySubcomponentFactoryProvider)
          .put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider)
          .put(SearchMultiDetailsActivity.class, appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider)
          .put(TravelGuideActivity.class, appComponentImpl.travelGuideActivitySubcomponentFactoryProvider)
          .put(ReservationGuideActivity.class, appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedForceCloseActivity.class, appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider)
          .put(AwsConfigAppliedResetPasswordActivity.class, appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider)
          .put(TripWidgetProvider.class, appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider)
          .put(TravelInfoDetailsFragment.class, travelInfoDetailsFragmentSubcomponentFactoryProvider)
          .build(), MapFactory.emptyMapProvider());
      // Not wrapped in DoubleCheck, so this subcomponent does not cache it: every get() goes back
      // to Base64Utils_Factory.
      this.base64UtilsProvider = Base64Utils_Factory.create(appComponentImpl.provideApplicationContextProvider);
      // The argument order must match TravelInfoDetailsFragment_Factory.create. These are the same
      // six dependencies that injectTravelInfoDetailsFragment sets field by field, so both ways of
      // obtaining the fragment end up equally equipped.
      this.travelInfoDetailsFragmentProvider = TravelInfoDetailsFragment_Factory.create(dispatchingAndroidInjectorProvider, appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.variantConfigsProvider, appComponentImpl.fileManagerServiceProvider, base64UtilsProvider, appComponentImpl.networkUtilsProvider);
    }

    @Override
    public void inject(TravelInfoDetailsActivity arg0) {
      injectTravelInfoDetailsActivity(arg0);
    }

    /**
     * The framework injector has to be set as well as the Lazy, because the activity hands its
     * fragments to it for injection.
     */
    private TravelInfoDetailsActivity injectTravelInfoDetailsActivity(TravelInfoDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Wrapping the provider in DoubleCheck.lazy means the fragment is not built during
      // injection. It is built on the first get() and that same fragment is returned afterwards.
      // Each injected activity gets its own Lazy and so its own fragment.
      TravelInfoDetailsActivity_MembersInjector.injectWebViewFragmentLazy(instance, DoubleCheck.<TravelInfoDetailsFragment>lazy(travelInfoDetailsFragmentProvider));
      return instance;
    }
  }

  /**
   * Injects a TravelInfoDetailsFragment attached to a TravelInfoDetailsActivity. It draws on the
   * activity subcomponent for the injector and Base64Utils, and on the app component for
   * everything else.
   */
  private static final class TravelInfoDetailsFragmentSubcomponentImpl implements TravelInfoDetailsModule_TravelInfoDetailsFragment$TravelInfoDetailsFragmentSubcomponent {
    private final TravelInfoDetailsFragmentSubcomponentImpl travelInfoDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Needed so the fragment gets the activity's injector and Base64Utils rather than app-wide
     * ones.
     */
    private final TravelInfoDetailsActivitySubcomponentImpl travelInfoDetailsActivitySubcomponentImpl;

    /**
     * The fragment passed in is not kept; the same fragment arrives again through inject().
     */
    private TravelInfoDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TravelInfoDetailsActivitySubcomponentImpl travelInfoDetailsActivitySubcomponentImpl, TravelInfoDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.travelInfoDetailsActivitySubcomponentImpl = travelInfoDetailsActivitySubcomponentImpl;


    }

    @Override
    public void inject(TravelInfoDetailsFragment arg0) {
      injectTravelInfoDetailsFragment(arg0);
    }

    /**
     * Fills the same dependencies the factory at 215 supplies. This path serves fragments that
     * reach the injector without going through the activity's Lazy.
     */
    private TravelInfoDetailsFragment injectTravelInfoDetailsFragment(TravelInfoDetailsFragment instance) {
      // The fragment shares the activity's injector rather than the app-wide one. Its children
      // therefore resolve through the same class-keyed map, including the
      // TravelInfoDetailsFragment entry.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, travelInfoDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      WebViewFragment_MembersInjector.injectPreferencesManager(instance, (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      WebViewFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      WebViewImageReplaceFragment_MembersInjector.injectFileManagerService(instance, (FileManagerService) appComponentImpl.fileManagerServiceProvider.get());
      WebViewImageReplaceFragment_MembersInjector.injectBase64Utils(instance, travelInfoDetailsActivitySubcomponentImpl.base64Utils());
      WebViewImageReplaceFragment_MembersInjector.injectNetworkUtils(instance, (NetworkUtils) appComponentImpl.networkUtilsProvider.get());
      return instance;
    }
  }
}
