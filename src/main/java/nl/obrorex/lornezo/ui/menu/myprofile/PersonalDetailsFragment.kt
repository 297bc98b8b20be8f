/*
 * Builds the personal-details submenu, which MenuItemsFragment renders from getData, getPageTitle
 * and logTag. The first entry opens AccountDetailsFragment as its target fragment. The second
 * entry launches AddressActivity directly from its click handler.
 */
package nl.obrorex.lornezo.ui.menu.myprofile

import androidx.annotation.StringRes
import nl.obrorex.lornezo.ui.menu.MenuItemsFragment
import nl.obrorex.lornezo.ui.menu.model.NavItem
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressActivity
import org.lornezo.railplanner.R

class PersonalDetailsFragment : MenuItemsFragment() {

    /**
     * The list is built anew on each call, so each call makes a fresh AccountDetailsFragment
     * instance.
     */
    override fun getData(): List<NavItem> = listOf(
            mapSingle(titleRes = R.string.moremenu_myaccount_details_personaldetails_accountdetails,
                    targetFragment = AccountDetailsFragment.newInstance()),
            mapSingle(titleRes = R.string.moremenu_myaccount_details_personaldetails_savedaddresses,
                    subTitleRes = null,
                    onClick = { startActivity(AddressActivity.newIntent(requireContext())) }),
    )
    override val logTag = "PersonalDetailsFragment"

    @StringRes
    override fun getPageTitle(): Int = R.string.moremenu_myaccount_details_personaldetails_title

    companion object {
        fun newInstance(): PersonalDetailsFragment = PersonalDetailsFragment()
    }
}
