/*
 * Resource IDs for compose UI strings: accessibility labels, the message hint, an AI-generated
 * notice and an unread maximum label. Pass them to a string lookup to get the text.
 */
package zendesk.ui.compose.android;

public final class R$string {
  public static final int zuia_back_button_accessibility_label = 2132019759;

  public static final int zuia_conversation_header_logo = 2132019766;

  public static final int zuia_conversation_list_item_unread_indicator_maximum = 2132019770;

  public static final int zuia_generated_by_ai = 2132019795;

  public static final int zuia_hint_type_message = 2132019807;

  public static final int zuia_label_add_attachments = 2132019810;

  public static final int zuia_quick_reply_button_accessibility_label = 2132019824;

  public static final int zuia_send_button_accessibility_label = 2132019826;
}
