// Stand-in for a shrunk merged two-argument lambda class of Compose's internals (the kinds that the first commit's files build): kind 23 is the card number field's label; kind 17 is AnimatedContent's test of whether a content that has left is disposed of (both states PostExit, and its exit not held).
package A0

import androidx.compose.animation.EnterExitState

class C0_2(private val kind: Int, private val captured: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        23 -> cardNumberLabel(first as androidx.compose.runtime.Composer)
        17 -> first == EnterExitState.PostExit && second == EnterExitState.PostExit && !(captured is m0.H_2 && captured.c.e)
        else -> throw IllegalArgumentException("kind $kind")
    }

    /** Kind 23: the card number field's label, on the captured modifier. */
    private fun cardNumberLabel(composer: androidx.compose.runtime.Composer) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text("Card number", captured as androidx.compose.ui.Modifier? ?: androidx.compose.ui.Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
