/*
 * Links a pass to a trip, built either from a query result or, for paper passes, from given values
 * with a fresh random id. The raw state string is compared with PassState values to tell expiry
 * and use. The nullable deu flag is read through a getter that defaults to false.
 */
package nl.obrorex.lornezo.data.source.models

import com.mivovex.GetAllTripPassRefQuery
import nl.obrorex.lornezo.utils.IDUtils
import nl.obrorex.lornezo.utils.date.decodeOffsetDateTime
import org.threeten.bp.OffsetDateTime

data class PassRef (
  val id: String,
  val tripId: String,
  val passId: String,
  val passValidTo: OffsetDateTime,
  val type: Int,
  private val _deu: Boolean? = false,
  val lastName: String? = null,
  val passNumber: String? = null,
  val state: String? = null
) {
    /**
     * passValidTo must be present in the query result, because the !! throws NullPointerException
     * otherwise.
     */
    constructor(pass: GetAllTripPassRefQuery.Pass) : this(
      pass.id(),
      pass.tripId(),
      pass.passId(),
      decodeOffsetDateTime(pass.passValidTo()!!),
      pass.type(),
      pass.deu(),
      pass.lastName(),
      pass.passNumber(),
      pass.state()
    )

    // A missing value counts as false
    val deu
      get() = _deu ?: false

    companion object {

        fun createPaperPassRef(
          tripId: String,
          passId: String,
          passValidTo: OffsetDateTime,
          type: Int,
          deu: Boolean? = false,
          lastName: String? = null,
          passNumber: String? = null
        ): PassRef {
            // Each call makes a new id, so two paper refs for the same pass are separate records.
            val id = IDUtils.randomUUID()

            // state stays null here, so hasBeenUsed reports true and isExpired false for paper
            // refs.
            return PassRef(
                id = id,
                tripId = tripId,
                passId = passId,
                passValidTo = passValidTo,
                type = type,
                _deu = deu,
                lastName = lastName,
                passNumber = passNumber
            )
        }
    }

  val isExpired: Boolean
    get() = state == PassState.EXPIRED.value

  val hasBeenUsed: Boolean
    get() = state != PassState.NOT_ACTIVATED.value

  /**
   * Returns a copy with every field unchanged, callable from code that can't pass Kotlin's named
   * arguments.
   */
  fun copyJava(
  ) = copy()

}
