package app.results

/**
 * What the app's dialog hands back to the screen it returns to, as an ApiErrorNavigationResult:
 * the result code of the button that closed it.
 */
data class ScreenResult(val key: String) {
    /** The result code under the name that the subscription screen reads it by. */
    val code: String get() = key
}
