@file:JvmName("ProfileScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The app's logo, centred across the full width (Java code calls it as ProfileScreens.showLogo, in ProfileScreens.kt). */
@Composable
fun profileLogo() {
    Image(
        painter = painterResource(2131231185),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        alignment = Alignment.Center
    )
}
