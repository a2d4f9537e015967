// Kept name for Compose foundation's selection magnifier step that animates its position to a new target (a suspend block in its compiled form).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package C0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class C_2(private val animatable: Animatable<*, *>, private val target: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    @Suppress("UNCHECKED_CAST")
    (animatable as Animatable<Offset, AnimationVector2D>).animateTo(Offset(target), spring())
  }
}
