/*
 * Declares a Retrofit GET to a full URL given per call, returning the raw response body.
 */
package nl.obrorex.lornezo.data.source.remote.network;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ImageService {

    @GET
    Observable<Response<ResponseBody>> download(@Url String url);

}
