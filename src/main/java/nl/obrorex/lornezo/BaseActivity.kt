/*
 * Base activity that inflates `layoutResource` and requires a view with id `content_frame` in it.
 * If the layout also has a toolbar, it becomes the action bar with a back arrow and the subclass's
 * title, or a blank title. Subclasses change the layout, the title and what the home button does
 * by overriding the open members.
 */
package nl.obrorex.lornezo

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

import org.lornezo.railplanner.R

abstract class BaseActivity : BaseDaggerAppCompatActivity() {

    protected lateinit var contentFrame: ViewGroup

    @StringRes
    protected open val toolbarTitle: Int = 0

    @LayoutRes
    protected open val layoutResource: Int = R.layout.activity_base

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResource)
        // The `!!` throws if a subclass layout lacks `content_frame`, so every layout given here
        // must include that id.
        contentFrame = findViewById<ViewGroup>(R.id.content_frame)!!
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            // Taps on the toolbar's own navigation icon go through `onBackPressed`, which the
            // parent class ignores while a back-blocking loader is shown. A home menu item goes to
            // `onHomeNavigation` instead.
            toolbar.setNavigationOnClickListener { onBackPressed() }
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayHomeAsUpEnabled(true)
                // 0 means no title resource was given, and the empty string then hides any label
                // that would otherwise show.
                if (toolbarTitle != 0) {
                    it.setTitle(toolbarTitle)
                } else {
                    it.title = ""
                }
                it.subtitle = null
                it.setHomeAsUpIndicator(R.drawable.ic_back_white_24dp)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onHomeNavigation()
            true
        } else super.onOptionsItemSelected(item)
    }

    protected open fun onHomeNavigation() {
        finish()
    }
}
