/*
 * Resource IDs for four compose UI drawables: AI sparkles, attach and send icons, and a default
 * avatar.
 */
package zendesk.ui.compose.android;

public final class R$drawable {
  public static final int zuic_ic_ai_sparkles = 2131231480;

  public static final int zuic_ic_attach = 2131231481;

  public static final int zuic_ic_send = 2131231482;

  public static final int zuic_view_default_avatar = 2131231489;
}
