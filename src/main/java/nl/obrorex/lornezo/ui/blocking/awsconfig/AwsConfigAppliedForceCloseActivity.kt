/*
 * Blocking screen with no visible button and no image, showing only a title and a subtitle. The
 * subtitle's annotated span opens a contact page through LinkHelper. It is launched through start,
 * and onActionClicked is left empty because the button is hidden.
 */
package nl.obrorex.lornezo.ui.blocking.awsconfig

import android.content.Context
import android.content.Intent
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import nl.obrorex.lornezo.ui.blocking.BlockingUserActivity
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.railplanner.R

class AwsConfigAppliedForceCloseActivity : BlockingUserActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AwsConfigAppliedForceCloseActivity::class.java)
            // NEW_TASK lets start be called from a non-activity context, and SINGLE_TOP avoids
            // stacking a second copy when one is already on top.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }

    override fun setupUi() {
        binding.actionBtn.isVisible = false


        binding.title.setText(R.string.new_aws_configuration_title)
        binding.subTitle.spannableWithAnnotation(R.string.new_aws_configuration_description, {
            openContactUs()
        })

        binding.mainImg.isInvisible = true
    }

    private fun openContactUs() {
        LinkHelper.openNewAWSConfigurationAppliedContactUs(this)
    }

    override fun onActionClicked() {
    }

}
