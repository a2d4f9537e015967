// Keeps the name that the app's Java code gives the body of Room's CoroutinesRoom.createFlow (androidx.room, not served): the query's result, then again after each write to its tables.
package database

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class TableObserverBlock(
  private val database: RoomDatabase,
  private val tables: Array<String>,
  private val callable: Callable<*>,
  completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Any?>) {
    val changes = Channel<Unit>(Channel.CONFLATED)
    changes.trySend(Unit)
    val observer = RoomDatabase.Observer(tables.toSet()) { changes.trySend(Unit) }
    database.addObserver(observer)
    try {
      for (change in changes) collector.emit(callable.call())
    } finally {
      database.removeObserver(observer)
    }
  }
}
