package nl.obrorex.lornezo.ui.mypass.redeem.movepass

import nl.obrorex.lornezo.generic.ScreenInformation

import org.lornezo.railplanner.R

/**
 * Supplies the two screens MovePass reads through MovePassVariantProtocol; both show the same
 * scan-QR snackbar text.
 */
class MovePassVariant : MovePass.MovePassVariantProtocol {

    override val movePassWithQRInfo: ScreenInformation =
            ScreenInformation(
                    navTitleRes = R.string.mypass_movepass_navtitle,
                    titleRes = R.string.mypass_movepass_info_scanqrcode_title,
                    descriptionRes = R.string.mypass_movepass_info_scanqrcode_text,
                    snackbarTextRes = R.string.mypass_movepass_info_scanqrcode_feedback,
                    ctaButtonRes = R.string.general_next,
                    illustrationRes = R.drawable.faq_showqr,
            )

    /**
     * Intro screen for adding a pass from the old device, exposed as
     * MovePass.movePassWithQrOldDevice.
     */
    override val addPassFromOldDevice: ScreenInformation =
            ScreenInformation(
                    navTitleRes = R.string.mypass_movepass_intro_navtitle,
                    titleRes = R.string.mypass_movepass_intro_title,
                    descriptionRes = R.string.mypass_movepass_intro_text,
                    snackbarTextRes = R.string.mypass_movepass_info_scanqrcode_feedback,
                    ctaButtonRes = R.string.general_next,
                    illustrationRes = R.drawable.faq_add_pass,
            )
}
