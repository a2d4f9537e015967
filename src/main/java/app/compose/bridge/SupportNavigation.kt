package app.compose.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.SettingsSwitch

/**
 * A settings row of the support screen: its [content] (the label) and a switch. A tap on the row
 * runs [onClick]; the switch hands each change to [onCheckedChange]; while [loading], a progress
 * indicator stands in the switch's place. Called with the caller's composer as the toolkit's Java
 * restart lambda (ComposableFunction) calls it; bit i of defaults set means parameter i (content is
 * 0) takes its default.
 */
object SupportNavigation {

    @JvmStatic
    fun renderSupport(
        content: composable.ComposableLambda?,
        onCheckedChange: ((Boolean) -> Unit)?,
        checked: Boolean,
        enabled: Boolean,
        onClick: (() -> Any?)?,
        loading: Boolean,
        colors: SwitchColors?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        val row: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().clickable(enabled = (if (given(3)) enabled else true) && onClick != null) { onClick?.invoke() }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                content?.invoke(currentComposer, 0)
                Spacer(Modifier.weight(1f))
                SettingsSwitch(
                    checked, onCheckedChange, enabled = if (given(3)) enabled else true,
                    colors = colors ?: SwitchDefaults.colors(), loading = if (given(5)) loading else false,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
