/*
 * Small coroutine helpers: cancelConsumed cancels a ReceiveChannel with the cause itself when it
 * is a CancellationException, otherwise with a new one whose cause is the original; pairOf builds
 * a kotlin.Pair.
 */
package app.compose.bridge;

import java.util.concurrent.CancellationException;

public abstract class ChannelCancellation {
    public static final void cancelConsumed(kotlinx.coroutines.channels.ReceiveChannel $this$cancelConsumed, Throwable cause) {
        CancellationException cause2 = cause instanceof CancellationException ? (CancellationException) cause : null;
        if (cause2 == null) {
            cause2 = new CancellationException("Channel was consumed, consumer had failed");
            cause2.initCause(cause);
        }
        $this$cancelConsumed.cancel(cause2);
    }

    public static final kotlin.Pair pairOf(Object obj, Object obj2) {
        return new kotlin.Pair(obj, obj2);
    }
}
