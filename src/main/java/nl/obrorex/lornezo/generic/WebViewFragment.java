/*
 * A fragment that hosts a WebView showing either a URL or an HTML string, kept in a Data value so
 * it can be shown again. loadUrl and loadData store the content and load it at once if the view
 * exists; onCreateView configures the WebView and then shows the stored content, clearing cookies
 * first if setClearCache was called. Navigations go through the overridable
 * shouldOverrideUrlLoading, which hands mail, phone and PDF links to other apps and sends other
 * links through a mobile-data dialog, an external browser or the WebView itself.
 * dispatchGoBackEvent walks back through the history and reloads the stored content when it
 * reaches the start.
 */
package nl.obrorex.lornezo.generic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import nl.obrorex.lornezo.BaseDaggerFragment;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.utils.dialogs.DialogHelpers.AskForMobileDataDialog;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

import org.lornezo.logger.Logger;
import org.lornezo.railplanner.R;

public class WebViewFragment extends BaseDaggerFragment {
    GeneralPreferencesManager preferencesManager;
    protected WebView webView;
    VariantConfigs variantConfigs;
    /**
     * Set once the user accepts the dialog, or through the setter. While it is false and the
     * don't-ask-again preference is unset, any link that is not mail, phone or PDF opens the
     * dialog.
     */
    private boolean externalLinkPermissionGranted = false;
    /**
     * When false, links that pass the permission check make shouldOverrideUrlLoading return false,
     * so the WebView loads them itself.
     */
    private boolean openLinksOnExternalBrowser = true;
    /**
     * The last content given to loadUrl or loadData; showContent replays it, which is how content
     * set before onCreateView still appears.
     */
    private Data data;
    private ProgressBar progressLoader;
    /**
     * Set by dispatchGoBackEvent and consumed by the next onPageFinished, so the history left
     * behind by the reload is wiped.
     */
    private boolean clearHistory = false;
    private boolean clearCache = false;

    @Override
    public String getLogTag() {
        return "WebViewFragment";
    }

    /**
     * Replaceable method to override the onPageFinished sub-functionality
     *
     * @param view Same view as original listener. For the sake of readability
     * @param url  Same parameter as original listener. For the sake of readability
     */
    public void onPageFinished(WebView view, String url) {
        // setLoader uses webView and progressLoader, so this needs onCreateView to have run.
        setLoader(false);

    }

    /**
     * Replaceable method to override the shouldOverrideUrlLoading sub-functionality
     *
     * @param view Same view as original listener. For the sake of readability
     * @param url  Same parameter as original listener. For the sake of readability
     * @return If the url loading should be overridden, meaning that the main business logic should be skipped. Same
     * logic as on the original listener.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.contains("mailto:")) {

            // Catch emails, open a mail program to send the specified email
            PackageManager packageManager = requireActivity().getPackageManager();
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent);
                return true;
            } else {
                Logger.d("No Intent available to handle action");
            }

        } else if (url.startsWith("tel:")) {

            // Catch telephone numbers, open the dialer to call it
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Logger.d("No Intent available to handle action");
            }
            return true;
        } else if (url.contains(".pdf")) {

            // Catch PDF urls and open them in a PDF viewer if one is available
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "application/pdf");

            if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                showNoApplicationAvailable();
            }
            return true;

        } else if (!externalLinkPermissionGranted && !preferencesManager.isDontAskAgainExternalPage()) {

            // Ask the user if he is OK with opening a link even when he's working on mobile data
            askExternalLinkPermission(url);
            return true;
        } else if (openLinksOnExternalBrowser) {

            // Open the link on an external browser
            openLinkInExternalBrowser(url);
            return true;
        }
        return false;
    }

    private void showNoApplicationAvailable() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(getString(R.string.general_error_nopdfviewer_message_android))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.general_button_confirm), (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void askExternalLinkPermission(String url) {
        // The first callback, on decline, does nothing; the second gets the state of the
        // don't-ask-again checkbox.
        new AskForMobileDataDialog(requireActivity(), R.string.general_mobileusagepermission_visitlink_text, () -> null, dontAskAgain -> {
            acceptExternalLinkAccess(url, dontAskAgain);
            return null;
        });
    }

    /**
     * The granted flag lasts for this fragment instance only, while the preference written on
     * dontAskAgain outlives it. Either one lets later links skip the dialog.
     */
    private void acceptExternalLinkAccess(String url, boolean dontAskAgain) {

        // mobileDataPermission given, set boolean
        externalLinkPermissionGranted = true;

        // store boolean if user used checkbox
        if (dontAskAgain) {
            preferencesManager.setDontAskAgainExternalPage(true);
        }

        // Open link that was intercepted
        if (openLinksOnExternalBrowser) {
            openLinkInExternalBrowser(url);
        } else if (webView != null) {
            // The next webView load should behave like it did normally
            webView.loadUrl(url);
        }
    }

