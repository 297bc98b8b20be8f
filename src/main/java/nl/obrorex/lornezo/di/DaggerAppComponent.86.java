package nl.obrorex.lornezo.di;
import dagger.internal.Preconditions;
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsActivity;
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsFragment;
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsModule_BenefitDetailsFragment$BenefitDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitListFragment;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitModule_PassVerificationDialog$PassVerificationDialogSubcomponent;
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog;
import nl.obrorex.lornezo.ui.benefits.map.OvercastBenefitMapFragment;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitActivity;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitFragment;
import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitModule_SearchOvercastBenefitFragment$SearchOvercastBenefitFragmentSubcomponent;
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent;
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity;
import nl.obrorex.lornezo.ui.faq.main.FaqListFragment;
import nl.obrorex.lornezo.ui.faq.main.FaqListModule_FaqListFragment$FaqListFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.AccountDetailsFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.menu.myprofile.PersonalDetailsFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.ProfileFragment;
import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameFragment;
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsActivity;
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsFragment;
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsModule_TravelInfoDetailsFragment$TravelInfoDetailsFragmentSubcomponent;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListFragment;
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListModule_TravelInfoListFragment$TravelInfoListFragmentSubcomponent;

/**
 * Root of the injector. It holds only factory classes: activity factories build a subcomponent
 * from the app component, and fragment or dialog factories build one from the app component plus
 * the subcomponent of their host activity.
 */
public final class DaggerAppComponent {

  /**
   * Activity-level factories hold only the app component, because an activity subcomponent sits
   * directly under the root. The private constructor means only DaggerAppComponent can create one.
   */
  private static final class MyProfileActivitySubcomponentFactory
      implements ActivityBindModule_MyProfileActivity$MyProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_MyProfileActivity$MyProfileActivitySubcomponent create(
        MyProfileActivity instance) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException when given null. A null
      // activity therefore fails here, before any subcomponent is built, and never later during
      // injection. Its return value is ignored because the argument is reused below.
      Preconditions.checkNotNull(instance);
      // Each call builds a new subcomponent, so two create calls for the same activity give two
      // separate graphs. Nothing here caches or reuses an earlier one.
      return new MyProfileActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Fragment-level factories hold two references: the app component and the FaqListActivity
   * subcomponent that owns this factory. Both are passed on so the fragment graph can reach
   * app-wide bindings and activity-scoped ones.
   */
  private static final class FaqListFragmentSubcomponentFactory
      implements FaqListModule_FaqListFragment$FaqListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * This is the activity subcomponent the fragment is nested in. It is fixed at construction, so
     * it must be the one for the hosting activity instance.
     */
    private final FaqListActivitySubcomponentImpl faqListActivitySubcomponentImpl;

