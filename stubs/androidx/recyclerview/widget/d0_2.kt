// Stand-in for RecyclerView's ViewBoundsCheck.Callback under its shrunk name (a = the child at an index, b and c = a child's end and start, d and e = the parent's end and start); RecyclerView is not served.
package androidx.recyclerview.widget

import android.view.View

interface d0_2 {
  fun a(index: Int): View

  fun b(view: View): Int

  fun c(view: View): Int

  fun d(): Int

  fun e(): Int
}
