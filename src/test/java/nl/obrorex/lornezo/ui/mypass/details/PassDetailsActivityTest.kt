/*
 * Each test builds passes through StoredPasses, opens PassDetailsActivity with the pass id, and
 * waits with StoredPasses.waitFor while the screen loads in the background. Outcomes are checked
 * against the repository's local cache (storedState, storedDays), or by the activity finishing and
 * the cached pass being gone. chooseInMoreMenu is the shared path for deactivating and removing:
 * open the more menu, pick the item, then confirm the dialog. The ticket test instead checks which
 * activities the screen starts, and does so across a recreation.
 */
package nl.obrorex.lornezo.ui.mypass.details

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.databinding.ActivityPassDetailsBinding
import nl.obrorex.lornezo.databinding.PassDetailsColorPickerBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.underLoader
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.faq.FaqDialog
import nl.obrorex.lornezo.ui.mypass.HeaderColor
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetColorForPassesUseCase
import nl.obrorex.lornezo.ui.ticket.TicketActivity
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.webPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.threeten.bp.LocalDate
import stubserver.StubServers

/**
 * Pass details: on an activated pass the header colour is changed and today is activated as a travel day through
 * the pass stand-in; a pass activated from a later day is deactivated again, then, on the same screen, removed from
 * the device and given back to the stand-in; a pass its owner has redeemed on a new phone is removed from this one
 * all the same. An activated Interrail pass shows its inbound/outbound counter, whose link opens the FAQ about it.
 * A ticket the caller asks for opens on top once, and not again when the screen is rotated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class PassDetailsActivityTest {

    private fun open(passId: String): Pair<PassDetailsActivity, ActivityPassDetailsBinding> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PassDetailsActivity::class.java).putExtra("EXTRA_PASS_ID", passId)
        val activity = Robolectric.buildActivity(PassDetailsActivity::class.java, intent).setup().get()
        // The binding is bound to the content root's first child, which is the inflated layout.
        return activity to ActivityPassDetailsBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    @Test
    fun colourIsChangedAndTodayActivated() {
        val pass = StoredPasses.activate("ABC123", "Smith")
        val (activity, binding) = open(pass.id)
        val days = binding.flexiPassDayView.binding
        // Tapping is safe only once the day list has cells and the cover image is visible.
        StoredPasses.waitFor { days.daysRecyclerView.childCount > 0 && binding.coverImage.isShown }

        val colours = HeaderColor.values().filter { it != HeaderColor.DEFAULT }
        // DEFAULT is never offered. Picking the first colour unlike the current one makes sure the
        // tap is a real change: if the pass already has the first colour, the second is chosen.
        val other = colours.first { it != GetColorForPassesUseCase(activity).getHeaderColor(pass.id) }
        binding.coverImage.requireViewById<View>(R.id.brushIcon).tap()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = PassDetailsColorPickerBinding.bind(ShadowDialog.getLatestDialog().requireViewById<ViewGroup>(R.id.color_picker_color_list).parent as View)
        // The colours alternate with spaces.
        picker.colorPickerColorList.getChildAt(2 * colours.indexOf(other)).tap()
        assertEquals(other, GetColorForPassesUseCase(activity).getHeaderColor(pass.id))

        days.daysRecyclerView.getChildAt(0).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // A tapped day that is not yet used offers the activate action as its secondary button.
        assertEquals(activity.getString(R.string.mypass_flexi_activate_button), days.secondaryActionBtn.text.toString())
        days.secondaryActionBtn.tap()
        // storedDays drops tickets without a date, so a non-empty list means a travel day has been
        // stored.
        StoredPasses.waitFor { storedDays(pass.id).isNotEmpty() }
        assertEquals(listOf(LocalDate.now()), storedDays(pass.id))
    }

    @Test
    fun futureActivationIsUndoneAndThePassRemoved() {
        // The pass starts three days ahead, so it is activated but not yet in use.
        val pass = StoredPasses.activate("DEF456", "Rossi", from = LocalDate.now().plusDays(3))
        val (activity, binding) = open(pass.id)
        StoredPasses.waitFor { binding.passDetailsRoot.passName.text.isNotEmpty() }
        assertEquals("One Country Pass Italy", binding.passDetailsRoot.passName.text.toString())

        chooseInMoreMenu(activity, binding, R.id.deactivate_pass_action_option, R.string.passdetails_deactivatepass_title)
        // After the confirmed deactivation, the cached pass returns to REDEEMED.
        StoredPasses.waitFor { storedState(pass.id) == PassState.REDEEMED }
        assertEquals(PassState.REDEEMED, storedState(pass.id))

        // The open screen reloads: the pass is only added, so it can be removed at once.
        chooseInMoreMenu(activity, binding, R.id.remove_pass_action_option, R.string.mypass_confirm_deletepass_title)
        StoredPasses.waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // The cached read maps to true when the pass is found and to false on error, so false
        // means the pass has been removed from the device.
        assertFalse(StoredPasses.passRepository().getPass(pass.id, DataFetcher.CACHE_ONLY).map { true }.onErrorReturnItem(false).blockingGet())
    }

    @Test
    fun passRedeemedOnANewPhoneIsRemovedFromThisOne() {
        val pass = StoredPasses.redeem("DEF456", "Rossi")
        // The owner has since redeemed the pass on a new phone, so the stand-in refuses this one's unredeem.
        StubServers.passes.pass(pass.id)!!.device = "device-of-another-phone"
        val (activity, binding) = open(pass.id)

        chooseInMoreMenu(activity, binding, R.id.remove_pass_action_option, R.string.mypass_confirm_deletepass_title)
        StoredPasses.waitFor { activity.isFinishing }

        // The refused unredeem still finishes the screen and removes the pass locally.
        assertTrue(activity.isFinishing)
        assertFalse(StoredPasses.passRepository().getPass(pass.id, DataFetcher.CACHE_ONLY).map { true }.onErrorReturnItem(false).blockingGet())
    }

    @Test
    fun interrailPassShowsItsInboundOutboundCounter() {
        val pass = StoredPasses.activate("IRL246", "Murphy")
        val (activity, binding) = open(pass.id)
        val counts = binding.passDetailsRoot.layoutTravelDaysDefault
        // The frame shows before the pass has loaded; its counter is filled in once the pass arrives.
        StoredPasses.waitFor { counts.inboundOutboundFrame.isShown && counts.inboundoutboundValue.text.isNotEmpty() }
        // texts lists the frame's texts in order: the label, then the counter.
        assertEquals(listOf(activity.getString(R.string.mypass_details_inboundoutbound_label), "0/2"), texts(counts.inboundOutboundFrame))

        counts.inboundOutboundFrame.tap()
        // answer is re-evaluated on each poll. singleOrNull gives null until exactly one FAQ
        // dialog is attached.
        val answer = { activity.supportFragmentManager.fragments.filterIsInstance<FaqDialog>().singleOrNull()?.webPage() }
        StoredPasses.waitFor { answer() != null }
        assertTrue(answer()!!.contains("one journey back into your country of residence"))
    }

    @Test
    fun askedForTicketIsNotOpenedAgainOnRotation() {
        val pass = StoredPasses.activate("ABC123", "Smith")
        val intent = Intent(RuntimeEnvironment.getApplication(), PassDetailsActivity::class.java)
            .putExtra("EXTRA_PASS_ID", pass.id).putExtra("EXTRA_SHOW_TICKET", ShowTicket("trip-1", pass.id, 0))
        val controller = Robolectric.buildActivity(PassDetailsActivity::class.java, intent).setup()
        // The ticket from EXTRA_SHOW_TICKET opens as part of setup, with no wait needed. This read
        // also removes the intent from the queue.
        assertEquals(TicketActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)

        // recreate builds a new instance from saved state, as a rotation does.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Because the earlier intent was consumed, any start after recreation would show up here.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    private fun chooseInMoreMenu(activity: PassDetailsActivity, binding: ActivityPassDetailsBinding, item: Int, confirmTitle: Int) {
        // The menu is tapped only after the icon is visible and no longer covered by a loader.
        StoredPasses.waitFor { binding.moreIcon.isShown && !binding.moreIcon.underLoader }
        binding.moreIcon.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(menu.menu.findItem(item).isVisible)
        // The popup's click listener is called directly with the item, after checking that the
        // item is visible.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the most recently added dialog, which is the confirmation for this item.
        // Its logTag must equal the expected title.
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().last()
        assertEquals(activity.getString(confirmTitle), confirm.logTag)
        confirm.requireView().requireViewById<View>(R.id.positive).tap()
    }

    private fun storedState(passId: String) =
        with(StoredPasses) { passRepository().getPass(passId, DataFetcher.CACHE_ONLY).value() }.state

    private fun storedDays(passId: String) =
        with(StoredPasses) { passRepository().getPass(passId, DataFetcher.CACHE_ONLY).value() }.tickets.mapNotNull { it.date }
}
