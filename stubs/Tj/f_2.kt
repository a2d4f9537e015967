// Stands in for maps-compose's merged composable lambdas, built as Tj.f_2(target, kind): 2 composes a marker's content (target) unless the composer skips it.
package Tj

import androidx.compose.runtime.Composer

class f_2(private val target: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    when (kind) {
      2 -> if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        @Suppress("UNCHECKED_CAST")
        (target as (Composer, Int) -> Any?).invoke(composer, 0)
      }
      else -> throw IllegalArgumentException("no content of kind $kind")
    }
  }
}
