/*
 * Produces install checks as strings: a hex digest of the app's first signing certificate, and
 * whether the recorded installer is one of two listed package names. Both catch any exception and
 * return a fallback instead. SimpleHashing, separately, reports whether a set of values changed
 * since the previous check by comparing their joined strings.
 */
package nl.obrorex.lornezo.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

class Security {

    companion object {
        @SuppressLint("PackageManagerGetSignatures")
        fun appChkSum(context: Context): String =
            runCatching {
                MessageDigest.getInstance("SHA")
                    .apply {
                        // Only the first signature is hashed.
                        update(context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures?.get(0)?.toByteArray())
                    }
                    .digest()
                    .joinToString(separator = "") {
                        "%02x".format(it)
                    }
            }
                .getOrDefault("")

        fun isGooglePlayInstall(context: Context): String =
            runCatching {
                val allowedInstallers = listOf(
                    "com.android.vending",
                    "com.google.android.feedback"
                )
                val installerPackage = context.packageManager
                    .getInstallerPackageName(context.packageName)

                (installerPackage != null && allowedInstallers.contains(installerPackage)).toString()
            }
                .getOrDefault("UNKNOWN")
    }

    class SimpleHashing(
        items: Array<Any?>,
        private val toHashableValue: (Any?) -> String = Any?::toString,
    ) {
        private var latestHash = hash(*items)

        /**
         * With no separator, different lists can join equally: "ab","c" and "a","bc" both give
         * "abc".
         */
        fun hash(vararg items: Any?) =
            items.joinToString(separator = "", transform = toHashableValue)

        fun checkIfChangedAndReset(vararg items: Any?): Boolean {
            val newHash = hash(*items)
            val changed = newHash != latestHash
            // Stored even when equal, so each call compares only against the immediately previous
            // call.
            latestHash = newHash
            return changed
        }
    }
}
