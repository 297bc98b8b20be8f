/*
 * Shows a dialog that lists train facilities from an ordered map of attribute code to text.
 * newInstance puts the map into the fragment arguments, and onCreate reads it back. onViewCreated
 * then inflates one row per entry, in map order. Each row gets an icon from AttributesHelper and a
 * label taken either from the map or, for a fixed set of codes, from string resources. The last
 * row's divider is made transparent. Create the dialog through newInstance so the arguments exist.
 */
package nl.obrorex.lornezo.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import java.util.LinkedHashMap
import nl.obrorex.lornezo.databinding.TrainFacilitiesDialogBinding
import nl.obrorex.lornezo.databinding.TrainFacilitiesItemBinding
import nl.obrorex.lornezo.hacon.AttributesHelper
import org.lornezo.railplanner.R

class TrainFacilitiesDialog : BaseDialogFragment() {

    override val logTag = "TrainFacilitiesDialog"

    override val setupSize = true

    private lateinit var binding: TrainFacilitiesDialogBinding
    private lateinit var sortedAttributes: Map<String, String>
    private lateinit var attributeCodes: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.let {
            if (it != null) {
                // The cast is unchecked. Order survives because newInstance stores a
                // LinkedHashMap, and that type keeps insertion order through serialization.
                sortedAttributes = it.getSerializable(ARG_ATTRIBUTES) as Map<String, String>
            } else {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainFacilitiesDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeIcon.setOnClickListener { dismiss() }

        addTrainFacilities()
    }

    private fun addTrainFacilities()
    {
        // Codes whose label comes from string resources instead of the attribute text
        val codesWithResourceLabel = mutableSetOf("RO", "97", "BW", "1 ", "2 ", "1b", "2d", "rn")
        // The keys are copied once in map order, and the index is needed later to detect the last
        // row. An empty map adds no rows.
        attributeCodes = sortedAttributes.keys.toList()
        for ((index, attribute) in attributeCodes.withIndex()) {
            val facility = TrainFacilitiesItemBinding.inflate(layoutInflater, binding.facilityParentLayout, false)
            // Codes outside the set show the text value carried in the map itself.
            if (!codesWithResourceLabel.contains(attribute)) {
                facility.facilityText.setText(sortedAttributes[attribute])
            } else {
                // "RO" and "97" both map to the same wheelchair label.
                if (attribute == "RO" || attribute == "97") {
                    facility.facilityText.setText(R.string.details_result_train_services_wheelchair)
                } else if (attribute == "BW") {
                    facility.facilityText.setText(R.string.details_result_train_services_bar)
                } else if (attribute == "1 ") {
                    facility.facilityText.setText(R.string.details_result_train_services_firstclass)
                } else if (attribute == "2 ") {
                    facility.facilityText.setText(R.string.details_result_train_services_secondclass)
                } else if (attribute == "1b") {
                    facility.facilityText.setText(R.string.details_result_first_class_compulsory_partially)
                } else if (attribute == "2d") {
                    facility.facilityText.setText(R.string.details_result_second_class_reservation_not_possible_partially)
                } else if (attribute == "rn") {
                    facility.facilityText.setText(R.string.details_result_no_reservation_partially)
                }
            }
            // With 3 entries, only the row at index 2 gets a transparent divider; with a single
            // entry, its only divider is hidden.
            if (index == attributeCodes.lastIndex)
                facility.divider.setBackgroundColor(ContextCompat.getColor(facility.root.context, android.R.color.transparent))
            // Every row, including those with resource labels, takes its icon from the code.
            facility.facilityIcon.setImageResource(AttributesHelper.getResourceByCode(attribute))
            binding.facilityParentLayout.addView(facility.root)
        }
    }

    companion object {
        private const val ARG_ATTRIBUTES = "ARG_ATTRIBUTES"

        /**
         * The parameter is a LinkedHashMap rather than a plain Map, so the caller's sort order
         * reaches the dialog.
         */
        fun newInstance(sortedAttributes: LinkedHashMap<String, String>): TrainFacilitiesDialog {
            val fragment = TrainFacilitiesDialog()
            val args = Bundle()
            args.putSerializable(ARG_ATTRIBUTES, sortedAttributes)
            fragment.arguments = args
            return fragment
        }
    }
}
