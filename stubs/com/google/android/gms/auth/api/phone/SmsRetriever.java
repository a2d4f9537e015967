// Stand-in for com.google.android.gms.auth.api.phone.SmsRetriever: the retriever's broadcast and its extras; a client that starts listening, and hears nothing by itself; a test's own call may have a listening retriever give up.
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    private SmsRetriever() {
    }

    /** The app whose retriever listens, if one does. */
    static Context listening;

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }

    /**
     * What Play services does when a retriever heard no message in its time: the listening app of
     * context gets the TIMEOUT broadcast, and the retriever stops. False where none listens.
     */
    public static boolean timeOut(Context context) {
        if (listening == null || listening != context.getApplicationContext()) return false;
        listening = null;
        Intent intent = new Intent(SMS_RETRIEVED_ACTION).putExtra(EXTRA_STATUS, new Status(Status.TIMEOUT));
        context.sendBroadcast(intent, "com.google.android.gms.auth.api.phone.permission.SEND");
        return true;
    }
}
