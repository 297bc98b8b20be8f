/*
 * Stores each Pass in encrypted form in one Paper book, keyed by the pass id. A write goes through
 * the serializer, then PassCipher, then an EncryptedDataHolder. A read reverses that path, and its
 * decrypt callback works on a copy whose personal fields are replaced. Keys can be listed,
 * checked, deleted one at a time or cleared all at once.
 */
package nl.obrorex.lornezo.data.source.pass.storage

import io.paperdb.Paper
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.storage.models.EncryptedDataHolder
import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassSerializer
import org.threeten.bp.LocalDate

class PaperPassStorage(
    private val passSerializer: PassSerializer,
    private val passCipher: PassCipher
) : PassStorage {

    fun write(pass: Pass) {
        val serialized: String = passSerializer.serialize(pass)
        val encrypted = passCipher.encrypt(serialized)
        // Writing a pass whose id is already stored overwrites that entry.
        Paper.book(PASS_DATABASE).write(pass.id, EncryptedDataHolder(encrypted))
    }

    fun writeAll(passes: List<Pass>) {
        passes.forEach { write(it) }
    }

    private fun getShieldedCopy(pass: Pass): Pass {
        // Keeps only the last three characters; for example, "123456789" becomes "789".
        val shieldedPassNumber = pass.passNumber.takeLast(3)
        val traveller = pass.traveller
        val oldBirthDate = LocalDate.now().minusYears(30)
        // Also replaces id and swaps the travellers list for a single entry copied from
        // pass.traveller. That entry gets fixed names, country and passport number, and a birth
        // date thirty years before today.
        return pass.copy(
            id = "randomId",
            passNumber = shieldedPassNumber,
            travellers = listOf(
                traveller.copy(
                    firstName = "FirstName",
                    lastName = "LastName",
                    birthDate = oldBirthDate,
                    countryOfResidence = "IT",
                    passportNumber = "passportNumber"
                )
            )
        )
    }

    fun read(key: String): Pass {
        // A missing key makes the !! throw a NullPointerException; check containsKey first.
        val encrypted = Paper.book(PASS_DATABASE).read<EncryptedDataHolder>(key)!!.data
        val result = passCipher.decrypt(encrypted) { decrypted ->
            val shieldedObject = getShieldedCopy(passSerializer.deserialize(decrypted))
            passSerializer.serialize(shieldedObject)
        }

        return passSerializer.deserialize(result)
    }

    fun delete(key: String) {
        Paper.book(PASS_DATABASE).delete(key)
    }

    fun clear() {
        Paper.book(PASS_DATABASE).destroy()
    }

    override fun keys() = Paper.book(PASS_DATABASE).allKeys

    fun containsKey(id: String) = id in keys()

    companion object {
        private const val PASS_DATABASE: String = "pass.db"
    }
}
