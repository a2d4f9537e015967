package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes an item (an image, a row) respond to a tap. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
