/*
 * Hosts the travel info list screen by placing one list fragment in the content frame, with the
 * toolbar title given as a string resource. The fragment comes from an injected Lazy, so it is
 * only built when the frame holds none yet.
 */
package nl.obrorex.lornezo.ui.travelinfo.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import dagger.Lazy;

import nl.obrorex.lornezo.BaseActivity;
import nl.obrorex.lornezo.utils.extensions.FragmentExtKt;

import org.lornezo.railplanner.R;

public class TravelInfoListActivity extends BaseActivity {
    @Inject
    Lazy<TravelInfoListFragment> travelInfoListFragmentProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TravelInfoListFragment travelInfoListFragment = (TravelInfoListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);

        // When the activity is recreated, the fragment manager restores the earlier fragment, so
        // adding another here would stack a duplicate.
        if (travelInfoListFragment == null) {
            travelInfoListFragment = travelInfoListFragmentProvider.get();
            FragmentExtKt.add(this, travelInfoListFragment, R.id.content_frame);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TravelInfoListActivity.class);
        // A running instance of this screen is brought forward instead of a second one being
        // stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.travelinfoservices_title;
    }
}
