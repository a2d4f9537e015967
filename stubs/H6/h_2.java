// Keeps the name that the app's Java code calls Play services' GoogleApi by: a client of one API, whose calls run at once here (c = doRead for kind 0, doWrite for kind 1).
package H6;

import android.content.Context;

public abstract class h_2 {
    public final Context context;
    public final e_2 api;
    public final a_2 options;
    public final g_2 settings;

    protected h_2(Context context, e_2 api, a_2 options, g_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs call against this client and gives the task that it completes. */
    public s7.o_2 c(int kind, E7.f_2 call) {
        s7.o_2 task = new s7.o_2();
        call.d.accept(this, task);
        return task;
    }
}
