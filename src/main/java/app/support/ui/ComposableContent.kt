package app.support.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.HeaderBackground
import app.ui2.HeaderContent

class ComposableContent(
    val content: @Composable ColumnScope.() -> Unit,
    val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // Kind 0 wraps the content in a plain column; every other value uses the full-screen
        // layout. There, status-bar padding sits outside the scroll and navigation-bar padding
        // scrolls with the content.
        when (kind) {
            0 -> Column { content() }
            // Scrollable full-size column with a header, pushing the content to the bottom
            else -> Column(
                Modifier.fillMaxSize()
                    .statusBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .navigationBarsPadding()
            ) {
                // Box draws its children in order, so the header content sits on top of its
                // background.
                Box {
                    HeaderBackground()
                    HeaderContent()
                }
                Spacer(Modifier.weight(1.0f))
                content()
            }
        }
    }
}
