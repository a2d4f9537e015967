package scaffold

import androidx.compose.material.SnackbarHostState

/** A screen frame's state: the messages it shows. */
class ScaffoldState(val snackbarHostState: SnackbarHostState = SnackbarHostState())
