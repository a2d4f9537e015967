// Stand-in for a library's argument check as its outlined helpers call it: a size or index, which may not be negative.
package app.ui

object ArgumentChecks {
    @JvmStatic
    fun check(value: Int) {
        require(value >= 0) { "$value is negative" }
    }
}
