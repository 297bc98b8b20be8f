/*
 * Groups one FaqCategory with a mutable list of Faq entries, which addFaq fills and orderFaq sorts
 * in place.
 */
package nl.obrorex.lornezo.ui.faq.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaqGroup {
    private final FaqCategory category;
    private List<Faq> faqs;

    public FaqGroup(FaqCategory category) {
        this.category = category;
        this.faqs = new ArrayList<>();
    }

    public void addFaq(Faq faq) {
        faqs.add(faq);
    }

    public FaqCategory getCategory() {
        return category;
    }

    public List<Faq> getFaqs() {
        return faqs;
    }

    public void orderFaq() {
        if(faqs != null) {
            // Subtracting f1's order from f2's sorts the list in descending order, so orders 1, 3,
            // 2 become 3, 2, 1.
            Collections.sort(faqs, (f1, f2) -> f2.getOrder() - f1.getOrder());
        }
    }
}
