// Keeps the names that the app's Java route content gives Compose's Composer: UiComposer (the type) and UiComposerImpl, which hands the group, remember, composition local and skipping calls on to the composer it wraps; and ComposerSentinels.EMPTY, the composer's empty slot.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer

interface UiComposer

class UiComposerImpl(@JvmField val composer: Composer) : UiComposer {
    fun startGroup(key: Int) = composer.startReplaceGroup(key)

    fun endGroup(isNode: Boolean) = composer.endReplaceGroup()

    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun rememberedValue(): Any? = composer.rememberedValue()

    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    /** endGroup under the name that the merged Kotlin lambdas call. */
    fun end(isNode: Boolean) = endGroup(isNode)

    fun consume(local: androidx.compose.runtime.CompositionLocal<*>): Any? = composer.consume(local)

    fun isSkipping(): Boolean = composer.skipping

    fun skipToGroupEnd() = composer.skipToGroupEnd()

    val inserting: Boolean get() = composer.inserting

    val compoundKeyHash: Int get() = composer.compoundKeyHash
}

/** The composer that [this] is or wraps. */
fun Any.unwrapComposer(): Composer = if (this is UiComposerImpl) composer else this as Composer

object ComposerSentinels {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
