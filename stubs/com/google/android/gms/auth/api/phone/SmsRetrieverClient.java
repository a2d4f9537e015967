// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient: starting the retriever succeeds at once; no message ever arrives unless a test broadcasts one.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsRetriever() {
        return Task.forResult(null);
    }
}
