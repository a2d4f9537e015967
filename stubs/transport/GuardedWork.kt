// Stand-in for Firebase transport's SynchronizationGuard.CriticalSection (work run while the store is held); Firebase's Android parts are not served.
package transport

fun interface GuardedWork {
  fun execute(): Any?
}
