/*
 * Shows a TCAndPPUpdateFragment that the user can leave only through its continue action, because
 * back presses are ignored and continue finishes the activity. onCreate reuses a fragment already
 * in content_frame or creates a new one. In both cases it hands the fragment the analytics service
 * and the continue listener.
 */
package nl.obrorex.lornezo.ui.conditions.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsService;

import base.BaseActivity;

import fragments.FragmentUtils;

import termsupdate.TCAndPPUpdateFragment;

public class TCAndPPUpdateActivity extends BaseActivity {

    AnalyticsService analyticsService;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TCAndPPUpdateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(org.lornezo.railplanner.R.layout.activity_terms_and_conditions_update);

        TCAndPPUpdateFragment presenter = (TCAndPPUpdateFragment) getSupportFragmentManager().findFragmentById(org.lornezo.railplanner.R.id_2.content_frame);
        boolean isRestored = presenter != null;
        if (!isRestored) {
            presenter = new TCAndPPUpdateFragment();
        }
        // These setters run before the restored check, so a fragment restored by the fragment
        // manager is wired to this activity just like a newly created one.
        presenter.setAnalyticsService(analyticsService);
        presenter.setOnContinueClickListener(view -> TCAndPPUpdateActivity.this.onContinueClicked(view));
        if (!isRestored) {
            FragmentUtils.addFragment(this, presenter, org.lornezo.railplanner.R.id_2.content_frame);
        }
    }

    private void onContinueClicked(View view) {
        finishUpdate();
    }

    /**
     * Left empty so the system back action cannot dismiss the screen; the continue listener
     * leading to finishUpdate is the only way this code closes it.
     */
    @Override
    public void onBackPressed() {
        // back navigation is not allowed!
        // do nothing here.
    }

    private void finishUpdate() {
        finish();
    }
}
