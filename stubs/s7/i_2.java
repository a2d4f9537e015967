// Keeps the name that the app's Java code reads Play services' TaskExecutors.MAIN_THREAD under (a): runs on the main thread.
package s7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private i_2() {
    }
}
