// Stand-in for the ID-verification SDK's logger (a service's own logging): lines go to the Android log.
package com.ixrevan.log

/** The SDK's log, which logging.log writes to. */
object Logs

/** The tag of the SDK's log lines for owner: its class's name. */
fun logTag(owner: Any): String = owner.javaClass.simpleName
