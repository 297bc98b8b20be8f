/*
 * Each test creates an e-mail account with createAccount and waits for onboarding to finish. It
 * then opens the profile activity and taps list positions down to the account details, waiting
 * until the account's address shows there. From that screen the tests open the name, e-mail and
 * password forms by list position, or the delete form. They check the screen that follows and what
 * Cognito, the secure credential store or a later login reports. The two refusal tests differ only
 * in what ties the account down: a pass activated and synced, or bookings held for another
 * address.
 */
package nl.obrorex.lornezo.ui.menu.myprofile

import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.createAccount
import nl.obrorex.lornezo.databinding.FragmentEmailLoginBinding
import nl.obrorex.lornezo.openLogin
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import org.junit.Assert.assertFalse
import stubserver.StubServers
import java.time.Duration
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase
import nl.obrorex.lornezo.data.source.pass.storage.security.AlternateAesPassCipher
import nl.obrorex.lornezo.databinding.FragmentChangeEmailBinding
import nl.obrorex.lornezo.databinding.FragmentChangeNameBinding
import nl.obrorex.lornezo.databinding.FragmentChangePasswordBinding
import nl.obrorex.lornezo.databinding.FragmentDeleteAccountBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailFragment
import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameFragment
import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordFragment
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * More › Account of a user who created an account with e-mail (Cognito and AppSync stand-ins): the account details
 * show the account's data; name, e-mail and password are changed there, and the account is deleted (refused while it
 * holds an active pass or a booking still to travel).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class MyAccountTest {
    /**
     * The default address for accountDetails, and the one a login is attempted with after
     * deletion.
     */
    private val email = "anna.smith@example.com"

    /**
     * content_frame holds the current screen; !! throws if nothing has been placed there yet.
     */
    private fun MyProfileActivity.current(): Fragment = supportFragmentManager.findFragmentById(R.id.content_frame)!!

    /**
     * Holders appear only once the list is filled, hence the wait. On account details, positions
     * 0, 1 and 2 open the name, e-mail and password forms.
     */
    private fun MyProfileActivity.item(position: Int) {
        val list = current().requireView().requireViewById<RecyclerView>(R.id.my_profile_recyclerview)
        waitUntil("item $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.tap()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The account details of a new account: More › Account › Personal details › Account details. */
    private fun accountDetails(address: String = email): MyProfileActivity {
        val (onboarding, _) = createAccount("Anna", address, "Secret123!")
        // The onboarding activity finishes only once the account exists, so the profile is opened
        // after the account is created.
        waitUntil("the account") { onboarding.isFinishing }
        return openAccountDetails(address)
    }

    private fun openAccountDetails(address: String): MyProfileActivity {
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java).setup().visible().get()
        // Position 0 of the profile menu opens personal details, and position 0 there opens
        // account details.
        activity.item(0)
        activity.item(0)
        // The address shows only after the account's data comes back from the server.
        waitUntil("the account's data") { address in texts(activity.current().requireView()) }
        return activity
    }

    /** Account details › Delete account, confirmed. */
    private fun MyProfileActivity.deleteAccount(): FragmentDeleteAccountBinding {
        current().requireView().requireViewById<android.view.View>(R.id.text_delete_account).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The binding is taken from the delete fragment's root view; btnSubmit confirms at once,
        // and callers wait for the result themselves.
        val form = DataBindingUtil.getBinding<FragmentDeleteAccountBinding>(current().requireView())!!
        form.btnSubmit.tap()
        return form
    }

    /** The deletion is refused with the app's message: the account still holds an active pass or a booking. */
    private fun MyProfileActivity.refusesDeletion() {
        deleteAccount()
        // This one title is expected for both refusals, the active pass and the booking ahead.
        val title = getString(R.string.moremenu_myaccount_details_deleteaccount_activepass_title)
        waitUntil("the refusal") {
            // The refusal dialog is added to the current fragment's child manager, so the
            // activity's fragment list would not contain it.
            current().childFragmentManager.fragments.filterIsInstance<ModalDialog>().any { title in texts(it.requireView()) }
        }
    }

    @Test
    fun accountDetailsShowTheAccountsNameAndEmail() {
        val texts = texts(accountDetails().current().requireView())
        // The name shows as part of a longer text, so any text containing it counts.
        assert(texts.any { "Anna" in it }) { texts }
    }

    @Test
    fun changesTheName() {
        val activity = accountDetails()
        activity.item(0)
        val form = DataBindingUtil.getBinding<FragmentChangeNameBinding>((activity.current() as ChangeNameFragment).requireView())!!
        form.firstname.setText("Anne")
        form.lastname.setText("Jansen")
        // idle lets the form check both names before Save is tapped; the full new name must then
        // show on the screen the form returns to.
        shadowOf(Looper.getMainLooper()).idle()
        form.materialButton.tap()
        waitUntil("the new name") { activity.current() !is ChangeNameFragment && texts(activity.current().requireView()).any { "Anne Jansen" in it } }
    }

    @Test
    fun changesTheEmailAtCognito() {
        // tokens that lapse within seconds: the app shows the address it asked for only while its token lasts
        StubServers.cognito.tokenValidity = Duration.ofSeconds(5)
        val activity = accountDetails()
        activity.item(1)
        val view = (activity.current() as ChangeEmailFragment).requireView()
        DataBindingUtil.getBinding<FragmentChangeEmailBinding>(view)!!.email.setText("anne@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        view.allViews.filterIsInstance<MaterialButton>().single().tap()
        // The change counts as done once the form is gone and Cognito's attributes give back the
        // new address.
        waitUntil("the change") { activity.current() !is ChangeEmailFragment && AWSMobileClient.getInstance().userAttributes["email"] == "anne@example.com" }

        // later the account's record gives the address that Cognito holds
        Thread.sleep(6_000)
        // Six seconds outlast the five-second token set above; this reopening waits until the new
        // address shows on the account details.
        openAccountDetails("anne@example.com")
    }

    @Test
    fun changesThePassword() {
        val activity = accountDetails()
        activity.item(2)
        val form = DataBindingUtil.getBinding<FragmentChangePasswordBinding>((activity.current() as ChangePasswordFragment).requireView())!!
        form.currentPassword.setText("Secret123!")
        form.newPassword.setText("Other4567!")
        // a repeat that does not match: the error stands under the field, and Save waits
        form.newPasswordRepeat.setText("Other4567?")
        shadowOf(Looper.getMainLooper()).idle()
        // The error lives on the enclosing TextInputLayout, found by walking up the parents; if
        // there is none, the next assertion fails on null.
        val repeatField = generateSequence(form.newPasswordRepeat.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()
        assertEquals(activity.getString(R.string.textvalidation_password_match), repeatField?.error?.toString())
        assertTrue(activity.getString(R.string.textvalidation_password_match) in texts(repeatField!!))
        // Save stays disabled while the two new passwords differ.
        assertFalse(form.materialButton.isEnabled)
        form.newPasswordRepeat.setText("Other4567!")
        shadowOf(Looper.getMainLooper()).idle()
        // A matching repeat clears the error before Save is tapped.
        assertNull(repeatField.error)
        form.materialButton.tap()
        waitUntil("the change") { activity.current() !is ChangePasswordFragment }
        val app = ApplicationProvider.getApplicationContext<LornezoApplication>()
        val secure = SecurePreferencesManager(app)
        // After the change the stored credentials are read through the same cipher and
        // preferences; the second element of the pair must be the new password.
        assertEquals("Other4567!", SecureCredentialSaverUsecase(AlternateAesPassCipher(app, secure), secure).read()?.second)
    }

    @Test
    fun deletesTheAccount() {
        val form = accountDetails().deleteAccount()
        // btnDone appears only once the deletion went through.
        waitUntil("the deletion") { form.btnDone.isShown }

        // its sign-in user went with it: the e-mail logs in no more
        val login = openLogin()
        // The login screen may not sit in content_frame, so the fragment added last is the
        // fallback.
        val screen = login.supportFragmentManager.findFragmentById(R.id.content_frame) ?: login.supportFragmentManager.fragments.last()
        val loginForm = DataBindingUtil.getBinding<FragmentEmailLoginBinding>(screen.requireView())!!
        loginForm.email.setText(email)
        loginForm.password.setText("Secret123!")
        shadowOf(Looper.getMainLooper()).idle()
        loginForm.login.tap()
        // A dialog on the login screen marks the refused login, and the user must not be recorded
        // as logged in.
        waitUntil("the refused login") { screen.childFragmentManager.fragments.any { it is ModalDialog } }
        assertFalse(ApplicationProvider.getApplicationContext<LornezoApplication>().userLoginPreference.isLoggedInUser)
    }

    @Test
    fun refusesToDeleteAnAccountWithAnActivePass() {
        val activity = accountDetails()
        // The pass is activated and synced to the account before deletion is tried.
        StoredPasses.activate("ABC123", "Smith")
        StoredPasses.sync()
        activity.refusesDeletion()
    }

    @Test
    fun refusesToDeleteAnAccountWithABookingAhead() {
        // the operator's data holds three bookings ahead for this e-mail's account
        accountDetails("anna@example.com").refusesDeletion()
    }
}
