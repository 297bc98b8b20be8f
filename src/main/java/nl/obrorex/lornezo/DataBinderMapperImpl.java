/*
 * Turns Android data binding requests for this app's layouts into the matching binding objects.
 * INTERNAL_LAYOUT_ID_LOOKUP first converts a layout resource id into an internal number from 1 to
 * 65. getDataBinder then requires the root view to carry a tag and passes the number to one of two
 * switch methods, each covering a block of up to 50 numbers. Those methods compare the tag with
 * the one string expected for that layout and construct the matching BindingImpl. Two holder
 * classes answer the reverse lookups, from tag string to layout id and from binding-variable id to
 * its name. All tables are static, filled once during class initialisation, and only read
 * afterwards.
 */
package nl.obrorex.lornezo;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;

/**
 * Each supported layout appears in three places that must agree: a put in
 * INTERNAL_LAYOUT_ID_LOOKUP giving its internal number, a case with that number in
 * getViewDataBindingFirst or getViewDataBindingSecond, and a tag entry in InnerLayoutIdLookup. If
 * a layout has only the first, getDataBinder returns null for it. If it lacks the last,
 * getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are internal numbers starting at 1.
   * SparseIntArray.get returns 0 for a missing key, so 0 is kept free to mean "not a layout
   * handled here". The capacity of 65 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Internal numbers run from 1 to 65 with no gaps, following the order of these puts. Each
    // number must match its case label in the switch methods. It must also fall in the right
    // 50-wide block, because getDataBinder chooses the method by block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_activation_mpass_or_paperpass, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_add_journey, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_eyca_card, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_feedback_block_test, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_helpcenter, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_pass_activate, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_redeem_pass, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_reservaion_guide, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_search_filter_options, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_seat_reservation, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_stations_picker, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_ticket, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.activity_trip_detail, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.bottom_sheet_choose_trip, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.empty_state_passes, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.empty_state_trips, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_activate_pass_detail, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_activate_pass_start, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_activate_pass_success, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_booking_detail, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_booking_tab_holder, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_booking_tab_holder_empty_layout, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_booking_tab_holder_guest_layout, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_change_email, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_change_name, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_change_password, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_create_account_select, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_create_account_with_email, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_default_information, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_delete_account, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_detail_address, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_deu_add_pass, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_deu_social_login, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_deu_social_relogin, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_email_login, 35);
    // Worked example: a view inflated from fragment_home with tag "layout/fragment_home_0" looks
    // up 36. That gives block (36 - 1) / 50 = 0, so case 36 in getViewDataBindingFirst builds its
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_home, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_more, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_move_pass_finished, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_move_pass_not_available_selection, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_move_pass_old_device, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_move_pass_phone_available_question, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_move_pass_validity_question, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_onboarding_pass_activation, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_planner_result, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_reservation, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_reset_password, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_rpa_social_login, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_set_region_setting, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_station_board, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_travel_guide_detail, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_travel_guide_list, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_travel_guide_overview, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.fragment_traveller_bottom_sheet, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.item_address, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.item_booking, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.item_green_route_city, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.item_guide_horizontal, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.item_guide_vertical, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.item_home_cards, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.item_nav_card_offer, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.item_other_route, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.item_reservation_country_list, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.item_reservation_expandable, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.item_reservation_guide, 64);
    // This is the highest internal number. 65 falls into block (65 - 1) / 50 = 1, so
    // getViewDataBindingSecond handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.lornezo.railplanner.R.layout.view_eyca, 65);
  }

  /**
   * Handles internal numbers 1 to 50. For a known number it either builds that layout's binding
   * from the given component and root view, or throws if the tag does not match. Any other number
   * drops out of the switch and returns null. getDataBinder calls it only after it has confirmed
   * the tag is non-null.
   */
  private final androidx.databinding.ViewDataBinding getViewDataBindingFirst(
      androidx.databinding.DataBindingComponent component, android.view.View view,
      int internalId, java.lang.Object tag) {
    // Every case follows the same pattern: compare the tag with one expected string, construct on
    // a match, otherwise throw. Each case therefore leaves by return or throw and never falls
    // through to the next label.
    switch(internalId) {
      case  1:{
        // The string literal is the receiver of equals. A tag that is not a String, or a String
        // that differs in any character, gives false and leads to the exception below rather than
        // a ClassCastException.
        if ("layout/activity_activation_mpass_or_paperpass_0".equals(tag)) {
          // The component and root view go straight to the binding constructor. Nothing here
          // stores the created binding, so each call produces a new instance.
          return new nl.obrorex.lornezo.databinding.ActivityActivationMpassOrPaperpassBindingImpl(component, view);
        }
        // This line is reached when the layout id was recognised but the view's tag names some
        // other layout or has another form. String concatenation puts the received tag's
        // toString() into the message.
        throw new java.lang.IllegalArgumentException("The tag for activity_activation_mpass_or_paperpass is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/activity_add_journey_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivityAddJourneyBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_add_journey is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/activity_eyca_card_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivityEycaCardBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_eyca_card is invalid. Received: " + tag);
      }
      case  4:{
        if ("layout/activity_feedback_block_test_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivityFeedbackBlockTestBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_feedback_block_test is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/activity_helpcenter_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivityHelpcenterBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_helpcenter is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/activity_pass_activate_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivityPassActivateBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_pass_activate is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/activity_redeem_pass_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivityRedeemPassBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_redeem_pass is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/activity_reservaion_guide_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivityReservaionGuideBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_reservaion_guide is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/activity_search_filter_options_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivitySearchFilterOptionsBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_search_filter_options is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/activity_seat_reservation_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivitySeatReservationBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_seat_reservation is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/activity_stations_picker_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivityStationsPickerBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_stations_picker is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/activity_ticket_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivityTicketBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/activity_trip_detail_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ActivityTripDetailBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
      }
      case  14:{
        if ("layout/bottom_sheet_choose_trip_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.BottomSheetChooseTripBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for bottom_sheet_choose_trip is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/empty_state_passes_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.EmptyStatePassesBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for empty_state_passes is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/empty_state_trips_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.EmptyStateTripsBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for empty_state_trips is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/fragment_activate_pass_detail_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentActivatePassDetailBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_activate_pass_detail is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/fragment_activate_pass_start_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentActivatePassStartBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_activate_pass_start is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/fragment_activate_pass_success_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentActivatePassSuccessBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_activate_pass_success is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/fragment_booking_detail_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentBookingDetailBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_booking_detail is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/fragment_booking_tab_holder_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentBookingTabHolderBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_booking_tab_holder is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/fragment_booking_tab_holder_empty_layout_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentBookingTabHolderEmptyLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_booking_tab_holder_empty_layout is invalid. Received: " + tag);
      }
      // Cases 21 to 23 share a prefix in their tag strings, but equals needs a full match. For
      // example, tag "layout/fragment_booking_tab_holder_0" arriving with number 22 fails this
      // test and throws.
      case  23:{
        if ("layout/fragment_booking_tab_holder_guest_layout_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentBookingTabHolderGuestLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_booking_tab_holder_guest_layout is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentChangeEmailBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/fragment_change_name_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentChangeNameBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentChangePasswordBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/fragment_create_account_select_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentCreateAccountSelectBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_create_account_select is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/fragment_create_account_with_email_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentCreateAccountWithEmailBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_create_account_with_email is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/fragment_default_information_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentDefaultInformationBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_default_information is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/fragment_detail_address_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentDetailAddressBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_detail_address is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/fragment_deu_add_pass_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentDeuAddPassBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_deu_add_pass is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/fragment_deu_social_login_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentDeuSocialLoginBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_deu_social_login is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/fragment_deu_social_relogin_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentDeuSocialReloginBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_deu_social_relogin is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/fragment_email_login_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentEmailLoginBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/fragment_home_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentHomeBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/fragment_more_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentMoreBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/fragment_move_pass_finished_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentMovePassFinishedBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_move_pass_finished is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/fragment_move_pass_not_available_selection_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentMovePassNotAvailableSelectionBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_move_pass_not_available_selection is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/fragment_move_pass_old_device_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentMovePassOldDeviceBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_move_pass_old_device is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/fragment_move_pass_phone_available_question_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentMovePassPhoneAvailableQuestionBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_move_pass_phone_available_question is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/fragment_move_pass_validity_question_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentMovePassValidityQuestionBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_move_pass_validity_question is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/fragment_onboarding_pass_activation_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentOnboardingPassActivationBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_onboarding_pass_activation is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/fragment_planner_result_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentPlannerResultBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_planner_result is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/fragment_reservation_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentReservationBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentResetPasswordBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/fragment_rpa_social_login_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentRpaSocialLoginBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_rpa_social_login is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/fragment_set_region_setting_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentSetRegionSettingBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_set_region_setting is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/fragment_station_board_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentStationBoardBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_station_board is invalid. Received: " + tag);
      }
      // This is the last case of the first block. 50 is the largest n for which (n - 1) / 50 is 0,
      // so the split into two methods falls right after this entry.
      case  50:{
        if ("layout/fragment_travel_guide_detail_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentTravelGuideDetailBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_travel_guide_detail is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 1..50. getDataBinder never passes such a number
    // here, because it routes by block first.
    return null;
  }

  /**
   * Same contract as getViewDataBindingFirst, but for internal numbers 51 to 65, which
   * getDataBinder sends here as block 1. Numbers outside that range fall out of the switch and
   * return null.
   */
  private final androidx.databinding.ViewDataBinding getViewDataBindingSecond(
      androidx.databinding.DataBindingComponent component, android.view.View view,
      int internalId, java.lang.Object tag) {
    switch(internalId) {
      // 51 is the first number whose block is 1, since (51 - 1) / 50 = 1.
      case  51:{
        if ("layout/fragment_travel_guide_list_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentTravelGuideListBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_travel_guide_list is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/fragment_travel_guide_overview_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentTravelGuideOverviewBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_travel_guide_overview is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/fragment_traveller_bottom_sheet_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.FragmentTravellerBottomSheetBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_traveller_bottom_sheet is invalid. Received: " + tag);
      }
      // As in the first method, a wrong tag is reported with the layout name of the case that was
      // selected, not the layout the tag names. A view tagged "layout/item_booking_0" but looked
      // up as number 54 therefore reports item_address.
      case  54:{
        if ("layout/item_address_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ItemAddressBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/item_booking_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ItemBookingBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/item_green_route_city_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ItemGreenRouteCityBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_green_route_city is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/item_guide_horizontal_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ItemGuideHorizontalBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_guide_horizontal is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/item_guide_vertical_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ItemGuideVerticalBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_guide_vertical is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/item_home_cards_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ItemHomeCardsBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_home_cards is invalid. Received: " + tag);
      }
      case  60:{
        if ("layout/item_nav_card_offer_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ItemNavCardOfferBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_nav_card_offer is invalid. Received: " + tag);
      }
      case  61:{
        if ("layout/item_other_route_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ItemOtherRouteBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_other_route is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/item_reservation_country_list_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ItemReservationCountryListBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_reservation_country_list is invalid. Received: " + tag);
      }
      case  63:{
        if ("layout/item_reservation_expandable_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ItemReservationExpandableBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_reservation_expandable is invalid. Received: " + tag);
      }
      case  64:{
        if ("layout/item_reservation_guide_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ItemReservationGuideBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_reservation_guide is invalid. Received: " + tag);
      }
      // This is the final case. A new layout numbered 66 would also land in this method, because
      // (66 - 1) / 50 = 1. Numbers of 101 and above would need a further block case in
      // getDataBinder.
      case  65:{
        if ("layout/view_eyca_0".equals(tag)) {
          return new nl.obrorex.lornezo.databinding.ViewEycaBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for view_eyca is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 51..65, in which case getDataBinder also returns null.
    return null;
  }

  /**
   * Single-root entry point that converts a layout resource id plus its inflated root view into a
   * binding. It returns null when the id is not one of the 65 listed layouts. It throws when a
   * listed layout's view has no tag or the wrong tag.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // Looks up by resource id. An id that was never put yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so this test separates known layouts from the 0 returned for
    // missing keys.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down. The switch methods use it both for matching and
      // for the error message.
      final java.lang.Object tag = view.getTag();
      // A listed layout must have a tag. A view without one fails here with a plain
      // RuntimeException, before any switch method is chosen. The switch methods throw
      // IllegalArgumentException only for a non-null tag that does not match.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers into blocks of 50, and subtracting 1 puts 50 in block
      // 0 and 51 in block 1. Example: 36 gives 35 / 50 = 0 and goes to the first method; 57 gives
      // 56 / 50 = 1 and goes to the second.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal numbers 1 to 50.
        case 0: {
          return getViewDataBindingFirst(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers internal numbers 51 to 100, of which only 51 to 65 exist.
        case 1: {
          return getViewDataBindingSecond(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layout ids. It would also be returned for a block with no case, meaning
    // numbers above 100, but none exist in the table.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for unknown layouts. For a
   * listed layout it checks that the first view has a tag and then also returns null, so no
   * binding is constructed on this path.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // This guard must come before views[0] is read below. That read would throw
    // ArrayIndexOutOfBoundsException on an empty array and NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload; 0 means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. The remaining views in the array are not
      // inspected.
      final java.lang.Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Supplies the mappers this one depends on. The list holds exactly one, the data binding
   * library's base adapters mapper. Each call creates a fresh list and a fresh mapper instance.
   */
  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single entry added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the tag check in getDataBinder. It maps a tag string such as
   * "layout/item_booking_0" to the R.layout id stored with it. It returns 0 for null or unknown
   * tags, matching the "not found" meaning 0 has in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 early. A null lookup would end at 0 anyway, since no null key is ever put, but
    // this early return also avoids loading InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The value is read as a boxed Integer so a missing key shows up as null instead of being
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null value. Any tag not among the 65 listed strings,
    // including one that differs only in case, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name; for example, 7 gives "item" and 12 gives "viewModel".
   * Ids outside 0..12 give null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result may be null, and it is returned as is with no fallback name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static initialiser runs only when sKeys is first accessed. The name table
   * is therefore built on the first convertBrIdToString call, not when DataBinderMapperImpl itself
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 13 entries with keys 0 to 12, matching the initial capacity given here.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(13);

    static {
      // Id 0 maps to "_all". The remaining ids run consecutively from 1 and follow the
      // alphabetical order of their names, from actionButtonText to viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionButtonText");
      sKeys.put(2, "address");
      sKeys.put(3, "booking");
      sKeys.put(4, "cardStatus");
      sKeys.put(5, "data");
      sKeys.put(6, "isLoading");
      sKeys.put(7, "item");
      sKeys.put(8, "model");
      sKeys.put(9, "reservationItem");
      sKeys.put(10, "showActionButton");
      sKeys.put(11, "traveller");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout-id table. Like InnerBrLookup, it is initialised only when
   * getLayoutId first reaches sKeys with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch methods compare against. Values are the same
     * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Both tables list the same 65
     * layouts, and they must keep doing so for getLayoutId and getDataBinder to agree.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(65);

    static {
      // Each key has the form "layout/" + layout name + "_0". This is exactly the string the
      // matching case in getViewDataBindingFirst or getViewDataBindingSecond checks for.
      sKeys.put("layout/activity_activation_mpass_or_paperpass_0", org.lornezo.railplanner.R.layout.activity_activation_mpass_or_paperpass);
      sKeys.put("layout/activity_add_journey_0", org.lornezo.railplanner.R.layout.activity_add_journey);
      sKeys.put("layout/activity_eyca_card_0", org.lornezo.railplanner.R.layout.activity_eyca_card);
      sKeys.put("layout/activity_feedback_block_test_0", org.lornezo.railplanner.R.layout.activity_feedback_block_test);
      sKeys.put("layout/activity_helpcenter_0", org.lornezo.railplanner.R.layout.activity_helpcenter);
      sKeys.put("layout/activity_pass_activate_0", org.lornezo.railplanner.R.layout.activity_pass_activate);
      sKeys.put("layout/activity_redeem_pass_0", org.lornezo.railplanner.R.layout.activity_redeem_pass);
      sKeys.put("layout/activity_reservaion_guide_0", org.lornezo.railplanner.R.layout.activity_reservaion_guide);
      sKeys.put("layout/activity_search_filter_options_0", org.lornezo.railplanner.R.layout.activity_search_filter_options);
      sKeys.put("layout/activity_seat_reservation_0", org.lornezo.railplanner.R.layout.activity_seat_reservation);
      sKeys.put("layout/activity_stations_picker_0", org.lornezo.railplanner.R.layout.activity_stations_picker);
      sKeys.put("layout/activity_ticket_0", org.lornezo.railplanner.R.layout.activity_ticket);
      sKeys.put("layout/activity_trip_detail_0", org.lornezo.railplanner.R.layout.activity_trip_detail);
      sKeys.put("layout/bottom_sheet_choose_trip_0", org.lornezo.railplanner.R.layout.bottom_sheet_choose_trip);
      sKeys.put("layout/empty_state_passes_0", org.lornezo.railplanner.R.layout.empty_state_passes);
      sKeys.put("layout/empty_state_trips_0", org.lornezo.railplanner.R.layout.empty_state_trips);
      sKeys.put("layout/fragment_activate_pass_detail_0", org.lornezo.railplanner.R.layout.fragment_activate_pass_detail);
      sKeys.put("layout/fragment_activate_pass_start_0", org.lornezo.railplanner.R.layout.fragment_activate_pass_start);
      sKeys.put("layout/fragment_activate_pass_success_0", org.lornezo.railplanner.R.layout.fragment_activate_pass_success);
      sKeys.put("layout/fragment_booking_detail_0", org.lornezo.railplanner.R.layout.fragment_booking_detail);
      sKeys.put("layout/fragment_booking_tab_holder_0", org.lornezo.railplanner.R.layout.fragment_booking_tab_holder);
      sKeys.put("layout/fragment_booking_tab_holder_empty_layout_0", org.lornezo.railplanner.R.layout.fragment_booking_tab_holder_empty_layout);
      sKeys.put("layout/fragment_booking_tab_holder_guest_layout_0", org.lornezo.railplanner.R.layout.fragment_booking_tab_holder_guest_layout);
      sKeys.put("layout/fragment_change_email_0", org.lornezo.railplanner.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_name_0", org.lornezo.railplanner.R.layout.fragment_change_name);
      sKeys.put("layout/fragment_change_password_0", org.lornezo.railplanner.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_create_account_select_0", org.lornezo.railplanner.R.layout.fragment_create_account_select);
      sKeys.put("layout/fragment_create_account_with_email_0", org.lornezo.railplanner.R.layout.fragment_create_account_with_email);
      sKeys.put("layout/fragment_default_information_0", org.lornezo.railplanner.R.layout.fragment_default_information);
      sKeys.put("layout/fragment_delete_account_0", org.lornezo.railplanner.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_detail_address_0", org.lornezo.railplanner.R.layout.fragment_detail_address);
      sKeys.put("layout/fragment_deu_add_pass_0", org.lornezo.railplanner.R.layout.fragment_deu_add_pass);
      sKeys.put("layout/fragment_deu_social_login_0", org.lornezo.railplanner.R.layout.fragment_deu_social_login);
      sKeys.put("layout/fragment_deu_social_relogin_0", org.lornezo.railplanner.R.layout.fragment_deu_social_relogin);
      sKeys.put("layout/fragment_email_login_0", org.lornezo.railplanner.R.layout.fragment_email_login);
      sKeys.put("layout/fragment_home_0", org.lornezo.railplanner.R.layout.fragment_home);
      sKeys.put("layout/fragment_more_0", org.lornezo.railplanner.R.layout.fragment_more);
      sKeys.put("layout/fragment_move_pass_finished_0", org.lornezo.railplanner.R.layout.fragment_move_pass_finished);
      sKeys.put("layout/fragment_move_pass_not_available_selection_0", org.lornezo.railplanner.R.layout.fragment_move_pass_not_available_selection);
      sKeys.put("layout/fragment_move_pass_old_device_0", org.lornezo.railplanner.R.layout.fragment_move_pass_old_device);
      sKeys.put("layout/fragment_move_pass_phone_available_question_0", org.lornezo.railplanner.R.layout.fragment_move_pass_phone_available_question);
      sKeys.put("layout/fragment_move_pass_validity_question_0", org.lornezo.railplanner.R.layout.fragment_move_pass_validity_question);
      sKeys.put("layout/fragment_onboarding_pass_activation_0", org.lornezo.railplanner.R.layout.fragment_onboarding_pass_activation);
      sKeys.put("layout/fragment_planner_result_0", org.lornezo.railplanner.R.layout.fragment_planner_result);
      sKeys.put("layout/fragment_reservation_0", org.lornezo.railplanner.R.layout.fragment_reservation);
      sKeys.put("layout/fragment_reset_password_0", org.lornezo.railplanner.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_rpa_social_login_0", org.lornezo.railplanner.R.layout.fragment_rpa_social_login);
      sKeys.put("layout/fragment_set_region_setting_0", org.lornezo.railplanner.R.layout.fragment_set_region_setting);
      sKeys.put("layout/fragment_station_board_0", org.lornezo.railplanner.R.layout.fragment_station_board);
      sKeys.put("layout/fragment_travel_guide_detail_0", org.lornezo.railplanner.R.layout.fragment_travel_guide_detail);
      sKeys.put("layout/fragment_travel_guide_list_0", org.lornezo.railplanner.R.layout.fragment_travel_guide_list);
      sKeys.put("layout/fragment_travel_guide_overview_0", org.lornezo.railplanner.R.layout.fragment_travel_guide_overview);
      sKeys.put("layout/fragment_traveller_bottom_sheet_0", org.lornezo.railplanner.R.layout.fragment_traveller_bottom_sheet);
      sKeys.put("layout/item_address_0", org.lornezo.railplanner.R.layout.item_address);
      sKeys.put("layout/item_booking_0", org.lornezo.railplanner.R.layout.item_booking);
      sKeys.put("layout/item_green_route_city_0", org.lornezo.railplanner.R.layout.item_green_route_city);
      sKeys.put("layout/item_guide_horizontal_0", org.lornezo.railplanner.R.layout.item_guide_horizontal);
      sKeys.put("layout/item_guide_vertical_0", org.lornezo.railplanner.R.layout.item_guide_vertical);
      sKeys.put("layout/item_home_cards_0", org.lornezo.railplanner.R.layout.item_home_cards);
      sKeys.put("layout/item_nav_card_offer_0", org.lornezo.railplanner.R.layout.item_nav_card_offer);
      sKeys.put("layout/item_other_route_0", org.lornezo.railplanner.R.layout.item_other_route);
      sKeys.put("layout/item_reservation_country_list_0", org.lornezo.railplanner.R.layout.item_reservation_country_list);
      sKeys.put("layout/item_reservation_expandable_0", org.lornezo.railplanner.R.layout.item_reservation_expandable);
      sKeys.put("layout/item_reservation_guide_0", org.lornezo.railplanner.R.layout.item_reservation_guide);
      // This is the final entry. getLayoutId("layout/view_eyca_0") returns this id. getDataBinder
      // with that id maps to internal number 65 and expects the same string as the view's tag,
      // closing the round trip.
      sKeys.put("layout/view_eyca_0", org.lornezo.railplanner.R.layout.view_eyca);
    }
  }
}
