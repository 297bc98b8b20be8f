package nl.obrorex.lornezo.di;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
import nl.obrorex.lornezo.brand.VariantConfigs;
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
import nl.obrorex.lornezo.ui.conditions.DocumentModule_DocumentsFragment$LegalDocumentListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.conditions.LegalDocumentListFragment;
import nl.obrorex.lornezo.ui.conditions.LegalDocumentListFragment_MembersInjector;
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
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressModule_AddressDetailFragment$AddressDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressModule_AddressListFragment$AddressListFragmentSubcomponent;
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

/**
 * Root holder for the per-target subcomponent implementations. Each nested class injects one
 * Android class, and that class's lookups go through a class-keyed map of factory providers.
 */
public final class DaggerAppComponent {

  /**
   * Activity-scoped injector for LegalDocumentsActivity. It adds a LegalDocumentListFragment
   * binding to the app-wide bindings, so that fragment can only be injected inside this activity's
   * scope.
   */
  private static final class LegalDocumentsActivitySubcomponentImpl implements ActivityBindModule_DocumentsActivity$LegalDocumentsActivitySubcomponent {
    /**
     * This self reference lets the anonymous provider in initialize pass this activity scope to
     * the fragment factory it creates.
     */
    private final LegalDocumentsActivitySubcomponentImpl legalDocumentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * This field is not final because initialize assigns it rather than a constructor. It must be
     * set before the map is built, since a Guava ImmutableMap builder throws on a null value.
     */
    private Provider<DocumentModule_DocumentsFragment$LegalDocumentListFragmentSubcomponent.Factory> legalDocumentListFragmentSubcomponentFactoryProvider;

    /**
     * Maps each injectable class to the provider of its subcomponent factory. It covers every
     * app-wide service, activity, dialog, fragment and widget binding, plus this activity's own
     * fragment.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Every key class must appear only once, because the Guava builder rejects duplicate keys
      // when build() runs. The 69 is only a size hint: 68 entries come from the app component and
      // 1 is local, LegalDocumentListFragment. Adding or removing a binding without changing the
      // hint still works. The raw (Provider) casts turn off the generic check, so the compiler
      // never verifies that each factory fits its key class, and a mismatch only shows up when
      // that class is injected.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(69).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(LegalDocumentListFragment.class, (Provider) legalDocumentListFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and a new injector are built on every call, including each fragment injection
      // through the child subcomponent. Nothing is cached here. The second argument is an empty
      // string-keyed map, so lookups go by class only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Sets up this scope's fragment factory provider. Until this has run, building the class map
     * fails on the null provider.
     */
    private void initialize(final LegalDocumentsActivity legalDocumentsActivityParam) {
      this.legalDocumentListFragmentSubcomponentFactoryProvider = new Provider<DocumentModule_DocumentsFragment$LegalDocumentListFragmentSubcomponent.Factory>() {
        @Override
        public DocumentModule_DocumentsFragment$LegalDocumentListFragmentSubcomponent.Factory get() {
          // Each get() builds a new factory tied to this activity scope and the app component. No
          // factory is kept between calls, so creating one is deferred until a fragment is
          // actually injected.
          return new LegalDocumentListFragmentSubcomponentFactory(appComponentImpl, legalDocumentsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(LegalDocumentsActivity activity) {
      // Entry point used by AndroidInjector; all the work is done in the private helper.
      injectLegalDocumentsActivity(activity);
    }

    private LegalDocumentsActivity injectLegalDocumentsActivity(LegalDocumentsActivity instance) {
      // Only the AndroidInjector member is set, so fragments attached to this activity dispatch
      // through the class map built above.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fragment-scoped injector for LegalDocumentListFragment. It is created with its parent activity
   * scope, so it can reuse that scope's dispatching injector, and with the app component for
   * VariantConfigs.
   */
  private static final class LegalDocumentListFragmentSubcomponentImpl implements DocumentModule_DocumentsFragment$LegalDocumentListFragmentSubcomponent {
    private final LegalDocumentListFragmentSubcomponentImpl legalDocumentListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LegalDocumentsActivitySubcomponentImpl legalDocumentsActivitySubcomponentImpl;

    private LegalDocumentListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LegalDocumentsActivitySubcomponentImpl legalDocumentsActivitySubcomponentImpl,
        LegalDocumentListFragment legalDocumentListFragmentParam) {
      // The fragment instance itself is not kept. Only the two enclosing scopes are needed to
      // inject it.
      this.appComponentImpl = appComponentImpl;
      this.legalDocumentsActivitySubcomponentImpl = legalDocumentsActivitySubcomponentImpl;
    }

    @Override
    public void inject(LegalDocumentListFragment fragment) {
      // Entry point used by AndroidInjector; injection happens in the helper below.
      injectLegalDocumentListFragment(fragment);
    }

    private LegalDocumentListFragment injectLegalDocumentListFragment(
        LegalDocumentListFragment instance) {
      // The fragment's own injector is the parent activity's dispatching injector. Any child of
      // this fragment is therefore resolved against the same class map, including the
      // LegalDocumentListFragment entry.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, legalDocumentsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each injection calls get() on the app component's provider. Whether the same
      // VariantConfigs instance comes back depends on how that provider is bound.
      LegalDocumentListFragment_MembersInjector.injectVariantConfigs(instance, (VariantConfigs) appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  /**
   * Activity-scoped injector for AddressActivity. Like the legal documents scope, it holds
   * providers for fragment factories that are only available inside this activity.
   */
  private static final class AddressActivitySubcomponentImpl implements ActivityBindModule_AddressActivity$AddressActivitySubcomponent {
    private final AddressActivitySubcomponentImpl addressActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<AddressModule_AddressDetailFragment$AddressDetailFragmentSubcomponent.Factory> addressDetailFragmentSubcomponentFactoryProvider;

    private Provider<AddressModule_AddressListFragment$AddressListFragmentSubcomponent.Factory> addressListFragmentSubcomponentFactoryProvider;

    private AddressActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddressActivity addressActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // The two fragment factory provider fields are assigned here. Running this in the
      // constructor makes sure they are set before the instance is used for injection.
      initialize(addressActivityParam);

    }

  }
}
