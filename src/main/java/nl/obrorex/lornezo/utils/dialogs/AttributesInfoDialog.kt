/*
 * Shows a bottom sheet explaining one route label with a title, toolbar text, an optional link
 * button, an optional image and a description chosen by the label's concrete type. newInstance
 * puts the label in the arguments and onCreate reads it back. onViewCreated then fills the views
 * through renderActions, so the dialog works only when it is built through newInstance.
 */
package nl.obrorex.lornezo.utils.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import nl.obrorex.lornezo.data.source.RouteLabelData
import nl.obrorex.lornezo.data.source.models.WarningLabel
import nl.obrorex.lornezo.databinding.DialogAttributeInfoBinding
import nl.obrorex.lornezo.hacon.KAttributes
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.HyperLinkActionData
import nl.obrorex.lornezo.utils.extensions.setText
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import nl.obrorex.lornezo.utils.url.LinkHelper

import org.lornezo.railplanner.R

class AttributesInfoDialog : BaseBottomSheetDialogFragment() {

    override val logTag: String
        get() = "AttributesInfoDialog"

    private val binding: DialogAttributeInfoBinding by autoCleaned { DialogAttributeInfoBinding.inflate(it) }
    /**
     * Assigned in onCreate; because it is lateinit, reading it earlier throws.
     */
    private lateinit var attribute: RouteLabelData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle and a missing entry both reach the throw, so a dialog built with the
        // plain constructor fails at creation.
        arguments?.getParcelable<RouteLabelData>(ARGUMENT_ATTRIBUTE)?.let {
            attribute = it
        } ?: throw IllegalStateException("Invalid instance of ${AttributesInfoDialog::class.java.simpleName} created. User new")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout = binding.root

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set title and toolbar text.
        binding.title.setText(attribute.popUpTitle)
        binding.toolbar.setText(attribute.popUpToolbarTitle)
        binding.close.setOnClickListener { dismiss() }

        renderActions()
    }

    fun renderActions() {
        // Render link button.
        val urlLink = attribute.popUpUrlLink
        // Null and empty links both hide the button.
        if (!urlLink.isNullOrEmpty()) {
            binding.action.visibility = View.VISIBLE

            binding.action.setOnClickListener {
                LinkHelper.openGeneralLink(requireContext(), urlLink)
            }
        } else {
            binding.action.visibility = View.GONE
        }

        // Render main image.
        attribute.popupImageResource?.let {
            binding.image.setImageResource(it)
            binding.image.visibility = View.VISIBLE
        }

        // Render description and text.
        when (val data = attribute) {
            is KAttributes -> {
                val urlResource = data.urlResource
                // With a URL, the annotated part of the description becomes a brand blue link that
                // opens it; without one the text is shown plain.
                if (urlResource != null) {
                    binding.detail.spannableWithAnnotation(
                        data.detailDescription,
                        HyperLinkActionData({ LinkHelper.openGeneralLink(requireContext(), urlResource) }, R.color.brand_blue)
                    )
                } else {
                    binding.detail.setText(data.detailDescription)
                }
            }
            is WarningLabel -> {
                // The description is resolved against the context, so this needs the fragment to
                // be attached.
                binding.detail.text = data.popUpDescription.get(requireContext())
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogFragmentTheme

    companion object {
        private const val ARGUMENT_ATTRIBUTE = "attribute"

        /**
         * The label goes in as a Parcelable, so a recreated dialog gets the same label back.
         */
        fun newInstance(attribute: RouteLabelData): AttributesInfoDialog {
            val bundle = bundleOf(
                ARGUMENT_ATTRIBUTE to attribute
            )

            return AttributesInfoDialog().also { it.arguments = bundle }
        }
    }
}
