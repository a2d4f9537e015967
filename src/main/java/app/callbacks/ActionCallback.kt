package app.callbacks

import java.io.Serializable

/** An action that a saved selection keeps, so it travels with the selection as a serializable. */
fun interface ActionCallback : Serializable {
    fun invoke()
}
