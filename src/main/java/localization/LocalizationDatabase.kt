package localization

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase

/** The database that keeps the app's texts on the device: one row a text, by its key. */
class LocalizationDatabase : RoomDatabase() {
  override fun createAllTables(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE IF NOT EXISTS localization (`key` TEXT NOT NULL PRIMARY KEY, value TEXT NOT NULL)")
  }
}
