package localization

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/** Reads and writes the localization table of [database]. */
class LocalizationDao(@JvmField val database: LocalizationDatabase) {
  /** Keeps texts, each replacing the one of the same key. */
  fun insertAll(texts: Map<String, String>) {
    database.write(setOf("localization")) { db ->
      texts.forEach { (key, value) ->
        val row = ContentValues().apply {
          put("key", key)
          put("value", value)
        }
        db.insertWithOnConflict("localization", null, row, SQLiteDatabase.CONFLICT_REPLACE)
      }
    }
  }
}
