package nl.obrorex.lornezo.di;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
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
import nl.obrorex.lornezo.ui.settings.SettingsActivity_MembersInjector;
import nl.obrorex.lornezo.ui.settings.SettingsFragment;
import nl.obrorex.lornezo.ui.settings.SettingsFragment_Factory;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsModule_SettingsFragment$SettingsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.settings.SettingsViewModel;
import nl.obrorex.lornezo.ui.settings.SettingsViewModel_Factory_Factory;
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
 * Holds the component implementations that wire the app's Android classes to their injectors.
 */
public final class DaggerAppComponent {

  /**
   * Injection scope for one SettingsActivity. It can resolve every app-wide Android injector plus
   * the three settings fragments and ConditionDetailsDialog, which only resolve inside this scope.
   */
  private static final class SettingsActivitySubcomponentImpl
      implements ActivityBindModule_SettingsActivity$SettingsActivitySubcomponent {
    private Provider<
            UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory>
        conditionDetailsDialogSubcomponentFactoryProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<SettingsViewModel.Factory> factoryProvider;

    private Provider<SettingsFragment> settingsFragmentProvider;
    private Provider<SettingsModule_SettingsFragment$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
    private Provider<SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent.Factory> settingRegionFragmentSubcomponentFactoryProvider;
    private Provider<SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent.Factory> languageSelectorFragmentSubcomponentFactoryProvider;
    private final AppComponentImpl appComponentImpl;
    /**
     * Child subcomponent factories get this reference so fragments created here can reach this
     * activity's bindings as well as the app-wide ones.
     */
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    /**
     * All wiring happens once, in initialize. Every later inject call on this instance reuses the
     * same providers.
     */
    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Order matters. The four child factory providers must be assigned before the map is built,
     * and the map before the dispatching injector. The view-model factory must exist before the
     * fragment provider. Each builder reads the current field values, so moving a step earlier
     * would hand it null providers.
     */
    private void initialize(final SettingsActivity activity) {
      // Each get() returns a new factory that captures the app component and this activity scope.
      // Nothing is cached, so holding a factory does not pin a fragment.
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_SettingsFragment$SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_SettingsFragment$SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
      // Same pattern as above, for SettingRegionFragment.
      this.settingRegionFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent.Factory get() {
          return new SettingRegionFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
      // Same pattern as above, for LanguageSelectorFragment.
      this.languageSelectorFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent.Factory get() {
          return new LanguageSelectorFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
      // This is the settings-scope binding for ConditionDetailsDialog. It resolves the dialog only
      // for the injector of this activity.
      this.conditionDetailsDialogSubcomponentFactoryProvider = new Provider<UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory>() {
        @Override
        public UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory get() {
          return new UCM_CDD3_ConditionDetailsDialogSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
      // The size hint 72 is the 68 app-wide entries plus the 4 settings-scope entries. Keep it in
      // step when adding or removing a put. Keys are concrete classes, so a subclass needs its own
      // entry. The last four puts read the fields assigned just above.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.builder(72).put(ImageDownloadJobService.class, appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider).put(SettingRegionFragment.class, settingRegionFragmentSubcomponentFactoryProvider).put(LanguageSelectorFragment.class, languageSelectorFragmentSubcomponentFactoryProvider).put(ConditionDetailsDialog.class, conditionDetailsDialogSubcomponentFactoryProvider).build();
      // The second map, of string-keyed factories, is empty, so lookups go only through the
      // class-keyed map built above.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
      // Arguments are matched by position to the factory's create method. The order must follow
      // its parameter list, not the field names. All thirteen come from the app-wide component, so
      // the view model shares those instances with the rest of the app.
      this.factoryProvider = SettingsViewModel_Factory_Factory.create(appComponentImpl.userLoginPreferenceProvider, appComponentImpl.myAccountUserUseCaseProvider, appComponentImpl.pushNotificationServiceProvider, appComponentImpl.credentialProvider, appComponentImpl.sideLoadingUserUsecaseProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.provideAWSAppSyncClientProvider, appComponentImpl.paperPassStorageProvider, appComponentImpl.variantConfigsProvider, appComponentImpl.providePassManagerProvider, appComponentImpl.settingsPreferencesUsecaseProvider, appComponentImpl.cloudWatchLoggerProvider, appComponentImpl.gdprLogRepositoryProvider);
      // The fragment receives the same dispatching injector provider as the activity, so its own
      // children resolve through the settings-scope map.
      this.settingsFragmentProvider = SettingsFragment_Factory.create(dispatchingAndroidInjectorProvider, factoryProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.variantConfigsProvider, appComponentImpl.provideGeneralPreferencesManagerProvider);
    }

    /**
     * Sets the activity's members, in this order: first the Android injector, then the fragment
     * provider. The same instance is returned so the call can be chained.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // This injector is what lets the activity's fragments, including the settings-only ones, be
      // injected from the map built in initialize.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The fragment is not created here. DoubleCheck.lazy builds it on the first Lazy.get() and
      // returns that same instance on later calls. Each injection makes a new Lazy, so injecting
      // the activity again yields a fresh fragment on the next get.
      SettingsActivity_MembersInjector.injectSettingsFragmentProvider(instance, DoubleCheck.lazy(settingsFragmentProvider));
      return instance;
    }
  }

  /**
   * Subcomponent for ConditionDetailsDialog when it is created inside SettingsActivity. It keeps
   * both parent scopes so the dialog could reach app-wide and activity bindings.
   */
  private static final class UCM_CDD3_ConditionDetailsDialogSubcomponentImpl
      implements UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final UCM_CDD3_ConditionDetailsDialogSubcomponentImpl uCM_CDD3_ConditionDetailsDialogSubcomponentImpl =
        this;

    private UCM_CDD3_ConditionDetailsDialogSubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, ConditionDetailsDialog conditionDetailsDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    /**
     * Sets no members on the dialog. Calling it leaves the dialog unchanged, and it never throws.
     */
    @Override
    public void inject(ConditionDetailsDialog dialog) {
    }
  }
}
