/*
 * One-off actions for the pass overview: four objects report the moving-pass loop results, and two
 * data classes carry FAQ content or resource ids to open.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import nl.obrorex.lornezo.ui.faq.models.Faq

sealed class UiMovingPassAction {
    object ShowMovePassExpired: UiMovingPassAction()
    object ShowPassMovedToast: UiMovingPassAction()
    object ShowOfflineMessage: UiMovingPassAction()
    object ShowStayOnline: UiMovingPassAction()
    data class OpenFAQByTitleAndBody(val title: Int, val body : Int) : UiMovingPassAction()
    data class OpenDeActivatePassFAQ(val faq : Faq) : UiMovingPassAction()
}
