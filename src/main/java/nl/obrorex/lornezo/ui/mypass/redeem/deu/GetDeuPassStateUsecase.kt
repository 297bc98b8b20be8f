/*
 * Works out the state of the user's DEU pass. Both suspend functions load all pass refs
 * cache-first and take the first one flagged deu. They then fetch the full pass on the io
 * scheduler and await it. execute maps either the pass state or the exception thrown by the fetch
 * to a FetchDeuPassResult, which is an error or a success state, or null when neither fits.
 * isExpiredOnLostDevice returns true only for an expired DEU ref whose fetch fails.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.deu

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.PassRefDataSource
import nl.obrorex.lornezo.data.source.PassRepositorySource
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger

class GetDeuPassStateUsecase(
    private val passRepository: PassRepositorySource,
    private val passRefAwsDataSource: PassRefDataSource,
    private val schedulerProvider: BaseSchedulerProvider,
    private val userLoginPreference: UserLoginPreference
) {
    interface FetchDeuPassResult

    enum class DeuFetchPassError : FetchDeuPassResult {
        GENERIC,
        INVALID_SCHEMA,
        BLOCKED
    }

    enum class DeuFetchSuccessStates : FetchDeuPassResult {
        PASS_NOT_BINDED_IN_DEVICE,
        SUCCESS_ACTIVE,
        SUCCESS_EXPIRED,
        SUCCESS_FIX,
        ALREADY_REDEEMED,
        EXPIRED_AND_BOUND_TO_OTHER_DEVICE,
        PASS_NOT_BOUND_AND_NOT_NEEDED
    }

    suspend fun execute(): FetchDeuPassResult? {

        Logger.i("Trying to fetch DEU pass", tag = "OnBoarding")

        val allPasses = passRefAwsDataSource.getAllMobilePassRef(AppSyncResponseFetchers.CACHE_FIRST).await()
        // Only the first DEU ref is checked, but the whole filtered list is kept because its size
        // matters in the forbidden case.
        val deuPasses = allPasses.filter { it.deu }
        val deuPass = deuPasses.firstOrNull()

        if (deuPass == null) {
            Logger.w(
                "GetDeuPass No pass to redeem",
                tag = "OnBoarding",
                error = null
            )

            // Having no DEU ref at all counts as a generic error, not null.
            return DeuFetchPassError.GENERIC
        }

        val result: FetchDeuPassResult? = try {
            val pass = passRepository.getPass(deuPass.passId).subscribeOn(schedulerProvider.io()).await()

            // Any pass state other than these four gives null.
            when (pass.state) {
                PassState.ACTIVATED -> DeuFetchSuccessStates.SUCCESS_ACTIVE
                PassState.REDEEMED -> DeuFetchSuccessStates.ALREADY_REDEEMED
                PassState.EXPIRED -> DeuFetchSuccessStates.SUCCESS_EXPIRED
                PassState.BLOCKED -> DeuFetchPassError.BLOCKED
                else -> null
            }
        } catch (e: Exception) {
            // Fetch failures are mapped by exception type, and an unrecognised exception is logged
            // and gives null.
            when (e) {
                is PassRepository.PassVersionNotSupportedException -> {
                    DeuFetchPassError.INVALID_SCHEMA
                }

                is PassRemoteDataSource.WrongAppBrandException,
                is PassRemoteDataSource.NoPassesForRedeem,
                is PassRemoteDataSource.InvalidStateException -> {
                    DeuFetchPassError.GENERIC
                }

                is PassRemoteDataSource.ResourceForbiddenException -> {
                    // True only when the ref has been used, the user is a DEU group leader
                    // traveller, and there is a single DEU ref; with two DEU refs it is false.
                    val passExpiredOnLostDevice = (deuPass.hasBeenUsed && userLoginPreference.isDeuGroupLeaderTraveller && deuPasses.size < 2)
                    // An expired ref wins over the lost-device check, even if that check would be
                    // true.
                    if (deuPass.isExpired) {
                        DeuFetchSuccessStates.EXPIRED_AND_BOUND_TO_OTHER_DEVICE
                    } else if (passExpiredOnLostDevice) {
                        DeuFetchSuccessStates.PASS_NOT_BOUND_AND_NOT_NEEDED
                    } else {
                        DeuFetchSuccessStates.PASS_NOT_BINDED_IN_DEVICE
                    }
                }

                else -> {
                    Logger.w("DEU Pass is not available for this user with this device yet.", e)
                    null
                }
            }
        }

        return result
    }

    suspend fun isExpiredOnLostDevice(): Boolean {
        Logger.i("check for DEU expired on lost device case", tag = "OnBoarding")
        val allUserPasses = passRefAwsDataSource.getAllMobilePassRef(AppSyncResponseFetchers.CACHE_FIRST).await()
        // Unlike execute, having no DEU ref returns false here instead of an error.
        val deuPass: PassRef = allUserPasses.firstOrNull { it.deu } ?: return false

        if (!deuPass.isExpired) return false
        // A failed fetch of any exception type counts as expired on a lost device and is logged,
        // while a successful fetch gives false.
        return runCatching {
            passRepository.getPass(deuPass.passId).subscribeOn(schedulerProvider.io()).await()
        }.fold(
            onSuccess = { false },
            onFailure = { e ->
                Logger.w("expired on lost device, user type changed to Fixed", tag = "OnBoarding", error = e)
                true
            }
        )
    }
}
