/*
 * Looks up the settings layout's views by id once and keeps them as typed final fields, so callers
 * need no findViewById calls of their own. Both inflate overloads build the view tree from
 * R.layout.fragment_setting and hand its root to bind. bind resolves 25 child ids in a fixed order
 * and either returns a fully populated binding or throws, naming the first id it could not find.
 * The root must be a ConstraintLayout because bind casts it, and getRoot returns that same view to
 * the host for display.
 */
package nl.obrorex.lornezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import nl.obrorex.lornezo.utils.graphic.GenericToast;

import org.lornezo.railplanner.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The view bind was given and searched; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildDate;

  @NonNull
  public final TextView clearAllData;

  @NonNull
  public final LinearLayout containerTest;

  @NonNull
  public final TextView deviceID;

  /**
   * Declared as plain View, so the lookup accepts whatever view class sits at that id without a
   * cast failing.
   */
  @NonNull
  public final View dividerOnlineTimetable;

  @NonNull
  public final TextView enableGps;

  @NonNull
  public final TextView manageDataUsage;

  @NonNull
  public final MaterialButton regionSelection;

  @NonNull
  public final LinearLayout regionSelectionFrame;

  @NonNull
  public final TextView resetUserId;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView settingBrand;

  @NonNull
  public final LinearLayout shareDeviceId;

  @NonNull
  public final LinearLayout shareDeviceIdContainer;

  @NonNull
  public final TextView shareStaticsLbl;

  @NonNull
  public final TextView shortDeviceId;

  @NonNull
  public final TextView sideLoadApp;

  @NonNull
  public final SwitchMaterial switchAdditionalNotification;

  @NonNull
  public final SwitchMaterial switchOnlineTimetable;

  @NonNull
  public final SwitchMaterial switchServiceNotification;

  @NonNull
  public final SwitchMaterial switchStatistics;

  @NonNull
  public final SwitchMaterial switchSupport;

  /**
   * An app-specific view class, so the layout must declare this exact type at that id or the
   * lookup's cast fails.
   */
  @NonNull
  public final GenericToast toastNotification;

  @NonNull
  public final TextView tvAppLanguage;

  @NonNull
  public final TextView txtPushNotificationSettings;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * 25 lookups have returned non-null views.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buildDate,
      @NonNull TextView clearAllData, @NonNull LinearLayout containerTest,
      @NonNull TextView deviceID, @NonNull View dividerOnlineTimetable,
      @NonNull TextView enableGps, @NonNull TextView manageDataUsage,
      @NonNull MaterialButton regionSelection, @NonNull LinearLayout regionSelectionFrame,
      @NonNull TextView resetUserId, @NonNull ScrollView scrollView,
      @NonNull ImageView settingBrand, @NonNull LinearLayout shareDeviceId,
      @NonNull LinearLayout shareDeviceIdContainer, @NonNull TextView shareStaticsLbl,
      @NonNull TextView shortDeviceId, @NonNull TextView sideLoadApp,
      @NonNull SwitchMaterial switchAdditionalNotification,
      @NonNull SwitchMaterial switchOnlineTimetable,
      @NonNull SwitchMaterial switchServiceNotification, @NonNull SwitchMaterial switchStatistics,
      @NonNull SwitchMaterial switchSupport, @NonNull GenericToast toastNotification,
      @NonNull TextView tvAppLanguage, @NonNull TextView txtPushNotificationSettings) {
    this.rootView = rootView;
    this.buildDate = buildDate;
    this.clearAllData = clearAllData;
    this.containerTest = containerTest;
    this.deviceID = deviceID;
    this.dividerOnlineTimetable = dividerOnlineTimetable;
    this.enableGps = enableGps;
    this.manageDataUsage = manageDataUsage;
    this.regionSelection = regionSelection;
    this.regionSelectionFrame = regionSelectionFrame;
    this.resetUserId = resetUserId;
    this.scrollView = scrollView;
    this.settingBrand = settingBrand;
    this.shareDeviceId = shareDeviceId;
    this.shareDeviceIdContainer = shareDeviceIdContainer;
    this.shareStaticsLbl = shareStaticsLbl;
    this.shortDeviceId = shortDeviceId;
    this.sideLoadApp = sideLoadApp;
    this.switchAdditionalNotification = switchAdditionalNotification;
    this.switchOnlineTimetable = switchOnlineTimetable;
    this.switchServiceNotification = switchServiceNotification;
    this.switchStatistics = switchStatistics;
    this.switchSupport = switchSupport;
    this.toastNotification = toastNotification;
    this.tvAppLanguage = tvAppLanguage;
    this.txtPushNotificationSettings = txtPushNotificationSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was cast to ConstraintLayout in bind.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached anywhere nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent is still used to
    // build the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it identifies the view that
    // was missing.
    int id;
    // Any null lookup breaks out of this labeled block past the return and reaches the throw; only
    // a run that passes all 25 checks returns a binding.
    missingId: {
      id = R.id.buildDate;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has the id; a view of another class at the id fails the cast on assignment
      // instead of breaking.
      TextView buildDate = ViewBindings.findChildViewById(rootView, id);
      if (buildDate == null) {
        // Lookups stop at the first gap. For example, if shareStaticsLbl were missing, the 14
        // lookups before it succeed, id is left at R.id.shareStaticsLbl, and only that name is
        // reported.
        break missingId;
      }

      id = R.id.clearAllData;
      TextView clearAllData = ViewBindings.findChildViewById(rootView, id);
      if (clearAllData == null) {
        break missingId;
      }

      id = R.id.container_test;
      LinearLayout containerTest = ViewBindings.findChildViewById(rootView, id);
      if (containerTest == null) {
        break missingId;
      }

      id = R.id.deviceID;
      TextView deviceID = ViewBindings.findChildViewById(rootView, id);
      if (deviceID == null) {
        break missingId;
      }

      id = R.id.divider_online_timetable;
      View dividerOnlineTimetable = ViewBindings.findChildViewById(rootView, id);
      if (dividerOnlineTimetable == null) {
        break missingId;
      }

      id = R.id.enable_gps;
      TextView enableGps = ViewBindings.findChildViewById(rootView, id);
      if (enableGps == null) {
        break missingId;
      }

      id = R.id.manage_data_usage;
      TextView manageDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (manageDataUsage == null) {
        break missingId;
      }

      id = R.id.region_selection;
      MaterialButton regionSelection = ViewBindings.findChildViewById(rootView, id);
      if (regionSelection == null) {
        break missingId;
      }

      id = R.id.regionSelectionFrame;
      LinearLayout regionSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (regionSelectionFrame == null) {
        break missingId;
      }

      id = R.id.resetUserId;
      TextView resetUserId = ViewBindings.findChildViewById(rootView, id);
      if (resetUserId == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingBrand;
      ImageView settingBrand = ViewBindings.findChildViewById(rootView, id);
      if (settingBrand == null) {
        break missingId;
      }

      id = R.id.shareDeviceId;
      LinearLayout shareDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (shareDeviceId == null) {
        break missingId;
      }

      id = R.id.shareDeviceIdContainer;
      LinearLayout shareDeviceIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareDeviceIdContainer == null) {
        break missingId;
      }

      id = R.id.shareStaticsLbl;
      TextView shareStaticsLbl = ViewBindings.findChildViewById(rootView, id);
      if (shareStaticsLbl == null) {
        break missingId;
      }

      id = R.id.shortDeviceId;
      TextView shortDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (shortDeviceId == null) {
        break missingId;
      }

      id = R.id.sideLoadApp;
      TextView sideLoadApp = ViewBindings.findChildViewById(rootView, id);
      if (sideLoadApp == null) {
        break missingId;
      }

      id = R.id.switch_additional_notification;
      SwitchMaterial switchAdditionalNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchAdditionalNotification == null) {
        break missingId;
      }

      id = R.id.switch_online_timetable;
      SwitchMaterial switchOnlineTimetable = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlineTimetable == null) {
        break missingId;
      }

      id = R.id.switch_service_notification;
      SwitchMaterial switchServiceNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchServiceNotification == null) {
        break missingId;
      }

      id = R.id.switch_statistics;
      SwitchMaterial switchStatistics = ViewBindings.findChildViewById(rootView, id);
      if (switchStatistics == null) {
        break missingId;
      }

      id = R.id.switch_support;
      SwitchMaterial switchSupport = ViewBindings.findChildViewById(rootView, id);
      if (switchSupport == null) {
        break missingId;
      }

      id = R.id.toastNotification;
      GenericToast toastNotification = ViewBindings.findChildViewById(rootView, id);
      if (toastNotification == null) {
        break missingId;
      }

      id = R.id.tv_app_language;
      TextView tvAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLanguage == null) {
        break missingId;
      }

      id = R.id.txtPushNotificationSettings;
      TextView txtPushNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtPushNotificationSettings == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, buildDate, clearAllData,
          containerTest, deviceID, dividerOnlineTimetable, enableGps, manageDataUsage,
          regionSelection, regionSelectionFrame, resetUserId, scrollView, settingBrand,
          shareDeviceId, shareDeviceIdContainer, shareStaticsLbl, shortDeviceId, sideLoadApp,
          switchAdditionalNotification, switchOnlineTimetable, switchServiceNotification,
          switchStatistics, switchSupport, toastNotification, tvAppLanguage,
          txtPushNotificationSettings);
    }
    // Turns the numeric id into its resource name (package:type/entry form) for the message; an id
    // unknown to the resources would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
