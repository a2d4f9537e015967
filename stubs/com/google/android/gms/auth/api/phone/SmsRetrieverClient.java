// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient: starting the retriever succeeds at once and it listens for the context's app; no message ever arrives unless a test broadcasts one.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsRetriever() {
        SmsRetriever.listening = context.getApplicationContext();
        return Task.forResult(null);
    }
}
