/*
 * Displays a benefit's HTML in the web view inherited from WebViewImageReplaceFragment.
 * newInstance stores the HTML and the CSS fallback in the argument Bundle. onCreate reads them
 * back, sets the CSS fallback and then loads the HTML.
 */
package nl.obrorex.lornezo.ui.benefits.details;

import android.os.Bundle;

import androidx.annotation.Nullable;

import nl.obrorex.lornezo.generic.WebViewImageReplaceFragment;

public class BenefitDetailsFragment extends WebViewImageReplaceFragment {
    private static final String BENEFIT_BODY = "BENEFIT_BODY";
    private static final String CSS_FALLBACK_KEY = "CSS_FALLBACK_KEY";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments, as when the fragment is created other than through newInstance, no
        // CSS fallback is set and no content is loaded.
        if (arguments != null) {
            setCssFallback(arguments.getString(CSS_FALLBACK_KEY));
            loadData(arguments.getString(BENEFIT_BODY));
        }
    }

    /**
     * Creates a new instance of {@link BenefitDetailsFragment}
     *
     * @param htmlBody    the HTML body to display
     * @param cssFallback the CSS used when the body brings none
     */
    public static BenefitDetailsFragment newInstance(String htmlBody, String cssFallback) {
        Bundle bundle = new Bundle();
        BenefitDetailsFragment benefitDetailsFragment = new BenefitDetailsFragment();

        bundle.putString(CSS_FALLBACK_KEY, cssFallback);
        bundle.putString(BENEFIT_BODY, htmlBody);
        benefitDetailsFragment.setArguments(bundle);
        return benefitDetailsFragment;
    }
}
