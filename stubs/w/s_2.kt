// Stand-in for a shrunk helper that the code names w.s_2 (not identified): l = the position of an enum's value in its class.
package w

object s_2 {
    /** [first] and [second] joined (Intrinsics.stringPlus). */
    @JvmStatic
    fun d(first: String?, second: Any?): String = first + second

    @JvmStatic
    fun l(value: Any?): Int = (value as Enum<*>).ordinal

    /** A message of [prefix], the number and [suffix] (c). */
    @JvmStatic
    fun c(number: Int, prefix: String, suffix: String): String = prefix + number + suffix
}
