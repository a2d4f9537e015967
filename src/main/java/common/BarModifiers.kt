package common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/** The shadow of a bar whose top corners are rounded, [elevation] dp high. */
fun barShadow(elevation: Int): Modifier =
  Modifier.shadow(elevation.dp, RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))

/** Keeps touches on this element from reaching what lies beneath it (the map). */
fun Modifier.blockClickThrough(): Modifier = pointerInput(Unit) {
  awaitPointerEventScope {
    while (true) awaitPointerEvent().changes.forEach { it.consume() }
  }
}
