package app.compose.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import payment2.SelectedPaymentMethod2

/** The selection is still under way, so the screen blocks other choices. */
val SelectedPaymentMethod2.isBusy: Boolean get() = loading

/**
 * A text that a view model keeps in saved snapshot state, as state: reading it in composition
 * follows its changes.
 */
@Composable
fun String.collectAsState(): State<String> = rememberUpdatedState(this)

