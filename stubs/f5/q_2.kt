// Stand-in for a shrunk merged lambda class of Compose animation: kind 1 is AnimatedContent's visibility test of one state's content (whether a state is that one).
package f5

class q_2(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> value == captured
        else -> throw IllegalArgumentException("kind $kind")
    }
}
