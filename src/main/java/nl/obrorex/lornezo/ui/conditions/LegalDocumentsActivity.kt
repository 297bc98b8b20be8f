/*
 * Hosts LegalDocumentListFragment in content_frame under the legal toolbar title; newIntent builds
 * the intent that launches it.
 */
package nl.obrorex.lornezo.ui.conditions

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes

import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.utils.extensions.add

import org.lornezo.railplanner.R

class LegalDocumentsActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, LegalDocumentsActivity::class.java)
    }

    @StringRes
    override val toolbarTitle: Int = R.string.sidemenu_legal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation. After recreation the restored fragment is
        // already present, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            add(LegalDocumentListFragment(), R.id.content_frame)
        }
    }

}
