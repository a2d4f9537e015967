package app.support.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import composable.ComposableLambda

/**
 * The screen's body as the sheet layout subcomposes it: the body, given a bottom padding of the
 * sheet's peek height so that its end stays above the collapsed sheet.
 */
class BodyContentLambda(
    @JvmField val body: ComposableLambda,
    @JvmField val sheetPeekHeight: Float,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            body.invoke(PaddingValues(bottom = sheetPeekHeight.dp), composer, 0)
        }
    }
}
