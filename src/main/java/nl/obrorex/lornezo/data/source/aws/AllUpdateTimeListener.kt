/*
 * Adapts an Apollo GraphQL callback for the all-entity update-times query to an RxJava
 * SingleEmitter, so that the asynchronous query completes a Single.
 */
package nl.obrorex.lornezo.data.source.aws

import com.mivovex.GetAllEntitUpdateTimeQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.SingleEmitter
import nl.obrorex.lornezo.exceptions.NoDataException

class AllUpdateTimeListener(private val emitter: SingleEmitter<GetAllEntitUpdateTimeQuery.GetAllEntityUpdateTimes>) :
    GraphQLCall.Callback<GetAllEntitUpdateTimeQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        if (!emitter.isDisposed) {
            emitter.onError(e)
        }
    }

    override fun onResponse(response: Response<GetAllEntitUpdateTimeQuery.Data>) {
        response.data()?.allEntityUpdateTimes?.let {
            emitter.onSuccess(it)
        } ?: run {
            if (!emitter.isDisposed) {
                emitter.onError((NoDataException("No update entity times found.")))
            }
        }
    }

}
