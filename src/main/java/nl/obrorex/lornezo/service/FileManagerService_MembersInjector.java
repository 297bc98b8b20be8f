/*
 * Stores a Context into a field of an existing FileManagerService, without any check.
 */
package nl.obrorex.lornezo.service;

import android.content.Context;

public final class FileManagerService_MembersInjector {
  public static void injectContext(FileManagerService instance, Context context) {
    instance.context = context;
  }
}
