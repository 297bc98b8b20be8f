package nl.obrorex.lornezo.di;

import dagger.internal.Preconditions;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.ui.conditions.DocumentModule_DocumentsFragment$LegalDocumentListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.conditions.LegalDocumentListFragment;
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity;
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsModule_WebViewFragment$WebViewFragmentSubcomponent;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionFragment;
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionModule_FaqQuestionFragment$FaqQuestionFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_BookingListFragment$BookingListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_FaqDialog$BookingFaqDialogSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingAttachmentFragment;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingFaqDialog;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingListFragment;
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingTabHolderFragment;
import nl.obrorex.lornezo.ui.menu.booking.fragment.MenuReservationFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressModule_AddressDetailFragment$AddressDetailFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressModule_AddressListFragment$AddressListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.address.list.AddressListFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountFragment;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity;
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity;
import nl.obrorex.lornezo.ui.pages.GeneralPageFragment;
import nl.obrorex.lornezo.ui.pages.GeneralPageModule_GeneralPageFragment$GeneralPageFragmentSubcomponent;

/**
 * Activity factories hold only the app component. Fragment factories also hold the subcomponent of
 * the activity that hosts the fragment. Through that two-level chain a fragment's subcomponent
 * reaches both app-wide and activity-wide bindings, so a new fragment factory must be built with
 * the activity subcomponent it belongs under.
 */
public final class DaggerAppComponent {
  /**
   * As a static nested class it carries no hidden reference to a DaggerAppComponent instance. The
   * component it serves has to be passed in explicitly.
   */
  private static final class RedeemPassActivitySubcomponentFactory
      implements ActivityBindModule_RedeemActivity$RedeemPassActivitySubcomponent.Factory {
    
    private final AppComponentImpl appComponentImpl;

    /**
     * Only the enclosing DaggerAppComponent can call this private constructor. Factories are
     * therefore created only alongside the AppComponentImpl they are handed.
     */
    private RedeemPassActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_RedeemActivity$RedeemPassActivitySubcomponent create(
        RedeemPassActivity redeemPassActivity) {
      // A null activity fails here with a NullPointerException before anything is built, so no
      // subcomponent ever wraps a null instance. The error also surfaces at the injection call
      // rather than later.
      Preconditions.checkNotNull(redeemPassActivity);
      // A fresh subcomponent is returned on every call and the factory caches nothing. Each
      // activity instance gets its own set of activity-level objects, and a recreated activity
      // does not reuse the old one's.
      return new RedeemPassActivitySubcomponentImpl(appComponentImpl, redeemPassActivity);
    }
  }

  /**
   * The fragment's subcomponent sits under GeneralPageActivity's subcomponent. A
   * GeneralPageFragment injected through it sees that activity's bindings as well as the app-wide
   * ones.
   */
  private static final class GeneralPageFragmentSubcomponentFactory
      implements GeneralPageModule_GeneralPageFragment$GeneralPageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final GeneralPageActivitySubcomponentImpl
        generalPageActivitySubcomponentImpl;

