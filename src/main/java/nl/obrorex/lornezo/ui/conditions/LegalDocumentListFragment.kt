/*
 * Lists the legal documents and, for the DEU variant, adds an external data-protection link below
 * them. Tapping a document starts GeneralPageActivity with that entry. The document list and
 * external items are lazy values built on first use in onViewCreated. Both depend on isDeuApp,
 * which reads the injected variantConfigs, so none of them may be touched before injection has
 * run. The view binding is inflated in onCreateView and handled by autoCleaned.
 */
package nl.obrorex.lornezo.ui.conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentLegalDocumentsListBinding
import nl.obrorex.lornezo.ui.menu.model.NavItemAttributes
import nl.obrorex.lornezo.ui.menu.model.RegularNavItem
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity
import nl.obrorex.lornezo.ui.pages.GeneralPageData
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import nl.obrorex.lornezo.utils.url.LinkHelper

import org.lornezo.railplanner.R

class LegalDocumentListFragment : BaseDaggerFragment() {

    override val logTag: String = "DocumentsFragment"

    @Inject
    lateinit var variantConfigs: VariantConfigs

    /**
     * Cached on first read. Reading it before variantConfigs is set throws, because the field is
     * lateinit.
     */
    val isDeuApp: Boolean by lazy { variantConfigs.isDeuApp }

    private val binding: FragmentLegalDocumentsListBinding by autoCleaned {
        FragmentLegalDocumentsListBinding.inflate(it)
    }

    private val documentList: List<GeneralPageData> by lazy {
        val initialList = listOf(
            GeneralPageData.TermsConditionsApp,
            GeneralPageData.PrivacyPolicyApp,
            GeneralPageData.TermsConditionsPass,
            GeneralPageData.PrivacyPolicyPass,
            GeneralPageData.CompanyRegistration,
        )
        // For DEU, only entries with isValidForDeu are kept, in the order above; other variants
        // show all five.
        initialList.filterDeuItemsIfNeeded()
    }

    private val externalDocumentItems: List<RegularNavItem> by lazy {
        // Only the DEU variant gets a single item, whose action opens the data protection notice.
        // Other variants get none, so the loop in onViewCreated adds nothing.
        if (isDeuApp) {
            listOf(
                RegularNavItem(
                    R.string.moremenu_discover_dataprotection_title,
                    ::gotoDeuDataProtectionPage,
                    NavItemAttributes(
                        iconRight = R.drawable.ic_launch_link
                    )
                )
            )
        } else {
            emptyList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActivityTitle(R.string.sidemenu_legal)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = DocumentAdapter(
            listener = DocumentAdapter.OnDocumentListener {
                GeneralPageActivity.start(
                    context = requireContext(),
                    generalPageData = it
                )
            }
        )
        with(binding) {
            // The qualifier is needed because, inside with(binding), documentList means the
            // binding's RecyclerView, not this list.
            adapter.submitList(this@LegalDocumentListFragment.documentList)
            documentList.adapter = adapter
            for (item in externalDocumentItems) {
                // Each nav item adds its own view to the links container below the document list.
                item.attachToView(layoutExternalLinksContainer)
            }
        }
    }

    private fun gotoDeuDataProtectionPage() {
        // The link is taken from a string resource and opened by LinkHelper.
        LinkHelper.openGeneralLink(requireContext(), R.string.discover_eu_data_protection_notice)
    }

    private fun List<GeneralPageData>.filterDeuItemsIfNeeded(): List<GeneralPageData> {
        return if (isDeuApp) {
            filter { it.isValidForDeu }
        } else {
            // Returns the same list instance unchanged when the variant is not DEU.
            this
        }
    }

}
