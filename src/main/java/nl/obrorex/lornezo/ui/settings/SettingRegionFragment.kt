/*
 * Screen for choosing the region (brand) setting. Once the view exists, it gets a
 * SettingRegionViewModel from the injected factory, binds it to the layout and observes its
 * one-shot actions. On RegionConfirmed, it sets the chat SDK's brand flag when a brand is given
 * and stores the new provider name as a Firebase user property when one is present. It then leaves
 * the screen through the activity's back handling.
 */
package nl.obrorex.lornezo.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.chatbot.ChatBot
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.databinding.FragmentSetRegionSettingBinding
import nl.obrorex.lornezo.utils.autoCleaned

class SettingRegionFragment : BaseDaggerFragment() {

    override val logTag = "SettingRegionFragment"

    lateinit var viewModel: SettingRegionViewModel

    @Inject
    lateinit var viewModelFactory: SettingRegionViewModel.Factory

    private var binding by autoCleaned {
        FragmentSetRegionSettingBinding.inflate(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here because injection has already set viewModelFactory; subscribe must run
        // after this assignment because it reads viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[SettingRegionViewModel::class.java]
        subscribe()
    }

    fun subscribe() {
        binding.viewModel = viewModel
        // Lets the layout's data binding observe LiveData such as the region state.
        binding.lifecycleOwner = this

        viewModel.settingRegionActions.observeEvent(this) { event ->
            when (event) {
                is SettingRegionViewModel.UiAction.RegionConfirmed -> {
                    // The flag is true only for INTERRAIL. An unchanged selection arrives with a
                    // null brand and leaves the flag untouched.
                    event.brand?.let { brand ->
                        ChatBot.setBrandForZendeskSDK(brand == Brand.INTERRAIL)
                    }
                    passConfirmed(event)
                }
                else -> {}
            }
        }
    }

    private fun passConfirmed(confirmed: SettingRegionViewModel.UiAction.RegionConfirmed) {
        confirmed.newFireBaseProviderName?.also {
            sendSelectionFirebase(it)
        }
        // If the fragment has no activity, the screen is not closed.
        activity?.onBackPressed()
    }

    companion object {
        fun newInstance(): SettingRegionFragment = SettingRegionFragment()
    }

    fun sendSelectionFirebase(providerName: String) {
        FirebaseAnalytics.getInstance(requireActivity()).setUserProperty("brand", providerName)
    }
}
