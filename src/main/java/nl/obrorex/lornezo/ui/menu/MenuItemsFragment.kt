/*
 * Base fragment for menu screens. Subclasses supply a title resource and a list of nav items,
 * which this class shows in one recycler. onCreateView returns the root of the auto-cleaned
 * binding. onViewCreated then sets the action bar title and fills the adapter, so getData runs
 * each time the view is created. The mapSingle helpers build rows that either open a fragment
 * through replace or run a given callback with a subtitle.
 */
package nl.obrorex.lornezo.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.BasicRecyclerFragmentBinding
import nl.obrorex.lornezo.helpers.BasicRecyclerAdapter
import nl.obrorex.lornezo.ui.menu.model.NavItem
import nl.obrorex.lornezo.ui.menu.model.NavItemAttributes
import nl.obrorex.lornezo.ui.menu.model.RegularNavItem
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.replace

abstract class MenuItemsFragment : BaseDaggerFragment() {

    private val binding by autoCleaned { BasicRecyclerFragmentBinding.inflate(it) }

    private val adapter = BasicRecyclerAdapter<NavItem>()

    @StringRes
    abstract fun getPageTitle(): Int

    abstract fun getData(): List<NavItem>

    /**
     * Final, so subclasses cannot swap out the layout whose recycler onViewCreated fills.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getPageTitle())

        // Items are loaded before the adapter is attached, so the recycler gets the full list on
        // its first layout.
        adapter.replaceItems(getData())
        binding.myProfileRecyclerview.adapter = adapter
    }

    /**
     * The same targetFragment instance is captured by the click lambda and used on every tap.
     */
    fun mapSingle(@StringRes titleRes: Int, targetFragment: Fragment): RegularNavItem {
        return RegularNavItem(titleRes, { replace(targetFragment) })
    }

    fun mapSingle(
        @StringRes titleRes: Int,
        @StringRes subTitleRes: Int?,
        onClick: () -> Unit
    ): RegularNavItem {
        return RegularNavItem(
            titleRes, onClick, NavItemAttributes(
                subTitleRes,
                null,
                true
            )
        )
    }
}
