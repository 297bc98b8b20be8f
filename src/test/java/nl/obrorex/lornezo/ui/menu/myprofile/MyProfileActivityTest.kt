/*
 * Builds MyProfileActivity directly, with no account, and checks its navigation. Some menu
 * positions replace the fragment in content_frame; others start an activity, which Robolectric
 * records without launching. The other two tests put a single fragment in place with the replace
 * extension and drive its form. One checks the change-name button after each input; the other
 * checks the delete form when no one is signed in.
 */
package nl.obrorex.lornezo.ui.menu.myprofile

import nl.obrorex.lornezo.layOut
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.FragmentChangeNameBinding
import nl.obrorex.lornezo.databinding.FragmentDeleteAccountBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity
import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameFragment
import nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountFragment
import nl.obrorex.lornezo.utils.extensions.replace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My account from More › Account: the profile menu leads to bookings, personal details,
 * saved addresses, account details and account deletion; the change-name form checks its input.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class MyProfileActivityTest {

    /**
     * Runs every task queued on the main looper, so fragment transactions and validation results
     * land before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MyProfileActivity.current(): Fragment = supportFragmentManager.findFragmentById(R.id.content_frame)!!

    /**
     * The list is laid out first so holders exist for the tapped position; !! throws if that
     * position is still unbound.
     */
    private fun MyProfileActivity.clickItem(position: Int) {
        val list = current().requireView().requireViewById<RecyclerView>(R.id.my_profile_recyclerview)
        list.layOut(3000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.tap()
        idle()
    }

    @Test
    fun profileMenuLeadsToBookingsAddressesAccountDetailsAndDeletion() {
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java).setup().visible().get()
        idle()
        assertTrue(activity.current() is ProfileFragment)

        // Position 2 only starts the bookings activity, so the profile screen stays current and
        // position 0 next opens personal details.
        activity.clickItem(2)
        assertEquals(BookingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.clickItem(0)
        assertTrue(activity.current() is PersonalDetailsFragment)
        // Position 1 starts AddressActivity, and personal details stays current, so position 0
        // then opens account details.
        activity.clickItem(1)
        assertEquals(AddressActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.clickItem(0)
        assertTrue(activity.current() is AccountDetailsFragment)
        activity.current().requireView().requireViewById<TextView>(R.id.text_delete_account).tap()
        idle()
        assertTrue(activity.current() is DeleteAccountFragment)
    }

    @Test
    fun changeNameAcceptsOnlyNamesOfTwoOrMorePlainCharacters() {
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java).setup().visible().get()
        // The change-name form is put in place directly, without passing through the menu.
        activity.replace(ChangeNameFragment.newInstance())
        idle()
        val binding = DataBindingUtil.getBinding<FragmentChangeNameBinding>(activity.current().requireView())!!
        val firstName = binding.firstname
        val confirm = binding.materialButton

        // One character is refused, four letters are accepted, and adding '#' and a digit makes
        // the name invalid again; each setText is followed by idle so the check can post its
        // result.
        firstName.setText("A")
        idle()
        assertFalse(confirm.isEnabled)
        firstName.setText("Anna")
        idle()
        assertTrue(confirm.isEnabled)
        firstName.setText("Anna#1")
        idle()
        assertFalse(confirm.isEnabled)
    }

    @Test
    fun deleteAccountWithoutSignedInAccountShowsErrorAndKeepsConfirmation() {
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java).setup().visible().get()
        activity.replace(DeleteAccountFragment.newInstance())
        idle()
        val fragment = activity.current() as DeleteAccountFragment
        val binding = DataBindingUtil.getBinding<FragmentDeleteAccountBinding>(fragment.requireView())!!

        // With no signed-in account, submitting must show one error dialog as the fragment's only
        // child; Done stays hidden and Submit stays shown.
        binding.btnSubmit.tap()
        idle()

        assertTrue(fragment.childFragmentManager.fragments.single() is ModalDialog)
        assertFalse(binding.btnDone.isShown)
        assertTrue(binding.btnSubmit.isShown)
    }
}
