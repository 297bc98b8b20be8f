/*
 * Immutable record of a GDPR-related action, holding its type, a version string and the moment it
 * was created.
 */
package nl.obrorex.lornezo.ui.mytrip.model;

import org.threeten.bp.OffsetDateTime;

public class GdprLogEvent {

  public final String type;
  public final String version;
  public final OffsetDateTime date;


  public GdprLogEvent(String type, String version, OffsetDateTime date) {
    this.type = type;
    this.version = version;
    this.date = date;
  }

  /**
   * Stamps the event with OffsetDateTime.now(), the current system time and offset.
   */
  public static GdprLogEvent create(String action, String version) {
    return new GdprLogEvent(action, version, OffsetDateTime.now());
  }

  public static GdprLogEvent create(String action) {
    // When no version is given, the event stores the version "0".
    return new GdprLogEvent(action, "0", OffsetDateTime.now());
  }

}
