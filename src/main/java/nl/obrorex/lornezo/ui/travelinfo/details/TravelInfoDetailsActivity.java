/*
 * Shows one travel info entry in a web view fragment under the travel info services title. start()
 * packs the entry's body and country into the launch intent. onCreate() reads them back, sets up
 * the lazily injected fragment with the country, a fallback stylesheet and the body, and adds it
 * to the content frame. The back key is first offered to that fragment, so it can move back within
 * the web view before the activity handles back itself.
 */
package nl.obrorex.lornezo.ui.travelinfo.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import javax.inject.Inject;

import dagger.Lazy;

import nl.obrorex.lornezo.BaseActivity;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.ui.travelinfo.models.TravelInfo;
import nl.obrorex.lornezo.utils.extensions.FragmentExtKt;
import nl.obrorex.lornezo.utils.file.FileUtil;

import org.lornezo.railplanner.R;

public class TravelInfoDetailsActivity extends BaseActivity {

    /**
     * The fragment comes through Dagger Lazy, so it is only built when onCreate needs a new one.
     */
    @Inject
    Lazy<TravelInfoDetailsFragment> webViewFragmentLazy;

    @Override
    protected int getToolbarTitle() {
        return R.string.travelinfoservices_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Keys must match those written in start(); a missing extra gives null.
        String body = getIntent().getStringExtra("EXTRA_TRAVEL_BODY");
        String country = getIntent().getStringExtra("EXTRA_TRAVEL_COUNTRY");

        TravelInfoDetailsFragment fragment = (TravelInfoDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // After recreation the fragment manager has already restored the fragment, so a new one is
        // only set up and added on first creation, avoiding a second copy.
        if (fragment == null) {
            fragment = webViewFragmentLazy.get();
            // The country goes into the fragment's arguments, so this must run before the fragment
            // is added.
            fragment.setTravelInfoCountry(country);
            fragment.setCssFallback(createCssFallbackString());
            fragment.loadData(body);

            FragmentExtKt.add(this, fragment, R.id.content_frame);
        }


    }

    //read default stylesheet to display travel info.
    private String createCssFallbackString() {
        return FileUtil.readRawFile(getResources(), R.raw.default_style);
    }

    public static void start(Context context, TravelInfo travelInfoItem) {

        Intent intent = new Intent(context, TravelInfoDetailsActivity.class);
        // If an instance of this activity is already in the task, it is brought to the front
        // instead of a new one being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("EXTRA_TRAVEL_BODY", travelInfoItem.getBody());
        intent.putExtra("EXTRA_TRAVEL_COUNTRY", travelInfoItem.getCountry());
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // check if we have a fragment
            WebViewFragment webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // A null result means no fragment is in the content frame, so back goes straight to
            // the default handling.
            if (webViewFragment != null) {
                // check if we can navigate back within the fragment
                if (webViewFragment.dispatchGoBackEvent()) {
                    // Returning true consumes the back key, so the activity stays open while the
                    // fragment still had somewhere to go back to.
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
