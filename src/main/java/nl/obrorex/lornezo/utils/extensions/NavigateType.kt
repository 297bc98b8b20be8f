package nl.obrorex.lornezo.utils.extensions

/**
 * The navigation modes used to navigate through the screens
 */
enum class NavigateType {

    /**
     * Reset the backstack
     */
    REPLACE,
    /**
     * Push a new destination in the backstack
     */
    ADD

}
