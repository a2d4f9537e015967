package logging

/** The app's crash logger; its callers report caught failures to crash reporting themselves. */
object CrashLogger
