/*
 * Backs a spinner whose adapter list begins with a null placeholder ahead of the real items, so
 * adapter position i holds items[i - 1]. The closed spinner shows the placeholder in the disabled
 * colour, with the optional noSelectionResource text or else blank. The drop-down shows the
 * placeholder blank. Every other position is labelled through getValue, in a colour that follows
 * isEnabled. Items extending EnableAdapterItem can mark themselves disabled, and replaceData swaps
 * the stored list and the adapter contents while keeping the placeholder first.
 */
package nl.obrorex.lornezo.ui.mypass.paper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import org.lornezo.railplanner.R

class CustomArrayAdapter<T>(
    context: Context,
    resource: Int,
    private val noSelectionResource: Int?,
    items: List<T>,
    private val getValue: (T) -> String
) : ArrayAdapter<T>(context, resource, (mutableListOf<T?>(null) + items).toMutableList()) {

    /**
     * Holds the list without the placeholder, so callers mapping a spinner position back to an
     * item must subtract one.
     */
    private var _items = items

    val items: List<T>
        get() = _items

    private val inflater = LayoutInflater.from(context)

    abstract class EnableAdapterItem(val isEnabled: Boolean)

    override fun isEnabled(position: Int): Boolean {
        val item = getItem(position)
        // Only a disabled EnableAdapterItem forces false; the null placeholder and items of other
        // types fall through to the default.
        if (item is EnableAdapterItem && !item.isEnabled) {
            return false
        }
        return super.isEnabled(position)
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.spinner_single_line, parent, false)

        // Throws if the inflated or recycled layout has no android.R.id.text1 view.
        val textView = view.findViewById<TextView>(android.R.id.text1)!!

        if (position == 0) {
            textView.setTextColor(ContextCompat.getColor(parent.context, R.color.text_color_disabled))
            if (noSelectionResource != null)
                textView.setText(noSelectionResource)
            else
                textView.text = ""
        } else {
            setSpinnerItemTextView(position, textView)
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.custom_spinner_adapter, parent, false)
        // If the view has no TextView with id text, it is returned without any text or colour set.
        val textView = view.findViewById<View>(R.id.text) as? TextView ?: return view

        if (position == 0) {
            textView.text = ""
        } else {
            setSpinnerItemTextView(position, textView)
        }

        return view
    }

    private fun setSpinnerItemTextView(position: Int, textView: TextView) {
        if (!isEnabled(position)) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_color_disabled))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_color))
        }
        // The unchecked cast relies on position never being 0 here, since both callers handle the
        // placeholder before calling this.
        textView.text = getValue(getItem(position) as T)
    }

    fun replaceData(items: List<T>) {
        _items = items
        clear()
        // Position 0 stays the empty "no selection" entry
        addAll((mutableListOf<T?>(null) + items).toMutableList())
        // The adapter now holds items.size + 1 entries, e.g. three items give positions 0 to 3.
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so the placeholder always has id 0 and real items start at 1.
     */
    override fun getItemId(position: Int) = position.toLong()
}
