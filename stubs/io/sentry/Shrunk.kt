// Stand-ins for shrunk Sentry classes as the copied tasks name them: O_2 (a span that may be running: close), k_2 (the scopes' observer: i = told of a breadcrumb N_2), K_2 (the transport: c = close within a timeout), w_2 (the hub's holder: a = its options), D_2 (the client: h = flush within a timeout), x_2 (a = the no-op client), x1_2 (a trace context); each does what its name asks on its own state only.
package io.sentry

open class O_2 {
  @JvmField
  var running = true

  fun isRunning(): Boolean = running

  fun close() {
    running = false
  }
}

class N_2

class k_2 {
  @JvmField
  val breadcrumbs = mutableListOf<N_2>()

  fun i(breadcrumb: N_2) {
    breadcrumbs += breadcrumb
  }
}

class K_2 {
  @JvmField
  var closedWithin = -1L

  fun c(timeoutMillis: Long) {
    closedWithin = timeoutMillis
  }
}

class w_2(@JvmField val a: SentryOptions)

open class D_2 {
  @JvmField
  var flushedWithin = -1L

  fun h(timeoutMillis: Long) {
    flushedWithin = timeoutMillis
  }
}

object x_2 {
  @JvmField
  val a = D_2()
}

class x1_2
