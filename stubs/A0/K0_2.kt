// Stand-in for a shrunk lambda class of Compose animation's AnimatedContent (kind 2): one state's content in its visibility scope, which leaves the list of contents shown once it is disposed of.
package A0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.snapshots.SnapshotStateList

@Suppress("UNCHECKED_CAST")
class K0_2(
    private val scope: Any?,
    private val target: Any?,
    private val shown: SnapshotStateList<*>?,
    private val content: Function4<*, *, *, *, *>?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(visibilityScope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            DisposableEffect(visibilityScope) { onDispose { (shown as SnapshotStateList<Any?>?)?.remove(target) } }
            (content as (@Composable (Any?, Any?) -> Unit)?)?.invoke(visibilityScope, target)
        }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) and 1)
        return Unit
    }
}
