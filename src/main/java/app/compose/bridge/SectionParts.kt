package app.compose.bridge

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.daltetec.MandateCheckboxRow
import app.ui2.stringResource
import form.FormState
import kotlinx.coroutines.CoroutineScope

/** The progress of a section's loading, from 0 to 1. */
class ProgressHolder {
    val progress = Animatable(0f)
}

/** Runs the loading progress once from the start to the end in a second. */
class LoadingBlock(private val holder: ProgressHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.progress.snapTo(0f)
        holder.progress.animateTo(1f, tween(durationMillis = 1000))
    }
}

/** The rounded surface that a section is drawn on. */
@Composable
fun SectionSurface(content: @Composable () -> Unit) {
    Surface(shape = RoundedCornerShape(8.dp), elevation = 1.dp, modifier = Modifier.fillMaxWidth()) {
        content()
    }
}

/** A section card ([app.compose.card.SectionCard]) with an optional title, subtitle and footer around [content]. */
@Composable
fun SectionCard(title: String?, subtitle: String?, footer: String?, content: @Composable () -> Unit) {
    app.compose.card.SectionCard {
        Column(Modifier.padding(16.dp)) {
            if (title != null) Text(title, style = MaterialTheme.typography.subtitle1)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.caption)
            content()
            if (footer != null) Caption(footer)
        }
    }
}

/** The loading state of an address section: the country's image tinted [imageColor], the progress and [statusText]. */
@Composable
fun LoadingContent(imageColor: Long, formState: FormState, progressHolder: ProgressHolder, countryCode: CountryCode, statusText: String) {
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(24.dp).background(Color(imageColor.toULong()), RoundedCornerShape(4.dp)))
            Text(countryCode.displayName, modifier = Modifier.padding(start = 8.dp))
        }
        LinearProgressIndicator(
            progress = progressHolder.progress.value,
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp).height(4.dp),
        )
        Text(statusText, style = MaterialTheme.typography.caption, modifier = Modifier.padding(top = 8.dp))
    }
}

/** A country's row with a switch that shows and hides the rest of its form. */
@Composable
fun ToggleContent(expanded: Boolean, onToggleChange: (Boolean) -> Unit, flagState: FormState, countryCode: CountryCode, countryName: String) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(countryName, modifier = Modifier.weight(1f))
        Switch(checked = expanded, onCheckedChange = onToggleChange)
    }
}

/** The mandate's checkbox with [text] as its label; [showsError] draws it in the error colour. */
@Composable
fun MandateCheckbox(text: String, showsError: Boolean, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    MandateCheckboxRow(
        modifier = Modifier,
        checked = checked,
        enabled = true,
        onCheckedChange = onCheckedChange,
        label = { text },
        error = if (showsError) { { text } } else null,
    )
}

/** A text button of a section's row. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    TextButton(onClick = onClick, modifier = modifier, content = content)
}

/** The label of the mandate's edit button. */
@Composable
fun ActionButtonLabel() {
    Text(stringResource(R.string.stripe_bacs_mandate_edit))
}

/** A line of small text under a section. */
@Composable
fun Caption(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier = modifier, style = MaterialTheme.typography.caption)
}
