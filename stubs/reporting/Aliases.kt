// Kept names for the logging call merged under analytics.Analytics, as the payment form's crash report writes it.
package reporting

typealias ReportingSetup = analytics.Analytics

/** The crash reporter (FirebaseCrashlytics) under the name the merged callbacks record failures with. */
object ErrorRecorder {
    fun instance(): Recorder = Recorder

    object Recorder {
        fun record(error: Throwable) = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error)
    }
}
