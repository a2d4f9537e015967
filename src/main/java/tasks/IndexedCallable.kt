package tasks

import database.SqlQuery
import java.util.concurrent.Callable
import localization.Localization
import localization.LocalizationDao

/** Runs a query of a DAO, by kind. Kind 3: the rows of the localization table. */
class IndexedCallable(val kind: Int, val dao: Any?, val query: SqlQuery) : Callable<Any?> {
  override fun call(): Any? = when (kind) {
    3 -> (dao as LocalizationDao).database.query(query).use { cursor ->
      val key = cursor.getColumnIndexOrThrow("key")
      val value = cursor.getColumnIndexOrThrow("value")
      buildList { while (cursor.moveToNext()) add(Localization(cursor.getString(key), cursor.getString(value))) }
    }
    else -> throw IllegalArgumentException("No query of kind $kind")
  }
}
