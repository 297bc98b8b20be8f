/*
 * Shows the FAQ questions of one category. The start() helpers put the category id, and optionally
 * its name, into the intent. onCreate reads those extras and, on first creation, takes a fragment
 * from the injected provider, passes it the category and adds it to content_frame.
 */
package nl.obrorex.lornezo.ui.faq.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.Lazy
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.utils.extensions.add
import org.lornezo.railplanner.R

class FaqQuestionActivity : BaseActivity() {

    @Inject
    lateinit var faqCategoryFragmentProvider: Lazy<FaqQuestionFragment>

    companion object {
        fun start(context: Context, categoryId: String, categoryName: String) {
            val intent = Intent(context, FaqQuestionActivity::class.java)
            // With REORDER_TO_FRONT an existing instance is moved forward instead of created, so
            // onCreate does not run and the new extras are not applied.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("EXTRA_CATEGORY_ID", categoryId)
            intent.putExtra("EXTRA_CATEGORY_NAME", categoryName)
            context.startActivity(intent)
        }

        fun start(context: Context, categoryId: String) {
            val intent = Intent(context, FaqQuestionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("EXTRA_CATEGORY_ID", categoryId)
            // Without a name, categoryName in onCreate is null.
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getStringExtra returns null when an extra is absent, so both values may be null here.
        val categoryId = intent.getStringExtra("EXTRA_CATEGORY_ID")
        val categoryName = intent.getStringExtra("EXTRA_CATEGORY_NAME")
        super.onCreate(savedInstanceState)

        // After recreation, super.onCreate has already restored the fragment, and the null check
        // prevents adding a second one.
        var fragment = supportFragmentManager.findFragmentById(R.id.content_frame) as FaqQuestionFragment?
        if (fragment == null) {
            fragment = faqCategoryFragmentProvider.get()
            fragment.setCategory(categoryId, categoryName)
            add(fragment, R.id.content_frame)
        }
    }

    override val toolbarTitle: Int
        get() = R.string.faq_title

}
