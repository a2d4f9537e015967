// Keeps the names that the app gives WorkManager's database path helper (its tag and the database's companion files) and the no-backup directory lookup.
package app.work

import android.content.Context
import java.io.File

object WorkDatabaseMigration {
  const val TAG = "WrkDbPathHelper"

  /** The suffixes of the files that go with an SQLite database. */
  @JvmField
  val EXTRA_FILES = arrayOf("-journal", "-shm", "-wal")
}

object NoBackupDirectory {
  @JvmStatic
  fun getNoBackupFilesDir(context: Context): File = context.noBackupFilesDir
}
