package nl.obrorex.lornezo.utils.extensions

/**
 * The navigation modes used to navigate through the screens
 */
private enum class NavigateType {

    /**
     * Reset the backstack
     */
    REPLACE,
    /**
     * Push a new destination in the backstack
     */
    ADD

}
