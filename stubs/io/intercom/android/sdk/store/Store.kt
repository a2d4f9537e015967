// Stand-in for Intercom's state store: the current state and who listens to it; Intercom is not served.
package io.intercom.android.sdk.store

class Store<T>(initial: T) {
    var state: T = initial
        private set
    private val listeners = mutableListOf<(T) -> Unit>()

    fun subscribe(listener: (T) -> Unit) { listeners += listener }

    fun dispatch(state: T) {
        this.state = state
        listeners.forEach { it(state) }
    }
}
