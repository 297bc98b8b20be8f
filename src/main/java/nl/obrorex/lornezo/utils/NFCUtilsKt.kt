package nl.obrorex.lornezo.utils

import android.app.Activity
import android.nfc.NfcAdapter

import org.lornezo.logger.Logger

/**
 * Disable the adapter so it can no longer be used for NFC payment
 */
fun Activity.disableNFCPayment() {
    // Without an NFC adapter nothing happens.
    NfcAdapter.getDefaultAdapter(this)?.run {
        if (isEnabled) {
            // Clears any reader mode this activity already set before enabling it again.
            disableReaderMode(this@disableNFCPayment)
            // While reader mode is on in the foreground, the adapter acts only as a reader of type
            // B tags, which turns off card emulation. Tags are logged and the NDEF check is
            // skipped.
            enableReaderMode(this@disableNFCPayment, {
                Logger.i("NFC tag detected : $it") // Reader mode needs a callback; detected tags are only logged.
            }, NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null)
        } else {
            Logger.d("NFC is not enabled in this phone !!")
        }
    }
}

/**
 * Enable back the adapter after it has been disabled
 */
fun Activity.enableNFCPayment(){
    NfcAdapter.getDefaultAdapter(this)?.run{
        if(isEnabled){
            // Leaving reader mode returns the adapter to normal behaviour, including card
            // emulation.
            disableReaderMode(this@enableNFCPayment)
        }else{
            Logger.d("NFC is not enabled in this phone !!")
        }
    }
}
