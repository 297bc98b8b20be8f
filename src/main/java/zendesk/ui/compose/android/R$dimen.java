/*
 * Generated integer IDs that name dimension resources used by the compose UI. Each constant is a
 * lookup key to pass to Android resource APIs. The size, padding or alpha itself lives in resource
 * files, so changing a number here changes which resource is found, not its value.
 */
package zendesk.ui.compose.android;

public final class R$dimen {
  /**
   * Height and padding keys for the divider in the conversations list, the only two zma-prefixed
   * entries.
   */
  public static final int zma_conversations_list_divider_height = 2131166098;

  public static final int zma_conversations_list_divider_padding = 2131166099;

  /**
   * Alpha values for the AI disclaimer are declared here as dimension resources, next to its
   * border height and message paddings.
   */
  public static final int zuic_ai_disclaimer_border_alpha = 2131166201;

  public static final int zuic_ai_disclaimer_border_vertical_height = 2131166202;

  public static final int zuic_ai_disclaimer_label_alpha = 2131166203;

  public static final int zuic_ai_disclaimer_message_horizontal_padding = 2131166204;

  public static final int zuic_ai_disclaimer_message_vertical_padding = 2131166205;

  /**
   * Avatar and message bubble keys: rounded corner size, small avatar size, two bubble radii and
   * the bubble minimum width.
   */
  public static final int zuic_avatar_rounded_corner_size = 2131166207;

  public static final int zuic_avatar_small = 2131166208;

  public static final int zuic_bubble_radius = 2131166209;

  public static final int zuic_bubble_radius_small = 2131166210;

  public static final int zuic_bubble_view_minimum_width = 2131166211;

  /**
   * Keys for a conversation list cell: avatar image size, paddings, and the corner radius and
   * padding of its unread-messages element.
   */
  public static final int zuic_conversation_list_cell_avatar_image_size = 2131166212;

  public static final int zuic_conversation_list_cell_between_participant_message_padding = 2131166213;

  public static final int zuic_conversation_list_cell_horizontal_padding = 2131166215;

  public static final int zuic_conversation_list_cell_unread_messages_corner_radius = 2131166217;

  public static final int zuic_conversation_list_cell_unread_messages_horizontal_padding = 2131166218;

  public static final int zuic_conversation_list_cell_vertical_padding = 2131166219;

  public static final int zuic_horizontal_spacing_xxsmall = 2131166220;

  /**
   * Message composer keys cover button and icon sizes, border, radius, letter spacing and
   * paddings, including a separate start padding for when an attachment is present.
   */
  public static final int zuic_message_composer_attach_button_size = 2131166224;

  public static final int zuic_message_composer_border_width = 2131166225;

  public static final int zuic_message_composer_icon_size = 2131166226;

  public static final int zuic_message_composer_layout_height = 2131166227;

  public static final int zuic_message_composer_layout_padding_horizontal = 2131166228;

  public static final int zuic_message_composer_layout_padding_start_with_attachment = 2131166229;

  public static final int zuic_message_composer_layout_padding_vertical = 2131166230;

  public static final int zuic_message_composer_letter_spacing = 2131166231;

  public static final int zuic_message_composer_radius = 2131166232;

  public static final int zuic_message_composer_send_button_size = 2131166233;

  public static final int zuic_message_composer_text_field_size = 2131166234;

  public static final int zuic_message_composer_text_padding_end = 2131166235;

  public static final int zuic_message_composer_text_padding_start = 2131166236;

  public static final int zuic_message_composer_text_padding_vertical = 2131166237;

  public static final int zuic_message_composer_view_size_padding_vertical = 2131166239;

  public static final int zuic_message_toolbar_height = 2131166241;

  /**
   * Quick reply option keys: borders for the focused and unfocused states, minimum height and
   * width, and radius.
   */
  public static final int zuic_quick_reply_options_border_focused = 2131166242;

  public static final int zuic_quick_reply_options_border_unfocused = 2131166243;

  public static final int zuic_quick_reply_options_minimum_height = 2131166244;

  public static final int zuic_quick_reply_options_minimum_width = 2131166245;

  public static final int zuic_quick_reply_options_radius = 2131166246;

  /**
   * Spacing scale running from large down to xx_small.
   */
  public static final int zuic_spacing_large = 2131166248;

  public static final int zuic_spacing_medium = 2131166249;

  public static final int zuic_spacing_small = 2131166250;

  public static final int zuic_spacing_x_small = 2131166251;

  public static final int zuic_spacing_xx_small = 2131166252;

  public static final int zuic_tapped_quick_reply_alpha = 2131166254;
}
