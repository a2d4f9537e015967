package logging

import timber.log.Timber

/** The app's crash logger; its callers report caught failures to crash reporting themselves. */
object CrashLogger {
    @JvmField
    val instance: CrashLogger = this

    /** Tags the next log line (the navigator's back stack logs under "Navigator"). */
    fun breadcrumb(tag: String) {
        Timber.tag(tag)
    }
}
