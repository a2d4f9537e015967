package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The date-and-time field, called with the caller's composer (MultiArgsInvoker's kind 1). */
object DateTimeComposables {

    /**
     * [label] over the date and the time of [value]; a tap on the date calls [onDateClick], one on
     * the time [onTimeClick], each with the value. [flags] are the compiled call's defaults.
     */
    @JvmStatic
    fun DateTimeField(
        value: LocalDateTime?,
        label: String?,
        onDateClick: (LocalDateTime?) -> Any?,
        onTimeClick: (LocalDateTime?) -> Any?,
        flags: Int,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column {
                if (label != null) SettingsText(label)
                Row {
                    TextButton({ onDateClick(value) }) {
                        SettingsText(value?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")).orEmpty())
                    }
                    TextButton({ onTimeClick(value) }) {
                        SettingsText(value?.format(DateTimeFormatter.ofPattern("HH:mm")).orEmpty())
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
