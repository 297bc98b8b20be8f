/*
 * Declares read-only lookups for content pages. Each one returns an RxJava Single that emits one
 * result or an error. Every lookup takes an Apollo ResponseFetcher, so the caller decides how
 * cached and network data are used.
 */
package nl.obrorex.lornezo.data.source;

import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Single;

import java.util.List;

import nl.obrorex.lornezo.data.source.models.Page;

public interface PagesDataSource {

  /**
   * Get all Pages from the data source
   * @param dataFetcher Type of data fetcher for data source implementation
   */
  Single<List<Page>> getAllPages(ResponseFetcher dataFetcher);

  /**
   * This lookup and the two after it also take an isLornezoPass flag, which is passed straight to
   * the implementation. The interface gives it no default, so every caller must choose a value.
   */
  Single<Page> getAboutPage(ResponseFetcher dataFetcher, boolean isLornezoPass);

  Single<Page> getAboutTimetable(ResponseFetcher dataFetcher, boolean isLornezoPass);

  Single<Page> getQuickStartPage(ResponseFetcher dataFetcher, boolean isLornezoPass);

  Single<Page> getPrivacyPolicyPage(ResponseFetcher dataFetcher);

  Single<Page> getPrivacyPolicyPassPage(ResponseFetcher dataFetcher);

  Single<Page> getTermsAndConditionPage(ResponseFetcher dataFetcher);

  Single<Page> getTermsAndConditionPassPage(ResponseFetcher dataFetcher);

  Single<List<Page>> getTravelGuidePages(ResponseFetcher dataFetcher);

  Single<Page> getTravelGuidelinesMobilePage(ResponseFetcher dataFetcher);

}
