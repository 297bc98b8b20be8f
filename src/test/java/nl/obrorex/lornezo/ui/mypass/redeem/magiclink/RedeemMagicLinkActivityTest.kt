/*
 * Opens the magic-link screen with a link that carries three indexed pass entries and one
 * unindexed tracking parameter, then waits for the list to fill. The test taps the second pass
 * row, accepts the terms and redeems. It then checks the confirmation dialog by its tag, and reads
 * the encrypted on-device pass storage back to confirm that only the picked pass number was kept.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.magiclink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassJsonSerializer
import nl.obrorex.lornezo.databinding.ActivityRedeemMagiclinkBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Magic link: the e-mail link's passes are listed (an incomplete entry is left out); the one picked is added through
 * the pass stand-in and kept on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class RedeemMagicLinkActivityTest {

    @Test
    fun pickedLinkPassIsAdded() {
        val app = RuntimeEnvironment.getApplication()
        StoredPasses.sync()
        // Entries are grouped by their numeric suffix, and the class and category values are
        // wrapped in URL-encoded quotes. Entry 2 has only a pass number and a last name, and
        // utm_source has no index, so two pass rows are expected.
        val link = Uri.parse(
            "https://app.test/redeempass?pass.0=ABC123&lastname.0=Smith&firstname.0=Anna&class.0=%222ndclass%22&category.0=%22adult%22" +
                "&pass.1=DEF456&lastname.1=Rossi&firstname.1=Marco&class.1=%221stclass%22&category.1=%22adult%22" +
                "&pass.2=QQQ111&lastname.2=Nobody&utm_source=mail"
        )
        val intent = Intent(app, RedeemMagicLinkActivity::class.java).setData(link)
        val activity = Robolectric.buildActivity(RedeemMagicLinkActivity::class.java, intent).setup().get()
        val binding = ActivityRedeemMagiclinkBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // The adapter fills after the screen starts, so the test waits for a non-zero item count
        // before it reads any rows.
        StoredPasses.waitFor { (binding.passRecyclerView.adapter?.itemCount ?: 0) > 0 }
        val adapter = binding.passRecyclerView.adapter as MagicLinkPassAdapter
        // The list mixes row kinds, so positions are filtered to the PASSTYPE view type. With
        // entry 2 left out, this leaves two positions, and passRows[1] is the DEF456 entry.
        val passRows = (0 until adapter.itemCount).filter {
            adapter.getItemViewType(it) == MagicLinkViewModel.Item.ViewType.PASSTYPE.value
        }
        assertEquals(2, passRows.size)

        // Scrolling and idling make the RecyclerView bind a view holder at that position.
        // findViewHolderForAdapterPosition returns null for a row that is not bound, and the !!
        // would then fail.
        binding.passRecyclerView.scrollToPosition(passRows[1])
        shadowOf(Looper.getMainLooper()).idle()
        binding.passRecyclerView.findViewHolderForAdapterPosition(passRows[1])!!.itemView.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The second idle runs the tasks that the first one posted while handling the row tap.
        shadowOf(Looper.getMainLooper()).idle()
        binding.termsCheckbox.tap()
        binding.redeemPassBtn.tap()
        StoredPasses.waitFor { activity.supportFragmentManager.fragments.any { it is ModalDialog } }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single()
        // The dialog is identified by its logTag, which is compared with the pass-created title
        // string.
        assertEquals(app.getString(R.string.activation_confirmation_passcreated_title), dialog.logTag)
        // A new PaperPassStorage, built with the same serializer and the cipher from StoredPasses,
        // reads what the activity wrote. Mapping every key to its passNumber yields DEF456 alone.
        val storage = PaperPassStorage(PassJsonSerializer(), StoredPasses.cipher(app))
        assertEquals(listOf("DEF456"), storage.keys().map { storage.read(it).passNumber })
    }
}
