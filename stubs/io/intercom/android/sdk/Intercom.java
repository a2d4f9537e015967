// Stand-in for io.intercom.android.sdk.Intercom: the support chat service is not reachable here.
package io.intercom.android.sdk;

public class Intercom {
    private static final Intercom client = new Intercom();

    public static Intercom client() {
        return client;
    }

    public void handlePushMessage() {
    }
}
