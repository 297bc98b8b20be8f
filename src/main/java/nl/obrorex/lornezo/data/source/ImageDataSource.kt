package nl.obrorex.lornezo.data.source

import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.models.Image

// Main entry point for accessing modules
interface ImageDataSource {

    /**
     * The given fetcher decides cache versus network for this call.
     */
    fun getAllImages(responseFetcher: ResponseFetcher): Single<List<Image>>
}
