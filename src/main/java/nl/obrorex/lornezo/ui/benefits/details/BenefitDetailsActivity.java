/*
 * Shows a benefit's HTML body on a screen that hosts a BenefitDetailsFragment in
 * R.id.content_frame. start puts the HTML into the launching Intent. onCreate reads it back and,
 * only when the frame holds no fragment yet, adds one with that body plus CSS read from the app
 * assets. The back key is offered to the hosted WebViewFragment first, so it can consume the event
 * before the screen handles it.
 */
package nl.obrorex.lornezo.ui.benefits.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import nl.obrorex.lornezo.BaseActivity;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.utils.extensions.FragmentExtKt;

import okio.BufferedSource;
import okio.Okio;

import org.lornezo.railplanner.R;

public class BenefitDetailsActivity extends BaseActivity {
    private static final String EXTRA_BENEFIT_BODY = "EXTRA_BENEFIT_BODY";

    public static void start(Context context, String htmlBody) {
        Intent intent = new Intent(context, BenefitDetailsActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(EXTRA_BENEFIT_BODY, htmlBody);
        context.startActivity(intent);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.benefits_details_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String htmlBody = getIntent().getStringExtra(EXTRA_BENEFIT_BODY);
        BenefitDetailsFragment fragment =
            (BenefitDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // After a configuration change the fragment manager restores the earlier fragment, so
        // adding a fragment only when the frame is empty avoids placing a second copy over the
        // first.
        if (fragment == null) {
            FragmentExtKt.add(this, BenefitDetailsFragment.newInstance(htmlBody, createCssFallbackString()), R.id.content_frame);
        }
    }

    private String createCssFallbackString() {
        String result = null;
        try (BufferedSource source = Okio.buffer(Okio.source(getAssets().open("raw/default_style.css")))) {
            result = source.readByteString().string(
                StandardCharsets.UTF_8);
        } catch (IOException e) {
            // If the asset cannot be read, the stack trace is printed and null is returned, so the
            // fragment then receives a null CSS fallback.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final WebViewFragment fragment =
                (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

            if ((fragment != null) && fragment.dispatchGoBackEvent()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
