// Keeps the name that the app's Java code gives the SMS retriever's start call (a Play services RemoteCall): it starts the retriever for the client's context and completes the task with its result; as Firebase Crashlytics' default settings transform (G8.d_2) it gives the default settings.
package io.sentry.hints;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.function.BiConsumer;

public final class i_2 implements BiConsumer<H6.h_2, s7.o_2>, G8.d_2 {
    @Override
    public void accept(H6.h_2 client, s7.o_2 task) {
        task.setResult(SmsRetriever.getClient(client.context).startSmsRetriever().getResult());
    }

    /** The default settings: version 0, expiring an hour from now. */
    @Override
    public G8.b_2 j(x5.d_2 clock, org.json.JSONObject json) {
        return new G8.b_2(0, clock.a() + 3600 * 1000L);
    }
}