    private GeneralPageFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        GeneralPageActivitySubcomponentImpl generalPageActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.generalPageActivitySubcomponentImpl = generalPageActivitySubcomponentImpl;
    }

    @Override
    public GeneralPageModule_GeneralPageFragment$GeneralPageFragmentSubcomponent create(
        GeneralPageFragment generalPageFragment) {
      // Same null rule as the activity factories: a null fragment is rejected before its
      // subcomponent is built.
      Preconditions.checkNotNull(generalPageFragment);
      // Each call yields a separate subcomponent, while the parent activity subcomponent is shared
      // by every fragment this factory creates.
      return new GeneralPageFragmentSubcomponentImpl(
          appComponentImpl, generalPageActivitySubcomponentImpl, generalPageFragment);
    }
  }

  private static final class GeneralPageActivitySubcomponentFactory
      implements ActivityBindModule_GeneralPageActivity$GeneralPageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GeneralPageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_GeneralPageActivity$GeneralPageActivitySubcomponent create(
        GeneralPageActivity generalPageActivity) {
      Preconditions.checkNotNull(generalPageActivity);
      return new GeneralPageActivitySubcomponentImpl(appComponentImpl, generalPageActivity);
    }
  }

  /**
   * This WebViewFragment binding lives under FaqDetailsActivity, so a WebViewFragment created
   * through it receives that activity's bindings. Injecting a WebViewFragment under a different
   * activity goes through that activity's own factory, not this one.
   */
  private static final class FDM_WVF_WebViewFragmentSubcomponentFactory
      implements FaqDetailsModule_WebViewFragment$WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FaqDetailsActivitySubcomponentImpl
        faqDetailsActivitySubcomponentImpl;

    private FDM_WVF_WebViewFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        FaqDetailsActivitySubcomponentImpl faqDetailsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.faqDetailsActivitySubcomponentImpl = faqDetailsActivitySubcomponentImpl;
    }

    @Override
    public FaqDetailsModule_WebViewFragment$WebViewFragmentSubcomponent create(
        WebViewFragment webViewFragment) {
      // A null WebViewFragment is rejected before any subcomponent is built.
      Preconditions.checkNotNull(webViewFragment);
      return new FDM_WVF_WebViewFragmentSubcomponentImpl(
          appComponentImpl, faqDetailsActivitySubcomponentImpl, webViewFragment);
    }
  }

  private static final class FaqDetailsActivitySubcomponentFactory
      implements ActivityBindModule_FaqDetailsActivity$FaqDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_FaqDetailsActivity$FaqDetailsActivitySubcomponent create(
        FaqDetailsActivity faqDetailsActivity) {
      Preconditions.checkNotNull(faqDetailsActivity);
      return new FaqDetailsActivitySubcomponentImpl(appComponentImpl, faqDetailsActivity);
    }
  }

  /**
   * FaqQuestionFragment subcomponents are children of the FaqQuestionActivity subcomponent held
   * here. All question fragments in one activity share that parent.
   */
  private static final class FaqQuestionFragmentSubcomponentFactory
      implements FaqQuestionModule_FaqQuestionFragment$FaqQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FaqQuestionActivitySubcomponentImpl
        faqQuestionActivitySubcomponentImpl;

    private FaqQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        FaqQuestionActivitySubcomponentImpl faqQuestionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.faqQuestionActivitySubcomponentImpl = faqQuestionActivitySubcomponentImpl;
    }

    @Override
    public FaqQuestionModule_FaqQuestionFragment$FaqQuestionFragmentSubcomponent create(
        FaqQuestionFragment faqQuestionFragment) {
      Preconditions.checkNotNull(faqQuestionFragment);
      return new FaqQuestionFragmentSubcomponentImpl(
          appComponentImpl, faqQuestionActivitySubcomponentImpl, faqQuestionFragment);
    }
  }

  /**
   * This factory supplies the parent that FaqQuestionFragmentSubcomponentFactory needs. Each
   * created activity subcomponent is distinct, so fragments in different FaqQuestionActivity
   * instances never share activity-level objects.
   */
  private static final class FaqQuestionActivitySubcomponentFactory
      implements ActivityBindModule_FaqQuestionActivity$FaqQuestionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqQuestionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_FaqQuestionActivity$FaqQuestionActivitySubcomponent create(
        FaqQuestionActivity faqQuestionActivity) {
      Preconditions.checkNotNull(faqQuestionActivity);
      return new FaqQuestionActivitySubcomponentImpl(appComponentImpl, faqQuestionActivity);
    }
  }

  /**
   * The interface is named after the module's DocumentsFragment entry, but the bound type is
   * LegalDocumentListFragment, created under LegalDocumentsActivity's subcomponent.
   */
  private static final class LegalDocumentListFragmentSubcomponentFactory
      implements DocumentModule_DocumentsFragment$LegalDocumentListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LegalDocumentsActivitySubcomponentImpl
        legalDocumentsActivitySubcomponentImpl;

    private LegalDocumentListFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        LegalDocumentsActivitySubcomponentImpl legalDocumentsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.legalDocumentsActivitySubcomponentImpl = legalDocumentsActivitySubcomponentImpl;
    }

    @Override
    public DocumentModule_DocumentsFragment$LegalDocumentListFragmentSubcomponent create(
        LegalDocumentListFragment legalDocumentListFragment) {
      Preconditions.checkNotNull(legalDocumentListFragment);
      return new LegalDocumentListFragmentSubcomponentImpl(
          appComponentImpl, legalDocumentsActivitySubcomponentImpl, legalDocumentListFragment);
    }
  }

  /**
   * The interface is named after the DocumentsActivity entry, while create takes a
   * LegalDocumentsActivity.
   */
  private static final class LegalDocumentsActivitySubcomponentFactory
      implements ActivityBindModule_DocumentsActivity$LegalDocumentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LegalDocumentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_DocumentsActivity$LegalDocumentsActivitySubcomponent create(
        LegalDocumentsActivity legalDocumentsActivity) {
      Preconditions.checkNotNull(legalDocumentsActivity);
      return new LegalDocumentsActivitySubcomponentImpl(appComponentImpl, legalDocumentsActivity);
    }
  }

  /**
   * The detail and list fragment factories for addresses take the same
   * AddressActivitySubcomponentImpl. Both fragments in one AddressActivity see the same
   * activity-level objects.
   */
  private static final class AddressDetailFragmentSubcomponentFactory
      implements AddressModule_AddressDetailFragment$AddressDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AddressActivitySubcomponentImpl addressActivitySubcomponentImpl;

    private AddressDetailFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        AddressActivitySubcomponentImpl addressActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.addressActivitySubcomponentImpl = addressActivitySubcomponentImpl;
    }

    @Override
    public AddressModule_AddressDetailFragment$AddressDetailFragmentSubcomponent create(
        AddressDetailFragment addressDetailFragment) {
      Preconditions.checkNotNull(addressDetailFragment);
      return new AddressDetailFragmentSubcomponentImpl(
          appComponentImpl, addressActivitySubcomponentImpl, addressDetailFragment);
    }
  }

  /**
   * Same parent as AddressDetailFragmentSubcomponentFactory, so the list and detail screens under
   * one AddressActivity share activity-level state.
   */
  private static final class AddressListFragmentSubcomponentFactory
      implements AddressModule_AddressListFragment$AddressListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AddressActivitySubcomponentImpl addressActivitySubcomponentImpl;

    private AddressListFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        AddressActivitySubcomponentImpl addressActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.addressActivitySubcomponentImpl = addressActivitySubcomponentImpl;
    }

    @Override
    public AddressModule_AddressListFragment$AddressListFragmentSubcomponent create(
        AddressListFragment addressListFragment) {
      Preconditions.checkNotNull(addressListFragment);
      return new AddressListFragmentSubcomponentImpl(
          appComponentImpl, addressActivitySubcomponentImpl, addressListFragment);
    }
  }

  /**
   * This factory holds only the app component. The address fragment factories depend on the
   * AddressActivitySubcomponentImpl it creates.
   */
  private static final class AddressActivitySubcomponentFactory
      implements ActivityBindModule_AddressActivity$AddressActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddressActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_AddressActivity$AddressActivitySubcomponent create(
        AddressActivity addressActivity) {
      Preconditions.checkNotNull(addressActivity);
      return new AddressActivitySubcomponentImpl(appComponentImpl, addressActivity);
    }
  }

  private static final class BookingFaqDialogSubcomponentFactory
      implements BookingModule_FaqDialog$BookingFaqDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Five booking factories take the same BookingActivitySubcomponentImpl: the attachment, list,
     * menu reservation and tab holder fragments, and this dialog. Every fragment and dialog under
     * one BookingActivity therefore shares whatever that activity subcomponent holds.
     */
    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private BookingFaqDialogSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public BookingModule_FaqDialog$BookingFaqDialogSubcomponent create(
        BookingFaqDialog bookingFaqDialog) {
      Preconditions.checkNotNull(bookingFaqDialog);
      return new BookingFaqDialogSubcomponentImpl(
          appComponentImpl, bookingActivitySubcomponentImpl, bookingFaqDialog);
    }
  }

  /**
   * The interface comes from the module entry named PdfViewerFragment, but create takes and binds
   * a BookingAttachmentFragment. Keep both in mind when searching for where this fragment is
   * wired.
   */
  private static final class BookingAttachmentFragmentSubcomponentFactory
      implements BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private BookingAttachmentFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent create(
        BookingAttachmentFragment bookingAttachmentFragment) {
      Preconditions.checkNotNull(bookingAttachmentFragment);
      // The new subcomponent receives the activity subcomponent fixed when this factory was built,
      // not one looked up per call. It is therefore tied to that one BookingActivity instance.
      return new BookingAttachmentFragmentSubcomponentImpl(
          appComponentImpl, bookingActivitySubcomponentImpl, bookingAttachmentFragment);
    }
  }

  private static final class BookingListFragmentSubcomponentFactory
      implements BookingModule_BookingListFragment$BookingListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private BookingListFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public BookingModule_BookingListFragment$BookingListFragmentSubcomponent create(
        BookingListFragment bookingListFragment) {
      Preconditions.checkNotNull(bookingListFragment);
      return new BookingListFragmentSubcomponentImpl(
          appComponentImpl, bookingActivitySubcomponentImpl, bookingListFragment);
    }
  }

  private static final class MenuReservationFragmentSubcomponentFactory
      implements BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private MenuReservationFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent create(
        MenuReservationFragment menuReservationFragment) {
      Preconditions.checkNotNull(menuReservationFragment);
      return new MenuReservationFragmentSubcomponentImpl(
          appComponentImpl, bookingActivitySubcomponentImpl, menuReservationFragment);
    }
  }

  private static final class BookingTabHolderFragmentSubcomponentFactory
      implements BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private BookingTabHolderFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent create(
        BookingTabHolderFragment bookingTabHolderFragment) {
      Preconditions.checkNotNull(bookingTabHolderFragment);
      return new BookingTabHolderFragmentSubcomponentImpl(
          appComponentImpl, bookingActivitySubcomponentImpl, bookingTabHolderFragment);
    }
  }

  /**
   * This factory builds the parent subcomponent that every booking fragment factory holds. No
   * booking fragment can be injected before its activity's subcomponent exists.
   */
  private static final class BookingActivitySubcomponentFactory
      implements ActivityBindModule_BookingActivity$BookingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BookingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_BookingActivity$BookingActivitySubcomponent create(
        BookingActivity bookingActivity) {
      Preconditions.checkNotNull(bookingActivity);
      return new BookingActivitySubcomponentImpl(appComponentImpl, bookingActivity);
    }
  }

  /**
   * The account deletion, password, email and name factories all hold the same
   * MyProfileActivitySubcomponentImpl. Every profile fragment in one activity shares that parent.
   */
  private static final class DeleteAccountFragmentSubcomponentFactory
      implements MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private DeleteAccountFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    @Override
    public MyProfileModule_DeleteAccountFragment$DeleteAccountFragmentSubcomponent create(
        DeleteAccountFragment deleteAccountFragment) {
      // A null DeleteAccountFragment is rejected before any subcomponent is built.
      Preconditions.checkNotNull(deleteAccountFragment);
      return new DeleteAccountFragmentSubcomponentImpl(
          appComponentImpl, myProfileActivitySubcomponentImpl, deleteAccountFragment);
    }
  }

  private static final class ChangePasswordFragmentSubcomponentFactory
      implements MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private ChangePasswordFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    @Override
    public MyProfileModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent create(
        ChangePasswordFragment changePasswordFragment) {
      // A null ChangePasswordFragment is rejected before any subcomponent is built.
      Preconditions.checkNotNull(changePasswordFragment);
      return new ChangePasswordFragmentSubcomponentImpl(
          appComponentImpl, myProfileActivitySubcomponentImpl, changePasswordFragment);
    }
  }

  private static final class ChangeEmailFragmentSubcomponentFactory
      implements MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private ChangeEmailFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    @Override
    public MyProfileModule_ChangeEmailFragment$ChangeEmailFragmentSubcomponent create(
        ChangeEmailFragment changeEmailFragment) {
      // A null ChangeEmailFragment is rejected before any subcomponent is built.
      Preconditions.checkNotNull(changeEmailFragment);
      return new ChangeEmailFragmentSubcomponentImpl(
          appComponentImpl, myProfileActivitySubcomponentImpl, changeEmailFragment);
    }
  }

  /**
   * This factory holds the same pair of components as the other profile fragment factories: the
   * app component and the shared MyProfileActivitySubcomponentImpl.
   */
  private static final class ChangeNameFragmentSubcomponentFactory
      implements MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private ChangeNameFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }
  }

}
