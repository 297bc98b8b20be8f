/*
 * Creates an account and walks the profile menu to personal details and saved addresses. It
 * replays the recorded intent into AddressActivity and waits for the empty list. The form is
 * filled through its data binding and saved with its single MaterialButton. Each result is checked
 * twice: in the visible rows, and by running the app's own address query against the server with a
 * network-only fetch. The first test takes one address through add, edit and delete, each step
 * using the row left by the last; the second checks that Save waits for a state.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.button.MaterialButton
import com.mivovex.GetMyAccountUserAddressesQuery
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.createAccount
import nl.obrorex.lornezo.databinding.FragmentDetailAddressBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity
import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailFragment
import nl.obrorex.lornezo.ui.mytrip.helper.Country
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.waitUntil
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
 * More › Account › Personal details › Saved addresses of a signed-in user (Cognito and AppSync stand-ins): an address
 * is added, edited and deleted, in the list and on the server; the form saves an address in a country with states
 * only once its state is picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class SavedAddressesTest {
    /**
     * Runs every task queued on the main looper, so fragment changes and the form's checks land
     * before the next lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The fragment added last is the screen on view, either the list or the form.
     */
    private fun AddressActivity.current(): Fragment = supportFragmentManager.fragments.last()

    /**
     * Each row is reduced to its first text. A screen without a view or without the list gives an
     * empty list instead of throwing, so rows() can be polled while fragments change.
     */
    private fun AddressActivity.rows(): List<String> =
        current().view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { list -> (0 until list.childCount).map { texts(list.getChildAt(it)).first() } }.orEmpty()

    /** The saved addresses screen of a new account, reached from More › Account › Personal details. */
    private fun savedAddresses(): AddressActivity {
        val (onboarding, _) = createAccount("Anna", "anna@example.com", "Secret123!")
        waitUntil("the account") { onboarding.isFinishing }
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().visible().get()
        // Position 0 opens personal details, and position 1 there starts the saved addresses
        // activity, which Robolectric records rather than launches.
        listOf(0, 1).forEach { position ->
            val list = profile.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView().requireViewById<RecyclerView>(R.id.my_profile_recyclerview)
            waitUntil("item $position") { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.tap()
            idle()
        }
        // The recorded intent is handed to buildActivity, because Robolectric does not start the
        // activity itself.
        val activity = Robolectric.buildActivity(AddressActivity::class.java, shadowOf(profile).nextStartedActivity).setup().visible().get()
        waitUntil("the empty list") { activity.current().view?.findViewById<View>(R.id.empty_layout)?.isShown == true }
        return activity
    }

    /** Fills in the open address form; returns its Save button. */
    private fun AddressActivity.fill(street: String, countryCode: String? = null): MaterialButton {
        val view = (current() as AddressDetailFragment).requireView()
        val form = DataBindingUtil.getBinding<FragmentDetailAddressBinding>(view)!!
        // Street changes per call, while postal code and city stay the same; without a code the
        // country picker is left untouched, as in the edit step.
        form.street.text = street
        form.postalCode.text = "1012 JS"
        form.city.text = "Amsterdam"
        countryCode?.let { code ->
            form.countryPicker.setSelectedItem((0 until form.countryPicker.adapter.count).first { (form.countryPicker.adapter.getItem(it) as Country?)?.code == code })
        }
        idle()
        // single throws unless the form holds exactly one MaterialButton.
        return view.allViews.filterIsInstance<MaterialButton>().single()
    }

    /** The streets of the user's addresses, as the app's own query reads them from the server. */
    private fun streetsOnTheServer(): List<String> {
        // The query is keyed by the Cognito username of the signed-in user.
        val userId = AWSMobileClient.getInstance().username
        var answer: Response<GetMyAccountUserAddressesQuery.Data>? = null
        // NETWORK_ONLY skips the AppSync cache, so the answer comes from the server rather than
        // from an earlier cached result.
        appServices().awsAppSyncClient.query(GetMyAccountUserAddressesQuery(userId)).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .enqueue(object : GraphQLCall.Callback<GetMyAccountUserAddressesQuery.Data>() {
                override fun onResponse(response: Response<GetMyAccountUserAddressesQuery.Data>) { answer = response }
                override fun onFailure(e: ApolloException) = throw e
            })
        // The callback runs asynchronously, so the test polls until a response is set; the !! on
        // data() throws if the response carries no data.
        waitUntil("the server's addresses") { answer != null }
        return answer!!.data()!!.myAccountUserAddresses.map { it.streetName() }
    }

    @Test
    fun addsEditsAndDeletesAnAddress() {
        val activity = savedAddresses()
        activity.current().requireView().requireViewById<View>(R.id.add_address).tap()
        idle()
        // With the country code "nl", Save works without a state, unlike "us" in the next test.
        activity.fill("Damrak 1", "nl").tap()
        waitUntil("the new row") { activity.rows().any { "Damrak 1" in it } }
        assertEquals(listOf("Damrak 1"), streetsOnTheServer())

        // Tapping the only row opens it in the form again; changing just the street must leave the
        // server with one address, not two.
        activity.current().requireView().requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).tap()
        idle()
        activity.fill("Damrak 2").tap()
        waitUntil("the edited row") { activity.current() !is AddressDetailFragment && activity.rows().any { "Damrak 2" in it } }
        assertEquals(listOf("Damrak 2"), streetsOnTheServer())

        activity.current().requireView().requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).tap()
        idle()
        // Delete is an options-menu item clicked through the activity's shadow, and it raises a
        // confirm dialog in the activity's fragment manager.
        shadowOf(activity).clickMenuItem(R.id.delete)
        idle()
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single()
        // The confirm button is picked by its text, and single throws unless exactly one Button
        // carries it.
        prompt.requireView().allViews.filterIsInstance<Button>()
            .single { it.text == activity.getString(R.string.moremenu_myaccount_details_personaldetails_address_delete_confirm) }.tap()
        // After deletion the empty layout shows again, no row holds the street, and the server
        // returns no addresses.
        waitUntil("the empty list") { activity.current().view?.findViewById<View>(R.id.empty_layout)?.isShown == true }
        assertFalse(activity.rows().any { "Damrak" in it })
        assertEquals(emptyList<String>(), streetsOnTheServer())
    }

    @Test
    fun anAddressInACountryWithStatesIsSavedOnlyWithItsState() {
        val activity = savedAddresses()
        activity.current().requireView().requireViewById<View>(R.id.add_address).tap()
        idle()
        val save = activity.fill("Main Street 1", "us")
        // With "us" chosen, Save stays disabled even though street, postal code and city are
        // filled.
        assertFalse(save.isEnabled)
        // Picking the item at position 1 of the state picker must enable Save.
        DataBindingUtil.getBinding<FragmentDetailAddressBinding>(activity.current().requireView())!!.statePicker.setSelectedItem(1)
        idle()
        assertTrue(save.isEnabled)
    }
}
