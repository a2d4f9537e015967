// Stand-in for appcompat's posted hover step (kind 6: the next menu is shown for the hovered item); appcompat is not served.
package posting

class PostCallback(private val owner: Any?, private val next: Any?, private val item: Any?, private val menu: Any?, private val kind: Int) : Runnable {
  override fun run() {
  }
}
