/*
 * Implements PagesDataSource by handing each page query to the PagesDataSource given at
 * construction and returning its Single, or its Single of a list, unchanged. Nothing is cached,
 * mapped or retried here, so which page comes back and how failures surface depend entirely on the
 * wrapped source.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Single;

import java.util.List;

import nl.obrorex.lornezo.data.source.PagesDataSource;
import nl.obrorex.lornezo.data.source.models.Page;

public class PagesRepository implements PagesDataSource {

    /**
     * Set once in the constructor; every method reads it and none replaces it.
     */
    private final PagesDataSource awsDataSource;

    public PagesRepository(PagesDataSource awsDataSource) {
        this.awsDataSource = awsDataSource;
    }

    @Override
    public Single<Page> getTravelGuidelinesMobilePage(ResponseFetcher responseFetcher) {
        return awsDataSource.getTravelGuidelinesMobilePage(responseFetcher);
    }

    /**
     * isLornezoPass is passed through as is. Which page it selects is decided by
     * the wrapped source. Only the about, quick start and timetable pages accept it.
     */
    @Override
    public Single<Page> getAboutPage(ResponseFetcher responseFetcher, boolean isLornezoPass) {
        return awsDataSource.getAboutPage(responseFetcher, isLornezoPass);
    }

    @Override
    public Single<Page> getQuickStartPage(ResponseFetcher responseFetcher, boolean isLornezoPass) {
        return awsDataSource.getQuickStartPage(responseFetcher, isLornezoPass);
    }

    @Override
    public Single<Page> getAboutTimetable(ResponseFetcher responseFetcher, boolean isLornezoPass) {
        return awsDataSource.getAboutTimetable(responseFetcher, isLornezoPass);
    }

    @Override
    public Single<Page> getTermsAndConditionPage(ResponseFetcher responseFetcher) {
        // The terms and privacy pages come as separate pass and non-pass methods, so the caller
        // picks the variant by calling a different method, not by passing a flag.
        return awsDataSource.getTermsAndConditionPage(responseFetcher);
    }

    @Override
    public Single<Page> getPrivacyPolicyPage(ResponseFetcher responseFetcher) {
        return awsDataSource.getPrivacyPolicyPage(responseFetcher);
    }

    @Override
    public Single<Page> getTermsAndConditionPassPage(ResponseFetcher responseFetcher) {
        return awsDataSource.getTermsAndConditionPassPage(responseFetcher);
    }

    @Override
    public Single<Page> getPrivacyPolicyPassPage(ResponseFetcher responseFetcher) {
        return awsDataSource.getPrivacyPolicyPassPage(responseFetcher);
    }

    @Override
    public Single<List<Page>> getAllPages(ResponseFetcher responseFetcher) {
        return awsDataSource.getAllPages(responseFetcher);
    }

    @Override
    public Single<List<Page>> getTravelGuidePages(ResponseFetcher responseFetcher) {
        return awsDataSource.getTravelGuidePages(responseFetcher);
    }
}
