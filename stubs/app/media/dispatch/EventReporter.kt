// Stand-in for the Facebook SDK's reporter of the app's automatic events: started once a process, it reports each name handed to it; Facebook is not served.
package app.media.dispatch

import java.util.concurrent.CopyOnWriteArrayList

object EventReporter {
  @JvmField
  @Volatile
  var started = false

  /** The names reported, in order. */
  @JvmField
  val reported = CopyOnWriteArrayList<String>()
}
