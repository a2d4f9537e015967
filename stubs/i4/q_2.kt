// Stand-in for AndroidX Room's database (not served) as the shrunk code calls it: a and b check that it is not used from the main thread or inside a suspended transaction, g is its open helper.
package i4

import android.database.sqlite.SQLiteOpenHelper
import android.os.Looper

class q_2(private val helper: SQLiteOpenHelper, private val allowMainThread: Boolean = false) {
    @JvmField
    var suspendingTransaction = false

    fun a() {
        check(allowMainThread || Looper.myLooper() != Looper.getMainLooper()) {
            "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
        }
    }

    fun b() {
        check(!suspendingTransaction) {
            "Cannot access database on a different coroutine context inherited from a suspending transaction."
        }
    }

    fun g(): SQLiteOpenHelper = helper
}
