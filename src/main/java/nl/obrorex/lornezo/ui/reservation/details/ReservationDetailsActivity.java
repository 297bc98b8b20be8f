/*
 * Activity that shows a single URL in a WebViewFragment placed in the content frame. startWithUrl
 * packs the URL and an external-browser flag into the Intent, and onCreate reads them back to
 * configure and add the fragment the first time. The fragment is obtained lazily and only when
 * none is already attached, so after recreation the restored fragment is reused without being
 * configured again. The back key is first offered to the web view so that in-page history is
 * walked before the activity handles it.
 */
package nl.obrorex.lornezo.ui.reservation.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import dagger.Lazy;

import nl.obrorex.lornezo.BaseActivity;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.utils.extensions.FragmentExtKt;

import org.lornezo.railplanner.R;

public class ReservationDetailsActivity extends BaseActivity {

    /**
     * Dagger Lazy, so the fragment is only created if onCreate finds the content frame empty.
     */
    Lazy<WebViewFragment> webViewFragmentLazy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing URL extra gives null, and a missing flag defaults to false.
        String urlString = getIntent().getStringExtra(EXTRA_URL);
        boolean openLinksInExternalBrowser = getIntent().getBooleanExtra(OPEN_LINKS_IN_EXTERNAL_BROWSER, false);

        // A non-null fragment here means it was restored with the activity, and the whole setup
        // block is skipped for it.
        WebViewFragment fragment = (WebViewFragment)getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = webViewFragmentLazy.get();
            fragment.setExternalLinkPermissionGranted(true);
            fragment.setClearCache();
            fragment.setOpenLinksOnExternalBrowser(openLinksInExternalBrowser);
            // With no URL nothing is loaded or added, and the activity goes back right away
            // instead of showing an empty page.
            if (urlString == null || urlString.isEmpty()) {
                onBackPressed();
            } else {
                fragment.loadUrl(urlString);
                FragmentExtKt.add(this, fragment, R.id.content_frame);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; all other keys go straight to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final WebViewFragment fragment = (WebViewFragment)getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (fragment != null) {
                // If the fragment reports it could not go back, the key falls through to the
                // superclass, which handles back for the activity.
                if (fragment.dispatchGoBackEvent()) {
                    // Webview was able to go one step back and handled the request.
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String OPEN_LINKS_IN_EXTERNAL_BROWSER = "OPEN_LINKS_IN_EXTERNAL_BROWSER";
    public static void startWithUrl(Context context, String url, boolean openLinksInExternalBrowser) {
        Intent i = new Intent(context, ReservationDetailsActivity.class);
        i.putExtra(EXTRA_URL, url);
        i.putExtra(OPEN_LINKS_IN_EXTERNAL_BROWSER, openLinksInExternalBrowser);
        // If an instance of this activity is already in the task, it is brought to the front
        // instead of a new one being created, so onCreate does not run again for it.
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(i);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.reservation2_title;
    }
}
