/*
 * Static setters that place the file manager service, the base64 helper and the network helper
 * into a WebViewImageReplaceFragment's package-private fields. addImagesToDocument relies on them
 * when it rewrites HTML, so they should be set before loadData runs.
 */
package nl.obrorex.lornezo.generic;

import nl.obrorex.lornezo.service.FileManagerService;
import nl.obrorex.lornezo.utils.Base64Utils;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewImageReplaceFragment_MembersInjector {
  public static void injectFileManagerService(WebViewImageReplaceFragment instance,
      FileManagerService fileManagerService) {
    instance.fileManagerService = fileManagerService;
  }

  public static void injectBase64Utils(WebViewImageReplaceFragment instance,
      Base64Utils base64Utils) {
    instance.base64Utils = base64Utils;
  }

  public static void injectNetworkUtils(WebViewImageReplaceFragment instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
