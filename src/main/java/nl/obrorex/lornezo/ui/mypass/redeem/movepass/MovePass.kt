/*
 * Gathers the constants for moving a pass between devices: the screens the flow can show, the
 * reasons a move can start from, and the ScreenInformation texts for its information screens. The
 * QR-step and old-device texts come from one MovePassVariant held behind MovePassVariantProtocol,
 * so swapping that instance changes both. Every value is built once, when the MovePass object is
 * first accessed.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.movepass

import nl.obrorex.lornezo.generic.ScreenInformation
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel
import nl.obrorex.lornezo.utils.date.decodeLocalDate

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

object MovePass {

    /**
     * MovePassActivity maps each entry to a fragment in an exhaustive when, so a new entry needs a
     * branch there; SCAN_QR_DESCRIPTION, DEACTIVATE_PASS and FAQ_VALIDITY share one fragment type.
     */
    enum class Screens {
        OLD_PHONE_NOT_AVAILABLE, VALIDITY_QUESTION, SCAN_QR_DESCRIPTION, SCAN_QR_CAMERA, DEACTIVATE_PASS, FAQ_VALIDITY, MOVE_PASS_FINISHED
    }

    /**
     * Sealed so that a when over Reason can be exhaustive: a move starts from a chosen selection,
     * from scanned QR data, or from DeuAccount, which carries no data.
     */
    sealed class Reason {

        class ReasonSelection(val selection: SelectionTypeReason) : Reason()
        class QrSelection(val qrData: MovePassOldDeviceViewModel.QrData) : Reason()

        object DeuAccount : Reason()
    }

    /**
     * Wrapped by Reason.ReasonSelection.
     */
    enum class SelectionTypeReason {
        STOLEN,
        LOST_PHONE,
        DAMAGED,
    }

    //Constants
    val minimumAllowedSchema: LocalDate = decodeLocalDate("2022-02-11")

    //Validity screen text warning
    val checkValidityInfo: ScreenInformation = ScreenInformation(
            header = R.string.mypass_movepass_navtitle,
            title = R.string.mypass_movepass_info_validityperiod_title,
            body = R.string.mypass_movepass_info_validityperiod_text,
            feedbackWarningText = null,
            buttonText = R.string.general_button_confirm,
            imageInformation = R.drawable.faq_validityperiod
    )

    //Deactivate pass screen
    val deactivatePassInfo: ScreenInformation = ScreenInformation(
            header = R.string.mypass_movepass_navtitle,
            title = R.string.mypass_movepass_info_deactivate_title,
            body = R.string.mypass_movepass_info_deactivate_text,
            feedbackWarningText = null,
            buttonText = R.string.general_button_confirm,
            imageInformation = R.drawable.faq_deactivatepass
    )

    //Variants of this page
    interface MovePassVariantProtocol {
        val movePassWithQRInfo: ScreenInformation
        val addPassFromOldDevice: ScreenInformation
    }

    /**
     * Read while the object initialises by the two properties below, so it must stay declared
     * above them; placed lower, it would still be null when they read it.
     */
    private val variants: MovePassVariantProtocol = MovePassVariant()

    //Text of move pass with QR step
    val movePassWithQRInfo: ScreenInformation =
            variants.movePassWithQRInfo

    //Text of move pass from old device info
    val movePassWithQrOldDevice: ScreenInformation =
            variants.addPassFromOldDevice

}
