/*
 * Implements FaqDataSource by forwarding every call, with its arguments unchanged, to the
 * FaqDataSource given at construction, and returning that source's Single as is. No caching,
 * mapping or error handling happens here, so the results, the errors and the fetch behaviour all
 * come from the wrapped source.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Single;

import java.util.List;

import nl.obrorex.lornezo.data.source.FaqDataSource;
import nl.obrorex.lornezo.ui.faq.models.Faq;

public class FaqRepository implements FaqDataSource {

    /**
     * This is the only source the queries go to. It is set once in the constructor and never
     * replaced, and a null value would only show up as a NullPointerException on the first query.
     */
    private final FaqDataSource awsDataSource;

    public FaqRepository(FaqDataSource awsDataSource) {
        this.awsDataSource = awsDataSource;
    }

    @Override
    public Single<List<Faq>> getAllFaqs(ResponseFetcher responseFetcher) {
        return awsDataSource.getAllFaqs(responseFetcher);
    }

    @Override
    public Single<List<Faq>> getAllFaqsWithGroupName(String groupName, ResponseFetcher responseFetcher) {
        return awsDataSource.getAllFaqsWithGroupName(groupName, responseFetcher);
    }

    @Override
    public Single<List<Faq>> getAllFaqsWithCategoryId(String categoryId, ResponseFetcher responseFetcher) {
        return awsDataSource.getAllFaqsWithCategoryId(categoryId, responseFetcher);
    }

    @Override
    public Single<Faq> getFaqByIndex(String index, ResponseFetcher responseFetcher) {
        return awsDataSource.getFaqByIndex(index, responseFetcher);
    }

    @Override
    public Single<Faq> getChangeFirstTravelDayFaq(ResponseFetcher responseFetcher) {
        return awsDataSource.getChangeFirstTravelDayFaq(responseFetcher);
    }

    @Override
    public Single<Faq> getCancelTravelDayFaq(ResponseFetcher responseFetcher) {
        return awsDataSource.getCancelTravelDayFaq(responseFetcher);
    }

    @Override
    public Single<Faq> inboundOutboundFaq(ResponseFetcher responseFetcher) {
        return awsDataSource.inboundOutboundFaq(responseFetcher);
    }

    @Override
    public Single<Faq> paperPassStartDateFaq(ResponseFetcher responseFetcher) {
        return awsDataSource.paperPassStartDateFaq(responseFetcher);
    }

    @Override
    public Single<Faq> paperPassCoverNumberFaq(ResponseFetcher responseFetcher) {
        return awsDataSource.paperPassCoverNumberFaq(responseFetcher);
    }

    @Override
    public Single<Faq> bookingReservationCantSeeFaq(ResponseFetcher responseFetcher) {
        return awsDataSource.bookingReservationCantSeeFaq(responseFetcher);
    }

    @Override
    public Single<Faq> whyAppNeedsPassportNumber(ResponseFetcher responseFetcher) {
        return awsDataSource.whyAppNeedsPassportNumber(responseFetcher);
    }
}
