/*
 * Holds typed references to the views of the pass-details screen so callers can reach each one
 * without their own ID lookups. Both inflate overloads build the view tree from the
 * activity_pass_details layout, optionally add it to a parent, and hand the root to bind. bind
 * resolves every required child by ID beneath that root and wraps three included sub-layouts in
 * their own binding classes. It then either returns an instance with every field set or throws,
 * naming the first ID it could not find. The root view must be a ViewSwitcher, because bind casts
 * it to one.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.obrorex.lornezo.ui.mypass.DownloadImageStateView;
import nl.obrorex.lornezo.ui.mypass.view.ContinuousPassView;
import nl.obrorex.lornezo.ui.mypass.view.FlexiPassDayView;
import nl.obrorex.lornezo.ui.utils.FeedbackBlock;
import nl.obrorex.lornezo.utils.graphic.GenericToast;
import nl.obrorex.lornezo.utils.graphic.MyPassDetailsHeaderView;

import org.lornezo.railplanner.R;

public final class ActivityPassDetailsBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final FrameLayout bottomPlaceHolder;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ContinuousPassView continousPassView;

  @NonNull
  public final MyPassDetailsHeaderView coverImage;

  @NonNull
  public final DownloadImageStateView downloadState;

  @NonNull
  public final FlexiPassDayView flexiPassDayView;

  @NonNull
  public final FeedbackBlock goOnlineBannerBlock;

  @NonNull
  public final FrameLayout headerPlaceHolder;

  /**
   * Nested binding for an included layout, built from the child view with ID inactiveState. Any
   * exception thrown by InactiveStatePassesBinding.bind therefore propagates out of this class's
   * bind.
   */
  @NonNull
  public final InactiveStatePassesBinding inactiveState;

  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final GenericToast passDeactivatedToast;

  /**
   * Nested binding built from the child with ID pass_details_root, so the stored field is the
   * wrapper rather than the View itself.
   */
  @NonNull
  public final PassDetailsBodyBinding passDetailsRoot;

  @NonNull
  public final LinearLayout subContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackBtn;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final GenericToast travelDayDeactivatedToast;

  /**
   * Same instance as rootView. bind casts the root instead of searching for a child, so this field
   * never triggers the missing-ID error.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final View viewTooltipPlaceHolder;

  /**
   * Nested binding for the included layout with ID vwEnableNotificationBlock. Like the other two
   * nested bindings, its own bind runs inside this bind.
   */
  @NonNull
  public final ServiceNotificationBannerLayoutBinding vwEnableNotificationBlock;

  /**
   * Private, and called only from bind, so every instance holds references that bind has already
   * null-checked.
   */
  private ActivityPassDetailsBinding(@NonNull ViewSwitcher rootView,
      @NonNull FrameLayout bottomPlaceHolder, @NonNull FrameLayout contentFrame,
      @NonNull ContinuousPassView continousPassView, @NonNull MyPassDetailsHeaderView coverImage,
      @NonNull DownloadImageStateView downloadState, @NonNull FlexiPassDayView flexiPassDayView,
      @NonNull FeedbackBlock goOnlineBannerBlock, @NonNull FrameLayout headerPlaceHolder,
      @NonNull InactiveStatePassesBinding inactiveState, @NonNull ScrollView mainContainer,
      @NonNull ImageView moreIcon, @NonNull GenericToast passDeactivatedToast,
      @NonNull PassDetailsBodyBinding passDetailsRoot, @NonNull LinearLayout subContainer,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackBtn, @NonNull TextView toolbarTitle,
      @NonNull GenericToast travelDayDeactivatedToast, @NonNull ViewSwitcher viewSwitcher,
      @NonNull View viewTooltipPlaceHolder,
      @NonNull ServiceNotificationBannerLayoutBinding vwEnableNotificationBlock) {
    this.rootView = rootView;
    this.bottomPlaceHolder = bottomPlaceHolder;
    this.contentFrame = contentFrame;
    this.continousPassView = continousPassView;
    this.coverImage = coverImage;
    this.downloadState = downloadState;
    this.flexiPassDayView = flexiPassDayView;
    this.goOnlineBannerBlock = goOnlineBannerBlock;
    this.headerPlaceHolder = headerPlaceHolder;
    this.inactiveState = inactiveState;
    this.mainContainer = mainContainer;
    this.moreIcon = moreIcon;
    this.passDeactivatedToast = passDeactivatedToast;
    this.passDetailsRoot = passDetailsRoot;
    this.subContainer = subContainer;
    this.toolbar = toolbar;
    this.toolbarBackBtn = toolbarBackBtn;
    this.toolbarTitle = toolbarTitle;
    this.travelDayDeactivatedToast = travelDayDeactivatedToast;
    this.viewSwitcher = viewSwitcher;
    this.viewTooltipPlaceHolder = viewTooltipPlaceHolder;
    this.vwEnableNotificationBlock = vwEnableNotificationBlock;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment. The caller must place getRoot() into a hierarchy or
   * set it as content.
   */
  @NonNull
  public static ActivityPassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters. This keeps the returned root the layout's own ViewSwitcher; attaching
    // through inflate would return the parent instead, and bind's cast would then fail.
    View root = inflater.inflate(R.layout.activity_pass_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // When a lookup returns null, the break leaves this labelled block with id still holding the
    // failing ID. That skips the return and falls through to the throw below.
    missingId: {
      id = R.id.bottomPlaceHolder;
      // findChildViewById searches the views beneath rootView, not rootView itself. That is why
      // the root is cast rather than looked up. For example, if content_frame were absent, id
      // would equal R.id.content_frame at the break, and the message would name it.
      FrameLayout bottomPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceHolder == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.continousPassView;
      ContinuousPassView continousPassView = ViewBindings.findChildViewById(rootView, id);
      if (continousPassView == null) {
        break missingId;
      }

      id = R.id.coverImage;
      MyPassDetailsHeaderView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.downloadState;
      DownloadImageStateView downloadState = ViewBindings.findChildViewById(rootView, id);
      if (downloadState == null) {
        break missingId;
      }

      id = R.id.flexiPassDayView;
      FlexiPassDayView flexiPassDayView = ViewBindings.findChildViewById(rootView, id);
      if (flexiPassDayView == null) {
        break missingId;
      }

      id = R.id.goOnlineBannerBlock;
      FeedbackBlock goOnlineBannerBlock = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineBannerBlock == null) {
        break missingId;
      }

      id = R.id.headerPlaceHolder;
      FrameLayout headerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.inactiveState;
      // Held as a plain View because only the nested binding built from it is kept.
      View inactiveState = ViewBindings.findChildViewById(rootView, id);
      if (inactiveState == null) {
        break missingId;
      }
      InactiveStatePassesBinding binding_inactiveState = InactiveStatePassesBinding.bind(inactiveState);

      id = R.id.mainContainer;
      ScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.passDeactivatedToast;
      GenericToast passDeactivatedToast = ViewBindings.findChildViewById(rootView, id);
      if (passDeactivatedToast == null) {
        break missingId;
      }

      id = R.id.pass_details_root;
      View passDetailsRoot = ViewBindings.findChildViewById(rootView, id);
      if (passDetailsRoot == null) {
        break missingId;
      }
      PassDetailsBodyBinding binding_passDetailsRoot = PassDetailsBodyBinding.bind(passDetailsRoot);

      id = R.id.subContainer;
      LinearLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackBtn;
      ImageView toolbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackBtn == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.travelDayDeactivatedToast;
      GenericToast travelDayDeactivatedToast = ViewBindings.findChildViewById(rootView, id);
      if (travelDayDeactivatedToast == null) {
        break missingId;
      }

      // No lookup here, so unlike the other fields this cannot cause a break. A root that is not a
      // ViewSwitcher throws ClassCastException instead.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      id = R.id.viewTooltipPlaceHolder;
      View viewTooltipPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewTooltipPlaceHolder == null) {
        break missingId;
      }

      id = R.id.vwEnableNotificationBlock;
      View vwEnableNotificationBlock = ViewBindings.findChildViewById(rootView, id);
      if (vwEnableNotificationBlock == null) {
        break missingId;
      }
      ServiceNotificationBannerLayoutBinding binding_vwEnableNotificationBlock = ServiceNotificationBannerLayoutBinding.bind(vwEnableNotificationBlock);

      // The cast root is passed twice, once as rootView and once as viewSwitcher. The nested
      // bindings go in the positions of their included views.
      return new ActivityPassDetailsBinding((ViewSwitcher) rootView, bottomPlaceHolder,
          contentFrame, continousPassView, coverImage, downloadState, flexiPassDayView,
          goOnlineBannerBlock, headerPlaceHolder, binding_inactiveState, mainContainer, moreIcon,
          passDeactivatedToast, binding_passDetailsRoot, subContainer, toolbar, toolbarBackBtn,
          toolbarTitle, travelDayDeactivatedToast, viewSwitcher, viewTooltipPlaceHolder,
          binding_vwEnableNotificationBlock);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. A
    // missing toolbar, for instance, yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks one of these IDs fails at the first bind
    // rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
