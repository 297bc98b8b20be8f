/*
 * Holds a category id, name and display order, and can be parceled on its own or embedded inline
 * inside a Faq parcel.
 */
package nl.obrorex.lornezo.ui.faq.models

import android.os.Parcel
import android.os.Parcelable

class FaqCategory(
        val id: String,
        val name: String,
        val order: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object named CREATOR is the creator Android looks up, and it reads fields in
     * the same order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<FaqCategory> {
        override fun createFromParcel(parcel: Parcel): FaqCategory {
            return FaqCategory(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<FaqCategory?> {
            return arrayOfNulls(size)
        }
    }
}
