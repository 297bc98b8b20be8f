/*
 * Builds the empty via-station row of the options list, whose add button calls the supplied
 * callback on each tap.
 */
package nl.obrorex.lornezo.ui.travelplanner.options.viewitems

import android.view.View
import android.widget.Button
import nl.obrorex.lornezo.helpers.ItemData
import nl.obrorex.lornezo.helpers.ViewItem
import org.lornezo.railplanner.R

class AddViaStationEmptyViewItem(private val onClickAction: () -> Unit) :
    ViewItem(
        R.layout.item_options_via_planner_empty,
        AddViaStationEmptyData()
    ) {

    override fun bind(view: View) {

        view.findViewById<Button>(R.id.addViaButton)!!.setOnClickListener {
            onClickAction()
        }
    }

    /**
     * Carries no state of its own.
     */
    class AddViaStationEmptyData : ItemData()
}
