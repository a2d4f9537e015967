// Kept name for Firebase Crashlytics' FirebaseCrashlytics as the app's Java code calls it: a = getInstance, c = recordException; hands on to the stand-in.
package v8;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class c_2 {
    private static final c_2 instance = new c_2();

    public static c_2 a() {
        return instance;
    }

    public void c(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
