// Keeps the names that the app's code calls for Timber's Forest (the static b logs a debug line with the given arguments and no message; a logs an error line with no throwable).
package s7;

import timber.log.Timber;

public final class n_2 {
    public static void b(Object[] args) {
        Timber.Forest.d(null, args);
    }

    public static void a() {
        Timber.Forest.e(null);
    }

    /** Called before a crash report is handed on; the stand-in's reporter needs nothing made ready. */
    public static void c() {
    }
}
