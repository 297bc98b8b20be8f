/*
 * Shows a blocking screen that asks the user to update, with the launcher icon and a button label
 * picked by variantConfigs.isDeuApp. The button opens the Play Store through goToPlayStore.
 * onBackPressed returns without calling super, so the back button does not leave this screen.
 */
package nl.obrorex.lornezo.ui.blocking.update

import android.content.Context
import android.content.Intent

import nl.obrorex.lornezo.ui.blocking.BlockingUserActivity
import nl.obrorex.lornezo.utils.extensions.goToPlayStore

import org.lornezo.railplanner.R

class ForceUpdateActivity : BlockingUserActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ForceUpdateActivity::class.java))
        }
    }

    override fun setupUi() {
        val textRessource = when (variantConfigs.isDeuApp) {
            true -> R.string.deu_general_forcedupdate_confirm
            false -> R.string.general_forcedupdate_confirm
        }

        binding.actionBtn.setText(textRessource)
        binding.title.setText(R.string.general_forcedupdate_title)
        binding.subTitle.setText(R.string.general_forcedupdate_text)
        binding.mainImg.setImageResource(R.mipmap.ic_launcher)
    }

    override fun onActionClicked() {
        openLink()
    }


    private fun openLink() {
        goToPlayStore()
    }

    override fun onBackPressed() {
        return
    }

}
