package uistate

/** The document screen's state (upload.ScreenUiState), as the route actions name it. */
typealias ScreenUiState = upload.ScreenUiState
