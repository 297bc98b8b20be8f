/*
 * A content page built from a PagesQuery result. It can tell whether it belongs to a given app
 * index and pass type, and which in-app screen it links to.
 */
package nl.obrorex.lornezo.data.source.models

import com.mivovex.PagesQuery

class Page (
    val id : String,
    val title: String,
    val version: String,
    val body: String,
    val appIndexField: String?,
    private val isLornezo: Boolean,
    private val isInterrail: Boolean,
    val subtitle: String?,
    val thumbnailFileName: String?,
    val thumbnailSourceUri: String?
) {

    /**
     * A missing version becomes "0" and missing pass flags become false. Such a page can then
     * match only with fallback.
     */
    constructor(input : PagesQuery.Page) : this(
            input.id(),
            input.title(),
            (input.version() ?: "0"),
            input.body(),
            input.appIndexField(),
            input.lornezo() ?: false,
            input.interrail() ?: false,
            input.subTitle(),
            input.thumbnailFileName(),
            input.thumbnailSourceUri()
    )

    /**
     * Example: "grinfo" matches a field of "GRINFO" ignoring case. With lornezoPass true, the page
     * also needs isLornezo or fallback. A null appIndexField never matches.
     */
    fun isExpectedPage(appIndex: String, lornezoPass: Boolean, fallback: Boolean) =
            appIndex.equals(appIndexField, ignoreCase = true)  && ((if (lornezoPass) isLornezo else isInterrail) || fallback)

    /**
     * Unlike isExpectedPage, this match is case-sensitive.
     */
    fun getInAppActionDestination() : PageInAppActionDestination = when (appIndexField) {
        "GRINFO" -> PageInAppActionDestination.GREEN_ROUTE_LIST
        else -> PageInAppActionDestination.NONE
    }

    enum class PageInAppActionDestination {
        NONE, GREEN_ROUTE_LIST
    }
}
