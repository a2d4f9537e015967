package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.dispatch2.CallbackDispatcher
import vehicle.SearchViewModel

object SearchBar {
    /** The search field: what the rider types is the view model's query, and each change goes to [onResult]. */
    @JvmStatic
    @Composable
    fun show(navController: NavController, entry: NavBackStackEntry, onResult: (Any?) -> Unit, viewModel: SearchViewModel) {
        val query by viewModel.query.collectAsState()
        OutlinedTextField(
            query,
            { text ->
                // The query typed: the merged callbacks' case 6.
                CallbackDispatcher(1, viewModel, SearchViewModel::class.java, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 6).invoke(text)
                onResult(text)
            },
            Modifier.fillMaxWidth().padding(16.dp),
            singleLine = true,
        )
    }
}
