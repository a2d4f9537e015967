// Kept names for com.google.firebase.crashlytics.FirebaseCrashlytics as the app's code writes it.
package crash

typealias CrashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics
