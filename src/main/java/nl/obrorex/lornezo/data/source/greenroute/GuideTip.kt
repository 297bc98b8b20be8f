/*
 * Holds a travel tip built from a Page or from a Parcel. writeToParcel and CREATOR use the same
 * field order, and the action destination travels as its constant name.
 */
package nl.obrorex.lornezo.data.source.greenroute

import android.os.Parcel
import android.os.Parcelable

import nl.obrorex.lornezo.data.source.models.Page

data class GuideTip(
    override val id: String,
    override val name: String,
    override val description: String?,
    override val body: String,
    override val thumbnailFileName: String? = null,
    override val thumbnailSourceUri: String? = null,
    override val showTag: Boolean = false,
    val actionDestination: Page.PageInAppActionDestination,
) : GuideListModel() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideTip> = object : Parcelable.Creator<GuideTip> {
            override fun createFromParcel(source: Parcel): GuideTip = GuideTip(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                Page.PageInAppActionDestination.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<GuideTip?> = arrayOfNulls(size)
        }
    }

    /**
     * The page's title and subtitle become name and description, and showTag is always false for
     * tips built from a page.
     */
    constructor(page: Page) : this(
        id = page.id,
        name = page.title,
        description = page.subtitle,
        body = page.body,
        thumbnailFileName = page.thumbnailFileName,
        thumbnailSourceUri = page.thumbnailSourceUri,
        showTag = false,
        actionDestination = page.getInAppActionDestination(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // description may be null; writeString writes a null marker and readString returns null,
        // which the nullable slot accepts.
        dest.writeString(description)
        dest.writeString(body)
        dest.writeString(thumbnailFileName)
        dest.writeString(thumbnailSourceUri)
        dest.writeInt((if (showTag) 1 else 0))
        dest.writeString(actionDestination.name)
    }
}
