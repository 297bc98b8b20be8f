/*
 * Hosts the overcast benefit search fragment in a layout with no toolbar, and is opened so that it
 * can return a result to the caller. Any activity result it receives is passed on to whichever
 * fragment currently sits in content_frame.
 */
package nl.obrorex.lornezo.ui.benefits.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.utils.extensions.add
import org.lornezo.railplanner.R

class SearchOvercastBenefitActivity : BaseActivity() {

    companion object {
        fun startForResult(context: Activity, requestCode: Int){
            context.startActivityForResult(Intent(context,
                SearchOvercastBenefitActivity::class.java), requestCode)
        }
    }

    lateinit var fragment: SearchOvercastBenefitFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the fragment manager has already restored the fragment, so this check
        // keeps a second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.content_frame) == null)
            add(fragment, R.id.content_frame)

    }

    override val layoutResource = R.layout.activity_base_no_toolbar

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The lookup is by container id, so results reach the restored fragment instance rather
        // than the field.
        supportFragmentManager.findFragmentById(R.id.content_frame)?.onActivityResult(requestCode, resultCode, intent)
    }
}
