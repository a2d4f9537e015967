package app.support.ui

import androidx.compose.material.SnackbarHostState

/** Where a screen shows its short messages: the snackbar host's state. */
class MessageHostState {
    @JvmField
    val snackbarHostState = SnackbarHostState()
}
