// Stand-in for Zendesk classic messaging's stacked response options view and its adapter (a), as the merged holder marks the option that a user picked; Zendesk is not served.
package zendesk.classic.messaging.ui

import android.content.Context
import android.widget.FrameLayout
import app.messaging.model.ResponseOption

class StackedResponseOptionsView(context: Context) : FrameLayout(context) {
  @JvmField
  val a = OptionsAdapter()

  /** The options in their rows, the one picked, and the rows to draw again. */
  class OptionsAdapter {
    @JvmField
    var selectedOption: ResponseOption? = null

    @JvmField
    val differ = Differ()

    @JvmField
    val changedRows = mutableListOf<Int>()

    fun getItemCount(): Int = differ.items.size

    fun notifyItemChanged(position: Int) {
      changedRows += position
    }
  }

  /** The adapter's current list. */
  class Differ {
    @JvmField
    val items = mutableListOf<Any?>()
  }
}