    /**
     * If no activity resolves the intent, the link is not opened and nothing is shown.
     */
    private void openLinkInExternalBrowser(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (i.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(i);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_webview, container, false);

        this.webView = v.findViewById(R.id.webview);
        // JavaScript is needed for inline handlers such as the setFallback onerror script that
        // WebViewImageReplaceFragment inserts.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // The flag is reset before clearing, so only the page load that follows the
                // back-to-start reload triggers it.
                if (clearHistory) {
                    clearHistory = false;
                    webView.clearHistory();
                }

                Logger.d("Finished loading: " + url);
                // Only while attached are subclass overrides called, so they don't act on a
                // fragment that has been detached.
                if (!isDetached())
                    WebViewFragment.this.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("Navigating to url: " + url);
                // A false result from the fragment's logic falls back to WebViewClient's default.
                if (WebViewFragment.this.shouldOverrideUrlLoading(view, url))
                    return true;
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        this.progressLoader = v.findViewById(R.id.progress_loader);
        // This runs after webView and progressLoader are assigned, because showContent loads into
        // webView.
        deleteCacheIfNeededAndShowContent();

        return v;
    }

    /**
     * Does nothing when no content was stored. HTML shown here uses the variant's base URL, while
     * loadData uses a fixed base URL, so relative links can resolve differently depending on the
     * path taken.
     */
    public void showContent() {
        if (this.data != null) {
            if (this.data.getDataType() == Data.DataType.DATA) {

                Logger.i("webView.setData()");
                webView.loadDataWithBaseURL(variantConfigs.getWebViewBaseUrl(),
                        this.data.getDataContent(),
                        "text/html",
                        "UTF-8",
                        null);
            } else {
                webView.loadUrl(this.data.getDataContent());
            }
        }
    }

    private void deleteCacheIfNeededAndShowContent() {
        if (this.clearCache) {
            clearCache = false;
            // Only cookies are removed here. The removal finishes asynchronously, so showContent
            // waits for its callback.
            CookieManager.getInstance().removeAllCookies(value -> showContent());
        } else {
            showContent();
        }
    }

    public void loadUrl(String url) {
        // The content is stored even when the view doesn't exist yet, so that onCreateView can
        // show it later.
        this.data = new Data(Data.DataType.URL, url);
        if(this.webView != null) this.webView.loadUrl(url);
    }

    public void loadData(final String html) {
        Logger.i("setData()");
        this.data = new Data(Data.DataType.DATA, html);
        if (webView != null) {
            Logger.i("webView.setData()");
            webView.loadDataWithBaseURL("lornezo-app://lornezo.com/", html, "text/html", "UTF-8", null);
        }
    }

    /**
     * The flag is set before loading so that it already applies to links in this content.
     */
    public void loadData(final String html, boolean openLinksOnExternalBrowser) {
        this.openLinksOnExternalBrowser = openLinksOnExternalBrowser;
        this.loadData(html);
    }

    public void setExternalLinkPermissionGranted(boolean externalLinkPermissionGranted) {
        this.externalLinkPermissionGranted = externalLinkPermissionGranted;
    }

    public void setOpenLinksOnExternalBrowser(boolean openLinksOnExternalBrowser) {
        this.openLinksOnExternalBrowser = openLinksOnExternalBrowser;
    }

    public void setLoader(boolean visible) {
        if (visible) {
            webView.setVisibility(View.GONE);
            progressLoader.setVisibility(View.VISIBLE);
        } else {
            progressLoader.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: with history [content, page A], goBack returns to the content; canGoBack is then
     * false, so the load stops, the stored content is reloaded and the next page finish clears
     * history. Returns false when there is nothing to go back to, so the caller can handle back
     * itself.
     */
    public boolean dispatchGoBackEvent() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                if (!webView.canGoBack()) {
                    webView.stopLoading();
                    this.clearHistory = true;
                    showContent();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is read and reset in onCreateView, so it only takes effect if set before the view
     * is created.
     */
    public void setClearCache() {
        this.clearCache = true;
    }

    /**
     * Pairs the content with how to load it: for URL the content is an address, for DATA it is
     * HTML.
     */
    public static class Data {
        DataType dataType;
        String dataContent;

        public Data(DataType dataType, String dataContent) {
            this.dataType = dataType;
            this.dataContent = dataContent;
        }

        public DataType getDataType() {
            return dataType;
        }

        public String getDataContent() {
            return dataContent;
        }

        enum DataType {
            URL,
            DATA
        }
    }
}
