/*
 * Common Parcelable base for guide list entries; body defaults to an empty string unless a
 * subclass overrides it.
 */
package nl.obrorex.lornezo.data.source.greenroute

import android.os.Parcelable

abstract class GuideListModel : Parcelable{
    abstract val id: String
    abstract val name: String
    abstract val description: String?
    open val body: String = ""
    abstract val thumbnailFileName: String?
    abstract val thumbnailSourceUri: String?
    abstract val showTag: Boolean
}
