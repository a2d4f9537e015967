package app.compose.bridge

import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.SettingsText
import kotlinx.coroutines.delay
import theme.ThemeLocals

/** The rows of the vehicle's action sheet. */
object ActionRows {
    /**
     * One action: its icon ([iconRes], none when 0), [title], and while [endsAt] (elapsedRealtime
     * milliseconds, none when 0) is ahead, the time left until then. A progress shows in place of
     * the time while [isLoading]. A disabled row takes no tap; an invisible one is not drawn.
     * [isSharing] rows show their title in the accent colour.
     */
    @Composable
    @JvmStatic
    fun actionRow(
        iconRes: Int,
        endsAt: Long,
        title: String,
        isSharing: Boolean = false,
        isEnabled: Boolean = true,
        isVisible: Boolean = true,
        isLoading: Boolean = false,
        onClick: () -> Unit,
    ) {
        if (!isVisible) return
        val colors = ThemeLocals.LocalAppColors.current
        var now by remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
        if (endsAt > 0) {
            LaunchedEffect(endsAt) {
                while (now < endsAt) {
                    delay(1000)
                    now = SystemClock.elapsedRealtime()
                }
            }
        }
        Row(
            Modifier.fillMaxWidth().clickable(enabled = isEnabled && !isLoading, onClick = onClick).padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (iconRes != 0) {
                Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            }
            SettingsText(
                title,
                Modifier.weight(1f),
                color = if (!isEnabled) colors.secondaryText else if (isSharing) colors.accent else colors.text,
            )
            if (isLoading) {
                CircularProgressIndicator(Modifier.size(20.dp), color = colors.accent)
            } else if (endsAt > now) {
                val seconds = (endsAt - now) / 1000
                SettingsText("%d:%02d".format(seconds / 60, seconds % 60), color = colors.secondaryText)
            }
        }
    }
}
