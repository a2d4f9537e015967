// Kept name for maps-compose's measure spec of a marker's off-screen view (a): unspecified, so the view takes its content's size.
package m9

import android.view.View

object a0_2 {
  @JvmField
  val a: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
}
