/*
 * Holds a user's account data. fullName is firstName alone when lastName is null; otherwise it
 * joins both with a space, even when lastName is empty.
 */
package nl.obrorex.lornezo.data.source.myaccount.remote

import org.threeten.bp.LocalDate

data class MyAccountUserModel(
    var brand: String,
    val createDateTime: String?,
    val currency: String,
    val dateOfBirth: LocalDate?,
    var email: String,
    var firstName: String,
    val id: String,
    val language: String,
    var lastName: String?,
    val lastOnline: String?,
    val modificationDateTime: String?,
    val phone: String?
) {
    val fullName get() = lastName?.let {
        "$firstName $it"
    } ?: firstName
}
