// Keeps the name that the app's Java code gives Room's RoomSQLiteQuery (androidx.room, not served): an SQL query and the number of its arguments.
package database

class SqlQuery private constructor(@JvmField val argCount: Int, @JvmField val sql: String) {
  companion object {
    /** The query sql with argCount arguments to bind (RoomSQLiteQuery.acquire). */
    @JvmStatic
    fun acquire(argCount: Int, sql: String): SqlQuery = SqlQuery(argCount, sql)
  }
}
