package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A screen's content on its background colour (a packed colour). */
@Composable
fun ScreenContentRenderer(modifier: Modifier, color: Long, content: @Composable BoxScope.() -> Unit) {
    Box(modifier.background(Color(color.toULong())), content = content)
}
