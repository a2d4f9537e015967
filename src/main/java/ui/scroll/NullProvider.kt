package ui.scroll

import androidx.compose.ui.geometry.Rect

/**
 * Bounds provider that always returns null.
 */
internal class NullProvider : () -> Rect? {

    override fun invoke(): Rect? = null

    companion object {
        /**
         * The provider is stateless, so this one shared instance serves every caller.
         */
        val NULL_INSTANCE = NullProvider()
    }
}
