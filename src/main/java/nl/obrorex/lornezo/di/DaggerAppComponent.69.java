package nl.obrorex.lornezo.di;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.generic.WebViewFragment_Factory;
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
import nl.obrorex.lornezo.ui.faq.FaqDialog_Factory;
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
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripActivity_MembersInjector;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripModule_FaqDialog$FaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripViewModelFactory;
import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;
import nl.obrorex.lornezo.ui.mytrip.trips.base.ManageTripChangesBaseActivity_MembersInjector;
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
 * Generated dependency injection component for the app.
 * Covers the wiring for the edit-trip activity and its web view and FAQ dialog children.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one EditTripActivity. It supplies the activity's injector, the lazily built
   * FAQ dialog and the view-model factory. It also acts as parent for the FAQ dialog and web-view
   * fragment subcomponents hosted by the activity.
   */
  private static final class EditTripActivitySubcomponentImpl implements ActivityBindModule_EditTripActivity$EditTripActivitySubcomponent {
    /**
     * This is a self-reference so nested anonymous classes can pass this subcomponent to child
     * factories. Inside those classes, this would mean the anonymous class instead.
     */
    private final EditTripActivitySubcomponentImpl editTripActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<FaqDialog> faqDialogProvider;

    private Provider<EditTripModule_FaqDialog$FaqDialogSubcomponent.Factory> faqDialogSubcomponentFactoryProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * The raw type holds the class-to-factory map provider built in initialize.
     */
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<EditTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<WebViewFragment> webViewFragmentProvider;

    /**
     * All provider fields stay null until this runs, and inject depends on them. It reads
     * providers from appComponentImpl, so the app component must already be initialized.
     */
    private void initialize(final EditTripActivity activity) {
      this.faqDialogSubcomponentFactoryProvider = new Provider<EditTripModule_FaqDialog$FaqDialogSubcomponent.Factory>() {
        @Override
        public EditTripModule_FaqDialog$FaqDialogSubcomponent.Factory get() {
          // editTripActivitySubcomponentImpl is used instead of this because inside the anonymous
          // Provider, this refers to the Provider itself, not the subcomponent. Every get()
          // returns a new factory; nothing is cached.
          return new ETM_FD_FaqDialogSubcomponentFactory(appComponentImpl, editTripActivitySubcomponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<EditTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory>() {
        @Override
        public EditTripModule_WebViewFragment$WebViewFragmentSubcomponent.Factory get() {
          return new ETM_WVF_WebViewFragmentSubcomponentFactory(appComponentImpl, editTripActivitySubcomponentImpl);
        }
      };
      // The map key is the runtime class of the object asking for injection. A class with no entry
      // here cannot be injected through this injector. The last two entries come from this
      // subcomponent rather than the app component, so a FaqDialog or WebViewFragment inside the
      // edit-trip activity gets a child subcomponent that can reach this activity's scope. The
      // builder is sized for 70 entries, matching the puts; adding or removing a binding means
      // changing both. The field is assigned inside the call only to keep a reference to the map
      // provider. The empty second map means no string-keyed injector factories are offered.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.<Object>create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.builder(70).put(ImageDownloadJobService.class, (javax.inject.Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (javax.inject.Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (javax.inject.Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (javax.inject.Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (javax.inject.Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (javax.inject.Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (javax.inject.Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (javax.inject.Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (javax.inject.Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (javax.inject.Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (javax.inject.Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (javax.inject.Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (javax.inject.Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (javax.inject.Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (javax.inject.Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (javax.inject.Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (javax.inject.Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (javax.inject.Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (javax.inject.Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (javax.inject.Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (javax.inject.Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (javax.inject.Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (javax.inject.Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (javax.inject.Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (javax.inject.Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (javax.inject.Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (javax.inject.Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (javax.inject.Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (javax.inject.Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (javax.inject.Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (javax.inject.Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (javax.inject.Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (javax.inject.Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (javax.inject.Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (javax.inject.Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (javax.inject.Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (javax.inject.Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (javax.inject.Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (javax.inject.Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (javax.inject.Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (javax.inject.Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (javax.inject.Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (javax.inject.Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (javax.inject.Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (javax.inject.Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (javax.inject.Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (javax.inject.Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (javax.inject.Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (javax.inject.Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (javax.inject.Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (javax.inject.Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (javax.inject.Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (javax.inject.Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (javax.inject.Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (javax.inject.Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (javax.inject.Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (javax.inject.Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (javax.inject.Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (javax.inject.Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (javax.inject.Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (javax.inject.Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (javax.inject.Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (javax.inject.Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (javax.inject.Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (javax.inject.Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (javax.inject.Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (javax.inject.Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (javax.inject.Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(FaqDialog.class, (javax.inject.Provider) faqDialogSubcomponentFactoryProvider).put(WebViewFragment.class, (javax.inject.Provider) webViewFragmentSubcomponentFactoryProvider).build(), MapFactory.emptyMapProvider());
      this.webViewFragmentProvider = WebViewFragment_Factory.create(dispatchingAndroidInjectorProvider, appComponentImpl.provideGeneralPreferencesManagerProvider, appComponentImpl.variantConfigsProvider);
      // This depends on both providers above, so it has to come last in initialize.
      this.faqDialogProvider = FaqDialog_Factory.create(dispatchingAndroidInjectorProvider, webViewFragmentProvider);
    }

    /**
     * This is the entry point called for the activity; it performs all member injection below.
     */
    @Override
    public void inject(EditTripActivity activity) {
      injectEditTripActivity(activity);
    }

    /**
     * A new view-model factory is built on every call. Each provider's get() runs here, so the
     * factory keeps the values current at injection time rather than the providers themselves.
     */
    private EditTripViewModelFactory editTripViewModelFactory() {
      return new EditTripViewModelFactory(appComponentImpl.getTripUseCase(), appComponentImpl.getUnusedPassesUseCaseProvider.get(), appComponentImpl.getPassesUseCaseProvider.get(), appComponentImpl.getTripByPassUseCaseProvider.get(), deactivatePassUseCase(), appComponentImpl.getPassByTripUseCaseProvider.get(), appComponentImpl.getPaperPassByTripUseCaseProvider.get(), appComponentImpl.validatePaperPassUseCaseProvider.get(), appComponentImpl.updateTripUseCaseProvider.get(), appComponentImpl.getFaqUseCaseProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.analyticsServiceProvider.get(), appComponentImpl.networkUtilsProvider.get(), appComponentImpl.userLoginPreferenceProvider.get());
    }

    /**
     * This sets the injector, the lazy dialog and the view-model factory on the instance, then
     * returns the same instance.
     */
    private EditTripActivity injectEditTripActivity(EditTripActivity instance) {
      // Members are injected supertype first: the DaggerAppCompatActivity field, then the
      // ManageTripChangesBaseActivity field, then EditTripActivity's own field.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The dialog is not built while the activity is injected. It is built on the first get() of
      // this Lazy and reused for later calls. Each injection receives a fresh Lazy, so a new
      // activity instance never shares a dialog with an old one.
      ManageTripChangesBaseActivity_MembersInjector.injectDialogFaqLazy(instance, DoubleCheck.lazy(faqDialogProvider));
      EditTripActivity_MembersInjector.injectViewModelFactory(instance, editTripViewModelFactory());
      return instance;
    }
  }

  private static final class ETM_FD_FaqDialogSubcomponentImpl implements EditTripModule_FaqDialog$FaqDialogSubcomponent {
    private final ETM_FD_FaqDialogSubcomponentImpl eTM_FD_FaqDialogSubcomponentImpl = this;
  }

  /**
   * Subcomponent for a WebViewFragment hosted by the edit-trip activity. It keeps both the app
   * component and the activity subcomponent, so it can draw on app-wide providers and the
   * activity's injector.
   */
  private static final class ETM_WVF_WebViewFragmentSubcomponentImpl implements EditTripModule_WebViewFragment$WebViewFragmentSubcomponent {
    private final ETM_WVF_WebViewFragmentSubcomponentImpl eTM_WVF_WebViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final EditTripActivitySubcomponentImpl editTripActivitySubcomponentImpl;

    /**
     * Both parent components are stored here so they can be read later in injectWebViewFragment.
     */
    private ETM_WVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, EditTripActivitySubcomponentImpl editTripActivitySubcomponentImpl, WebViewFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.editTripActivitySubcomponentImpl = editTripActivitySubcomponentImpl;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    /**
     * This sets the fragment's injector, preferences manager and variant configs, then returns the
     * same instance.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // The fragment gets the activity subcomponent's injector, not an app-level one. Anything it
      // injects in turn is looked up in the activity's map, which includes the FaqDialog and
      // WebViewFragment entries.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, editTripActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The preferences manager and variant configs are read once, at fragment injection. Later
      // changes to the providers do not reach an already injected fragment.
      WebViewFragment_MembersInjector.injectPreferencesManager(instance, appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      WebViewFragment_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }
}
