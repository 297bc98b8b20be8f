/*
 * Shows a single FAQ entry. The start method packs the Faq into the launching Intent. The onCreate
 * method reads it back, logs an analytics event with the entry's index, and, when no fragment
 * exists yet, loads the entry's body into a WebViewFragment placed in the content frame.
 */
package nl.obrorex.lornezo.ui.faq.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.Lazy;

import nl.obrorex.lornezo.BaseActivity;
import nl.obrorex.lornezo.firebase.Analytics;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.generic.WebViewFragment;
import nl.obrorex.lornezo.ui.faq.models.Faq;
import nl.obrorex.lornezo.utils.extensions.FragmentExtKt;

import org.lornezo.railplanner.R;

public class FaqDetailsActivity extends BaseActivity {

    public static void start(Context context, Faq faq) {
        Intent intent = new Intent(context, FaqDetailsActivity.class);
        intent.putExtra("FAQ_BODY", faq);
        // With REORDER_TO_FRONT, an existing instance of this activity in the task is brought
        // forward instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    Lazy<WebViewFragment> webViewFragmentLazy;
    AnalyticsService analyticsService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Faq faq = getIntent().getParcelableExtra("FAQ_BODY");
        analyticsService.sendEvent("More_FAQ_Page_Show", Analytics.buildParamsFaq(faq.getIndex()));
        WebViewFragment fragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation, the fragment manager restores the earlier fragment, so a new one is
        // built and loaded only when none is found.
        if (fragment == null) {
            fragment = webViewFragmentLazy.get();
            fragment.loadData(faq.getBody());
            FragmentExtKt.add(this, fragment, R.id.content_frame);
        }
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.faq_title;
    }
}
