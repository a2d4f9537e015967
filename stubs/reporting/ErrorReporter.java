// Kept name for com.google.firebase.crashlytics.FirebaseCrashlytics, as the app's Java code names the crash reporter.
package reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ErrorReporter extends FirebaseCrashlytics {
}
