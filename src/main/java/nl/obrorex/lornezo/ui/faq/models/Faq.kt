/*
 * Holds one FAQ entry built from a query result and supports case-insensitive search and category
 * filtering on it. mapFaqList groups entries into FaqGroup objects keyed by category id. The
 * Parcelable code writes and reads the fields in one fixed order, with the category stored inline
 * between order and index.
 */
package nl.obrorex.lornezo.ui.faq.models

import android.os.Parcel
import android.os.Parcelable
import com.mivovex.GetAllFaqsQuery

data class Faq constructor(
    val id: String,
    val title: String,
    val body: String,
    val order: Int,
    val category: FaqCategory,
    val index: String
) : Parcelable {

    /**
     * Matches when the term appears in the title, body or category name, ignoring case; an empty
     * term matches every entry.
     */
    fun contains(searchTerm: String): Boolean {
        return listOf(title, body, category.name).any {
            it.contains(searchTerm, ignoreCase = true)
        }
    }

    fun isCategory(categoryId: String): Boolean {
        // Substring match on the id, so categoryId "1" also matches a category whose id is "12".
        return category.id.contains(categoryId, ignoreCase = true)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Faq> = Creator()

        /**
         * Groups come out in the order each category id first appears in source, because
         * mutableMapOf keeps insertion order.
         */
        fun mapFaqList(source: List<Faq>): List<FaqGroup> {
            val result = mutableListOf<FaqGroup>()
            val groups = mutableMapOf<String, FaqGroup>()
            source.forEach { item ->
                val categoryId = item.category.id
                if (!groups.containsKey(categoryId)) {
                    // The first item of each category supplies the FaqCategory for its group;
                    // later items with the same id do not replace it.
                    groups[categoryId] = FaqGroup(item.category)
                }
                // copy() is a shallow data-class copy, so the copy shares its FaqCategory instance
                // with the original.
                groups[categoryId]?.addFaq(item.copy())
            }
            groups.forEach {
                result.add(it.value)
            }
            return result
        }
    }

    constructor(input: GetAllFaqsQuery.Faq) : this(
        input.id(), input.title(), input.body(), input.viewOrder(),
        FaqCategory(input.faqCategory().id(), input.faqCategory().name(), input.faqCategory().viewOrder()),
        input.index()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeInt(order)
        // The category is written inline rather than as a nested Parcelable, so Creator must read
        // it at exactly this position.
        category.writeToParcel(parcel, flags)
        parcel.writeString(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Faq> {
        override fun createFromParcel(parcel: Parcel): Faq {
            // The !! calls throw if a null string was read, which would mean the parcel layout
            // does not match writeToParcel.
            return Faq(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                FaqCategory.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }
}
