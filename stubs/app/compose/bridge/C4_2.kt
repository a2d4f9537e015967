// Kept name for Compose runtime-saveable's RememberSaveableKt as the shrunk code calls it: c = rememberSaveable(inputs, saver, key, init) in the composition of the composer it is given.
package app.compose.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import L0.call

object C4_2 {
  @JvmStatic
  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  fun c(inputs: Array<Any?>, saver: Saver<Any?, out Any>?, key: String?, init: () -> Any?, composer: Composer, changed: Int): Any? =
    composer.call { rememberSaveable<Any>(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, out Any>, key = key, init = { init() as Any }) }
}
