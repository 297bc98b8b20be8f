package nl.obrorex.lornezo.ui.mypass.redeem.domain

import android.net.Uri

/**
 * A magic link is valid when it names at least one complete pass.
 */
class ValidateMagicLinkUseCase {
    fun execute(uri: Uri): Boolean = ParseMagicLink().execute(uri).isNotEmpty()
}
