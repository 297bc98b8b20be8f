/*
 * Shows a dialog in which the user names a duplicated trip and saves it, with the name, its
 * validity, the traveller, the pass and the loading state all held in a view model shared with the
 * host activity. The text field reports each edit to that view model, and the view model's
 * LiveData drives the field, the save button and the labels back. The list height is fixed on each
 * resume from the item count passed in the arguments.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import nl.obrorex.lornezo.databinding.DialogDuplicateTripBinding
import nl.obrorex.lornezo.utils.extensions.setupDialogSize
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import org.lornezo.railplanner.R
import android.content.DialogInterface

class DuplicateTripConnectDialog : DaggerDialogFragment() {


    private lateinit var binding: DialogDuplicateTripBinding
    @Inject
    lateinit var viewModelFactory: DuplicateTripConnectViewModelFactory
    /**
     * Scoped to the activity, so the same instance is shared with the host and outlives this
     * dialog; the injected factory must be set before first access.
     */
    private val viewModel: DuplicateTripConnectViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDuplicateTripBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog)
    }

    override fun onResume() {
        setupDialogSize()
        // Both missing arguments and a missing key give 0.
        val listCount = arguments?.getInt("ARG_ITEMS_COUNT", 0) ?: 0
        binding.passesList.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getRecyclerViewHeight(listCount)
            )
        // With no items the container is hidden, though the list height is still set to the
        // padding alone.
        if (listCount == 0)
            binding.listContainer.visibility = View.GONE

        super.onResume()
    }

    /**
     * Height is shown items times (item height plus two margins), plus two list paddings, each
     * dimension truncated to whole pixels before doubling. For example, with five items, a 60px
     * minimum, 8px content padding, 4px margin and 10px list padding: three items of 76px give
     * 228, plus 24 of margins and 20 of padding, which is 272px.
     */
    private fun getRecyclerViewHeight(listCount: Int): Int {
        val listPaddingHeight = (resources.getDimension(R.dimen.recycleview_padding_triplist)
            .toInt() * 2).toFloat()
        val itemDecorationHeight = (resources.getDimension(R.dimen.margin_item_create_trip_item)
            .toInt() * 2).toFloat()
        val itemHeight = (resources.getDimension(R.dimen
            .minheight_content_create_trip_item).toInt() + (resources.getDimension(R.dimen
            .content_padding_trip_item).toInt() * 2)).toFloat()
        // At most three items are shown before the list scrolls
        val amountOfItemsOnRecyclerView = (if (listCount < 3) listCount else 3).toFloat()
        return (itemHeight * amountOfItemsOnRecyclerView).toInt() + listPaddingHeight.toInt() +
                (itemDecorationHeight * amountOfItemsOnRecyclerView).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.let {
            it.closeBtn.setOnClickListener { dismiss() }
            it.tripName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) = Unit
                override fun beforeTextChanged(text: CharSequence?, startPos: Int, offset: Int, charAdded: Int) = Unit
                override fun onTextChanged(text: CharSequence?, startPos: Int, offset: Int, charAdded: Int) {
                    // Sends the whole current text on every change, including changes made by
                    // setText in the tripName observer.
                    viewModel.selectedTripName(text.toString())
                }
            })
            // The button is enabled or disabled only by the validTripName observer.
            it.saveTripBtn.setOnClickListener { viewModel.saveTrip() }
            it.title.text = getString(R.string.activation_duplicate_title)
            it.description.text = getString(R.string.activation_duplicate_description)
            it.saveTripBtn.text = getString(R.string.activation_duplicate_confirm)

        }
        subscribe()
    }

    private fun subscribe() {
        setLoadingObserver(viewModel.isLoading)
        viewModel.validTripName.observe(viewLifecycleOwner, Observer {
            binding.saveTripBtn.isEnabled = it
        })
        viewModel.tripName.observe(viewLifecycleOwner, Observer {
            // setText fires the text watcher above, so the value is passed back to
            // selectedTripName.
            binding.tripName.setText(it)
            // Places the cursor at the end of the new text.
            binding.tripName.setSelection(binding.tripName.text.length)
        })
        viewModel.travellerName.observe(viewLifecycleOwner, Observer {
            // Shown once a value arrives; nothing here hides it again.
            binding.passengerFullNameTv.visibility = View.VISIBLE
            binding.passengerFullNameTv.text = it
        })
        viewModel.passName.observe(viewLifecycleOwner, Observer {
            binding.passNameTv.visibility = View.VISIBLE
            binding.passNameTv.text = it
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close button, back press or an outside touch,
        // but not when the dialog is only torn down for a configuration change.
        if (activity?.isChangingConfigurations != true)
            // The view model is activity-scoped, so it must be told explicitly when the dialog
            // closes.
            viewModel.onDialogDismissed()
    }

    companion object {
    }
}
