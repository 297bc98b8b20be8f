/*
 * Fills a LinearLayout with one inflated reservation-guide row per item, binding each item and
 * wiring both of its website buttons to the same click listener.
 */
@file:JvmName("ReservationGuideActivityKt")

package nl.obrorex.lornezo.ui.reservation.guide

import android.view.LayoutInflater
import android.widget.LinearLayout

import nl.obrorex.lornezo.databinding.ItemReservationGuideBinding
import nl.obrorex.lornezo.ui.reservation.ReservationItem

fun LinearLayout.showReservationItems(reservationItems: List<ReservationItem>?, onReservationItemClickListener: ReservationItemClickListener) {
    // Clearing first lets the list be shown again without duplicate rows, and a null list leaves
    // the layout empty.
    removeAllViews()
    val inflater = LayoutInflater.from(context)
    reservationItems?.forEach { reservationItem ->
        val itemBinding = ItemReservationGuideBinding.inflate(inflater, this, false).also {
            it.setReservationItem(reservationItem)
            it.websiteButton.setOnClickListener { onReservationItemClickListener.onItemClick(reservationItem) }
            it.websiteButtonLornezo.setOnClickListener { onReservationItemClickListener.onItemClick(reservationItem) }
            // Forces the binding to run now, so the row is filled before it is added.
            it.executePendingBindings()
        }
        addView(itemBinding.root)
    }
}
