/*
 * Opens the what's-new screen and shows the what's-new fragment in the content frame. start brings
 * an already running instance to the front instead of stacking a new one. onCreate creates the
 * fragment only when the field is still unset.
 */
package nl.obrorex.lornezo.ui.whatsnew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import extensions.replaceFragment
import org.lornezo.railplanner.R
import whatsnew.WhatsNewFragment

class WhatsNewActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WhatsNewActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            context.startActivity(intent)
        }
    }

    val views: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Created in onCreate when it has not been set beforehand.
     */
    lateinit var whatsNewFragment: WhatsNewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This check keeps a fragment assigned before onCreate, and it avoids the exception thrown
        // when an unset lateinit field is read.
        if (!::whatsNewFragment.isInitialized) {
            whatsNewFragment = WhatsNewFragment()
        }
        replaceFragment(whatsNewFragment, R.id.content_frame, tag = null)
    }
}
