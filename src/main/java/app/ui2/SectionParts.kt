package app.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A small spinner that shows that something is being loaded. */
@Composable
fun ProgressDot() {
    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
}

/** The text of a string resource. */
@Composable
fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)
