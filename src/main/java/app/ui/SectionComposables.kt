/*
 * Draws a full-width band whose height comes from a dimension resource, with a square element
 * centred in it. The square's size, colour and another resource dimension go to a bridge drawing
 * call.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource

var cachedVector: ImageVector? = null

/**
 * Fixes the band's height and full width, then lets SectionTitle draw into it with its default
 * colour.
 */
@Composable
fun SectionDivider(modifier: Modifier = Modifier) {
    SectionTitle(
        modifier =
            modifier
                .fillMaxWidth()
                .height(dimensionResource(2131166187)),
    )
}

@Composable
fun SectionTitle(
    modifier: Modifier,
    color: Color = MaterialTheme.colors.f(),
) {
    // _start sets the centred square's size, and _bottom is passed to the drawing call as its
    // third argument.
    val _start = dimensionResource(2131166188)
    val _bottom = dimensionResource(2131166189)

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        app.compose.bridge.N2_2.a(
            Modifier.size(_start),
            color,
            _bottom,
            0.toLong(),
        )
    }
}
