/*
 * Supplies the two variant-specific ScreenInformation texts that MovePass exposes as
 * movePassWithQRInfo and movePassWithQrOldDevice: the scan-QR instruction step and the intro for
 * adding a pass from an old device. Both use the same feedback warning text and a next button, and
 * differ in header, title, body and image. The values are built once per instance, and MovePass
 * holds a single instance.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.movepass

import nl.obrorex.lornezo.generic.ScreenInformation

import org.lornezo.railplanner.R

class MovePassVariant : MovePass.MovePassVariantProtocol {

    override val movePassWithQRInfo: ScreenInformation =
            ScreenInformation(
                    header = R.string.mypass_movepass_navtitle,
                    title = R.string.mypass_movepass_info_scanqrcode_title,
                    body = R.string.mypass_movepass_info_scanqrcode_text,
                    feedbackWarningText = R.string.mypass_movepass_info_scanqrcode_feedback,
                    buttonText = R.string.general_next,
                    imageInformation = R.drawable.faq_showqr,
            )

    override val addPassFromOldDevice: ScreenInformation =
            ScreenInformation(
                    header = R.string.mypass_movepass_intro_navtitle,
                    title = R.string.mypass_movepass_intro_title,
                    body = R.string.mypass_movepass_intro_text,
                    feedbackWarningText = R.string.mypass_movepass_info_scanqrcode_feedback,
                    buttonText = R.string.general_next,
                    imageInformation = R.drawable.faq_add_pass,
            )
}
