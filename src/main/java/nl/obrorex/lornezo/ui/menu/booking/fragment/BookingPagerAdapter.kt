/*
 * Supplies the booking pager with one BookingListFragment per TAB_LIST entry, so the page count
 * and page types follow that list's order.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BookingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return TAB_LIST.size
    }

    override fun createFragment(position: Int): BookingListFragment {
        return BookingListFragment.newInstance(TAB_LIST[position])
    }
}
