/*
 * Wraps a form section's content in a full-width Material card drawn flat, with zero elevation.
 */
package app.compose.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A form section's card around [content]. */
@Composable
fun SectionCard(content: @Composable () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth(), elevation = 0.dp, content = content)
}
