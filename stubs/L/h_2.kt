// Stand-in for a list holder as the shrunk code reads it (b: its elements).
package L

class h_2(private val elements: List<Any?>) {
    fun b(): List<Any?> = elements
}
