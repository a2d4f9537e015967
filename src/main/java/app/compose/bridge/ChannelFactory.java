package app.compose.bridge;

public abstract class ChannelFactory {
    /**
     * Bits of length select defaults: bit 1 sets key to 0, and bit 2 sets $this$high to 1. For
     * example, createChannel(5, 2, 0) yields ug.s_2(5, 2).
     */
    public static ug.h_2 createChannel(int key, int $this$high, int length) {
        ug.h_2 bufferedChannel;
        if ((length & 1) != 0) {
            key = 0;
        }
        if ((length & 2) != 0) {
            $this$high = 1;
        }
        // Key -1 accepts only $this$high == 1. Any other value throws.
        if (key == -1) {
            if ($this$high == 1) {
                bufferedChannel = new ug.s_2(1, 2, null);
            } else {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
        } else if (key == -2) {
            // With $this$high == 1, key -2 takes its capacity from ug.k_2.b.
            if ($this$high == 1) {
                Object companion = ug.h_2.d;
                ug.l.l1.getClass();
                int capacity = ug.k_2.b;
                bufferedChannel = new ug.h_2(capacity, null);
            } else {
                bufferedChannel = new ug.s_2(1, $this$high, null);
            }
        } else if (key == 0) {
            if ($this$high == 1) {
                bufferedChannel = new ug.h_2(0, null);
            } else {
                bufferedChannel = new ug.s_2(1, $this$high, null);
            }
        } else if (key != Integer.MAX_VALUE) {
            if ($this$high == 1) {
                bufferedChannel = new ug.h_2(key, null);
            } else {
                bufferedChannel = new ug.s_2(key, $this$high, null);
            }
        } else {
            // Integer.MAX_VALUE always yields ug.h_2 with that capacity, whatever $this$high is.
            bufferedChannel = new ug.h_2(Integer.MAX_VALUE, null);
        }
        return bufferedChannel;
    }

    public static final Tf.j_2 wrapClosed(Throwable ex) {
        return new Tf.j_2(ex);
    }

    /**
     * A Tf.j_2 rethrows its stored throwable unchanged. Any other value, including null, returns
     * normally.
     */
    public static final void throwIfClosed(Object result) {
        try {
            if (result instanceof Tf.j_2) {
                throw ((Tf.j_2) result).a;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
