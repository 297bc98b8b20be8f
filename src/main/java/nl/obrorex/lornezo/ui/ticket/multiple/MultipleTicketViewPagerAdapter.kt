/*
 * Shows a list of tickets as pages, one ticket per page, each built from one TicketData. The outer
 * adapter holds the list and wires the button callbacks once per created holder. The holder's bind
 * then fills the text fields and sets the expired, modified and attribute views. It also starts
 * async Glide loads for the security and barcode images, rebuilds the per-leg rows and switches
 * error layouts by the ticket state. Image load failures are reported to Crashlytics with a short
 * description of the base64 input.
 */
package nl.obrorex.lornezo.ui.ticket.multiple

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import nl.obrorex.lornezo.BuildConfig
import nl.obrorex.lornezo.config.AppEnvironment
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.databinding.ItemTicketLegBinding
import nl.obrorex.lornezo.databinding.ViewTicketBinding
import nl.obrorex.lornezo.exceptions.GlideLoadImageException
import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.hacon.KAttributes
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.emptyUserPassData
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.ticket.TicketData
import nl.obrorex.lornezo.ui.travelplanner.helper.ReservationHelper
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.extensions.makeUnderlined
import nl.obrorex.lornezo.utils.extensions.overrideAccessibilityInfoInit
import nl.obrorex.lornezo.utils.extensions.safePost
import nl.obrorex.lornezo.utils.graphic.AttributeText
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import org.lornezo.railplanner.R

