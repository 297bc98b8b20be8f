/*
 * Hosts a DocumentsFragment in content_frame, on a screen titled with the terms-and-conditions
 * side-menu string.
 */
package nl.obrorex.lornezo.ui.conditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import base.TitledActivity;

import documents.DocumentsFragment;

import fragments.FragmentUtils;

public class DocumentsActivity extends TitledActivity {

    va.a_2<DocumentsFragment> presenterProvider;

    /**
     * With FLAG_ACTIVITY_REORDER_TO_FRONT, an instance already in the task is brought forward
     * instead of a second one being stacked.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DocumentsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment is added only when content_frame is empty, so after recreation the restored
        // fragment is kept and presenterProvider.get() is not asked for a duplicate.
        if ((DocumentsFragment) getSupportFragmentManager().findFragmentById(org.lornezo.railplanner.R.id_2.content_frame) == null) {
            FragmentUtils.addFragment(this,
                    presenterProvider.get(),
                    org.lornezo.railplanner.R.id_2.content_frame);
        }
    }

    @Override
    protected int getTitleResId() {
        return org.lornezo.railplanner.R.string.sidemenu_termsconditions;
    }

}
