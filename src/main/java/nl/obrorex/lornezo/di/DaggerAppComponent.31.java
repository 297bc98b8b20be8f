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
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.AccountDetailsFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileViewModel;
import nl.obrorex.lornezo.ui.menu.myprofile.PersonalDetailsFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.ProfileFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountFragment;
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

public final class DaggerAppComponent {
  /**
   * Injector scope for one MyProfileActivity instance. It adds seven profile fragment factories on
   * top of the app-wide ones, so fragments hosted by this activity resolve through a map that
   * holds both sets.
   */
  private static final class MyProfileActivitySubcomponentImpl implements ActivityBindModule_MyProfileActivity$MyProfileActivitySubcomponent {
    /**
     * Alias for this, kept as a field so the anonymous Provider classes in initialize can hand the
     * subcomponent to each fragment factory. Inside those classes a bare this would mean the
     * Provider itself.
     */
    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl = this;

    /**
     * Parent component. Every app-wide factory provider and shared binding used here is read
     * through it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The seven fragment factory providers below stay null until initialize runs. The injector map
     * reads them, so the map must not be built before construction finishes.
     */
    private Provider<MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent.Factory> personalDetailsFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent.Factory> accountDetailsFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent.Factory> changeNameFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

    /**
     * Private, so an instance only comes from code that already holds the parent component.
     */
    private MyProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyProfileActivity myProfileActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // Runs last, after appComponentImpl is assigned, so each Provider sees a set parent field
      // whenever it is asked for a factory.
      initialize(myProfileActivityParam);

    }