class MultipleTicketViewPagerAdapter(
	private val onShowTrip: () -> Unit,
	private val showToCDialog: () -> Unit,
	private val languageProviderEngResourceGetString: (id: Int) -> CharSequence
) : RecyclerView.Adapter<MultipleTicketViewPagerAdapter.ViewHolder>() {

	/**
	 * Replaced wholesale by updateData; starts empty, so the pager shows no pages until the first
	 * update.
	 */
	private var ticketDataList: List<TicketData> = emptyList()

	/**
	 * Stores the given list and rebinds every page, since notifyDataSetChanged gives no per-item
	 * diff.
	 */
	fun updateData(data: List<TicketData>) {
		ticketDataList = data
		notifyDataSetChanged()
	}

	/**
	 * Click listeners and the specimen label depend only on construction-time values, so they are
	 * set here once per holder rather than on every bind.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ViewTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		binding.cardView.clipToOutline = false

		binding.editJourneyBtn.makeUnderlined()
		binding.conditionOfUsageBtn.makeUnderlined()
		binding.editJourneyBtn.setOnClickListener {
			onShowTrip.invoke()
		}
		binding.conditionOfUsageBtn.setOnClickListener {
			showToCDialog.invoke()
		}

		binding.clock.format12Hour = null
		// The specimen label shows only when the build environment is ACCEPTANCE; in every other
		// environment it is removed from layout.
		binding.textviewSpecimen.visibility = if (BuildConfig.appEnvironment == AppEnvironment.ACCEPTANCE) View.VISIBLE else View.GONE

		return ViewHolder(binding, languageProviderEngResourceGetString)
	}

	override fun getItemCount(): Int = ticketDataList.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val ticketData = ticketDataList[position]
		holder.bind(ticketData)
	}

	/**
	 * Each time a page is attached again, for example after swiping back to it, its scroll view is
	 * reset to the top.
	 */
	override fun onViewAttachedToWindow(holder: ViewHolder) {
		holder.scrollToTop()
	}

	/**
	 * Holds one inflated ticket page and reuses it across positions, so bind must set or reset
	 * every view whose state differs between tickets.
	 */
	class ViewHolder(val binding: ViewTicketBinding, private val languageProviderEngResourceGetString: (id: Int) -> CharSequence) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(ticketData: TicketData) {
			binding.apply {
				passName.text = ticketData.passName
				passNumber.text = ticketData.passNumber
				travellerName.text = ticketData.travellerName
				dateOfBirth.text = ticketData.dateOfBirth
				residence.text = ticketData.residence
				// Masks all but the last three characters, for example "AB1234567" becomes
				// "*******567"; a null id gives just the seven asterisks.
				passportId.text = "*******${ticketData.passportId?.takeLast(3).orEmpty()}"

				passportId.overrideAccessibilityInfoInit {
					contentDescription = passportId.context.getString(R.string.mypass_details_masked_id_number_content_desc, ticketData.passportId?.takeLast(3).orEmpty())
				}

				activatedOn.text = ticketData.activatedOn
				validOn.text = ticketData.validOn
				passClass.text = ticketData.passClass

				modificationFrame.visibility = if (ticketData.isPassModified == true) View.VISIBLE else View.GONE

				// Hidden first so a recycled page does not keep a previous ticket's label; when
				// both flags are true the ad75 text, set second, wins.
				passAttribute.visibility = View.GONE
				if (ticketData.tourPass == true) {
					passAttribute.apply {
						text = root.context.getString(R.string.ticketview_attribute_tourpass)
						visibility = View.VISIBLE
					}
				}
				if (ticketData.ad75 == true) {
					passAttribute.apply {
						text = root.context.getString(R.string.ticketview_attribute_ad75)
						visibility = View.VISIBLE
					}
				}

				if (ticketData.inboundOutboundChoice == true) {
					inboundOutboundLabel.visibility = View.VISIBLE
				} else {
					inboundOutboundLabel.visibility = View.INVISIBLE
				}

				// The else branch restores the normal clock and hides both expired views, undoing
				// showExpiredView from an earlier bind of this holder.
				if (ticketData.isTicketExpiredAnd48HoursPassed == true) {
					showExpiredView()
				} else {
					lnrPassExpiredBanner.visibility = View.GONE
					clock.visibility = View.VISIBLE
					textviewWaveCodeExpiredOverlay.visibility = View.GONE
				}

				ticketData.lastOnlineDate?.let { lastOnlineTv.text = it }
				// Image loads are asynchronous; the views update when Glide finishes, after bind
				// has returned.
				ticketData.securityImageModel?.let { loadSecurityImage(it.base64Image) }
				ticketData.barcodeImageModel?.let { loadBarCodeImage(it.base64Image) }

				val legs = ticketData.legs
				val pass = ticketData.pass

				// Legs are drawn only when both the legs and the pass are present.
				if (legs != null && pass != null) {
					renderLegs(legs, pass)
				}

				// Only the four listed states change the missing-image views; any other state
				// leaves them as they were.
				when (ticketData.state) {
					TicketData.State.READY -> showTicketView()
					TicketData.State.NO_JOURNEY -> showNoJourneyView()
					TicketData.State.MISSING_IMAGE -> showMissingImageError()
					TicketData.State.NO_CONNECTION -> showNoConnectionError()
					else -> Unit
				}
			}
		}

		/**
		 * Hides both missing-image indicators and, through safePost on the scroll view, scrolls
		 * the page fully up once the posted action runs.
		 */
		private fun showTicketView() {
			binding.apply {
				barcodeIsMissingLayout.visibility = View.GONE
				securityImageIsMissingProgressBar.visibility = View.GONE

				ticketScrollView.safePost {
					fullScroll(ScrollView.FOCUS_UP)
				}
			}
		}

		private fun showNoJourneyView() {
			binding.apply {
				barcodeIsMissingLayout.visibility = View.GONE
				securityImageIsMissingProgressBar.visibility = View.GONE
			}
		}

		/**
		 * Puts placeholder drawables in both image views and shows the missing indicators, which
		 * the other state handlers hide again.
		 */
		private fun showMissingImageError() {
			binding.apply {
				barcode.setImageResource(R.drawable.barcode_placeholder)
				waveCode.setImageResource(R.drawable.security_image_placeholder)

				barcodeIsMissingLayout.visibility = View.VISIBLE
				securityImageIsMissingProgressBar.visibility = View.VISIBLE
			}
		}

		private fun showNoConnectionError() {
			binding.apply {
				barcodeIsMissingLayout.visibility = View.GONE
				securityImageIsMissingProgressBar.visibility = View.GONE
			}
		}

		/**
		 * Swaps the live clock for the expired banner and the overlay on the wave code.
		 */
		private fun showExpiredView() {
			binding.apply {
				lnrPassExpiredBanner.visibility = View.VISIBLE
				clock.visibility = View.GONE
				textviewWaveCodeExpiredOverlay.visibility = View.VISIBLE
			}
		}

		/**
		 * Decodes the base64 text with okio, which yields null for input it cannot decode, and
		 * loads the bytes into waveCode.
		 */
		private fun loadSecurityImage(base64Image: String?) {
			base64Image?.let { s ->
				val decodedBase64: ByteString? = base64Image.decodeBase64()

				Glide.with(binding.root.context)
					.load(decodedBase64?.toByteArray())
					.listener(object : RequestListener<Drawable?> {
						override fun onLoadFailed(
							e: GlideException?,
							model: Any?,
							target: Target<Drawable?>,
							isFirstResource: Boolean
						): Boolean {
							// The report states whether decoding gave null, the input length and
							// at most its first 64 characters, tagged SECURITY_IMAGE.
							val isDecodedBase64Valid = if (decodedBase64 != null) {
								"The decodedBase64 is valid."
							} else {
								"The decodedBase64 is NULL."
							}
							val infoForSize = "Size of the input is ${s.length}."
							val infoForPrefix = "The first 64 chars are: ${s.take(64)}."

							val exception = GlideLoadImageException(
								"SECURITY_IMAGE: $isDecodedBase64Valid $infoForSize $infoForPrefix",
								e
							)
							FirebaseCrashlytics.getInstance().recordException(exception)
							// Returning false leaves Glide to finish its own failure handling for
							// the target.
							return false
						}

						override fun onResourceReady(
							resource: Drawable,
							model: Any,
							target: Target<Drawable?>,
							dataSource: DataSource,
							isFirstResource: Boolean
						): Boolean = false
					})
					.into(binding.waveCode)
			}
		}

		/**
		 * Same decode, load and failure report as loadSecurityImage, but into the barcode view
		 * with a BARCODE prefix, and it marks success on the view.
		 */
		fun loadBarCodeImage(base64Image: String?) {
			base64Image?.let { s ->
				val decodedBase64 = base64Image.decodeBase64()

				Glide.with(binding.root.context)
					.load(decodedBase64?.toByteArray())
					.listener(object : RequestListener<Drawable?> {
						override fun onLoadFailed(
							e: GlideException?,
							model: Any?,
							target: Target<Drawable?>,
							isFirstResource: Boolean
						): Boolean {
							val isDecodedBase64Valid = if (decodedBase64 != null) {
								"The decodedBase64 is valid"
							} else {
								"The decodedBase64 is NULL."
							}
							val infoForSize = "Size of the input is ${s.length}."
							val infoForPrefix = "The first 64 chars are: ${s.take(64)}."

							val exception = GlideLoadImageException(
								"BARCODE: $isDecodedBase64Valid $infoForSize $infoForPrefix",
								e
							)
							FirebaseCrashlytics.getInstance().recordException(exception)
							return false
						}

						override fun onResourceReady(
							resource: Drawable,
							model: Any,
							target: Target<Drawable?>,
							dataSource: DataSource,
							isFirstResource: Boolean
						): Boolean {
							// Tag marks the barcode image as loaded
							binding.barcode.tag = 69
							return false
						}
					})
					.into(binding.barcode)
			}
		}

		/**
		 * Old rows are removed first because a recycled page still holds the previous ticket's
		 * legs; an empty list leaves the container empty.
		 */
		private fun renderLegs(legs: List<Leg>, pass: Pass) {
			binding.legContainer.removeAllViews()
			legs.forEachIndexed { idx, leg ->
				val legView = createLegView(pass, binding.legContainer, leg, idx == legs.size - 1)
				binding.legContainer.addView(legView)
			}
		}

		/**
		 * The reservation branches are checked in order and only the first match is shown: a
		 * manual entry, then mandatory, recommended and optional reservation, each with its own
		 * colour and label.
		 */
		private fun createLegView(pass: Pass?, container: ViewGroup, leg: Leg, isLast: Boolean): View {
			val legBinding = ItemTicketLegBinding.inflate(LayoutInflater.from(binding.root.context), container, false)

			legBinding.legDescription.text = Formatter.getFormattedDepArr(
				leg.journeyLeg.departureStationName,
				leg.journeyLeg.arrivalStationName
			)
			legBinding.legDescription.text = createLegDescription(leg)
			// The connecting line is hidden on the last row so it does not point past the final
			// leg.
			if (isLast) {
				legBinding.lineIndicator.visibility = View.INVISIBLE
			}

			legBinding.apply {
				if (leg.isManualEntry) {
					manualTravelInfo.visibility = View.VISIBLE
				} else if (ReservationHelper.isReservationMandatory(leg.journeyLeg)) {
					reservationInfo.visibility = View.VISIBLE
					reservationInfo.setTextColor(ContextCompat.getColor(binding.root.context, R.color.orange))
					reservationInfo.text = languageProviderEngResourceGetString(R.string.attributes_reservation_compulsory)
				} else if (ReservationHelper.isReservationRecommended(leg.journeyLeg)) {
					reservationInfo.visibility = View.VISIBLE
					reservationInfo.setTextColor(ContextCompat.getColor(binding.root.context, R.color.seat_recommended_color))
					reservationInfo.text = languageProviderEngResourceGetString(R.string.attributes_reservation_recommended)
				} else if (ReservationHelper.isReservationOptional(leg.journeyLeg)) {
					reservationInfo.visibility = View.VISIBLE
					reservationInfo.setTextColor(ContextCompat.getColor(binding.root.context, R.color.seat_optional_color))
					reservationInfo.text = languageProviderEngResourceGetString(R.string.attributes_reservation_optional)
				}
			}

			// A null attribute from the helper is treated as NONE, which hides the tag.
			val attribute = AttributesHelper.getSingleLegAttribute(leg.journeyLeg) ?: KAttributes.NONE
			if (attribute == KAttributes.NONE) {
				legBinding.specialAttributeTag.visibility = View.GONE
			} else {
				legBinding.specialAttributeTag.visibility = View.VISIBLE
				// When the pass is null the tag gets emptyUserPassData; otherwise a single entry
				// built from the pass product's type, class and countries.
				legBinding.specialAttributeTag.setAttribute(
					attribute,
					pass?.let { listOf(UserPassData(productType = it.product.type, travelClass = it.product.travelClass, countries = it.product.countries)) } ?: emptyUserPassData()
				)
			}

			return legBinding.root
		}

		/**
		 * Builds "departure time - arrival time train" and bolds both times. With "Amsterdam ",
		 * "10:15", "Berlin ", "16:30" and train "X 12", the text is "Amsterdam 10:15 - Berlin
		 * 16:30 X 12". The first span covers 10..15 and the second 25..30, because 10 + 5 + 3 + 7
		 * = 25.
		 */
		private fun createLegDescription(leg: Leg): CharSequence {
			val depStat = "${leg.journeyLeg.departureStationName} "
			val arrStat = "${leg.journeyLeg.arrivalStationName} "
			val timeDep = leg.journeyLeg.startTime?.toString() ?: ""
			val timeArr = leg.journeyLeg.endTime?.toString() ?: ""
			// A train name of "-" or null adds nothing; otherwise it is appended after one space.
			val trainNumber = leg.journeyLeg.trainName?.let { if (it != "-") " $it" else "" } ?: ""

			val formattedString = TextUtils.concat(depStat, timeDep, " - ", arrStat, timeArr, trainNumber)
			val spannableFormattedString = SpannableStringBuilder(formattedString)

			spannableFormattedString.setSpan(
				StyleSpan(Typeface.BOLD),
				depStat.length,
				depStat.length + timeDep.length,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE
			)
			// 3 is the length of the " - " separator
			spannableFormattedString.setSpan(
				StyleSpan(Typeface.BOLD),
				depStat.length + timeDep.length + 3 + arrStat.length,
				depStat.length + timeDep.length + 3 + arrStat.length + timeArr.length,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE
			)
			return spannableFormattedString
		}

		/**
		 * Called from onViewAttachedToWindow; it animates to the top instead of jumping there.
		 */
		fun scrollToTop() {
			binding.ticketScrollView.smoothScrollTo(0, 0)
		}
	}
}
