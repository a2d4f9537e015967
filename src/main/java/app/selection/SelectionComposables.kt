/*
 * Builds the selection dialog's content. It takes the app component from the application context
 * and creates a SelectionViewModel from the entry's saved state and a navigator. It then lists the
 * argument's items under the argument's title. Dismissing calls onDismiss, and tapping a row calls
 * onItemClick with that item.
 */
package app.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui.AlertDialog
import app.ui.SettingsText
import selection.SelectionViewModel
import tormevan.app.RiderApp

/** The content of selectionRoute: a dialog with the argument's title and its items to pick one from. */
object SelectionComposables {
    /**
     * The viewModel initializer runs only when this back stack entry has no model yet, so
     * createSavedStateHandle reads that entry's arguments and the navigator is fetched once. An
     * application that is not RiderApp makes the cast throw.
     */
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        val component = (LocalContext.current.applicationContext as RiderApp).component
        val viewModel = viewModel { SelectionViewModel(createSavedStateHandle(), component.navigatorProvider.get()) }
        AlertDialog(
            onDismissRequest = viewModel::onDismiss,
            title = viewModel.args.title,
            content = {
                Column {
                    // Items keep argument order. Because padding follows clickable, the 12dp
                    // vertical padding lies inside each row's tap area.
                    viewModel.args.items.forEach { item ->
                        SettingsText(
                            item.label,
                            modifier = Modifier.fillMaxWidth().clickable { viewModel.onItemClick(item) }.padding(vertical = 12.dp),
                            fontSize = 16.sp,
                        )
                    }
                }
            },
        )
    }
}
