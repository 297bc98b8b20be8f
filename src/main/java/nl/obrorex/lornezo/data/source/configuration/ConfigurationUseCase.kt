package nl.obrorex.lornezo.data.source.configuration

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.language.LanguageUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils

class ConfigurationUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val networkUtils: NetworkUtils,
    private val variantConfigs: VariantConfigs,
    private val passManager: PassManager
) {

    suspend fun getConfiguration(): Configuration? {
        // Offline gives null, the same as when no configuration matches, so callers cannot tell
        // these apart.
        if (!networkUtils.isConnected()) {
            return null
        }

        val language = LanguageUtils.getCurrentLanguage()
        // A null list from the repository stays null. Entries not for Android are dropped before
        // matching.
        val configurations = configurationRepository
            .getConfigurations(language)
            ?.filter { it.isApplicableForAndroid() }

        // Pick the first configuration that matches the app variant and pass type
        return configurations
            ?.firstOrNull {
                // The first entry in list order that satisfies any branch wins. Lornezo and
                // Interrail entries need the Rpa variant and are split by the pass type.
                when {
                    it.isApplicableForDeu() && variantConfigs.isDeuApp -> true
                    it.isApplicableForInterrail() && variantConfigs.isRpaApp && passManager.isInterrail() -> true
                    it.isApplicableForLornezo() && variantConfigs.isRpaApp && !passManager.isInterrail() -> true
                    else -> false
                }
            }
    }
}
