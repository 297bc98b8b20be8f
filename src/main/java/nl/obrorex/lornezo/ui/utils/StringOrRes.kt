package nl.obrorex.lornezo.ui.utils

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Class used when you want to pass a string or resource string without having
 * to first request data from context.
 */
@Parcelize
class StringOrRes private constructor(
    private val string: String?,
    @StringRes private val resId: Int?
) : Parcelable {

    constructor(@StringRes resId: Int): this(
        resId = resId,
        string = null
    )

    constructor(string: String): this(
        resId = null,
        string = string
    )

    fun get(context: Context): String {
        // The string wins when present. The public constructors always set exactly one field, so
        // the throw needs both to be null.
        return string ?: context.getString(resId ?: throw IllegalStateException("Invalid StringRes instance used."))
    }

    override fun equals(other: Any?): Boolean {
        if (other !is StringOrRes) return false
        // A literal and a resource with the same text are not equal.
        return string == other.string && resId == other.resId
    }

    override fun hashCode(): Int {
        var result = string?.hashCode() ?: 0
        // Standard 31-multiplier combine, consistent with equals.
        result = 31 * result + (resId ?: 0)
        return result
    }

}
