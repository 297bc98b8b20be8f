package nl.obrorex.lornezo.ui.mytrip.trips

import com.google.gson.Gson

import io.reactivex.Single

import org.threeten.bp.LocalDate

import retrofit2.Response

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator

class ValidatePaperPassUseCase(
    private val cognitoAuthenticator: CognitoAuthenticator,
    private val validateApi: PaperpassApi
){

    /**
     * The token is fetched first and sent as a Bearer header. Because of onErrorReturnItem, the
     * returned Single never errors and every failure becomes GENERIC.
     */
    fun execute(passCoverNumber: String, date: LocalDate): Single<ValidationResult> {
        return cognitoAuthenticator.getTokenAsync()
            .flatMap { token -> validateApi.validatePaperPass(passCoverNumber, date, "Bearer $token") }
            .flatMap { handleResult(it) }
            // Any failure along the chain is reported as a GENERIC validation error
            .onErrorReturnItem(ValidationResult.Error(ValidationError.GENERIC))
    }

    private fun handleResult(response: Response<Void>): Single<ValidationResult> {
        //In case of a successful response the use case succeeds and we can return the ValidationResult.Success object
        if (response.isSuccessful) {
            return Single.just(ValidationResult.Success)
        }
        //In case of 403 the backend returns RestApiError and we should check
        //the error type and return the corresponding ValidationError
        if (response.code() == 403) {
            // A missing body makes fromJson return null. The exception that follows is thrown
            // inside flatMap, so execute maps it to GENERIC.
            val errorBody = Gson().fromJson(response.errorBody()?.string(), PaperpassApi.RestApiError::class.java)
            // Two backend codes each map to the duplicate and the start-date errors. Unknown codes
            // fall back to GENERIC.
            return when(errorBody.error){
                "ERROR_DUPLICATE_PASS_COVER", "PAPERPASS_DUPLICATE_PASSCOVER" -> Single.just(
                    ValidationResult.Error(
                        ValidationError.PAPERPASS_DUPLICATE_PASSCOVER
                    )
                )
                "PAPERPASS_INVALID_STARTDATE", "ERROR_INVALID_DATE" -> Single.just(
                    ValidationResult.Error(
                        ValidationError.PAPERPASS_INVALID_STARTDATE
                    )
                )
                "PAPERPASS_INVALID_PASSCOVER" -> Single.just(ValidationResult.Error(
                    ValidationError.PAPERPASS_INVALID_PASSCOVER)
                )
                else -> Single.just(ValidationResult.Error(ValidationError.GENERIC))
            }
        }
        // In case of a different status code return ValidationError.GENERIC
        return Single.just(ValidationResult.Error(ValidationError.GENERIC))
    }

    sealed class ValidationResult {
        object Success : ValidationResult()
        data class Error(val error: ValidationError) : ValidationResult()
    }

    enum class ValidationError {
        PAPERPASS_INVALID_PASSCOVER,
        PAPERPASS_DUPLICATE_PASSCOVER,
        PAPERPASS_INVALID_STARTDATE,
        GENERIC
    }
}
