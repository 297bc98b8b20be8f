/*
 * Shows a list of reservation rows grouped under titles and subtitles, built from a nested map
 * passed in through newInstance. onCreate reads that map back from the arguments, and
 * onViewCreated flattens it into one list for ReservationAdapter. The fragment also handles the
 * adapter's clicks. Link clicks go to a view model shared with the host activity, while email and
 * phone clicks launch outside apps and show an error when no app can handle them. The binding
 * exists only between onCreateView and onDestroyView.
 */
package nl.obrorex.lornezo.ui.reservation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentReservationBinding
import nl.obrorex.lornezo.utils.extensions.PhoneIntent
import nl.obrorex.lornezo.utils.extensions.showGeneralError

class ReservationFragment : BaseDaggerFragment(), ReservationAdapter.OnReservationClicks {
    override val logTag: String = "ReservationFragment"

    private var _binding: FragmentReservationBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Maps each title row to its subtitle rows, and each subtitle row to the rows listed under it.
     */
    private lateinit var titleData: HashMap<ReservationTitleRow, HashMap<ReservationSubTitleRow, MutableList<ReservationRow>>>
    @Inject
    lateinit var viewModelFactory: ReservationViewModelFactory
    /**
     * Scoped to the activity, so this fragment and the activity's other fragments share one
     * instance.
     */
    private val viewModel by activityViewModels<ReservationViewModel> {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was not built through newInstance, and the
        // cast to a non-null map fails if the key holds nothing.
        titleData = requireArguments().getSerializable(ARG_DATA) as HashMap<ReservationTitleRow, HashMap<ReservationSubTitleRow, MutableList<ReservationRow>>>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReservationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Uses the HashMap iteration order. A title A whose subtitle S holds r1 and r2 gives [A,
        // S, r1, r2]; under NoTitle it gives only [S, r1, r2].
        val flattenedReservationList: MutableList<ReservationRow> = mutableListOf()
        val titles = titleData.map {
            if (it.key != ReservationTitleRow.NoTitle) {
                flattenedReservationList.add(it.key)
            }
            it.value.map {
                flattenedReservationList.add(it.key)
                flattenedReservationList.addAll(it.value)
            }
        }


        val adapter = ReservationAdapter(flattenedReservationList, this)
        binding.recyclerReservationList.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds no destroyed views while it lives on.
        _binding = null
    }

    override fun onLinkClick(reservation: Reservation) {
        viewModel.onReservationUrlClick(reservation)

    }

    override fun onEmailClick(emailAddress: String) {
        try {
            // Opens the main screen of the default email app rather than a new message.
            startActivity(Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_APP_EMAIL))
        } catch (e: ActivityNotFoundException) {
            showGeneralError("Error", "There is no email client installed.")
        }
    }

    override fun onPhoneNumberClick(phoneNumber: String) {
        val dialerIntent = PhoneIntent(phoneNumber)
        try {
            startActivity(dialerIntent)
        } catch (e: ActivityNotFoundException) {
            showGeneralError("Error", "There is no dialer client installed.")
        }
    }

    companion object {
        private const val ARG_DATA = "data"

        /**
         * bundleOf stores the HashMap as a Serializable, which onCreate reads back under the same
         * key.
         */
        fun newInstance(
            titleData:HashMap<ReservationTitleRow, HashMap<ReservationSubTitleRow, List<ReservationRow>>>) =
            ReservationFragment()
                .apply {
                    arguments = bundleOf(
                        ARG_DATA to titleData
                    )

                }
    }
}
