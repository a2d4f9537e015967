// Keeps the name that the app's Java code gives the SMS retriever's start call (a Play services RemoteCall): it starts the retriever for the client's context and completes the task with its result.
package io.sentry.hints;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.function.BiConsumer;

public final class i_2 implements BiConsumer<H6.h_2, s7.o_2> {
    @Override
    public void accept(H6.h_2 client, s7.o_2 task) {
        task.setResult(SmsRetriever.getClient(client.context).startSmsRetriever().getResult());
    }
}
