// Stand-in for AndroidX Navigation's NavHostFragment (its Android part is not served): a fragment that hosts a navigation graph (b1: the graph's resource id), with its id and arguments and the registry its state is saved in.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

class NavHostFragment : Fragment() {
    @JvmField
    var b1 = 0

    var id = 0

    var arguments: Bundle? = null

    val savedStateRegistry = SavedStates()

    fun requireContext(): Context = context ?: throw IllegalStateException("Fragment $this not attached to a context.")

    /**
     * The fragment's saved state: a gives (once) what was restored under a key, c registers what
     * saves a key's state from now on.
     */
    class SavedStates {
        private val restored = HashMap<String, Bundle>()
        private val providers = LinkedHashMap<String, () -> Bundle>()

        fun a(key: String): Bundle? = restored.remove(key)

        fun c(key: String, provider: () -> Bundle) {
            require(key !in providers) { "SavedStateProvider with the given key is already registered" }
            providers[key] = provider
        }

        /** What every registered provider saves now, by key. */
        fun save(): Bundle = Bundle().apply { providers.forEach { (key, provider) -> putBundle(key, provider()) } }

        /** Takes in what [save] gave, for [a] to hand out. */
        fun restore(saved: Bundle) {
            saved.keySet().forEach { key -> saved.getBundle(key)?.let { restored[key] = it } }
        }
    }
}
