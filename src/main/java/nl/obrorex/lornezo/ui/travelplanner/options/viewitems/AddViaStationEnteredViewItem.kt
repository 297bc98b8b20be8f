/*
 * Shows a chosen via station in the options list. bind writes the station name into the text view
 * and attaches the close button to the callback, which is stored with the name in the item data.
 */
package nl.obrorex.lornezo.ui.travelplanner.options.viewitems

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import nl.obrorex.lornezo.helpers.ItemData
import nl.obrorex.lornezo.helpers.ViewItem
import org.lornezo.railplanner.R

class AddViaStationEnteredViewItem(addViaStationItemData: AddViaStationItemData) :
    ViewItem(
        R.layout.item_options_via_planner_entered,
        addViaStationItemData
    ) {

    constructor(stationName: String, onClickAction: () -> Unit) : this(
        AddViaStationItemData(
            stationName,
            onClickAction
        )
    )

    override fun bind(view: View) {
        // If the item data is some other type, the row is left unbound.
        val data = (itemData as? AddViaStationItemData) ?: return

        view.findViewById<ImageView>(R.id.closeViaButton)!!.setOnClickListener {
            data.onClickAction()
        }

        view.findViewById<TextView>(R.id.txtEnteredViaStationName)!!.text = data.stationName
    }

    data class AddViaStationItemData(
        val stationName: String,
        val onClickAction: () -> Unit
    ) : ItemData() {
        override fun compareContents(data: ItemData?): Boolean {
            // Only the station name is compared, so a new callback lambda on its own does not
            // count as changed content.
            return (data as? AddViaStationItemData)?.stationName == stationName
        }
    }
}
