/*
 * Resource IDs for two colors; resolve them through Android resources.
 */
package zendesk.ui.compose.android;

public final class R$color {
  public static final int block_input_color = 2131099693;

  public static final int default_color = 2131099801;
}
