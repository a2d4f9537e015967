package app.compose.bridge;

import java.util.concurrent.CancellationException;

public abstract class ChannelCancellation {
    /**
     * A CancellationException cause is passed on as it is. Any other cause, including null, is
     * wrapped in a new one.
     */
    public static final void cancelConsumed(ug.x_2 $this$cancelConsumed, Throwable cause) {
        CancellationException cause2 = cause instanceof CancellationException ? (CancellationException) cause : null;
        if (cause2 == null) {
            cause2 = new CancellationException("Channel was consumed, consumer had failed");
            cause2.initCause(cause);
        }
        $this$cancelConsumed.g(cause2);
    }

    public static final Tf.h_2 pairOf(Object obj, Object obj2) {
        return new Tf.h_2(obj, obj2);
    }
}
