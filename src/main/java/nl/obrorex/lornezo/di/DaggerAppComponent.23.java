package nl.obrorex.lornezo.di;
import android.content.Context;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository;
import nl.obrorex.lornezo.data.source.repository.PagesRepository;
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
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager;
import nl.obrorex.lornezo.ui.conditions.update.CheckUpdateConditionsUseCase;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog_MembersInjector;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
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
import nl.obrorex.lornezo.ui.pages.GeneralPageFragment;
import nl.obrorex.lornezo.ui.pages.GeneralPageFragment_MembersInjector;
import nl.obrorex.lornezo.ui.pages.GeneralPageModule_GeneralPageFragment$GeneralPageFragmentSubcomponent;
import nl.obrorex.lornezo.ui.pages.GeneralPageViewModel;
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
import nl.obrorex.lornezo.utils.Base64Utils;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.widgets.TripWidgetProvider;

/**
 * Holds the subcomponent implementations. Each one is static and reaches app-wide bindings only
 * through the AppComponentImpl it is given.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for ConditionDetailsDialog, nested under the RedeemPassActivity subcomponent.
   * App-wide bindings come from appComponentImpl, and the dialog's own injector comes from the
   * parent activity subcomponent.
   */
  private static final class UCM_CDD6_ConditionDetailsDialogSubcomponentImpl implements UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RedeemPassActivitySubcomponentImpl redeemPassActivitySubcomponentImpl;

    private UCM_CDD6_ConditionDetailsDialogSubcomponentImpl(AppComponentImpl appComponentImpl, RedeemPassActivitySubcomponentImpl redeemPassActivitySubcomponentImpl, ConditionDetailsDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.redeemPassActivitySubcomponentImpl = redeemPassActivitySubcomponentImpl;

    }

    @Override
    public void inject(ConditionDetailsDialog dialog) {
      // Injection happens in place; the returned instance is not used here.
      injectConditionDetailsDialog(dialog);
    }

    /**
     * Builds a new factory on each call, pulling every dependency from appComponentImpl at that
     * moment. Whether those dependencies are shared instances is up to appComponentImpl's
     * providers.
     */
    private ConditionDetailsViewModel.ConditionDetailsViewModelFactory conditionDetailsViewModelFactory() {
      return new ConditionDetailsViewModel.ConditionDetailsViewModelFactory((PagesRepository) appComponentImpl.pagesRepositoryProvider.get(), (PassRepository) appComponentImpl.passRepositoryProvider.get(), (TermsAndConditionsManager) appComponentImpl.provideTermsAndConditionPreferenceManagerProvider.get(), (VariantConfigs) appComponentImpl.variantConfigsProvider.get(), (GdprLogRepository) appComponentImpl.gdprLogRepositoryProvider.get(), (CheckUpdateConditionsUseCase) appComponentImpl.checkUpdateConditionsUseCaseProvider.get());
    }

    private ConditionDetailsDialog injectConditionDetailsDialog(ConditionDetailsDialog instance) {
      // The dialog's AndroidInjector comes from the RedeemPassActivity subcomponent, so injections
      // requested by the dialog resolve against that activity's map. This only works while the
      // dialog is created under that parent.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, redeemPassActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ConditionDetailsDialog_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      // Called once per injection, so every dialog receives its own ViewModel factory.
      ConditionDetailsDialog_MembersInjector.injectViewModelFactory(instance, conditionDetailsViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for GeneralPageActivity. It adds a GeneralPageFragment binding on top of the
   * app-wide injector map, so fragments of this activity can be injected.
   */
  private static final class GeneralPageActivitySubcomponentImpl implements ActivityBindModule_GeneralPageActivity$GeneralPageActivitySubcomponent {
    /**
     * Assigned in a field initializer, which runs before the constructor body. That way
     * initialize() and the anonymous provider below already see it set. Moving the assignment
     * after initialize() would hand the fragment factory a null parent.
     */
    private final GeneralPageActivitySubcomponentImpl generalPageActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<GeneralPageModule_GeneralPageFragment$GeneralPageFragmentSubcomponent.Factory> generalPageFragmentSubcomponentFactoryProvider;

    private GeneralPageActivitySubcomponentImpl(AppComponentImpl appComponentImpl, GeneralPageActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);

    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Built again on every call, so each injection gets a fresh map, while the providers it
      // holds are the shared ones from appComponentImpl plus this subcomponent's own fragment
      // provider. The size hint of 69 matches the entries: 68 from appComponentImpl plus
      // GeneralPageFragment. The hint only presizes the builder, so adding entries without raising
      // it still works. A class added twice makes build() throw, because Guava's ImmutableMap
      // rejects duplicate keys. The raw (Provider) casts let each provider, typed with its own
      // subcomponent factory, fit the map's wildcard value type.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(GeneralPageFragment.class, (Provider) generalPageFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookups go by class only. An object whose class has no
      // entry above cannot be injected through this injector, and dagger.android fails such a call
      // with an exception.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Runs once from the constructor, so the fragment factory provider exists before any inject
     * call reaches the map above.
     */
    private void initialize(final GeneralPageActivity activity) {
      // The provider builds a new factory on every get(), so each GeneralPageFragment gets its own
      // subcomponent. That subcomponent keeps this activity subcomponent as its parent, which is
      // what gives the fragment access to this activity's injector map.
      this.generalPageFragmentSubcomponentFactoryProvider = new Provider<GeneralPageModule_GeneralPageFragment$GeneralPageFragmentSubcomponent.Factory>() {
        @Override
        public GeneralPageModule_GeneralPageFragment$GeneralPageFragmentSubcomponent.Factory get() {
          return new GeneralPageFragmentSubcomponentFactory(appComponentImpl, generalPageActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(GeneralPageActivity activity) {
      // Injection happens in place; the returned instance is not used here.
      injectGeneralPageActivity(activity);
    }

    private GeneralPageActivity injectGeneralPageActivity(GeneralPageActivity instance) {
      // The activity receives only its AndroidInjector. Fragments attached to it, such as
      // GeneralPageFragment, are dispatched through this map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for GeneralPageFragment. App-wide bindings come from appComponentImpl, and its
   * injector map comes from the parent GeneralPageActivity subcomponent.
   */
  private static final class GeneralPageFragmentSubcomponentImpl implements GeneralPageModule_GeneralPageFragment$GeneralPageFragmentSubcomponent {
    private final GeneralPageFragmentSubcomponentImpl generalPageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final GeneralPageActivitySubcomponentImpl generalPageActivitySubcomponentImpl;

    private GeneralPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GeneralPageActivitySubcomponentImpl generalPageActivitySubcomponentImpl, GeneralPageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.generalPageActivitySubcomponentImpl = generalPageActivitySubcomponentImpl;

    }

    private Base64Utils base64Utils() {
      // Creates a new Base64Utils for each injection, always bound to the application context
      // rather than the fragment's context. That keeps it from holding on to the fragment or its
      // activity.
      return new Base64Utils((Context) appComponentImpl.provideApplicationContextProvider.get());
    }

    private GeneralPageViewModel.Factory generalPageViewModelFactory() {
      return new GeneralPageViewModel.Factory((PagesRepository) appComponentImpl.pagesRepositoryProvider.get(), (VariantConfigs) appComponentImpl.variantConfigsProvider.get(), (PassManager) appComponentImpl.providePassManagerProvider.get());
    }

    @Override
    public void inject(GeneralPageFragment fragment) {
      // Injection happens in place; the returned instance is not used here.
      injectGeneralPageFragment(fragment);
    }

    private GeneralPageFragment injectGeneralPageFragment(GeneralPageFragment instance) {
      // The fragment takes the parent activity's dispatching injector, not one of its own.
      // Anything it injects later resolves against the same 69 entries, including
      // GeneralPageFragment itself.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, generalPageActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Members are set from the most general type down, so supertype fields are in place before
      // subtype fields. This follows the JSR-330 rule that supertype members are injected first.
      // Keep that order when adding members.
      WebViewFragment_MembersInjector.injectPreferencesManager(instance, (GeneralPreferencesManager) appComponentImpl.provideGeneralPreferencesManagerProvider.get());
      WebViewFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      WebViewImageReplaceFragment_MembersInjector.injectFileManagerService(instance, (FileManagerService) appComponentImpl.fileManagerServiceProvider.get());
      WebViewImageReplaceFragment_MembersInjector.injectBase64Utils(instance, base64Utils());
      WebViewImageReplaceFragment_MembersInjector.injectNetworkUtils(instance, (NetworkUtils) appComponentImpl.networkUtilsProvider.get());
      // The ViewModel factory is set last. A new factory is built for each injected fragment, so
      // fragments never share one instance.
      GeneralPageFragment_MembersInjector.injectViewModelFactory(instance, generalPageViewModelFactory());
      return instance;
    }
  }

  private static final class FaqDetailsActivitySubcomponentImpl implements ActivityBindModule_FaqDetailsActivity$FaqDetailsActivitySubcomponent {
    private Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
  }
}
