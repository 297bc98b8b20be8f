/*
 * Shows the user's EYCA cards in a swipeable pager and lets them activate a card or add more
 * cards. onCreate inflates the layout, wires the feedback links and the pager, and then observes
 * the view model's state and its one-off actions. Card data flows from viewModel.state.showACard
 * into the pager adapter. Actions either show dialogs or switch the activation block between its
 * normal and group-traveller forms. The add-more-cards menu item is visible only while
 * allowAddMoreCards is true; tapping it opens a popup whose item calls activateCard(true).
 */
package nl.obrorex.lornezo.ui.eycacard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.databinding.ActivityEycaCardBinding
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showErrorWithContactSupport
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import nl.obrorex.lornezo.utils.extensions.showSuccessSnackBar
import org.lornezo.railplanner.R

class EycaCardActivity : BaseActivity(), PopupMenu.OnMenuItemClickListener {
    /**
     * Created lazily through viewModelFactory on first read, which happens in initUi, so the
     * factory must already be injected by then.
     */
    val viewModel: EycaViewModel by viewModels { viewModelFactory }

    @Inject lateinit var viewModelFactory: EycaCardViewModelFactory

    lateinit var eycaCardViewPagerAdapter: EycaCardViewPagerAdapter
    private lateinit var binding: ActivityEycaCardBinding
    override val toolbarTitle = R.string.eyca_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initUi must run before subscribe, because the observers use binding and
        // eycaCardViewPagerAdapter, both lateinit fields set in initUi.
        initUi()
        subscribe()
    }

    private fun initUi() {
        // The third argument attaches the inflated layout to the contentFrame supplied by the base
        // class.
        binding = ActivityEycaCardBinding.inflate(layoutInflater, contentFrame, true)
        binding.viewModel = viewModel
        // Needed so that layout expressions bound to viewModel LiveData update with this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        binding.eycaUsageFeedbackBlock.setOnLinkClickListener {
            openEycaWebPage()
            viewModel.logOpenEycaWebPage()
        }
        binding.eycaMoreCardsActivationErrorFeedbackBlock.setOnLinkClickListener {
            ContactOpener.start(this, true)
        }

        initEycaViewPager()
    }

    private fun openEycaWebPage() {
        val url = getString(R.string.eyca_web_page)
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun subscribe() {
        viewModel.state.showACard.observe(this) {
            when (it) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    hideLoading()
                    // A success carrying null data clears the pager by passing an empty list.
                    eycaCardViewPagerAdapter.updateData(it.data ?: emptyList())
                }
                else -> hideLoading()
            }
        }
        viewModel.actions.observeEvent(this) { action ->
            when (action) {
                is EycaViewModel.UiAction.ShowErrorDialog -> showErrorWithContactSupport()
                is EycaViewModel.UiAction.ShowOfflineDialog -> showOfflineDialog()
                is EycaViewModel.UiAction.ShowSnackMessage -> showSuccessSnackBar(R.string.eyca_activation_toast_text)
                is EycaViewModel.UiAction.ShowActivateEycaErrorDialog -> showActivateEycaError()
                is EycaViewModel.UiAction.HideActivationButton -> hideActivation()
                is EycaViewModel.UiAction.ShowActivationButton -> showActivation()
                null -> Unit
            }
        }
        viewModel.state.allowAddMoreCards.observe(this) {
            // Forces onPrepareOptionsMenu to run again, so the item's visibility follows the new
            // value.
            invalidateOptionsMenu()
        }
        viewModel.state.moreEycaCardsAdded.observe(this) {
            // Only true shows the toast; false leaves the screen unchanged.
            if (it) {
                binding.eycaCardsAddedToast.showShort()
            }
        }
    }

    /**
     * Does not hide the block; it rewrites the title, text and button for adult group travellers,
     * and the button then opens a web page instead of activating a card.
     */
    private fun hideActivation() {
        binding.title.setText(R.string.eyca_activation_grouptravellers_adult_title)
        binding.text.setText(R.string.eyca_activation_grouptravellers_adult_text)
        binding.activateCard.setText(R.string.eyca_activation_grouptravellers_button_title)
        binding.activateCard.setOnClickListener { openLinkForEYCAGroupTraveller() }
    }

    private fun showActivation() {
        binding.title.setText(R.string.eyca_activation_title)
        binding.text.setText(R.string.eyca_activation_text)
        binding.activateCard.setText(R.string.eyca_activation_button_title)
        // Passes false here, while the add-more-cards popup passes true.
        binding.activateCard.setOnClickListener { viewModel.activateCard(false) }
    }

    fun openLinkForEYCAGroupTraveller() {
        val url = getString(R.string.eyca_group_traveller_adult_web_page)
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.eyca_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Null or false hides the item, and the safe call skips menus that lack it.
        menu.findItem(R.id.action_add_more_cards)?.isVisible = viewModel.state.allowAddMoreCards.value == true
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_add_more_cards) {
            // The add-more-cards flow reaches the view model only through this popup item, not
            // directly from the toolbar item.
            viewModel.activateCard(true)
            true
        } else {
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add_more_cards -> {
                val menuItemView = findViewById<View>(R.id.action_add_more_cards)
                // The item's toolbar view anchors the popup; the non-null assertion throws if that
                // view is absent.
                showMenu(menuItemView!!)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showMenu(anchor: View) {
        val popup = PopupMenu(this, anchor)

        popup.setOnMenuItemClickListener(this)
        val inflater: MenuInflater = popup.menuInflater
        // The popup inflates the same eyca_menu, so its add item is handled by onMenuItemClick
        // above.
        inflater.inflate(R.menu.eyca_menu, popup.menu)
        popup.show()
    }

    private fun initEycaViewPager() {
        eycaCardViewPagerAdapter = EycaCardViewPagerAdapter()
        val viewPager = binding.eycaViewpager
        viewPager.adapter = eycaCardViewPagerAdapter
        // The empty configuration lambda leaves tabs without titles, so the tab layout acts only
        // as a page indicator kept in step with the pager.
        TabLayoutMediator(binding.eycaTabIndicator, viewPager) { _, _ -> }.attach()
    }

    private fun showActivateEycaError() {
        hideLoading()
        showDialog {
            setTitleRes(R.string.eyca_activation_error_title)
            setDescriptionRes(R.string.eyca_activation_error_text)
            setPositiveTextRes(R.string.general_button_confirm)
            // Both confirming and dismissing close the activity, and the dialog cannot be
            // cancelled, so the user always leaves the screen after this error.
            onPositiveListener = ::finish
            onDismissListener = ::finish
            cancelable = false
        }
    }

    companion object {
        fun start(context: Context) {
            Intent(context, EycaCardActivity::class.java).apply {
                // Brings an existing instance of this activity to the front instead of stacking a
                // new one.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context.startActivity(this)
            }
        }
    }
}
