package app.access

/** Whether the rider let the app use what it asked for (a permission). */
interface AccessState {
    val isGranted: Boolean
}
