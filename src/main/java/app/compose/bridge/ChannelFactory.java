/*
 * Creates kotlinx channels from capacity and overflow codes. wrapClosed boxes a throwable as
 * Result.Failure, and throwIfClosed and its two aliases throw a boxed failure back out unchecked.
 * toSize converts a packed int size to a packed float size.
 */
package app.compose.bridge;

import kotlin.Result;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

public abstract class ChannelFactory {
    /**
     * key uses the kotlinx capacity constants: -1 CONFLATED, which accepts only SUSPEND, -2
     * BUFFERED, 0 RENDEZVOUS, Integer.MAX_VALUE UNLIMITED, and any other value is a fixed size.
     * $this$high is a BufferOverflow ordinal plus one, so 1 is SUSPEND, 2 DROP_OLDEST and 3
     * DROP_LATEST. Key 5 with 2 gives ConflatedBufferedChannel(5, DROP_OLDEST), and key 5 with 1
     * gives BufferedChannel(5).
     */
    public static BufferedChannel createChannel(int key, int $this$high, int length) {
        BufferedChannel bufferedChannel;
        // length is a defaults mask: bit 1 forces capacity 0 and bit 2 forces SUSPEND, so length 3
        // always yields BufferedChannel(0).
        if ((length & 1) != 0) {
            key = 0;
        }
        if ((length & 2) != 0) {
            $this$high = 1;
        }
        if (key == -1) {
            if ($this$high == 1) {
                bufferedChannel = new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
            } else {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
        } else if (key == -2) {
            if ($this$high == 1) {
                Channel.Factory.getClass();
                int capacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
                bufferedChannel = new BufferedChannel(capacity, null);
            } else {
                bufferedChannel = new ConflatedBufferedChannel(1, BufferOverflow.values()[$this$high - 1], null);
            }
        } else if (key == 0) {
            if ($this$high == 1) {
                bufferedChannel = new BufferedChannel(0, null);
            } else {
                bufferedChannel = new ConflatedBufferedChannel(1, BufferOverflow.values()[$this$high - 1], null);
            }
        } else if (key != Integer.MAX_VALUE) {
            if ($this$high == 1) {
                bufferedChannel = new BufferedChannel(key, null);
            } else {
                bufferedChannel = new ConflatedBufferedChannel(key, BufferOverflow.values()[$this$high - 1], null);
            }
        } else {
            bufferedChannel = new BufferedChannel(Integer.MAX_VALUE, null);
        }
        return bufferedChannel;
    }

    public static final Result.Failure wrapClosed(Throwable ex) {
        return new Result.Failure(ex);
    }

    /**
     * Non-failure results return normally; sneakyThrow lets a checked exception leave without a
     * throws clause.
     */
    public static final void throwIfClosed(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** [throwIfClosed] under the name of Kotlin's Result.throwOnFailure, which a resumed step calls. */
    public static final void throwOnFailure(Object result) {
        throwIfClosed(result);
    }

    /** throwIfClosed under the name that the scheduled-rides code calls. */
    public static final void checkResult(Object result) {
        throwIfClosed(result);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A packed IntSize as a packed Size of the same width and height (Compose's IntSize.toSize). */
    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        // The mask keeps a negative height's sign bits off width. Width 3, height 5
        // (0x0000000300000005) becomes 0x4040000040A00000.
        return (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xFFFFFFFFL);
    }
}
