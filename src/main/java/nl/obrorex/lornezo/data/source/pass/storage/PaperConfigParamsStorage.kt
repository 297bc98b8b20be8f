/*
 * Keeps the configuration parameters as one serialized, unencrypted string under a fixed key in
 * their own Paper book.
 */
package nl.obrorex.lornezo.data.source.pass.storage

import io.paperdb.Paper
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ConfigParamsSerializer
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParams

class PaperConfigParamsStorage(private val configParamsSerializer: ConfigParamsSerializer) : ConfigParamsStorage {
    override fun write(configParams: ConfigParams) {
        val serialized: String = configParamsSerializer.serialize(configParams)
        // A new write overwrites the earlier value, because the key never changes.
        Paper.book(CONFIG_PARAMS_DATABASE).write(CONFIG_PARAMS_KEY, serialized)
    }

    override fun read(): ConfigParams {
        val configParamsFromDB = Paper.book(CONFIG_PARAMS_DATABASE).read<String>(CONFIG_PARAMS_KEY)
        // hasConfigParams() must be true first; with no stored value the !! throws a
        // NullPointerException.
        return configParamsSerializer.deserialize(configParamsFromDB!!)
    }

    override fun hasConfigParams(): Boolean = Paper.book(CONFIG_PARAMS_DATABASE).contains(CONFIG_PARAMS_KEY)

    fun clear() {
        // Destroys the whole book, not just the single key.
        Paper.book(CONFIG_PARAMS_DATABASE).destroy()
    }

    companion object {
        private const val CONFIG_PARAMS_KEY: String = "device_config_id_key"
        private const val CONFIG_PARAMS_DATABASE: String = "device_config.db"
    }
}
