package nl.obrorex.lornezo.di;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_BookingListFragment$BookingListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_FaqDialog$BookingFaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingAttachmentFragment;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingAttachmentFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingFaqDialog;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingFaqDialog_MembersInjector;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingListFragment;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingTabHolderFragment;
import nl.obrorex.lornezo.ui.menu.booking.fragment.MenuReservationFragment;
import nl.obrorex.lornezo.ui.menu.booking.fragment.MenuReservationFragment_MembersInjector;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;

/*
 * Generated dependency injection component. Its nested subcomponent implementations inject
 * the booking screens and the profile screen with dependencies taken from the app component.
 */
public final class DaggerAppComponent {

  /**
   * Injects the booking FAQ dialog using the app component alone. Unlike the booking fragments
   * below, it holds no activity subcomponent, so it never sees bindings that exist only at
   * booking-activity level.
   */
  private static final class BookingFaqDialogSubcomponentImpl
      implements BookingModule_FaqDialog$BookingFaqDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private BookingFaqDialog injectBookingFaqDialog(BookingFaqDialog instance) {
      // Each get() runs when injection happens, so every dialog instance receives whatever the
      // app-level provider yields at that moment.
      BookingFaqDialog_MembersInjector.injectFaqUseCase(instance, appComponentImpl.getFaqUseCaseProvider.get());
      // The scheduler provider comes straight from the static module method rather than through a
      // provider field, so each injection calls that method again.
      BookingFaqDialog_MembersInjector.injectSchedulerProvider(instance, SchedulersModule_ProvideScheduleProviderFactory.provideScheduleProvider());
      BookingFaqDialog_MembersInjector.injectVariantConfigs(instance, appComponentImpl.variantConfigsProvider.get());
      return instance;
    }
  }

  /**
   * Injects the booking attachment fragment. The owning booking activity subcomponent is kept so
   * the fragment resolves its members against that activity's bindings rather than app-level ones.
   */
  private static final class BookingAttachmentFragmentSubcomponentImpl
      implements BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent {
    private final BookingAttachmentFragmentSubcomponentImpl bookingAttachmentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private BookingAttachmentFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl,
        BookingAttachmentFragment bookingAttachmentFragment) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;


    }

    /**
     * The interface's inject returns nothing. The private helper returns the same instance it
     * filled.
     */
    @Override
    public void inject(BookingAttachmentFragment bookingAttachmentFragment) {
      injectBookingAttachmentFragment(bookingAttachmentFragment);
    }

    private BookingAttachmentFragment injectBookingAttachmentFragment(
        BookingAttachmentFragment instance) {
      // DaggerFragment's own member is injected before the subclass member, matching the
      // superclass-first order. The injector comes from the activity subcomponent, so child
      // fragments of this fragment are injected through the booking activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bookingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is taken from the activity subcomponent, so it is built from the
      // enclosing booking activity's bindings.
      BookingAttachmentFragment_MembersInjector.injectViewModelFactory(instance, bookingActivitySubcomponentImpl.bookingViewModelFactory());
      return instance;
    }
  }

  private static final class BookingListFragmentSubcomponentImpl
      implements BookingModule_BookingListFragment$BookingListFragmentSubcomponent {
    private final BookingListFragmentSubcomponentImpl bookingListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private BookingListFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl,
        BookingListFragment bookingListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;


    }

    @Override
    public void inject(BookingListFragment bookingListFragment) {
      injectBookingListFragment(bookingListFragment);
    }

    /**
     * This fragment gets only the Android injector it inherits from DaggerFragment. It has no
     * members of its own to set here.
     */
    private BookingListFragment injectBookingListFragment(BookingListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bookingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class MenuReservationFragmentSubcomponentImpl
      implements BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent {
    private final MenuReservationFragmentSubcomponentImpl menuReservationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private MenuReservationFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl,
        MenuReservationFragment menuReservationFragment) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;


    }

    @Override
    public void inject(MenuReservationFragment menuReservationFragment) {
      injectMenuReservationFragment(menuReservationFragment);
    }

    private MenuReservationFragment injectMenuReservationFragment(
        MenuReservationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bookingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The analytics service is app-level, so it is taken from the app component rather than from
      // the booking activity subcomponent.
      MenuReservationFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsServiceProvider.get());
      return instance;
    }
  }

  private static final class BookingTabHolderFragmentSubcomponentImpl
      implements BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent {
    private final BookingTabHolderFragmentSubcomponentImpl bookingTabHolderFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private BookingTabHolderFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl,
        BookingTabHolderFragment bookingTabHolderFragment) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;


    }

    @Override
    public void inject(BookingTabHolderFragment bookingTabHolderFragment) {
      injectBookingTabHolderFragment(bookingTabHolderFragment);
    }

    /**
     * Like the booking list fragment, this holder gets only the inherited Android injector. That
     * lets the fragments it hosts be injected through the booking activity subcomponent.
     */
    private BookingTabHolderFragment injectBookingTabHolderFragment(
        BookingTabHolderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bookingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Holds one provider per profile fragment subcomponent factory. These fields are not final and
   * stay null until initialize assigns them.
   */
  private static final class MyProfileActivitySubcomponentImpl
      implements ActivityBindModule_MyProfileActivity$MyProfileActivitySubcomponent {
    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent.Factory> personalDetailsFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent.Factory> accountDetailsFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent.Factory> changeNameFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;

    private MyProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyProfileActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // The app component reference is assigned before initialize runs, so anything initialize
      // builds from it sees a non-null value. Any provider used before this call would still be
      // null.
      initialize(activity);

    }

  }
}