    private FaqListFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        FaqListActivitySubcomponentImpl faqListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.faqListActivitySubcomponentImpl = faqListActivitySubcomponentImpl;
    }

    @Override
    public FaqListModule_FaqListFragment$FaqListFragmentSubcomponent create(
        FaqListFragment instance) {
      // A null fragment is rejected here, before the fragment subcomponent is allocated.
      Preconditions.checkNotNull(instance);
      return new FaqListFragmentSubcomponentImpl(
          appComponentImpl, faqListActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory builds the FaqListActivity subcomponent. The FaqListFragment factory above
   * depends on the type that this factory produces.
   */
  private static final class FaqListActivitySubcomponentFactory
      implements ActivityBindModule_FaqListActivity$FaqListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_FaqListActivity$FaqListActivitySubcomponent create(
        FaqListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FaqListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Both this factory and UCM_CDD4_ConditionDetailsDialogSubcomponentFactory implement the same
   * ConditionDetailsDialog factory interface. They differ only in the parent subcomponent they
   * capture: this one uses UpdateConditionsActivity and the other uses OnboardingActivity. A
   * dialog therefore gets the bindings of whichever host built the factory, so the two must not be
   * swapped.
   */
  private static final class UCM_CDD5_ConditionDetailsDialogSubcomponentFactory
      implements
          UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Because this field is final, every dialog subcomponent made by one factory instance shares
     * this single UpdateConditionsActivity subcomponent.
     */
    private final UpdateConditionsActivitySubcomponentImpl updateConditionsActivitySubcomponentImpl;

    private UCM_CDD5_ConditionDetailsDialogSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        UpdateConditionsActivitySubcomponentImpl updateConditionsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.updateConditionsActivitySubcomponentImpl = updateConditionsActivitySubcomponentImpl;
    }

    @Override
    public UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent create(
        ConditionDetailsDialog instance) {
      Preconditions.checkNotNull(instance);
      return new UCM_CDD5_ConditionDetailsDialogSubcomponentImpl(
          appComponentImpl, updateConditionsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory builds the UpdateConditionsActivity subcomponent. The ConditionDetailsDialog
   * factory nested under that activity is UCM_CDD5.
   */
  private static final class UpdateConditionsActivitySubcomponentFactory
      implements ActivityBindModule_UpdateConditionsActivity$UpdateConditionsActivitySubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateConditionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_UpdateConditionsActivity$UpdateConditionsActivitySubcomponent create(
        UpdateConditionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UpdateConditionsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory is for a fragment under TravelInfoDetailsActivity. It follows the same two-parent
   * pattern as the other fragment factories.
   */
  private static final class TravelInfoDetailsFragmentSubcomponentFactory
      implements
          TravelInfoDetailsModule_TravelInfoDetailsFragment$TravelInfoDetailsFragmentSubcomponent
              .Factory {
    private final AppComponentImpl appComponentImpl;

    private final TravelInfoDetailsActivitySubcomponentImpl
        travelInfoDetailsActivitySubcomponentImpl;

    private TravelInfoDetailsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        TravelInfoDetailsActivitySubcomponentImpl travelInfoDetailsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.travelInfoDetailsActivitySubcomponentImpl = travelInfoDetailsActivitySubcomponentImpl;
    }

    @Override
    public TravelInfoDetailsModule_TravelInfoDetailsFragment$TravelInfoDetailsFragmentSubcomponent
        create(TravelInfoDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TravelInfoDetailsFragmentSubcomponentImpl(
          appComponentImpl, travelInfoDetailsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory builds the parent subcomponent needed by
   * TravelInfoDetailsFragmentSubcomponentFactory.
   */
  private static final class TravelInfoDetailsActivitySubcomponentFactory
      implements
          ActivityBindModule_TravelInfoDetailsActivity$TravelInfoDetailsActivitySubcomponent
              .Factory {
    private final AppComponentImpl appComponentImpl;

    private TravelInfoDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_TravelInfoDetailsActivity$TravelInfoDetailsActivitySubcomponent
        create(TravelInfoDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TravelInfoDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory is for the list fragment hosted by TravelInfoListActivity. The activity
   * subcomponent it carries is shared by every fragment it creates.
   */
  private static final class TravelInfoListFragmentSubcomponentFactory
      implements
          TravelInfoListModule_TravelInfoListFragment$TravelInfoListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TravelInfoListActivitySubcomponentImpl travelInfoListActivitySubcomponentImpl;

    private TravelInfoListFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        TravelInfoListActivitySubcomponentImpl travelInfoListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.travelInfoListActivitySubcomponentImpl = travelInfoListActivitySubcomponentImpl;
    }

    @Override
    public TravelInfoListModule_TravelInfoListFragment$TravelInfoListFragmentSubcomponent create(
        TravelInfoListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TravelInfoListFragmentSubcomponentImpl(
          appComponentImpl, travelInfoListActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory builds the parent subcomponent for TravelInfoListFragmentSubcomponentFactory.
   */
  private static final class TravelInfoListActivitySubcomponentFactory
      implements
          ActivityBindModule_TravelInfoListActivity$TravelInfoListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TravelInfoListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_TravelInfoListActivity$TravelInfoListActivitySubcomponent create(
        TravelInfoListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TravelInfoListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory is for the fragment under BenefitDetailsActivity. It pairs with
   * BenefitDetailsActivitySubcomponentFactory below.
   */
  private static final class BenefitDetailsFragmentSubcomponentFactory
      implements
          BenefitDetailsModule_BenefitDetailsFragment$BenefitDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BenefitDetailsActivitySubcomponentImpl benefitDetailsActivitySubcomponentImpl;

    private BenefitDetailsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        BenefitDetailsActivitySubcomponentImpl benefitDetailsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.benefitDetailsActivitySubcomponentImpl = benefitDetailsActivitySubcomponentImpl;
    }

    @Override
    public BenefitDetailsModule_BenefitDetailsFragment$BenefitDetailsFragmentSubcomponent create(
        BenefitDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BenefitDetailsFragmentSubcomponentImpl(
          appComponentImpl, benefitDetailsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The interface name ActivityBindModule_BeneftDetailsActivity is spelled this way in the binding
   * module. It must match that spelling exactly for this class to compile.
   */
  private static final class BenefitDetailsActivitySubcomponentFactory
      implements
          ActivityBindModule_BeneftDetailsActivity$BenefitDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BenefitDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_BeneftDetailsActivity$BenefitDetailsActivitySubcomponent create(
        BenefitDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BenefitDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory is for the fragment hosted by SearchOvercastBenefitActivity.
   */
  private static final class SearchOvercastBenefitFragmentSubcomponentFactory
      implements
          SearchOvercastBenefitModule_SearchOvercastBenefitFragment$SearchOvercastBenefitFragmentSubcomponent
              .Factory {
    private final AppComponentImpl appComponentImpl;

    private final SearchOvercastBenefitActivitySubcomponentImpl
        searchOvercastBenefitActivitySubcomponentImpl;

    private SearchOvercastBenefitFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        SearchOvercastBenefitActivitySubcomponentImpl searchOvercastBenefitActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.searchOvercastBenefitActivitySubcomponentImpl =
          searchOvercastBenefitActivitySubcomponentImpl;
    }

    @Override
    public SearchOvercastBenefitModule_SearchOvercastBenefitFragment$SearchOvercastBenefitFragmentSubcomponent
        create(SearchOvercastBenefitFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchOvercastBenefitFragmentSubcomponentImpl(
          appComponentImpl, searchOvercastBenefitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory builds the parent subcomponent for
   * SearchOvercastBenefitFragmentSubcomponentFactory.
   */
  private static final class SearchOvercastBenefitActivitySubcomponentFactory
      implements
          ActivityBindModule_SearchOvercastBenefitActivity$SearchOvercastBenefitActivitySubcomponent
              .Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchOvercastBenefitActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_SearchOvercastBenefitActivity$SearchOvercastBenefitActivitySubcomponent
        create(SearchOvercastBenefitActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchOvercastBenefitActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * PassVerificationDialog, OvercastBenefitMapFragment and OvercastBenefitListFragment all hang
   * off OvercastBenefitActivitySubcomponentImpl. Their three factories each hold a reference to
   * that same parent type.
   */
  private static final class OBM_PVD_PassVerificationDialogSubcomponentFactory
      implements
          OvercastBenefitModule_PassVerificationDialog$PassVerificationDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * This is the same activity subcomponent that the map and list fragment factories receive when
     * they are built from one OvercastBenefitActivity graph. All three children then see one set
     * of activity-scoped bindings.
     */
    private final OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl;

    private OBM_PVD_PassVerificationDialogSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.overcastBenefitActivitySubcomponentImpl = overcastBenefitActivitySubcomponentImpl;
    }

    @Override
    public OvercastBenefitModule_PassVerificationDialog$PassVerificationDialogSubcomponent create(
        PassVerificationDialog instance) {
      Preconditions.checkNotNull(instance);
      return new OBM_PVD_PassVerificationDialogSubcomponentImpl(
          appComponentImpl, overcastBenefitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory is for the map fragment, which is one of the three children of the overcast
   * benefit activity.
   */
  private static final class OvercastBenefitMapFragmentSubcomponentFactory
      implements
          OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent
              .Factory {
    private final AppComponentImpl appComponentImpl;

    private final OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl;

    private OvercastBenefitMapFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.overcastBenefitActivitySubcomponentImpl = overcastBenefitActivitySubcomponentImpl;
    }

    @Override
    public OvercastBenefitModule_OvercastBenefitMapFragment$OvercastBenefitMapFragmentSubcomponent
        create(OvercastBenefitMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OvercastBenefitMapFragmentSubcomponentImpl(
          appComponentImpl, overcastBenefitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory is for the list fragment, which is one of the three children of the overcast
   * benefit activity.
   */
  private static final class OvercastBenefitListFragmentSubcomponentFactory
      implements
          OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent
              .Factory {
    private final AppComponentImpl appComponentImpl;

    private final OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl;

    private OvercastBenefitListFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        OvercastBenefitActivitySubcomponentImpl overcastBenefitActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.overcastBenefitActivitySubcomponentImpl = overcastBenefitActivitySubcomponentImpl;
    }

    @Override
    public OvercastBenefitModule_OvercastBenefitListFragment$OvercastBenefitListFragmentSubcomponent
        create(OvercastBenefitListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OvercastBenefitListFragmentSubcomponentImpl(
          appComponentImpl, overcastBenefitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory builds the activity subcomponent that the PassVerificationDialog, map fragment
   * and list fragment factories take as their parent.
   */
  private static final class OvercastBenefitActivitySubcomponentFactory
      implements
          ActivityBindModule_OvercastBenefitActivity$OvercastBenefitActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OvercastBenefitActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindModule_OvercastBenefitActivity$OvercastBenefitActivitySubcomponent create(
        OvercastBenefitActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OvercastBenefitActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the twin of UCM_CDD5_ConditionDetailsDialogSubcomponentFactory for the same dialog
   * type. Its dialog subcomponent is parented by OnboardingActivitySubcomponentImpl rather than by
   * the update-conditions activity.
   */
  private static final class UCM_CDD4_ConditionDetailsDialogSubcomponentFactory
      implements
          UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Capturing the onboarding activity subcomponent is what ties a ConditionDetailsDialog shown
     * during onboarding to that activity's bindings.
     */
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private UCM_CDD4_ConditionDetailsDialogSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent create(
        ConditionDetailsDialog instance) {
      Preconditions.checkNotNull(instance);
      return new UCM_CDD4_ConditionDetailsDialogSubcomponentImpl(
          appComponentImpl, onboardingActivitySubcomponentImpl, instance);
    }
  }

  /**
   * ChangeNameFragment, AccountDetailsFragment, PersonalDetailsFragment and ProfileFragment are
   * all children of MyProfileActivitySubcomponentImpl. Each of their factories captures that
   * parent.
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

    @Override
    public MyProfileModule_ChangeNameFragment$ChangeNameFragmentSubcomponent create(
        ChangeNameFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChangeNameFragmentSubcomponentImpl(
          appComponentImpl, myProfileActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory is for a fragment under MyProfileActivity. It shares the parent type with the
   * other three profile fragment factories.
   */
  private static final class AccountDetailsFragmentSubcomponentFactory
      implements MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private AccountDetailsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    @Override
    public MyProfileModule_AccountDetailsFragment$AccountDetailsFragmentSubcomponent create(
        AccountDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountDetailsFragmentSubcomponentImpl(
          appComponentImpl, myProfileActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This factory is for a fragment under MyProfileActivity. It follows the same construction rules
   * as the sibling profile fragment factories.
   */
  private static final class PersonalDetailsFragmentSubcomponentFactory
      implements
          MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private PersonalDetailsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    @Override
    public MyProfileModule_PersonalDetailsFragment$PersonalDetailsFragmentSubcomponent create(
        PersonalDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalDetailsFragmentSubcomponentImpl(
          appComponentImpl, myProfileActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Note the naming mismatch: the module method is MyProfileFragment, but the instance type is
   * ProfileFragment. Both names have to stay as they are for this factory to line up with its
   * interface.
   */
  private static final class ProfileFragmentSubcomponentFactory
      implements MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl;

    private ProfileFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        MyProfileActivitySubcomponentImpl myProfileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myProfileActivitySubcomponentImpl = myProfileActivitySubcomponentImpl;
    }

    @Override
    public MyProfileModule_MyProfileFragment$ProfileFragmentSubcomponent create(
        ProfileFragment instance) {
      // A null ProfileFragment is rejected here. When instance is non-null, a new subcomponent is
      // returned on every call.
      Preconditions.checkNotNull(instance);
      return new ProfileFragmentSubcomponentImpl(
          appComponentImpl, myProfileActivitySubcomponentImpl, instance);
    }
  }
}
