// Kept name for the compiled code's outlined steps of Compose's remember: the remembered value inside two opened groups, and caching a new value.
package outline

import runtime.WrappedComposer

object RememberHelper {
  /** Opens the replace groups [outer] and [inner] and returns the slot's remembered value. */
  @JvmStatic
  fun rememberedValueInGroups(composer: WrappedComposer, outer: Int, inner: Int): Any? {
    composer.startReplaceGroup(outer)
    composer.startReplaceGroup(inner)
    return composer.rememberedValue()
  }

  /** Remembers [value] in the current slot and returns it. */
  @JvmStatic
  fun initCache(value: Any?, composer: WrappedComposer): Any? {
    composer.updateRememberedValue(value)
    return value
  }
}
