// Kept name for AndroidX Fragment's BackStackRecord (a_2: k = remove, i = commit) as the shrunk Kotlin code names it.
package androidx.fragment.app

class a_2(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun k(fragment: Fragment) {
        transaction.remove(fragment)
    }

    fun i() {
        transaction.commitNow()
    }
}
