// Keeps the names that the app's Java route content gives Compose's Composer: UiComposer (the type) and UiComposerImpl, which hands the group and remember calls on to the composer it wraps; and ComposerSentinels.EMPTY, the composer's empty slot.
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
}

object ComposerSentinels {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
