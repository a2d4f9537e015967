// Stand-in for AndroidX SQLite's framework program (FrameworkSQLiteProgram; Room is not served): binds arguments on the platform's program.
package n4

import android.database.sqlite.SQLiteProgram

class h_2(@JvmField val delegate: SQLiteProgram)
