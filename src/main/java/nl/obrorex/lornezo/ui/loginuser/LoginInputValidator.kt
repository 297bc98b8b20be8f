/*
 * Checks login and registration form fields and returns an InputValidation for each one, holding a
 * pass or fail flag and optional message resources. The methods are independent and keep no state;
 * the object holds only a lazily built regex. validatePassword gathers every rule that fails, so
 * the caller can show all of them together under a leading "weak" message.
 */
package nl.obrorex.lornezo.ui.loginuser

import nl.obrorex.lornezo.ui.utils.ArgResString
import nl.obrorex.lornezo.ui.utils.InputValidation
import nl.obrorex.lornezo.utils.extensions.isEmailValid

import org.lornezo.railplanner.R

object LoginInputValidator {

    /**
     * Matches only when the whole string has one or more characters and none of them is in the
     * bracketed set of punctuation and symbols. An empty string never matches because of the +.
     */
    val noSpecialCharacterRegexPattern by lazy { Regex("^[^!^{}\\\\\"\u201d:;,<>|?@#\$%&*()+=]+\$") }

    fun validateFirstName(firstName: String?): InputValidation {
        return firstName?.let {
            // A null name, or a name of 0 or 1 characters, fails with no message. For example, "A"
            // returns InputValidation(false).
            if (firstName.length > 1) {
                if (!noSpecialCharacterRegexPattern.matches(firstName)) {
                    InputValidation(false, R.string.textvalidation_firstname_invalid_nospecialchar)
                } else {
                    InputValidation(true)
                }
            } else {
                InputValidation(false)
            }
        } ?: InputValidation(false)
    }

    fun validateEmail(email: String?): InputValidation {
        return if (email == null) {
            InputValidation(false)
        } else {
            val result = email.isEmailValid()
            // The invalid-email message resource is attached whether result is true or false.
            InputValidation(result, R.string.textvalidation_email_invalid)
        }
    }

    fun validateEmailLive(input: String): InputValidation {
        return if (input.isEmpty()) {
            InputValidation(false)
        } else if (!input.isEmailValid()) {
            InputValidation(false, R.string.textvalidation_email_invalid)
        } else {
            InputValidation(true, emptyList())
        }
    }

    fun validatePassword(password: String?): InputValidation {

        if (password != null) {
            val argsResStringList = ArrayList<ArgResString>()
            val minCharacters = 8

            // For example, "abc" has length 3, which is less than 8, so the count message is added
            // with 8 as its argument.
            if (password.length < minCharacters) {
                argsResStringList.add(ArgResString(R.string.textvalidation_required_characterscount, minCharacters))
            }

            val uppercase: Boolean = password.any { it.isUpperCase() }
            val lowercase: Boolean = password.any { it.isLowerCase() }

            // One combined message is added, whether one case or both cases are missing.
            if (!uppercase || !lowercase) {
                argsResStringList.add(ArgResString(R.string.textvalidation_required_uppercaselowercase))
            }

            if (!password.any { it.isDigit() }) {
                argsResStringList.add(ArgResString(R.string.textvalidation_required_number))
            }

            // all is true for an empty string. So "" fails every rule, and the symbol message is
            // added as well.
            if (password.all { it.isLetterOrDigit() }) {
                argsResStringList.add(ArgResString(R.string.textvalidation_required_symbol))
            }


            if (argsResStringList.isNotEmpty()) {
                // The header goes in at index 0 only when some rule failed. For example,
                // "password" gives [weak, uppercase/lowercase, number, symbol].
                argsResStringList.add(0, ArgResString(R.string.textvalidation_password_weak))
            }

            val isValid = argsResStringList.isEmpty()

            return if (isValid) {
                InputValidation(true, listOf(ArgResString(R.string.textvalidation_password_strong)))
            } else {
                InputValidation(false, argsResStringList)
            }

        } else {
            return InputValidation(false)
        }
    }


    fun validateRepeatPassword(password: String?, repeatPassword: String?): InputValidation {
        // Two nulls compare equal, so they pass.
        return InputValidation(password == repeatPassword, R.string.textvalidation_password_match)
    }

    fun validatePasswordForAuthentication(password: String): InputValidation {
        // Only length is checked here. A one-character password fails.
        return if (password.length > 1) InputValidation(true) else InputValidation(false)
    }

    fun validatePassportIdNumber(value: String?): InputValidation {
        // Trimming affects only the emptiness test, and the length is counted on the untrimmed
        // value. So " a " (length 3) passes.
        val isValid = !value?.trim().isNullOrEmpty() && (value?.length ?: 0) >= 3
        return InputValidation(isValid)
    }
}
