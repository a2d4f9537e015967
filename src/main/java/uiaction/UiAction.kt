package uiaction

/** An action that a screen's state asks the screen to take, by its [type]. */
data class UiAction(val type: Int)
