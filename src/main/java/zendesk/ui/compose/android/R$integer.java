/*
 * Resource IDs for integer settings, namely line limits and unread-count bounds. The numbers are
 * keys; the limits themselves come from the resources they name.
 */
package zendesk.ui.compose.android;

public final class R$integer {
  public static final int zuia_navigation_toolbar_maximum_line = 2131427410;

  public static final int zuic_conversation_list_cell_date_max_lines = 2131427413;

  public static final int zuic_conversation_list_cell_last_message_max_lines = 2131427414;

  public static final int zuic_conversation_list_cell_participants_max_lines = 2131427415;

  public static final int zuic_conversation_list_cell_unread_messages_max_count = 2131427416;

  public static final int zuic_conversation_list_cell_unread_messages_min_count = 2131427417;

  /**
   * Separate keys let the composer line limit differ between landscape and portrait.
   */
  public static final int zuic_message_composer_max_line_count_landscape = 2131427418;

  public static final int zuic_message_composer_max_line_count_portrait = 2131427419;
}
