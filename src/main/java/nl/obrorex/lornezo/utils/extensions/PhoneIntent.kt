package nl.obrorex.lornezo.utils.extensions

import android.content.Intent
import android.net.Uri

/**
 * Class used to launch phone call activity
 */
class PhoneIntent(phone: String) : Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
