/*
 * Lists the languages the app supports and switches the app locale when one is picked. fillList
 * builds one LanguageItem per entry of getAppSupportedLanguages and marks it selected when its key
 * matches the current application locale tags, ignoring case. A pick calls setAppLanguage and then
 * recreates the activity. The activity title is set when the view is created and reset to the
 * settings title on destroy.
 */
package nl.obrorex.lornezo.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentLanguageSelectorBinding
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import nl.obrorex.lornezo.utils.language.getAppSupportedLanguages
import org.lornezo.railplanner.R

class LanguageSelectorFragment : BaseDaggerFragment() {

    private var _binding: FragmentLanguageSelectorBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView, and outside that window the !!
     * throws.
     */
    private val binding: FragmentLanguageSelectorBinding get() = _binding!!

    override val logTag = "DocumentsFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLanguageSelectorBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setActivityTitle(R.string.settings_app_language_settings_title)

        fillList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        setActivityTitle(R.string.settings_title)
        super.onDestroy()
    }

    private fun fillList() {
        val mapAppLanguages = requireContext().getAppSupportedLanguages()

        // The key is compared with the whole comma-separated tag list, so when two or more
        // application locales are set, no row is marked as selected.
        val languageItems = mapAppLanguages.map { language ->
            LanguageItem(
                language.value,
                language.key,
                language.key.lowercase() ==
                        AppCompatDelegate.getApplicationLocales().toLanguageTags()
                    .lowercase(),
            )
        }
        binding.recyclerLanguages.adapter =
            LanguageSelectorAdapter { selectedLanguage ->
                setAppLanguage(selectedLanguage.languageCode)

                requireActivity().recreate()
            }.apply { submitList(languageItems) }
    }

    fun setAppLanguage(languageCode: String) {
        val appLocale: LocaleListCompat =
            LocaleListCompat.forLanguageTags(languageCode)
        AppCompatDelegate.setApplicationLocales(appLocale)
    }
}
