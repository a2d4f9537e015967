/*
 * Holds an integer state plus three general-purpose slots whose meaning depends on the
 * constructor. The slots hold either label entries with derived key and label lists, three
 * segments, or a connectivity setup made of a main-thread handler, a listener list and a lock. The
 * context form is a process-wide singleton that registers a receiver for connectivity broadcasts.
 * dispatchStateChange updates the state under the lock before notifying weakly held listeners.
 */
package app.connectivity

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import elements.ConnectivitySource
import listeners.StateListener
import options.LabelEntry
import receivers.ConnectivityReceiver
import segments.Segment
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class ConnectivityState : ConnectivitySource {

    @JvmField
    var state: Int

    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    constructor(state: Int, entries: List<LabelEntry>) {
        this.state = state
        // Keys and labels are derived once in entry order, so index i in each list refers to the
        // same entry.
        this.primary = entries
        secondary = entries.map { it.key }
        tertiary = (primary as List<LabelEntry>).map { it.label }
    }

    constructor(first: Segment, second: Segment, third: Segment, state: Int) {
        this.primary = first
        this.secondary = second
        this.tertiary = third
        this.state = state
    }

    constructor(context: Context) {
        primary = Handler(Looper.getMainLooper())
        secondary = CopyOnWriteArrayList<WeakReference<StateListener>>()
        tertiary = Any()
        state = 0
        val filter = IntentFilter().apply { addAction("android.net.conn.CONNECTIVITY_CHANGE") }
        // The receiver is registered on every construction; getInstance limits this to one
        // construction.
        context.registerReceiver(ConnectivityReceiver(4, this), filter)
    }

    override fun getState(): Int {
        return state
    }

    /**
     * Reads under the same lock that dispatchStateChange writes under, unlike getState.
     */
    fun currentState(): Int {
        synchronized(tertiary!!) {
            return state
        }
    }

    /** The network type that the player's metrics report (as [currentState]). */
    fun readState(): Int = currentState()

    /**
     * An unknown or null key falls back to the first entry's label, and an empty entry list
     * throws.
     */
    override fun findLabelForKey(key: String?): String? {
        val entries = primary as List<LabelEntry>
        return entries.firstOrNull { it.key == key }?.label
            ?: entries[0].label
    }

    override fun getLabelAt(index: Int): String? {
        return (tertiary as ArrayList<String?>).get(index)
    }

    override fun isSupported(): Boolean {
        return false
    }

    override fun getLabels(): ArrayList<String?> {
        return tertiary as ArrayList<String?>
    }

    override fun getKeys(): List<String?> {
        return secondary as ArrayList<String?>
    }

    override fun isTracking(): Boolean {
        return false
    }

    companion object {

        @JvmField
        var instance: ConnectivityState? = null

        @JvmStatic
        fun getInstance(context: Context): ConnectivityState {
            synchronized(ConnectivityState::class.java) {
                if (instance == null) {
                    instance = ConnectivityState(context)
                }
                return instance!!
            }
        }

        // Notifies live listeners and drops the ones that have been garbage collected.
        @JvmStatic
        fun dispatchStateChange(state: ConnectivityState, newState: Int) {
            // A repeated identical state returns early, so listeners only hear real changes.
            synchronized(state.tertiary!!) {
                if (state.state == newState) {
                    return
                } else {
                    state.state = newState
                }
            }

            val listeners = state.secondary as CopyOnWriteArrayList<WeakReference<StateListener>>
            // Listeners run outside the lock. Removing collected references during iteration is
            // allowed because the copy-on-write list iterates over a snapshot.
            listeners.forEach { listenerRef ->
                val listener = listenerRef.get()
                if (listener != null) {
                    listener.onStateChanged(newState)
                } else {
                    listeners.remove(listenerRef)
                }
            }
        }

    }

}
