package nl.obrorex.lornezo.di;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.pass.movepass.MovePassRepository;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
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
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsModule_MovePassOldDeviceFragment$MovePassOldDeviceFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceFragment;
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceFragment_MembersInjector;
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel;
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
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the subcomponents for the pass details screen and the fragments and dialogs it hosts. Each
 * nested class keeps a reference to the app-wide component and reaches its shared providers
 * through it.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for one PassDetailsActivity. Its injector map is the app-wide map plus three
   * entries of its own, so fragments and dialogs shown on this screen resolve against this map.
   */
  private static final class PassDetailsActivitySubcomponentImpl implements ActivityBindModule_PassDetailsActivity$PassDetailsActivitySubcomponent {
    /**
     * Self reference handed to the child factories, so every fragment subcomponent created here
     * points back at this activity's injector and map.
     */
    private final PassDetailsActivitySubcomponentImpl passDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<PassDetailsModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<PassDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<PassDetailsModule_MovePassOldDeviceFragment$MovePassOldDeviceFragmentSubcomponent.Factory> movePassOldDeviceFragmentSubcomponentFactoryProvider;

    /**
     * Kept raw because the map mixes factory providers of many unrelated types. Each entry is cast
     * to a raw Provider when it is added.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final PassDetailsActivity passDetailsActivity) {
      // Each get() returns a new factory, bound to the app component and to this activity
      // subcomponent.
      this.faqDialogSubcomponentFactoryProvider = new Provider<PassDetailsModule_FaqDialog$FaqDialogSubcomponent.Factory>() {
        @Override
        public PassDetailsModule_FaqDialog$FaqDialogSubcomponent.Factory get() {
          // Passing this subcomponent lets the dialog reach the activity-level injector rather
          // than only the app-wide one.
          return new PDM_FD_FaqDialogSubcomponentFactory(appComponentImpl, passDetailsActivitySubcomponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<PassDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public PassDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          return new PDM_WVF_WebViewFragmentSubcomponentFactory(appComponentImpl, passDetailsActivitySubcomponentImpl);
        }
      };
      // Same pattern as the two providers above. A fragment added to this screen needs a provider
      // here and an entry in the map below.
      this.movePassOldDeviceFragmentSubcomponentFactoryProvider = new Provider<PassDetailsModule_MovePassOldDeviceFragment$MovePassOldDeviceFragmentSubcomponent.Factory>() {
        @Override
        public PassDetailsModule_MovePassOldDeviceFragment$MovePassOldDeviceFragmentSubcomponent.Factory get(
            ) {
          return new MovePassOldDeviceFragmentSubcomponentFactory(appComponentImpl, passDetailsActivitySubcomponentImpl);
        }
      };
      // Application-wide injector factories plus the fragment factories of this subcomponent
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(71).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(FaqDialog.class, (Provider) faqDialogSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(MovePassOldDeviceFragment.class, (Provider) movePassOldDeviceFragmentSubcomponentFactoryProvider).build();
      // The second argument is an empty map, so only the class-keyed entries above can be
      // dispatched. A class in neither map cannot be injected through this injector.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
    }

    @Override
    public void inject(PassDetailsActivity passDetailsActivity) {
      injectPassDetailsActivity(passDetailsActivity);
    }

    /**
     * Sets the members in a fixed order and returns the same instance. The android injector comes
     * first, so fragments attached later can use it.
     */
    private PassDetailsActivity injectPassDetailsActivity(PassDetailsActivity instance) {
      // This is the activity's own dispatching injector. Fragments hosted by this activity use the
      // same one.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A new view model factory is supplied on every injection of the activity.
      PassDetailsActivity_MembersInjector.injectViewModelFactory(instance, passDetailsViewModelFactory());
      PassDetailsActivity_MembersInjector.injectLanguageProvider(instance, appComponentImpl.languageProvider());
      PassDetailsActivity_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for a WebViewFragment shown inside PassDetailsActivity. It is created only
   * through the factory provider registered in the activity's map.
   */
  private static final class PDM_WVF_WebViewFragmentSubcomponentImpl implements PassDetailsModule_WebViewFragment$WebViewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PassDetailsActivitySubcomponentImpl passDetailsActivitySubcomponentImpl;

    private final PDM_WVF_WebViewFragmentSubcomponentImpl pDM_WVF_WebViewFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not stored. Only the two parent components are kept.
     */
    private PDM_WVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PassDetailsActivitySubcomponentImpl passDetailsActivitySubcomponentImpl,
        WebViewFragment webViewFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.passDetailsActivitySubcomponentImpl = passDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    /**
     * Injects the fragment and returns the same instance.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Uses the parent activity's dispatching injector, not an app-wide one. A dialog or fragment
      // opened from this WebViewFragment therefore resolves against the pass details map,
      // including its three screen-level entries.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, passDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The preferences manager and variant configs come from app-wide providers. Each injection
      // calls get() again.
      WebViewFragment_MembersInjector.injectPreferencesManager(instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      WebViewFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for a MovePassOldDeviceFragment shown inside PassDetailsActivity. Unlike the
   * WebViewFragment, it injects no android injector, only a view model factory.
   */
  private static final class MovePassOldDeviceFragmentSubcomponentImpl implements PassDetailsModule_MovePassOldDeviceFragment$MovePassOldDeviceFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PassDetailsActivitySubcomponentImpl passDetailsActivitySubcomponentImpl;

    private final MovePassOldDeviceFragmentSubcomponentImpl movePassOldDeviceFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not stored. Only the two parent components are kept.
     */
    private MovePassOldDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PassDetailsActivitySubcomponentImpl passDetailsActivitySubcomponentImpl,
        MovePassOldDeviceFragment movePassOldDeviceFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.passDetailsActivitySubcomponentImpl = passDetailsActivitySubcomponentImpl;
    }

    /**
     * Builds a new factory on every call from the application and the current MovePassRepository
     * instance. Whether that repository is shared depends on the provider's scope in the app
     * component.
     */
    private MovePassOldDeviceViewModel.Factory movePassOldDeviceViewModelFactory() {
      return new MovePassOldDeviceViewModel.Factory(appComponentImpl.application, appComponentImpl.movePassRepositoryProvider.get());
    }

    @Override
    public void inject(MovePassOldDeviceFragment fragment) {
      injectMovePassOldDeviceFragment(fragment);
    }

    /**
     * Sets only the view model factory and returns the same instance.
     */
    private MovePassOldDeviceFragment injectMovePassOldDeviceFragment(
        MovePassOldDeviceFragment instance) {
      MovePassOldDeviceFragment_MembersInjector.injectViewModelFactory(instance, movePassOldDeviceViewModelFactory());
      return instance;
    }
  }
}
