// Stand-ins for the pieces of Guava's AbstractFuture that its atomic state updater works on: the future (g_2) with its listeners, value and waiters, a listener (c_2) and a waiting thread (f_2); not served under these names.
package S1

import java.util.concurrent.Executor

/** A future's state: the listeners to run, the value once set, and the threads waiting for it. */
open class g_2 {
  @Volatile @JvmField var listeners: c_2? = null
  @Volatile @JvmField var value: Any? = null
  @Volatile @JvmField var waiters: f_2? = null
}

/** A listener of a future: the task to run on its executor once the future is done. */
class c_2(@JvmField val task: Runnable?, @JvmField val executor: Executor?) {
  @JvmField var next: c_2? = null
}

/** A thread waiting for a future. */
class f_2 {
  @Volatile @JvmField var thread: Thread? = Thread.currentThread()
  @Volatile @JvmField var next: f_2? = null
}
