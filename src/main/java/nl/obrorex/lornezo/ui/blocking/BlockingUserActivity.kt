/*
 * Base screen that inflates the shared blocking layout, routes its action button to the subclass's
 * onActionClicked and then calls setupUi so subclasses fill in the content. Because binding is
 * assigned before setupUi runs, subclasses can safely use it from setupUi onward.
 */
package nl.obrorex.lornezo.ui.blocking

import android.os.Bundle
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.ActivityForceUpdateBinding

abstract class BlockingUserActivity : BaseDaggerAppCompatActivity() {

    protected lateinit var binding: ActivityForceUpdateBinding
    @Inject
    lateinit var variantConfigs: VariantConfigs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(
            layoutInflater
        )

        setContentView(binding.root)

        binding.actionBtn.setOnClickListener {
            onActionClicked()
        }

        setupUi()

    }

    /**
     * Not calling super means a back press leaves the user on this screen.
     */
    override fun onBackPressed() {
        // Do nothing
    }
    abstract fun setupUi()

    abstract fun onActionClicked()
}
