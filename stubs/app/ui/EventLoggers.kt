// Keeps the names that the barcode scanner's set-up gives ML Kit's event logger (its Firelog logging): the options it is made with, the factory, and the logger, which writes to the Android log.
package app.ui

class LoggerOptions(@JvmField val libraryName: String, @JvmField val enableFirelog: Boolean, @JvmField val firelogEventType: Int)

class EventLogger(private val options: LoggerOptions) {
    fun log(event: String) {
        android.util.Log.d(options.libraryName, event)
    }
}

object EventLoggers {
    @JvmStatic
    fun create(options: LoggerOptions): EventLogger = EventLogger(options)
}
