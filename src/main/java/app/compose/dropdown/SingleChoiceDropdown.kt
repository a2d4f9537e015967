/*
 * Shows a Material dropdown menu: a caption title, then one item per choice, each label resolved
 * to text through StringResource. Visibility follows only the caller's expanded flag; a pick or a
 * dismissal just calls back, so the caller has to set expanded to false itself to close the menu.
 */
package app.compose.dropdown

import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import labels.LabeledParcelable
import labels.StringResource

/** An option of a dropdown, under its label. */
interface DropdownChoice {
    /**
     * Resolved to text each time its item is drawn.
     */
    val label: LabeledParcelable
}

/**
 * A dropdown menu under [title] that lists [choices], the [currentChoice] in bold; picking one
 * calls [onChoiceSelected], and closing it without a pick calls [onDismiss].
 */
@Composable
fun <T : DropdownChoice> SingleChoiceDropdown(
    expanded: Boolean,
    title: LabeledParcelable,
    currentChoice: T?,
    choices: List<T>,
    onChoiceSelected: (T) -> Unit,
    headerTextColor: Color,
    optionTextColor: Color,
    onDismiss: () -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        Text(
            text = StringResource.resolve(title),
            color = headerTextColor,
            style = MaterialTheme.typography.caption,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        )
        choices.forEach { choice ->
            DropdownMenuItem(onClick = { onChoiceSelected(choice) }) {
                // The current choice is found by equality, so a null currentChoice or one not in
                // choices leaves every item at normal weight, and several choices equal to it
                // would all be bold.
                Text(
                    text = StringResource.resolve(choice.label),
                    color = optionTextColor,
                    fontWeight = if (choice == currentChoice) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
