// Kept names for AndroidX Fragment's FragmentManager (f0_2) and BackStackRecord (a_2: k = remove, i = commit) as the shrunk Kotlin code names them. I_2 is FragmentActivity.
package androidx.fragment.app

typealias f0_2 = FragmentManager

class a_2(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun k(fragment: Fragment) {
        transaction.remove(fragment)
    }

    fun i() {
        transaction.commitNow()
    }
}

/** FragmentActivity, as a merged lambda names it. */
typealias I_2 = FragmentActivity