    /**
     * Class-keyed lookup table for AndroidInjector factories. It has 68 entries taken from the
     * parent component (job services, activities, FeedbackDialog, ReservationFragment,
     * TripWidgetProvider) plus the 7 profile fragments held here, 75 in all. That matches the size
     * hint given to the builder.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint only presizes the builder and does not cap the entry count. Adding a binding
      // means adding one put and raising the hint to keep it exact. ImmutableMap.Builder.build()
      // throws IllegalArgumentException if any class is put twice, so a fragment already bound by
      // the parent must not be repeated here. The raw (Provider) casts drop each specific factory
      // type so the value fits the map's wildcard factory type. That is an unchecked conversion,
      // so a provider whose factory does not match its key class still compiles. A new map is
      // built on every call, and nothing caches it.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(75).put(ImageDownloadJobService.class, (Provider) appComponentImpl.imageDownloadJobServiceSubcomponentFactoryProvider).put(TravelInfoServiceJobService.class, (Provider) appComponentImpl.travelInfoServiceJobServiceSubcomponentFactoryProvider).put(FaqDownloadJobService.class, (Provider) appComponentImpl.faqDownloadJobServiceSubcomponentFactoryProvider).put(CleanupJobService.class, (Provider) appComponentImpl.cleanupJobServiceSubcomponentFactoryProvider).put(PageDownloadJobService.class, (Provider) appComponentImpl.pageDownloadJobServiceSubcomponentFactoryProvider).put(ForceUpdateJobService.class, (Provider) appComponentImpl.forceUpdateJobServiceSubcomponentFactoryProvider).put(SyncDataJobService.class, (Provider) appComponentImpl.syncDataJobServiceSubcomponentFactoryProvider).put(OvercastBenefitDownloadJobService.class, (Provider) appComponentImpl.overcastBenefitDownloadJobServiceSubcomponentFactoryProvider).put(GetConfigJobService.class, (Provider) appComponentImpl.getConfigJobServiceSubcomponentFactoryProvider).put(GreenRoutesJobService.class, (Provider) appComponentImpl.greenRoutesJobServiceSubcomponentFactoryProvider).put(CleanupTicketJobService.class, (Provider) appComponentImpl.cleanupTicketJobServiceSubcomponentFactoryProvider).put(CheckUpdateJobService.class, (Provider) appComponentImpl.checkUpdateJobServiceSubcomponentFactoryProvider).put(FeedbackDialog.class, (Provider) appComponentImpl.feedbackDialogSubcomponentFactoryProvider).put(ReservationFragment.class, (Provider) appComponentImpl.reservationFragmentSubcomponentFactoryProvider).put(StartupActivity.class, (Provider) appComponentImpl.startupActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) appComponentImpl.ticketActivitySubcomponentFactoryProvider).put(PassDetailsActivity.class, (Provider) appComponentImpl.passDetailsActivitySubcomponentFactoryProvider).put(AddJourneyActivity.class, (Provider) appComponentImpl.addJourneyActivitySubcomponentFactoryProvider).put(PaperPassActivity.class, (Provider) appComponentImpl.paperPassActivitySubcomponentFactoryProvider).put(ScanPaperPassActivity.class, (Provider) appComponentImpl.scanPaperPassActivitySubcomponentFactoryProvider).put(ReviewScannedPaperpassActivity.class, (Provider) appComponentImpl.reviewScannedPaperpassActivitySubcomponentFactoryProvider).put(RedeemMagicLinkActivity.class, (Provider) appComponentImpl.redeemMagicLinkActivitySubcomponentFactoryProvider).put(TrainDetailActivity.class, (Provider) appComponentImpl.trainDetailActivitySubcomponentFactoryProvider).put(SearchFilterOptionsActivity.class, (Provider) appComponentImpl.searchFilterOptionsActivitySubcomponentFactoryProvider).put(CreateTripActivity.class, (Provider) appComponentImpl.createTripActivitySubcomponentFactoryProvider).put(EditTripActivity.class, (Provider) appComponentImpl.editTripActivitySubcomponentFactoryProvider).put(DuplicateTripActivity.class, (Provider) appComponentImpl.duplicateTripActivitySubcomponentFactoryProvider).put(DuplicateTripConnectingActivity.class, (Provider) appComponentImpl.duplicateTripConnectingActivitySubcomponentFactoryProvider).put(TripActivity.class, (Provider) appComponentImpl.tripActivitySubcomponentFactoryProvider).put(PastJourneyListActivity.class, (Provider) appComponentImpl.pastJourneyListActivitySubcomponentFactoryProvider).put(TripDetailActivity.class, (Provider) appComponentImpl.tripDetailActivitySubcomponentFactoryProvider).put(GeneralFeedbackActivity.class, (Provider) appComponentImpl.generalFeedbackActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider).put(OvercastBenefitActivity.class, (Provider) appComponentImpl.overcastBenefitActivitySubcomponentFactoryProvider).put(SearchOvercastBenefitActivity.class, (Provider) appComponentImpl.searchOvercastBenefitActivitySubcomponentFactoryProvider).put(BenefitDetailsActivity.class, (Provider) appComponentImpl.benefitDetailsActivitySubcomponentFactoryProvider).put(TravelInfoListActivity.class, (Provider) appComponentImpl.travelInfoListActivitySubcomponentFactoryProvider).put(TravelInfoDetailsActivity.class, (Provider) appComponentImpl.travelInfoDetailsActivitySubcomponentFactoryProvider).put(UpdateConditionsActivity.class, (Provider) appComponentImpl.updateConditionsActivitySubcomponentFactoryProvider).put(FaqListActivity.class, (Provider) appComponentImpl.faqListActivitySubcomponentFactoryProvider).put(MyProfileActivity.class, (Provider) appComponentImpl.myProfileActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) appComponentImpl.addressActivitySubcomponentFactoryProvider).put(LegalDocumentsActivity.class, (Provider) appComponentImpl.legalDocumentsActivitySubcomponentFactoryProvider).put(FaqQuestionActivity.class, (Provider) appComponentImpl.faqQuestionActivitySubcomponentFactoryProvider).put(FaqDetailsActivity.class, (Provider) appComponentImpl.faqDetailsActivitySubcomponentFactoryProvider).put(GeneralPageActivity.class, (Provider) appComponentImpl.generalPageActivitySubcomponentFactoryProvider).put(RedeemPassActivity.class, (Provider) appComponentImpl.redeemPassActivitySubcomponentFactoryProvider).put(MovePassActivity.class, (Provider) appComponentImpl.movePassActivitySubcomponentFactoryProvider).put(ConnectTripActivity.class, (Provider) appComponentImpl.connectTripActivitySubcomponentFactoryProvider).put(GetStartedActivity.class, (Provider) appComponentImpl.getStartedActivitySubcomponentFactoryProvider).put(ActivatePassActivity.class, (Provider) appComponentImpl.activatePassActivitySubcomponentFactoryProvider).put(ReservationDetailsActivity.class, (Provider) appComponentImpl.reservationDetailsActivitySubcomponentFactoryProvider).put(StationsPickerActivity.class, (Provider) appComponentImpl.stationsPickerActivitySubcomponentFactoryProvider).put(ReservationActivity.class, (Provider) appComponentImpl.reservationActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider).put(TimeZoneIssueActivity.class, (Provider) appComponentImpl.timeZoneIssueActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) appComponentImpl.helpCenterActivitySubcomponentFactoryProvider).put(EycaCardActivity.class, (Provider) appComponentImpl.eycaCardActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) appComponentImpl.contactUsActivitySubcomponentFactoryProvider).put(SearchMultiDetailsActivity.class, (Provider) appComponentImpl.searchMultiDetailsActivitySubcomponentFactoryProvider).put(TravelGuideActivity.class, (Provider) appComponentImpl.travelGuideActivitySubcomponentFactoryProvider).put(ReservationGuideActivity.class, (Provider) appComponentImpl.reservationGuideActivitySubcomponentFactoryProvider).put(AwsConfigAppliedForceCloseActivity.class, (Provider) appComponentImpl.awsConfigAppliedForceCloseActivitySubcomponentFactoryProvider).put(AwsConfigAppliedResetPasswordActivity.class, (Provider) appComponentImpl.awsConfigAppliedResetPasswordActivitySubcomponentFactoryProvider).put(TripWidgetProvider.class, (Provider) appComponentImpl.tripWidgetProviderSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(PersonalDetailsFragment.class, (Provider) personalDetailsFragmentSubcomponentFactoryProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentFactoryProvider).put(ChangeNameFragment.class, (Provider) changeNameFragmentSubcomponentFactoryProvider).put(ChangeEmailFragment.class, (Provider) changeEmailFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(DeleteAccountFragment.class, (Provider) deleteAccountFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Injector handed to the activity for dispatching to its hosted types. A type that has no
     * entry in either map cannot be injected through it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is always empty here, so lookups are served only by the
      // class-keyed map above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Builds a new ViewModel factory on each call from the current instances of the account use
     * case and the login preference. Whether those instances are shared depends on how the
     * parent's providers are scoped.
     */
    private MyProfileViewModel.Factory myProfileViewModelFactory() {
      return new MyProfileViewModel.Factory(appComponentImpl.myAccountUserUseCaseProvider.get(), appComponentImpl.userLoginPreferenceProvider.get());
    }

