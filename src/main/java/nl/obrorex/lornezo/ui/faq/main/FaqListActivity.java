/*
 * Hosts the FAQ list. The start method launches this activity or brings it forward. The onCreate
 * method adds a FaqListFragment, taken from the lazy handle, into the content frame unless a
 * fragment is already there. The toolbar shows the FAQ title.
 */
package nl.obrorex.lornezo.ui.faq.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.Lazy;

import nl.obrorex.lornezo.BaseActivity;
import nl.obrorex.lornezo.utils.extensions.FragmentExtKt;

import org.lornezo.railplanner.R;

public class FaqListActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, FaqListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    Lazy<FaqListFragment> faqListFragmentProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaqListFragment fragment = (FaqListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // A fragment restored after recreation is found by this lookup, so skipping the add avoids
        // stacking a second list on top of it and leaves the lazy handle unresolved.
        if (fragment == null) {
            FragmentExtKt.add(this, faqListFragmentProvider.get(), R.id.content_frame);
        }
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.faq_title;
    }

}
