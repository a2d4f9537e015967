// Stand-in for io.intercom.android.sdk.Intercom: the support chat service is not reachable here; opening the messenger is counted, and nothing is shown.
package io.intercom.android.sdk;

public class Intercom {
    private static final Intercom client = new Intercom();

    private int messengerShown;

    public static Intercom client() {
        return client;
    }

    public void handlePushMessage() {
    }

    /** Opens the chat with support (here: counts it). */
    public synchronized void displayMessenger() {
        messengerShown++;
    }

    /** How often the chat with support was opened. */
    public synchronized int messengerShown() {
        return messengerShown;
    }
}