    /**
     * Wires each fragment factory provider. Each get() creates a new factory that carries both the
     * parent component and this subcomponent, so the fragment's own subcomponent can reach
     * app-wide bindings and this activity's map. Nothing is cached, so repeated get() calls return
     * distinct factory objects. Only the Provider wrappers are created here; no factory exists
     * until a lookup calls get().
     */
    private void initialize(final MyProfileActivity myProfileActivityParam) {
      // Factory for ProfileFragment, keyed by ProfileFragment.class in the injector map.
      this.profileFragmentSubcomponentFactoryProvider = new Provider<MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent.Factory>() {
        @Override
        public MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory(appComponentImpl, myProfileActivitySubcomponentImpl);
        }
      };
      // Factory for PersonalDetailsFragment, keyed by PersonalDetailsFragment.class.
      this.personalDetailsFragmentSubcomponentFactoryProvider = new Provider<MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent.Factory>() {
        @Override
        public MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent.Factory get() {
          return new PersonalDetailsFragmentSubcomponentFactory(appComponentImpl, myProfileActivitySubcomponentImpl);
        }
      };
      // Factory for AccountDetailsFragment, keyed by AccountDetailsFragment.class.
      this.accountDetailsFragmentSubcomponentFactoryProvider = new Provider<MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent.Factory>() {
        @Override
        public MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent.Factory get() {
          return new AccountDetailsFragmentSubcomponentFactory(appComponentImpl, myProfileActivitySubcomponentImpl);
        }
      };
      // Factory for ChangeNameFragment, keyed by ChangeNameFragment.class.
      this.changeNameFragmentSubcomponentFactoryProvider = new Provider<MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent.Factory>() {
        @Override
        public MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent.Factory get() {
          return new ChangeNameFragmentSubcomponentFactory(appComponentImpl, myProfileActivitySubcomponentImpl);
        }
      };
      // Factory for ChangeEmailFragment, keyed by ChangeEmailFragment.class.
      this.changeEmailFragmentSubcomponentFactoryProvider = new Provider<MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent.Factory>() {
        @Override
        public MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent.Factory get() {
          return new ChangeEmailFragmentSubcomponentFactory(appComponentImpl, myProfileActivitySubcomponentImpl);
        }
      };
      // Factory for ChangePasswordFragment, keyed by ChangePasswordFragment.class.
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent.Factory get() {
          return new ChangePasswordFragmentSubcomponentFactory(appComponentImpl, myProfileActivitySubcomponentImpl);
        }
      };
      // Factory for DeleteAccountFragment, keyed by DeleteAccountFragment.class.
      this.deleteAccountFragmentSubcomponentFactoryProvider = new Provider<MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent.Factory>() {
        @Override
        public MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent.Factory get() {
          return new DeleteAccountFragmentSubcomponentFactory(appComponentImpl, myProfileActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point the activity's injector calls. It forwards the given activity to the
     * member-injection routine of this subcomponent.
     */
    @Override
    public void inject(MyProfileActivity activity) {
      injectMyProfileActivity(activity);
    }
  }

}
