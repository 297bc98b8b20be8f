/*
 * Models each row of the pass overview as a sealed hierarchy, where every subtype passes its
 * PassOverviewItemType's int value up as itemViewType so callers can branch on one number.
 * PassItem carries a PassOverviewModel, GroupTicketsButton carries a GroupTicketsResult, and the
 * other two carry only their type.
 */
package nl.obrorex.lornezo.ui.mypass.domain.entity

import nl.obrorex.lornezo.ui.mypass.domain.usecase.GetGroupTicketsUsecase
import nl.obrorex.lornezo.ui.mypass.overview.model.PassOverviewModel

sealed class PassOverviewItem(val itemViewType: Int) {

    data class HeaderItem(private val passOverviewItemType: PassOverviewItemType) :
        PassOverviewItem(passOverviewItemType.value)

    data class PassItem(
        private val passOverviewItemType: PassOverviewItemType,
        val item: PassOverviewModel
    ) :
        PassOverviewItem(passOverviewItemType.value)

    /**
     * OtherItem and GroupTicketsButton are plain classes, so two instances compare by identity,
     * unlike the data classes above.
     */
    class OtherItem(private val passOverviewItemType: PassOverviewItemType) :
        PassOverviewItem(passOverviewItemType.value)

    class GroupTicketsButton(private val passOverviewItemType: PassOverviewItemType, val groupTicketsResult: GetGroupTicketsUsecase.GroupTicketsResult ) :
        PassOverviewItem(passOverviewItemType.value)

}
