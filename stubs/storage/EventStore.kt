// Stand-in for Firebase transport's SQLite event store as its uploader uses it (its database, the id list of a DELETE, the count of dropped events by reason and log source); Firebase's Android parts are not served.
package storage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import metrics.DropReason

class EventStore(private val db: SQLiteDatabase) {
  init {
    db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, payload BLOB)")
    db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)")
  }

  fun database(): SQLiteDatabase = db

  /** Adds [count] to the events dropped for [reason] from [logSource]. */
  fun recordDroppedEvent(count: Long, reason: DropReason, logSource: String) {
    val args = arrayOf(logSource, reason.number.toString())
    db.beginTransaction()
    try {
      val counted = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args).use { it.moveToFirst() }
      if (counted) {
        db.execSQL(
          "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
          arrayOf<Any>(count, logSource, reason.number),
        )
      } else {
        val values = ContentValues()
        values.put("log_source", logSource)
        values.put("reason", reason.number)
        values.put("events_dropped_count", count)
        db.insert("log_event_dropped", null, values)
      }
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  companion object {
    /** The ids as an SQL list, e.g. (1, 2, 3). */
    @JvmStatic
    fun toIdList(ids: Iterable<*>): String = ids.joinToString(", ", "(", ")") { (it as Number).toLong().toString() }
  }
}
