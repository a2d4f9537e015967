package app.ride.location

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.strings.StringResources
import app.ui.AppButton
import app.ui.systembars.localizedString
import kotlinx.coroutines.CoroutineScope

/**
 * The map filter sheet's body: its title, a button for each of [options] (marked while it is one
 * of [selectedOptions]; a tap hands it and its new selection to [onSelect]), reset while
 * [isSelected], and apply and cancel, which take the options selected.
 */
class MapFilterBody(
    private val options: List<*>,
    private val selectedOptions: List<*>,
    private val multiSelect: Boolean,
    private val onSelect: (Any?, Any?) -> Any?,
    private val context: Context,
    private val filterConfig: StringResources,
    private val isSelected: Boolean?,
    private val isEnabled: Boolean?,
    private val onReset: () -> Any?,
    private val scope: CoroutineScope,
    private val theme: Any?,
    private val onDismiss: () -> Any?,
    private val title: String,
    private val onApply: (Any?) -> Any?,
    private val onCancel: (Any?) -> Any?,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(title)
            options.forEach { option ->
                val selected = option in selectedOptions
                AppButton(option.toString(), { onSelect(option, !selected) }, selected = selected)
            }
            if (isSelected == true) AppButton(localizedString(filterConfig, "map.filter.reset"), { onReset() })
            AppButton(localizedString(filterConfig, "map.filter.apply"), { onApply(selectedOptions) }, enabled = isEnabled != false)
            AppButton(localizedString(filterConfig, "map.filter.cancel"), { onCancel(selectedOptions) })
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
