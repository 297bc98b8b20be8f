/*
 * Shows an instruction screen for the URI passed as the intent's data. `start` launches it without
 * history. The add-passes button forwards that same URI to RedeemMagicLinkActivity and closes this
 * screen, while the close button only finishes it.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.magiclink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import nl.obrorex.lornezo.databinding.ActivityMagiclinkInstructionBinding

class MagicLinkInstructionActivity : AppCompatActivity() {

    companion object {
        fun start(activity: Activity, uri: Uri) {
            val intent = Intent(activity, MagicLinkInstructionActivity::class.java).apply {
                // With NO_HISTORY the screen is dropped as soon as the user leaves it, so going
                // back from the redeem screen does not return here.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                data = uri
            }
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMagiclinkInstructionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMagiclinkInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.addPassesBtn.setOnClickListener {
            // The URI set by `start` is the only source of the link. An intent without data makes
            // `!!` throw here, on the click rather than in onCreate.
            val magicLink = this.intent.data!!
            RedeemMagicLinkActivity.start(this, magicLink)
            finish()
        }
        binding.closeBtn.setOnClickListener {
            finish()
        }
    }
}
