package uistate

import uiaction.UiAction

/** A screen's state while it sends a request: whether it is loading, and the action it asks the screen to take. */
data class UiState(
    val loading: Boolean = false,
    val action: UiAction? = null,
)
