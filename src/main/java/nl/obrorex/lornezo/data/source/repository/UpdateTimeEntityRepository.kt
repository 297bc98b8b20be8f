/*
 * Returns the entity update times from the wrapped UpdateTimeEntityDataSource without change. The
 * class is open, so subclasses can override this behaviour.
 */
package nl.obrorex.lornezo.data.source.repository

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.EntityUpdateTime
import nl.obrorex.lornezo.data.source.UpdateTimeEntityDataSource

open class UpdateTimeEntityRepository(
    private val awsDataSource: UpdateTimeEntityDataSource
) : UpdateTimeEntityDataSource {

    override fun getAllTimeDataUpdate(): Single<List<EntityUpdateTime>> {
        return awsDataSource.getAllTimeDataUpdate()
    }
}
