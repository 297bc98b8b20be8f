/*
 * Forwards the image list query to the ImageDataSource given at construction and returns its
 * Single unchanged.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Single;

import java.util.List;

import nl.obrorex.lornezo.data.source.ImageDataSource;
import nl.obrorex.lornezo.data.source.models.Image;

public class ImageRepository implements ImageDataSource {

    private final ImageDataSource awsDataSource;

    public ImageRepository(ImageDataSource awsDataSource) {
        this.awsDataSource = awsDataSource;
    }

    @Override
    public Single<List<Image>> getAllImages(ResponseFetcher responseFetcher) {
        return awsDataSource.getAllImages(responseFetcher);
    }
}
