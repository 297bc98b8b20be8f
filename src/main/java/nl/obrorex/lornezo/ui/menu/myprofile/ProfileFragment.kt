/*
 * Builds the account menu shown by MenuItemsFragment. The personal-details entry is always listed,
 * and tapping it replaces the screen with PersonalDetailsFragment. Unless the stored preference
 * marks the user as a fix traveller, an order-details header and a seat-reservations entry are
 * added after it. The seat-reservations entry opens BookingActivity.
 */
package nl.obrorex.lornezo.ui.menu.myprofile

import androidx.annotation.StringRes
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.ui.menu.MenuItemsFragment
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity
import nl.obrorex.lornezo.ui.menu.model.HeaderNavItem
import nl.obrorex.lornezo.ui.menu.model.NavItem
import nl.obrorex.lornezo.utils.extensions.replace
import org.lornezo.railplanner.R

class ProfileFragment : MenuItemsFragment() {

    /**
     * This must be assigned before getData runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userLoginPreference: UserLoginPreference

    override fun getData(): List<NavItem> {
        val defaultData = listOf(
            mapSingle(
                titleRes = R.string.moremenu_myaccount_details_personaldetails_title,
                subTitleRes = R.string.moremenu_myaccount_details_personaldetails_subtitle,
                onClick = { replace(PersonalDetailsFragment.newInstance()) }
            )
        )

        // A null answer is treated like false, so the order section is shown when the traveller
        // status is unknown. It is hidden only when the status is true.
        return when (userLoginPreference.isFixTraveller()) {
            false, null -> {
                val orderDetails = listOf(
                    HeaderNavItem(R.string.moremenu_myaccount_details_orderdetails_header),
                    mapSingle(
                        titleRes = R.string.moremenu_myaccount_details_orderdetails_seatreservations_title,
                        subTitleRes = R.string.moremenu_myaccount_details_orderdetails_seatreservations_subtitle,
                        onClick = { startActivity(BookingActivity.newIntent(requireContext(), "Account_Your_Bookings")) })
                )
                // Appending keeps the personal-details entry first, with the order section below
                // it.
                defaultData + orderDetails
            }
            true -> defaultData
        }
    }

    override val logTag: String = "ProfileFragment"

    @StringRes
    override fun getPageTitle(): Int = R.string.moremenu_profile_account_title

    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
    }
}
