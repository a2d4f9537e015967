package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.profileLogo

/** The header's band in the theme's accent colour, across the full width. */
@Composable
fun HeaderBackground() {
    Box(Modifier.fillMaxWidth().height(HeaderHeight).background(theme.ThemeLocals.LocalAppColors.current.accent))
}

/** The header's content: the app's logo, centred on the band. */
@Composable
fun HeaderContent() {
    Box(Modifier.fillMaxWidth().height(HeaderHeight), contentAlignment = Alignment.Center) {
        profileLogo()
    }
}

private val HeaderHeight = 160.dp
