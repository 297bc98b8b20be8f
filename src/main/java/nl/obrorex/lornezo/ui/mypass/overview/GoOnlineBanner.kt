/*
 * Three banner states; only Needed carries hour counts and a multi-pass flag.
 */
package nl.obrorex.lornezo.ui.mypass.overview

sealed class GoOnlineBanner {

    object NotNeeded  : GoOnlineBanner()
    object Required   : GoOnlineBanner()
    data class Needed(val hoursNotOnline: Int, val hoursRemainingForGoingOnline: Int, val multiPass: Boolean) :
            GoOnlineBanner()

}
