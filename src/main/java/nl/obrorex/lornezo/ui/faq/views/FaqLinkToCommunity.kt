/*
 * A list row that inflates the community platform link layout. On bind, it makes a tap on the link
 * run the action given at construction.
 */
package nl.obrorex.lornezo.ui.faq.views

import android.view.View

import nl.obrorex.lornezo.databinding.ItemCommunityPlatformLinkBinding
import nl.obrorex.lornezo.helpers.ViewItem

import org.lornezo.railplanner.R

class FaqLinkToCommunity(
    private val action: () -> Unit
) : ViewItem(R.layout.item_community_platform_link) {
    override fun bind(view: View) {
        ItemCommunityPlatformLinkBinding.bind(view).run {
            communityPlatformLink.setOnClickListener { action.invoke() }
        }
    }
}
