// Stand-in for the Facebook SDK's background task of a name (kind 1: the event reporter reports it); Facebook is not served.
package runnables

import app.media.dispatch.EventReporter

class StringTask(private val kind: Int, private val name: String) : Runnable {
  override fun run() {
    EventReporter.reported += name
  }
}
