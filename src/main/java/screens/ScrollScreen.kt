/*
 * Gives Java callers a vertically scrolling box: the caller's modifier gets verticalScroll with
 * the given ScrollState, and content is placed inside by the given alignment.
 */
package screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import lambdas.ComposableLambda

object ScrollScreen {
    /** [content] scrolled by [state], placed by [alignment]. */
    @JvmStatic
    @Composable
    fun show(modifier: Modifier, state: ScrollState, alignment: Alignment, content: ComposableLambda) {
        Box(modifier.verticalScroll(state), contentAlignment = alignment) {
            // content is called with the current composer and changed flags 0.
            content(currentComposer, 0)
        }
    }
}
