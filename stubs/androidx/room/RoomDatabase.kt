// Stand-in for Room's RoomDatabase (androidx.room:room-runtime, not served): an SQLite database, made on first use, whose writes tell the observers of the tables they change.
package androidx.room

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import database.SqlQuery
import java.util.concurrent.CopyOnWriteArrayList

abstract class RoomDatabase {
  /** Creates the tables of a new database. */
  protected abstract fun createAllTables(db: SQLiteDatabase)

  private val db: SQLiteDatabase by lazy { SQLiteDatabase.create(null).also { createAllTables(it) } }

  private val observers = CopyOnWriteArrayList<Observer>()

  /** Told when a write changes one of [tables]. */
  class Observer(val tables: Set<String>, val onChanged: () -> Unit)

  fun addObserver(observer: Observer) {
    observers.add(observer)
  }

  fun removeObserver(observer: Observer) {
    observers.remove(observer)
  }

  /** The rows that query selects; the caller closes the cursor. */
  fun query(query: SqlQuery): Cursor = db.rawQuery(query.sql, null)

  /** Runs block in a transaction, then tells the observers of [tables] that they changed. */
  fun <T> write(tables: Set<String>, block: (SQLiteDatabase) -> T): T {
    db.beginTransaction()
    val result = try {
      block(db).also { db.setTransactionSuccessful() }
    } finally {
      db.endTransaction()
    }
    observers.filter { observer -> observer.tables.any { it in tables } }.forEach { it.onChanged() }
    return result
  }
}
