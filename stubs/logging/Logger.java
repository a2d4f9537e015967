// Stand-in for Zendesk's logger: a message to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.w("Messaging", message);
    }
}
