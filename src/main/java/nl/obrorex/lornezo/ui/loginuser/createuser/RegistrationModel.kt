package nl.obrorex.lornezo.ui.loginuser.createuser

import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.ui.loginuser.LoginInputValidator

/**
 * Model for register a user
 */
data class RegistrationModel(
    var brand: Brand? = null,
    var firstName: String? = null,
    var email: String? = null,
    var password: String? = null,
    var passwordRepeat: String? = null
) {

    /**
     * Validator for the fields in the model
     */
    fun validate(): Boolean {
        // Validates all fields to determine if we are ready to do a network request
        return brand != null &&
            LoginInputValidator.validateEmail(email).isValid &&
            LoginInputValidator.validateFirstName(firstName).isValid &&
            LoginInputValidator.validatePassword(password).isValid &&
            passwordRepeat == password
    }
}
