// Replacement for androidx.room:room-rxjava2's RxRoom (not served): the Flowable queries of Room DAOs.
package androidx.room

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.util.concurrent.Callable

object RxRoom {
    /**
     * Runs callable now and again after each change to one of tableNames, emitting its results.
     */
    @JvmStatic
    fun <T : Any> createFlowable(
        database: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<T>
    ): Flowable<T> = Flowable.create<Unit>({ emitter ->
        val observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                emitter.onNext(Unit)
            }
        }
        database.invalidationTracker.addObserver(observer)
        emitter.setCancellable { database.invalidationTracker.removeObserver(observer) }
        emitter.onNext(Unit)
    }, BackpressureStrategy.LATEST).map {
        // Queries run on the emitting thread, unlike Room, which runs them on the database's query
        // executor.
        if (inTransaction) database.runInTransaction(callable) else callable.call()
    }
}
