/*
 * ViewPager2 adapter with one page per tab in tabOrder. Each page is a ReservationFragment given
 * that tab's rows, grouped by title row and then by subtitle row. Titles and icons are taken from
 * the same position in tabOrder.
 */
package nl.obrorex.lornezo.ui.reservation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReservationTabPagerAdapter(
    activity: FragmentActivity,
    private val tabOrder: List<ReservationTab>,
    private val tabData: HashMap<ReservationTab, HashMap<ReservationTitleRow, HashMap<ReservationSubTitleRow, List<ReservationRow>>>>
) : FragmentStateAdapter(activity) {

    /**
     * A tab missing from tabData still gets a blank Fragment, so the page count stays equal to
     * tabOrder.size.
     */
    override fun createFragment(position: Int): Fragment {
        return tabData[tabOrder[position]]?.let {
            ReservationFragment.newInstance(it)
        } ?: Fragment()
    }

    override fun getItemCount(): Int = tabOrder.size

    /**
     * The position must lie within tabOrder, or the list access throws.
     */
    @StringRes
    fun getTitle(position: Int): Int = tabOrder[position].title
    @DrawableRes
    fun getIcon(position: Int): Int = tabOrder[position].icon
}
