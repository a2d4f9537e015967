// Stand-in for AndroidX Room's shared SQL statement (not served): the database it is compiled on (a) and its SQL (e).
package T7

class p_2(@JvmField val a: Any?, private val sql: String) {
    fun e(): String = sql
}
