/*
 * Web view fragment for a travel info entry. It keeps the country code in its arguments and, after
 * each page load, fills every element with class "country-name" with that country's localized
 * display name.
 */
package nl.obrorex.lornezo.ui.travelinfo.details;

import android.os.Bundle;
import android.webkit.WebView;

import nl.obrorex.lornezo.generic.WebViewImageReplaceFragment;
import nl.obrorex.lornezo.utils.language.LanguageUtils;

public class TravelInfoDetailsFragment extends WebViewImageReplaceFragment {

    /**
     * Argument key for the country code; it must match between the setter and onPageFinished.
     */
    private static final String ARGUMENT_TRAVEL_INFO_COUNTRY = "ARGUMENT_TRAVEL_INFO_COUNTRY";

    /**
     * Replaces the whole argument bundle, so any earlier arguments are dropped.
     */
    public void setTravelInfoCountry(String countryCode) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_TRAVEL_INFO_COUNTRY, countryCode);
        setArguments(bundle);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Runs only while the host activity is alive, because the localized name needs its
        // resources.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            String country = getArguments().getString(ARGUMENT_TRAVEL_INFO_COUNTRY);
            if (country != null) {
                // replace the text of every "country-name" element with the localized country name
                webView.evaluateJavascript("(function() { " +
                        "var x=document.getElementsByClassName(\"country-name\"); \n" +
                        "for(var i = 0; i < x.length; i++){\n" +
                        "x[i].innerText=\"" + LanguageUtils.getCountryDisplayName(country, getResources(), false) + "\";  \n}})();", null);
            }
        }
    }
}
