package ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes an item take a click, which runs [onClick] (a callback whatever it returns). */
fun Modifier.clickableItem(onClick: () -> Any?): Modifier = clickable { onClick() }
